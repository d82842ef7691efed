/*
 * Executor that posts every task to a Handler, so tasks run later on that handler's thread in
 * posting order. If the looper has quit, post returns false and the task is dropped.
 */
package executor;

import android.os.Handler;

import java.util.concurrent.Executor;

public class CameraExecutor implements Executor {
    private final Handler handler;

    public CameraExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
