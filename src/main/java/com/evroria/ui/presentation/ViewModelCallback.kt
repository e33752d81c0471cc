package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * Callbacks around the view model, by [kind]: kinds 0 and 1 (a pack's get-pack click, on the pack
 * and on a pack inside a row) are TemplateSelectAction's kinds 0 and 1 (the pack is picked for an
 * order, then the profile chooser or [callback], handed false); the (kind, viewModel) form
 * runs the view model's sheet action of that kind (ViewModelActionRunner; 8 asks to cancel the
 * custom pack).
 */
class ViewModelCallback(
    private val viewModel: MainViewModel,
    private val callback: Function1<*, *>?,
    private val kind: Int,
) : (Any?) -> Unit, () -> Unit, kotlin.jvm.internal.FunctionBase<Unit> {

    constructor(kind: Int, viewModel: MainViewModel) : this(viewModel, null, kind)

    // Kotlin's casts to a function type check its arity: a value callback takes one argument, a sheet action none
    override val arity: Int get() = if (callback != null) 1 else 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        TemplateSelectAction(viewModel, callback as (Boolean) -> Unit, kind).invoke(value as pb.RpcRecordPayment.TemplatePackage)
    }

    override fun invoke() {
        ViewModelActionRunner(kind, viewModel).invoke()
    }
}
