/*
 * A lazily created singleton that posts runnables to the main thread through a Handler made on
 * first use. Both the instance and the handler are created with a check, a lock and a second
 * check, so racing first calls create each of them only once.
 */
package threads;

import android.os.Looper;

import app.util3.TaskExecutor;

/**
 * Singleton that posts runnables to the main thread.
 */
public final class MainThreadExecutor extends TaskExecutor {
    public static final TaskRunner lock = new TaskRunner(1);
    /**
     * Declared volatile, so a thread that sees a non-null instance outside the lock also sees it
     * fully constructed.
     */
    public static volatile MainThreadExecutor instance;
    public final DefaultTaskExecutor holder = new DefaultTaskExecutor();

    public final void postToMainThread(Runnable runnable) {
        DefaultTaskExecutor d = this.holder;
        // The first check skips locking once the handler exists. The second check, made under the
        // lock, stops two racing threads from each creating a handler.
        if (d.mainHandler == null) {
            synchronized (d.lock) {
                if (d.mainHandler == null) {
                    d.mainHandler = DefaultTaskExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        // The runnable is queued on the main looper and runs later, not inline, even when the
        // caller is already on the main thread.
        d.mainHandler.post(runnable);
    }

    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }
}
