/*
 * Process-wide singleton that owns one background HandlerThread called "MLHandler" and a handler
 * on its looper. MainThreadExecutor and runAsync send their work through this handler.
 */
package mlkit.internal;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import handlers.LooperHandler;

import java.util.concurrent.Callable;

import runnables.CallableRunner;

public final class MlHandler
{
	public static final Object lock = new Object();

	public static MlHandler instance;

	public final LooperHandler handler;

	/**
	 * Runs the callable on the MLHandler thread; the returned task completes through the
	 * TaskCompletionSource given to the runner.
	 */
	public static Task runAsync( Callable r ) 
	{
		TaskCompletionSource c = new TaskCompletionSource();
		
		CallableRunner t = new CallableRunner( r, c, 22 );
		
		// execute returns at once, so the returned task is usually still pending when the caller
		// gets it.
		MainThreadExecutor.INSTANCE.execute( t );

		return c.getTask();
	}

	public MlHandler( Looper l )
	{
		handler = new LooperHandler( l, 3 );
	}

	public static MlHandler getInstance()
	{
		// The first call starts the thread at priority 9 and waits for its looper. The lock
		// ensures only one thread and one instance are ever created.
		synchronized ( lock )
		{
			if( instance == null )
			{
				HandlerThread h = new HandlerThread("MLHandler", 9 );

				h.start();

				Looper l = h.getLooper();

				instance = new MlHandler( l );
			}

			return instance;
		}
	}
}
