/*
 * build returns an immutable map, which is always empty whatever kind was given.
 */
package common;

import java.util.Map;

public class ValueBuilder {
    public ValueBuilder(int kind) {
    }

    public Map<String, Object> build() {
        return Map.of();
    }
}
