package runnables;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * Runs the callable and completes the source with its result, or with the exception it throws;
 * kind names the user it was made for.
 */
public final class CallableRunner implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource source;
    public final int kind;

    public CallableRunner(Callable callable, TaskCompletionSource source, int kind) {
        this.callable = callable;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
