/*
 * Pairs a Runnable with the Executor meant to run it, and runs nothing itself.
 */
package mlkit.internal;

import java.util.concurrent.Executor;

public final class ExecutorTask 
{
	public final Executor executor;

	public final Runnable runnable;

	public ExecutorTask( Executor e, Runnable r )
	{
		this.executor = e;

		this.runnable = r;
	}
}
