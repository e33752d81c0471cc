/*
 * Resolver that schedules a capture-option task on the controller's executor and returns a label
 * naming the operation.
 */
package app.camera;

import control.CaptureOptionsController;

import futures.Completer;
import futures.Resolver;

import java.util.concurrent.Executor;

public final class CaptureOptionCallback implements Resolver
{
	public final CaptureOptionsController owner;

	public final int mode;

	public CaptureOptionCallback( CaptureOptionsController o, int n )
	{
		this.mode = n;

		this.owner = o;
	}	

	@Override
	public final Object attachCompleter( Completer item )
	{
		// Mode 0 queues a task with mode 1 and is labelled "clearCaptureRequestOptions". Every
		// other mode queues mode 0 and is labelled "addCaptureRequestOptions".
		switch( mode )
		{
			case 0:
				(( Executor ) owner.executor ).execute( new CaptureOptionTask( owner, item, 1 ) );

				return "clearCaptureRequestOptions";

			default:
				(( Executor ) owner.executor ).execute( new CaptureOptionTask( owner, item, 0 ) );
				
				return "addCaptureRequestOptions";
		}
	}
}
