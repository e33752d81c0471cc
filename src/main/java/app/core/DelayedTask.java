package app.core;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.u1_2;

/**
 * A {@link TaskBase} that runs one of two work items, chosen by its kind.
 */
public final class DelayedTask extends TaskBase {

    /**
     * The object the work item acts on.
     */
    public final Object target;

    /**
     * Which work item this instance runs.
     */
    public final int kind;

    /**
     * Constructor
     * <p>
     *
     * @param object  Object the work item acts on.
     * @param context Application context passed to the task base.
     * @param kind    Which work item to run.
     */
    public DelayedTask(Object object, AppContext context, int kind) {
        super(context);

        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void execute() {
        // Kind 0 requires the target to be a u1_2; any other kind requires an UploadManager, and a
        // mismatched target throws ClassCastException.
        switch (kind) {
            case 0: {
                u1_2 self = (u1_2) target;

                ((UploadComponent) self.n0).checkPreconditions();

                // The clock is read twice, so the tracker may receive a slightly later time than
                // the one passed to d.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                self.d(elapsedRealtime, false, false);
                ((AppContext) ((UploadComponent) self.n0).context).getTracker().update(SystemClock.elapsedRealtime());
                break;
            }
            default: {
                UploadManager self = (UploadManager) target;

                self.checkState();

                Logger logger = ((AppContext) self.context).logger;
                // The logger must be initialized before it is used.
                AppContext.ensureInitialized(logger);
                logger.verbose.log("Starting upload from DelayedRunnable");
                self.uploadService.startUpload();
                break;
            }
        }
    }
}
