/*
 * Stores a per-install instance id in shared preferences and registers itself as a component that
 * needs MlKitContext and a Context, built by u20.m0. The first call to getInstanceId creates a
 * random UUID and saves it; later calls return the saved one.
 */
package mlkit.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.u20;

import app.tasks.BaseDownloadBinding;
import app.tasks.Component;
import app.tasks.ComponentBuilder;

import java.util.UUID;

public final class InstanceIdStore 
{
    public static final Component component;

	public final Context context;

	static
	{
		ComponentBuilder builder = Component.builder( InstanceIdStore.class );

		builder.add( BaseDownloadBinding.required( MlKitContext.class ) );

		builder.add( BaseDownloadBinding.required( Context.class ) );

		builder.factory = u20.m0;

		component = builder.build();
	}

	public InstanceIdStore( Context c )
	{
		this.context = c;
	}

    /**
     * Synchronized so that concurrent calls on one store cannot each generate and save a different
     * UUID.
     */
    public final synchronized String getInstanceId() 
	{
		String k = "com.google.mlkit.internal";

		String s = context.getSharedPreferences( k, 0 ).getString( "ml_sdk_instance_id", null );

		if ( s != null )
		{
			return s;
		}

        String uuid = UUID.randomUUID().toString();

        // apply writes the value asynchronously, but the new id is returned at once and matches
        // what later reads will see.
        context.getSharedPreferences( k, 0 ).edit().putString( "ml_sdk_instance_id", uuid ).apply();

        return uuid;
	}
}
