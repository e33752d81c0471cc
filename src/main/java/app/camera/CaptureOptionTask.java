/*
 * Runnable that hands its completer to the controller's applyOptions on whichever executor runs
 * it.
 */
package app.camera;

import control.CaptureOptionsController;

import futures.Completer;

public final class CaptureOptionTask implements Runnable
{
	public final Completer item;

	public final int mode;

	public final CaptureOptionsController owner;

	public CaptureOptionTask( CaptureOptionsController o, Completer item, int n )
	{
		this.mode = n;

		this.owner = o;

		this.item = item;
	}
	
	@Override
	public final void run()
	{
		
		// Both branches make the same applyOptions call, so mode does not change what runs here.
		switch( mode )
		{
			case 0:
				owner.applyOptions( item );

				break;

			default:
				owner.applyOptions( item );

				break;
		}
	}
}
