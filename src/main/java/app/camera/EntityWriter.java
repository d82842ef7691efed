/*
 * Writes preference rows through a WorkDatabase_Impl, storing each entity's key and Long value as
 * one Preference row.
 */
package app.camera;

import androidx.work.impl.WorkDatabase_Impl;

public class EntityWriter {
    private final WorkDatabase_Impl database;

    public EntityWriter(WorkDatabase_Impl database, int kind) {
        this.database = database;
    }

    public void insert(PreferenceEntity entity) {
        // INSERT OR REPLACE makes a repeated key overwrite its earlier row, so inserting a=1 and
        // then a=2 leaves only a=2.
        database.execute("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)", new Object[] {entity.key, entity.value});
    }
}
