/*
 * Immutable pair of a key and a Long value for one Preference row; the value may be null.
 */
package app.camera;

public class PreferenceEntity {
    public final String key;
    public final Long value;

    public PreferenceEntity(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
