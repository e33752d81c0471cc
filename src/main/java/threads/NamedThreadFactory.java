/*
 * A thread factory whose naming scheme depends on which constructor was used, recorded in kind.
 * Kinds 0 and 1 build threads directly and number them. Kind 2 numbers threads made by the default
 * factory. Kind 3 gives every thread one fixed name and wraps the task in a DelegatingRunnable.
 * Kind 4 appends a caller-supplied AtomicLong counter to a prefix and wraps the task in a
 * WrappingRunnable. newThread casts counter and delegate according to kind.
 */
package threads;

import app.executors.WrappingRunnable;
import app.runnables.DelegatingRunnable;

import camera.CameraExecutor;

import java.io.Serializable;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * An AtomicInteger for kinds 0 to 2, the thread name for kind 3, and the name prefix for kind
     * 4.
     */
    public final Serializable counter;
    /**
     * The default thread factory for kinds 2 and 3, and the AtomicLong counter for kind 4.
     */
    public final Object delegate;
    public final int kind;

    public NamedThreadFactory(DefaultTaskExecutor d) {
        this.kind = 0;
        this.delegate = d;
        // Numbering starts at 0, so the first thread is named arch_disk_io_0.
        this.counter = new AtomicInteger(0);
    }

    public NamedThreadFactory(CameraExecutor e) {
        this.kind = 1;
        this.delegate = e;
        this.counter = new AtomicInteger(0);
    }

    public NamedThreadFactory() {
        this.kind = 2;
        this.delegate = Executors.defaultThreadFactory();
        // Numbering starts at 1 here, unlike kinds 0 and 1, so the first name ends in 1.
        this.counter = new AtomicInteger(1);
    }

    public NamedThreadFactory(String name) {
        this.kind = 3;
        this.delegate = Executors.defaultThreadFactory();
        // Every thread from this factory gets the same name.
        this.counter = name;
    }

    public NamedThreadFactory(String str, AtomicLong atomicLong) {
        this.kind = 4;
        this.counter = str;
        // The AtomicLong is kept by reference, so any other holder of it shares and advances the
        // same sequence.
        this.delegate = atomicLong;
    }

    @Override
    public final Thread newThread(Runnable r) {
        int kind = this.kind;
        Object delegate = this.delegate;
        Serializable counter = this.counter;
        switch (kind) {
            case 0:
                Thread newThread = new Thread(r);
                // getAndIncrement returns the old value, so the third thread is arch_disk_io_2.
                // Concurrent calls still get distinct numbers.
                newThread.setName("arch_disk_io_" + ((AtomicInteger) counter).getAndIncrement());
                return newThread;
            case 1:
                Thread newThread2 = new Thread(r);
                // Locale.US keeps the %d digits in ASCII whatever the device locale is.
                newThread2.setName(String.format(Locale.US, "CameraX-camerax_io_%d", Integer.valueOf(((AtomicInteger) counter).getAndIncrement())));
                return newThread2;
            case 2:
                Thread newThread3 = ((ThreadFactory) delegate).newThread(r);
                newThread3.setName("PlayBillingLibrary-" + ((AtomicInteger) counter).getAndIncrement());
                return newThread3;
            case 3:
                Thread newThread4 = ((ThreadFactory) delegate).newThread(new DelegatingRunnable(r));
                newThread4.setName((String) counter);
                return newThread4;
            // Only kind 4 reaches this branch, and it asks for a new default factory on each call.
            // Example: prefix "w-" with the counter at 7 names the thread w-7 and leaves the
            // counter at 8.
            default:
                Thread newThread5 = Executors.defaultThreadFactory().newThread(new WrappingRunnable(r));
                newThread5.setName(((String) counter) + ((AtomicLong) delegate).getAndIncrement());
                return newThread5;
        }
    }
}
