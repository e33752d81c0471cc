/*
 * Static pass-throughs for PopupLambdas. Each one takes its library object as Object and casts it,
 * so an argument of the wrong type fails with ClassCastException at the cast. ack expects a
 * message that isUpdateMessage has already accepted. setSavedStateRegistryOwner reaches the holder
 * through requireViewFactoryHolder.
 */
package app.profile.interop;

import android.view.View;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.datastore.core.Message;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Library members PopupLambdas reads that are internal to Kotlin callers: AndroidView's
 * requireViewFactoryHolder, Column's align element, DataStore's update message.
 */
final class PopupLibraryAccess {
    private PopupLibraryAccess() {}

    static Modifier HorizontalAlignElement(Alignment.Horizontal alignment) {
        return new HorizontalAlignElement(alignment);
    }

    static View requireViewFactoryHolder(Object layoutNode) {
        // A Kotlin internal member carries its module suffix in its JVM name, and Java can call it
        // directly by that name.
        return ((LayoutNode) layoutNode).getInteropViewFactoryHolder$ui_release();
    }

    static void setSavedStateRegistryOwner(Object layoutNode, SavedStateRegistryOwner owner) {
        ((ViewFactoryHolder<?>) requireViewFactoryHolder(layoutNode)).setSavedStateRegistryOwner(owner);
    }

    static boolean isUpdateMessage(Object message) {
        return message instanceof Message.Update;
    }

    static CompletableDeferred<?> ack(Object updateMessage) {
        return ((Message.Update<?>) updateMessage).getAck();
    }
}
