/*
 * Handles a template click: picks one package by kind, passes action, its pkgId and pkgName as
 * strings and a label to kj_2.D, then hands the package to onSelect. The label is read at click
 * time, from primaryState while viewModel.isCtaLabelOn is set and from fallbackState otherwise.
 */
package app.banner

import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel

import kotlin.jvm.internal.Ref

import pb.RpcRecordPayment

class TemplateClickAction(
    val records: List<RpcRecordPayment.TemplatePackage>,
    val viewModel: MainViewModel,
    val primaryState: Ref.ObjectRef<Any?>,
    val fallbackState: Ref.ObjectRef<Any?>,
    val action: String,
    val onSelect: Function1<RpcRecordPayment.TemplatePackage, *>,
    val kind: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        invokeAction()
    }

    fun invokeAction() {
        when (kind) {
            0 -> {
                // Kind 0 needs records to hold at least one entry and any other kind at least two,
                // or the index throws; the chosen state's element must be a String, or the cast
                // throws.
                val template = records[0]
                kj_2.D(
                    action,
                    "${template.pkgId}",
                    "${template.pkgName}",
                    (if (viewModel.isCtaLabelOn.get()) primaryState else fallbackState).element as String
                )
                onSelect.invoke(template)
            }

            else -> {
                val template = records[1]
                kj_2.D(
                    action,
                    "${template.pkgId}",
                    "${template.pkgName}",
                    (if (viewModel.isCtaLabelOn.get()) primaryState else fallbackState).element as String
                )
                onSelect.invoke(template)
            }
        }
    }
}
