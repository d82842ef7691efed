/*
 * SimpleArrayMap from Object keys to Object values, with no added behaviour.
 */
package collection;

import androidx.collection.SimpleArrayMap;

public class IndexedMap extends SimpleArrayMap<Object, Object> {
}
