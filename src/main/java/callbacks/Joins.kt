package callbacks
// callbacks.ResultCallback is app.purchase.flow.FlowLambda

import androidx.compose.runtime.Composer

typealias ResultCallback = app.purchase.flow.FlowLambda

typealias ChoiceModel = app.photopicker.ChoiceModel

// callbacks.ContextAction(13, viewModel, context) is app.ui.home.HomeComposeLambda kind 13, the home filter's apply
typealias ContextAction = app.ui.home.HomeComposeLambda

// callbacks.ClickCallback is the bindings' click interface callback.ClickCallback
typealias ClickCallback = callback.ClickCallback

// callbacks.ClickCallback2 is the bindings' click listener callback.ClickListener
typealias ClickCallback2 = callback.ClickListener

// callbacks.CallbackFactory.create(callback, kind, composer): a new click callback that calls callback, remembered in composer's current slot
object CallbackFactory {
    fun create(callback: () -> Any?, kind: Int, composer: Composer): () -> Unit {
        val click: () -> Unit = { callback() }
        composer.updateRememberedValue(click)
        return click
    }
}

// callbacks.IndexedCallback(kind, callback): a one-argument callback that hands its argument on to callback (kind numbered the shrinker's merged lambda)
class IndexedCallback(val kind: Int, val callback: (Nothing) -> Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (callback as (Any?) -> Any?).invoke(value)
    }
}

typealias QuadFunction = Function4<Any?, Any?, Any?, Any?, Any?>

// callbacks.NodeFactory is a layout node factory's type (ComposeUiNode.Constructor)
typealias NodeFactory = () -> Any?

// callbacks.NodeUpdater is a layout node setter's type (ComposeUiNode.SetCompositeKeyHash and the like)
typealias NodeUpdater = Function2<*, *, *>

// callbacks.ScreenCallback(viewModel, owner, navigator, 11) is app.actions.ActionHandler kind 11, CustomPack_1's continue:
// the custom pack created or updated (CreateUserPackage) with the chosen templates, then CustomPack_2
typealias ScreenCallback = app.actions.ActionHandler
