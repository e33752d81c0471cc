package callbacks

import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref

/**
 * Click of the purchase button under a pack (HomeComposeLambda's unlisted kinds; only kind 10 is
 * made): hands the label the button shows, the free-pack or the paid-pack text as the view model's
 * isFreePackAvailable says, to [onPurchase].
 */
class PackClickLambda(
    private val viewModel: MainViewModel,
    private val freePackText: Ref.ObjectRef<String>,
    private val packText: Ref.ObjectRef<String>,
    private val onPurchase: (Any?) -> Any?,
    kind: Int
) : () -> Unit {

    override fun invoke() {
        onPurchase((if (viewModel.isFreePackAvailable.value) freePackText else packText).element)
    }
}
