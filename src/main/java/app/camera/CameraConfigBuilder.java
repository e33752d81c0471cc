package app.camera;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.internal.TargetConfig;

import java.util.UUID;

/**
 * Wraps a MutableOptionsBundle; the constructor used decides whether target class and name are
 * checked and filled in. CameraX's Preview.Builder (n == 1) and camera2 interop's
 * CaptureRequestOptions.Builder (other n), merged into one class by the shrinker.
 */
public final class CameraConfigBuilder
{
    public final MutableOptionsBundle config;

    /**
     * Only n == 1 checks and fills the target options; any other n leaves the bundle from create()
     * as is.
     */
    public CameraConfigBuilder( int n ) 
	{
        this( MutableOptionsBundle.create(), n == 1 );
    }

    /**
     * A supplied bundle is always checked and completed.
     */
    public CameraConfigBuilder( MutableOptionsBundle y02 ) 
	{
        this( y02, true );
    }

    private CameraConfigBuilder( MutableOptionsBundle y02, boolean applyTargetOptions ) 
	{
        this.config = y02;

		// Only the bundle constructor checks and fills in the target options
		if ( !applyTargetOptions )
		{
			return;
		}
        
		Object obj = null;
		
		Config.Option<?> option = TargetConfig.OPTION_TARGET_CLASS;

		// A lookup that throws IllegalArgumentException counts as no value set.
		try 
		{
            obj = this.config.retrieveOption( option );

        } catch ( IllegalArgumentException illegalArgumentException ) {}

        Class cls = (Class) obj;

        // A stored target class other than Preview is rejected; an absent or matching class
        // passes and is then set to Preview.
        if ( cls != null) 
		{
            if ( !cls.equals(Preview.class))
			{
                StringBuilder stringBuilder = new StringBuilder();

                stringBuilder.append( "Invalid target class configuration for " );

                stringBuilder.append( this );

                stringBuilder.append( ": " );

                stringBuilder.append( obj );

                throw new IllegalArgumentException( stringBuilder.toString() );
            }
		}

        this.config.insertOption(TargetConfig.OPTION_TARGET_CLASS, Preview.class);

        obj = null;
		
		option = TargetConfig.OPTION_TARGET_NAME;

        OptionsBundle configView = this.config;

        try 
		{
            obj = configView.retrieveOption( option );

        } catch ( IllegalArgumentException illegalArgumentException ) {}

        // An existing name is kept; otherwise one is generated as Preview's canonical name,
        // a dash and a random UUID, so each builder's name is distinct.
        if ( obj == null) 
		{
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append(Preview.class.getCanonicalName());

            stringBuilder.append("-");

            stringBuilder.append(UUID.randomUUID());

            String str = stringBuilder.toString();

            this.config.insertOption( TargetConfig.OPTION_TARGET_NAME, str );
        }

        // Always overwrites the mirror mode with 2 (front camera only), even on a supplied bundle.
        this.config.insertOption(ImageOutputConfig.OPTION_MIRROR_MODE, Integer.valueOf(2));
    }

    /**
     * Uses n = 0, so no target options are filled here; every camera2 capture-request option of
     * useCase is copied in with its priority (CameraX's CaptureRequestOptions.Builder.from).
     */
    public static CameraConfigBuilder create( Config useCase) 
	{
        CameraConfigBuilder cameraConfigBuilder = new CameraConfigBuilder( 0 );
        
        Config.OptionMatcher callback = option -> { cameraConfigBuilder.config.insertOption( (Config.Option<Object>) option, useCase.getOptionPriority( option ), useCase.retrieveOption( option ) ); return true; };

        useCase.findOptions(Camera2ImplConfig.CAPTURE_REQUEST_ID_STEM, callback);

        return cameraConfigBuilder;
    }

    public final CaptureRequestOptions createCameraOptions() 
	{
        return new CaptureRequestOptions(OptionsBundle.from(this.config));
    }

    public final MutableConfig getMutableConfig() 
	{
        return this.config;
    }

    public final UseCaseConfig<Preview> getUseCaseConfig() 
	{
        return new PreviewConfig(OptionsBundle.from(this.config));
    }
}
