package handlers;

import android.os.Handler;
import android.os.Looper;

/** A handler on the given looper; kind names the user it was made for. */
public final class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
