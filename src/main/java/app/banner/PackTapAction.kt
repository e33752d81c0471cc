/*
 * Builds a tap handler that reports a pack tap through kj_2.t for variant 0 or kj_2.E otherwise,
 * then passes the template to onTap.
 */
package app.banner

import com.google.android.gms.internal.ads.kj_2
import pb.RpcRecordPayment

internal fun packTapAction(
    template: RpcRecordPayment.TemplatePackage,
    categoryName: String,
    onTap: (RpcRecordPayment.TemplatePackage) -> Unit,
    variant: Int,
): () -> Unit {
    return {
        if (variant == 0) {
            kj_2.t(
                template.pkgId.toString(),
                categoryName,
                template.pkgName.toString(),
            )
        } else {
            kj_2.E(
                categoryName,
                template.pkgId.toString(),
                template.pkgName.toString(),
            )
        }
        // onTap runs after the report, whichever branch was taken.
        onTap(template)
    }
}
