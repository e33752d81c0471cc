/*
 * Builds a click handler for a pair of template packs. It reports the tap through one of three
 * kj_2 calls and then passes the chosen package to onDone. Position picks both the call and the
 * package. Positions 0, 1 and 4 use packages[0]. Positions 2, 3 and every other value, including
 * negatives, use packages[1].
 */
package app.banner

import com.google.android.gms.internal.ads.kj_2
import pb.RpcRecordPayment

/**
 * Any position that selects packages[1] needs at least two entries, or the call throws. Positions
 * 0, 1 and 4 need only one.
 */
internal fun packClickTracker(
    packages: List<RpcRecordPayment.TemplatePackage>,
    categoryName: String,
    onDone: (RpcRecordPayment.TemplatePackage) -> Unit,
    position: Int,
): () -> Unit =
    {
        if (position == 0) {
            kj_2.t(
                packages[0].pkgId.toString(),
                categoryName,
                packages[0].pkgName.toString(),
            )
            onDone(packages[0])
        } else if (position == 1) {
            kj_2.s(
                287,
                packages[0].pkgId.toString(),
                categoryName,
                packages[0].pkgName.toString(),
                null,
            )
            onDone(packages[0])
        } else if (position == 2) {
            kj_2.t(
                packages[1].pkgId.toString(),
                categoryName,
                packages[1].pkgName.toString(),
            )
            onDone(packages[1])
        } else if (position == 3) {
            kj_2.s(
                287,
                packages[1].pkgId.toString(),
                categoryName,
                packages[1].pkgName.toString(),
                null,
            )
            onDone(packages[1])
        } else if (position == 4) {
            kj_2.E(
                categoryName,
                packages[0].pkgId.toString(),
                packages[0].pkgName.toString(),
            )
            onDone(packages[0])
        } else {
            kj_2.E(
                categoryName,
                packages[1].pkgId.toString(),
                packages[1].pkgName.toString(),
            )
            onDone(packages[1])
        }
    }
