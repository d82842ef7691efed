/*
 * Receives the outcome of an asynchronous operation: a result on success, or the error on failure.
 */
package callbacks;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
