package app.camera;

import androidx.appcompat.app.u_2;
import androidx.camera.core.impl.a1_2;
import androidx.camera.core.impl.c1_2;
import androidx.camera.core.impl.j0_2;
import androidx.camera.core.impl.r0_2;
import androidx.camera.core.impl.x0_2;
import androidx.camera.core.impl.y0_2;
import androidx.camera.core.impl.y1_2;
import androidx.camera.core.impl.z1_2;

import com.google.firebase.messaging.g;

import java.util.UUID;

import targets.TargetConfig;

import usecase.TargetUseCase;
import usecase.UseCaseBuilder;

/**
 * Wraps a y0_2 options bundle; the constructor used decides whether target class and name are
 * checked and filled in.
 */
public final class CameraConfigBuilder implements UseCaseBuilder, y1_2
{
    public final y0_2 config;

    /**
     * Only n == 1 checks and fills the target options; any other n leaves the bundle from y0_2.h()
     * as is.
     */
    public CameraConfigBuilder( int n ) 
	{
        this( y0_2.h(), n == 1 );
    }

    /**
     * A supplied bundle is always checked and completed.
     */
    public CameraConfigBuilder( y0_2 y02 ) 
	{
        this( y02, true );
    }

    private CameraConfigBuilder( y0_2 y02, boolean applyTargetOptions ) 
	{
        this.config = y02;

		// Only the bundle constructor checks and fills in the target options
		if ( !applyTargetOptions )
		{
			return;
		}
        
		Object obj = null;
		
		androidx.camera.core.impl.c_2 option = TargetConfig.TARGET_CLASS;

		// A lookup that throws IllegalArgumentException counts as no value set.
		try 
		{
            obj = this.config.d( option );

        } catch ( IllegalArgumentException illegalArgumentException ) {}

        Class cls = (Class) obj;

        // A stored target class other than TargetUseCase is rejected; an absent or matching class
        // passes and is then set to TargetUseCase.
        if ( cls != null) 
		{
            if ( !cls.equals(TargetUseCase.class))
			{
                StringBuilder stringBuilder = new StringBuilder();

                stringBuilder.append( "Invalid target class configuration for " );

                stringBuilder.append( this );

                stringBuilder.append( ": " );

                stringBuilder.append( obj );

                throw new IllegalArgumentException( stringBuilder.toString() );
            }
		}

        this.config.s(TargetConfig.TARGET_CLASS, TargetUseCase.class);

        obj = null;
		
		option = TargetConfig.TARGET_NAME;

        a1_2 configView = this.config;

        try 
		{
            obj = configView.d( option );

        } catch ( IllegalArgumentException illegalArgumentException ) {}

        // An existing name is kept; otherwise one is generated as TargetUseCase's canonical name,
        // a dash and a random UUID, so each builder's name is distinct.
        if ( obj == null) 
		{
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append(TargetUseCase.class.getCanonicalName());

            stringBuilder.append("-");

            stringBuilder.append(UUID.randomUUID());

            String str = stringBuilder.toString();

            this.config.s( TargetConfig.TARGET_NAME, str );
        }

        // Always overwrites r0_2.R1 with 2, even on a supplied bundle.
        this.config.s(r0_2.R1, Integer.valueOf(2));
    }

    /**
     * Uses n = 0, so no target options are filled here; the builder and useCase are handed to the
     * callback registered on useCase.
     */
    public static CameraConfigBuilder create( j0_2 useCase) 
	{
        CameraConfigBuilder cameraConfigBuilder = new CameraConfigBuilder( 0 );
        
        g callback = new g( 1, cameraConfigBuilder, useCase );

        useCase.g(callback);

        return cameraConfigBuilder;
    }

    public final u_2 createCameraOptions() 
	{
        return new u_2(a1_2.c(this.config));
    }

    @Override
    public final x0_2 d() 
	{
        return this.config;
    }

    @Override
    public final z1_2 e() 
	{
        return new c1_2(a1_2.c(this.config));
    }
}
