package mlkit.internal;

import android.content.Context;

import app.ads.Preconditions;
import app.tasks.ComponentRegistry;

public final class MlKitContext 
{
	public static final Object lock = new Object();

	public static MlKitContext instance;

	public ComponentRegistry components;

	/**
	 * Throws until an instance has been assigned; reading under the lock keeps this in step with
	 * whoever sets it.
	 */
	public static MlKitContext getInstance()
	{
		synchronized ( lock )
		{
			Preconditions.checkState( "MlKitContext has not been initialized", instance!=null );

			MlKitContext k = instance;

			Preconditions.checkNotNull( k );

			return k;
		}
	}

	/**
	 * Fails once this object is no longer the current instance, so a replaced context cannot hand
	 * out components.
	 */
	public final Object getComponent( Class cls ) 
	{
		Preconditions.checkState( "MlKitContext has been deleted", this == instance );
		
		Preconditions.checkNotNull( components );

		return components.get( cls );
	}

	public final Context getContext() 
	{
		return (Context) getComponent( Context.class );
	}
}
