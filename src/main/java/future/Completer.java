package future;

import java.util.concurrent.CompletableFuture;

public class Completer extends CompletableFuture<Object> {
    // Returns false when the future is already done.
    public boolean set(Object value) {
        return complete(value);
    }
}
