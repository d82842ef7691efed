// Stand-in for the lifecycle library's live data, which is not served here: it only holds a value.
package androidx.lifecycle;

public class C_2 {
    private Object value;

    public void j(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
