/*
 * CompletableFuture whose cancel ignores the interrupt flag and completes the future exceptionally
 * with a CancellationException, which makes isCancelled report true.
 */
package future;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

public class CancellableFuture extends CompletableFuture<Object> {
    // A second cancel returns false.
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return completeExceptionally(new CancellationException());
    }
}
