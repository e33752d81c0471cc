/*
 * Builds a tap handler for one pack. It reports the tap with a message chosen by the view model's
 * free-trial state, then hands the template to onTap.
 */
package app.banner

import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref
import pb.RpcRecordPayment

internal fun packSubscriptionAction(
    template: RpcRecordPayment.TemplatePackage,
    categoryName: String,
    viewModel: MainViewModel,
    freeTrialMessage: Ref.ObjectRef<String>,
    testSubscriptionMessage: Ref.ObjectRef<String>,
    onTap: (RpcRecordPayment.TemplatePackage) -> Unit,
    variant: Int,
): () -> Unit {
    return {
        // This picks a ref, not its text, and element is read afterwards, so the text current at
        // tap time is sent.
        val message =
            if (viewModel.freeTrialState.value) {
                freeTrialMessage
            } else {
                testSubscriptionMessage
            }
        // Variant 0 and the other variants report through different kj_2 calls with the same pack
        // fields.
        if (variant == 0) {
            kj_2.s(
                31,
                template.pkgId.toString(),
                categoryName,
                template.pkgName.toString(),
                message.element,
            )
        } else {
            kj_2.D(
                categoryName,
                template.pkgId.toString(),
                template.pkgName.toString(),
                message.element,
            )
        }
        onTap(template)
    }
}
