/*
 * Continuation used to resume InAppPurchaseHelper.consumePurchase after it suspends.
 */
package app.billing5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl
{
	public final InAppPurchaseHelper owner;

	public int resultState;

	public Object result;

	public SuspendingContinuation( InAppPurchaseHelper o, Continuation cont )
	{
		super( cont );

		this.owner = o ;
	}

	@Override
	public final Object invokeSuspend( Object result )
	{
		// Keeps the resumed value, then sets the top bit of resultState before re-entering
		// consumePurchase; for example, state 1 becomes 0x80000001.
		this.result = result;

		int i = resultState | 0x80000000;

		resultState = i ;

		return owner.consumePurchase( null, this );
	}
}
