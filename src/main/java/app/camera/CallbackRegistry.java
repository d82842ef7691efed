/*
 * Pairs a Handler with a mutable callback map. Both are public fields, so every holder of the
 * registry shares the same map and handler.
 */
package app.camera;

import android.os.Handler;

import java.util.HashMap;

public class CallbackRegistry {
    public final Handler handler;
    public final HashMap<Object, Object> callbacks = new HashMap<>();

    public CallbackRegistry(Handler handler) {
        this.handler = handler;
    }
}
