/*
 * Class with only a constructor taking a kind code; it holds no state.
 */
package defaults;

public class DefaultFactory {
    public DefaultFactory(int kind) {
    }
}
