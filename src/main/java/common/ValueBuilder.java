package common;

import java.util.Map;

public class ValueBuilder {
    public final int kind;

    public ValueBuilder(int kind) {
        this.kind = kind;
    }

    // Builds the configuration a provider keeps; nothing sets an entry yet, so it is empty.
    public Map<String, Object> build() {
        return Map.of();
    }
}
