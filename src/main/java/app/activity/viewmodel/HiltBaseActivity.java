/*
 * Base activity that sets up Hilt dependency injection for four activities, chosen by variant: 0
 * is the splash screen, 1 and 2 are the two presentation screens, and any other value is the
 * try-now flow. The constructor registers a context-available listener. The component manager is
 * created lazily on first use, and generatedComponent reads the component from it. The default
 * ViewModel factory is wrapped through DefaultViewModelFactories. inject runs its work once per
 * instance, guarded by the injected flag.
 */
package app.activity.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.j_2;
import androidx.lifecycle.ViewModelProvider;

import com.evroria.ui.SplashActivity;
import com.evroria.ui.presentation.AIGalbeRioActivity;
import com.evroria.ui.presentation.AIGalbeRioInjector;
import com.evroria.ui.presentation.NewOnboardingActivity;
import com.evroria.ui.presentation.NewOnboardingInjector;
import com.evroria.ui.presentation.TryNowFlowActivity;
import com.evroria.ui.presentation.TryNowFlowInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.home.model.ActivityComponent;
import app.home.model.StatusHelperProvider;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager
{
    /**
     * Volatile so the double-checked locking in getComponentManager never hands another thread a
     * half-built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set to true on the first inject call, which turns every later call into a no-op.
     */
    public boolean injected = false;

    /**
     * Picks the activity and component types that inject casts to, and the number passed to j_2 in
     * addContextListener.
     */
    public final int variant;

    public HiltBaseActivity( int variant )
    {
		this.variant = variant;

		// Every branch does the same thing. The listener is registered during construction, so it
		// is in place before the activity's context becomes available.
		switch( variant )
		{
			default:
				injected = false;
				addContextListener();
				break;

			case 1:
				injected = false;
				addContextListener();
				break;

			case 2:
				injected = false;
				addContextListener();
				break;

			case 3:
				injected = false;
				addContextListener();
				break;
		}
    }

    @Override
    public final Object generatedComponent()
    {
		// All branches delegate alike, and the first call here creates the component manager.
		switch( variant )
		{
			case 0:
				return (( ActivityComponentManager ) getComponentManager()).generatedComponent();

			case 1:
				return (( ActivityComponentManager ) getComponentManager()).generatedComponent();

			case 2:
				return (( ActivityComponentManager ) getComponentManager()).generatedComponent();

			default:
				return (( ActivityComponentManager ) getComponentManager()).generatedComponent();
		}
    } 
    
    public final ActivityComponentManager getComponentManager() 
    {
		switch( variant )
		{
			case 0:
			case 1:
			case 2:
			default:
			
				// The second null check inside the lock stops two threads that both saw null from
				// building two managers, so each activity keeps exactly one.
				if ( componentManager == null ) 
				{
					synchronized( componentLock ) 
					{
						if ( componentManager == null ) componentManager = createComponentManager();
					}
				}

				return componentManager ;
		}
    }

    /**
     * Each call builds a fresh manager bound to this activity, so it must only be reached through
     * getComponentManager, which caches the first one.
     */
    public final ActivityComponentManager createComponentManager() 
    {
		switch( variant )
		{
			case 0:
				return new ActivityComponentManager( this );

			case 1:
				return new ActivityComponentManager( this );

			case 2:
				return new ActivityComponentManager( this );

			default:
				return new ActivityComponentManager( this );
		}
    }

    /**
     * Every variant hands the superclass factory and this activity to DefaultViewModelFactories.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() 
    {
		switch( variant )
		{
			case 0:
				return DefaultViewModelFactories.getActivityFactory( this, super.getDefaultViewModelProviderFactory() );

			case 1:
				return DefaultViewModelFactories.getActivityFactory( this, super.getDefaultViewModelProviderFactory() );

			case 2:
				return DefaultViewModelFactories.getActivityFactory( this, super.getDefaultViewModelProviderFactory() );

			default:
				return DefaultViewModelFactories.getActivityFactory( this, super.getDefaultViewModelProviderFactory() );
		}
    }

	public final void addContextListener()
	{
		// j_2 gets this activity plus a number that depends on the variant: 0 gives 1, 1 gives 2,
		// 2 gives 4, and any other value gives 5.
		switch( variant )
		{
			case 0:
				addOnContextAvailableListener
				(
					new j_2( this, 1 )
				);

				break;

			case 1:
				addOnContextAvailableListener
				(
					new j_2( this, 2 )
				);

				break;

			case 2:
				addOnContextAvailableListener
				(
					new j_2( this, 4 )
				);

				break;

			default:
				addOnContextAvailableListener
				(
					new j_2( this, 5 )
				);

				break;

		}
	}

	public final void inject()
	{
		// injected is set before the component lookup, so an exception from generatedComponent or
		// a cast is never retried on a later call. Casting this to the wrong activity type for its
		// variant throws ClassCastException.
		switch( variant )
		{
			case 0:
				
				if( !injected )
				{
					injected = true;
					
					// Only the splash variant stores a dependency: localDataSource, built from the
					// component's appComponent.
					SplashInjector component = (SplashInjector) generatedComponent();
					
					(( SplashActivity ) this ).localDataSource = StatusHelperProvider.provide( (( ActivityComponent ) component ).appComponent ) ;
				}
				
				break;

			case 1:
				
				if( !injected )
				{
					injected = true;
					
					// Nothing to inject here; the casts only check the component and activity types
					AIGalbeRioInjector injection = (AIGalbeRioInjector) generatedComponent() ;
				
					AIGalbeRioActivity activity = ( AIGalbeRioActivity ) this ;
				}
				
				break;

			case 2:

				if( !injected )
				{
					injected = true;
					
					NewOnboardingInjector injection = (NewOnboardingInjector) generatedComponent() ;
				
					NewOnboardingActivity activity = ( NewOnboardingActivity ) this ;
				}

				break;

			default:
			
				if( !injected )
				{
					injected = true;
					
					TryNowFlowInjector injection = (TryNowFlowInjector) generatedComponent() ;
				
					TryNowFlowActivity activity = ( TryNowFlowActivity ) this ;
				}
				
				break;
	
		}

	}
}
