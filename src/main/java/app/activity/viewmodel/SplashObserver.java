/*
 * Reacts to a boolean LiveData on the splash screen by submitting a user-action request tagged
 * with the session id. It then watches the view model's guest login result and hands it to a
 * LoginResultCallback that carries the start time.
 */
package app.activity.viewmodel;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import app.flow.UserActionRequest;
import app.upload.FunctionObserver;

import com.evroria.ui.SplashActivity;

public final class SplashObserver implements Observer
{
	public final SplashActivity activity;

	public final String sessionId;

	public final long startTime;

	public SplashObserver( SplashActivity a, String s, long time )
	{
		this.activity = a;

		this.sessionId = s;

		this.startTime = time;
	}

	@Override
	public final void onChanged( Object obj )
	{
		Boolean d = (Boolean) obj;

		// A null value does nothing. True and false take the same path, and each non-null emission
		// submits another request and adds another observer on the activity.
		if( d != null )
		{
			boolean isLogged = d.booleanValue();

			UserActionRequest request = new UserActionRequest( 0L, null, null, 0, "", "", 0, 0, 0, 0, null, 0L, null, null, null, 10, 10, 20L, 0, new java.util.ArrayList<>(), "present", sessionId, "" );

			SplashActivity activity = this.activity;

			activity.getViewModel().submitRequest( request );

			LiveData result = activity.getViewModel().getGuestLoginResult();

			FunctionObserver observer = new FunctionObserver( 4, new LoginResultCallback( activity, startTime, 0 ) );

			result.observe( activity, observer );
		}
	}
}
