/*
 * Owns the upload work items and a main-looper handler created on demand; it starts enabled and,
 * because it is never deferred, initialize() counts it and marks it initialized.
 */
package app.core;

import android.os.Looper;

import com.google.android.gms.internal.ads.rs0;
import com.google.android.gms.internal.ads.u1_2;

import app.util.RetryRunnable;
import mlkit.internal.TaskRunnable;

public final class UploadComponent extends InitializableComponent {
    /**
     * Built with this component, so the work item can call back into it.
     */
    public final u1_2 delayedTask = new u1_2(this);

    public final RetryRunnable retryTask = new RetryRunnable(this, 20);
    public final TaskRunnable uploadTask = new TaskRunnable(this, 24);

    /**
     * Whether this component is enabled or not.
     */
    public boolean enabled;

    /**
     * Handler on the main looper, created on first use.
     */
    public rs0 handler;

    public UploadComponent(AppContext context) {
        super(context);

        enabled = true;
    }

    public final void ensureHandler() {
        checkPreconditions();

        // The handler is made once; later calls reuse it, though checkPreconditions still runs on
        // every call.
        if (handler == null) {
            handler = new rs0(Looper.getMainLooper(), 2);
        }
    }

    // InitializableComponent
    @Override
    public final boolean isDeferred() {
        return false;
    }
}
