package imageload

import android.graphics.drawable.Drawable

// The load events a channel-backed image target sends: started, failed (with its error drawable)
// and cleared.
class ImageLoadStarted

class ImageLoadFailed(val error: Drawable?)

object ImageLoadCleared
