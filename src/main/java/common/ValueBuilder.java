package common;

import java.util.Map;

public class ValueBuilder {
    public final int kind;

    public ValueBuilder(int kind) {
        this.kind = kind;
    }

    public Map<String, Object> build() {
        return Map.of();
    }
}
