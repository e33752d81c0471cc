package gestures

import app.galberio.ItemClickHandler
import com.evroria.legacy.app.viewmodel.MainViewModel

// gestures.pointerZoomOrDismiss(viewModel, items, index, callback, kind) is the item click app.galberio.ItemClickHandler (2: a template thumbnail, the callback taking its index)
fun pointerZoomOrDismiss(viewModel: MainViewModel, items: List<*>, index: Int, callback: Any, kind: Int): () -> Unit =
    ItemClickHandler(viewModel, items, index, callback, kind)
