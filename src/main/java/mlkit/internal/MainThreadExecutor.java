/*
 * Executor that, despite its name, posts each command to the MlHandler singleton's handler, whose
 * looper is the MLHandler thread's.
 */
package mlkit.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor 
{
    INSTANCE;

	@Override
	public final void execute( @NonNull Runnable command )
	{
		MlHandler.getInstance().handler.post( command );
	}
}
