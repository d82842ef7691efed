/*
 * Holds the outputs attached to one processing edge, plus a closed flag, and runs work on its
 * executor. schedule checks closed when the submitted task runs, not when it is submitted, and
 * runs either the task or the fallback. If the executor rejects the submission, the fallback runs
 * immediately on the caller's thread.
 */
package processing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class SurfaceEdge {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final List<SurfaceOutput> outputs = new CopyOnWriteArrayList<>();
    private final Executor executor;

    public SurfaceEdge(Executor executor) {
        this.executor = executor;
    }

    public void schedule(Runnable task, Runnable fallback) {
        try {
            executor.execute(() -> (closed.get() ? fallback : task).run());
        } catch (RejectedExecutionException e) {
            fallback.run();
        }
    }
}
