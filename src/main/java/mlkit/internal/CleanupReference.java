/*
 * Phantom reference to a Cleanable that is enqueued on the given queue once the referent becomes
 * phantom-reachable. It keeps the shared reference set and a no-op cleanup action.
 */
package mlkit.internal;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference<Cleanable>
{
	public final Set references;

	public final Runnable cleanupAction;

	public CleanupReference( Cleanable val, ReferenceQueue<? super Cleanable> referenceQueue, Set references )
	{
		super( val, referenceQueue );

		Runnable r = NoOpRunnable.INSTANCE;

		this.cleanupAction = r;

		this.references = references;
	}
}
