/*
 * set completes the future with the value and returns false if the future was already completed.
 */
package future;

import java.util.concurrent.CompletableFuture;

public class Completer extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }
}
