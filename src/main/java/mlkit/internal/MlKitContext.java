/*
 * Guarded access point for the ML Kit component runtime; components are looked up by class through
 * it.
 */
package mlkit.internal;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.components.ComponentRuntime;

public final class MlKitContext 
{
	public static final Object lock = new Object();

	public static MlKitContext instance;

	public ComponentRuntime components;

	public static MlKitContext getInstance()
	{
		synchronized ( lock )
		{
			// Throws IllegalStateException until instance has been assigned.
			Preconditions.checkState( instance!=null, "MlKitContext has not been initialized" );

			MlKitContext k = instance;

			Preconditions.checkNotNull( k );

			return k;
		}
	}

	public final Object getComponent( Class cls ) 
	{
		// Calling this on an instance that has been replaced as the singleton fails, and a null
		// components field throws NullPointerException.
		Preconditions.checkState( this == instance, "MlKitContext has been deleted" );
		
		Preconditions.checkNotNull( components );

		return components.get( cls );
	}

	public final Context getContext() 
	{
		return (Context) getComponent( Context.class );
	}
}
