/*
 * Turns a list of template packages into lazy list items by acting as a function applied to a
 * LazyListScope. It adds one TemplatePackageItem card per package. The view model and both
 * callbacks are passed unchanged into every card, and mode picks the card style.
 */
package app.banner

import com.evroria.legacy.app.viewmodel.MainViewModel
import androidx.compose.foundation.lazy.LazyListScope
import pb.RpcRecordPayment

class TemplatePackageRow(
    private val packages: List<RpcRecordPayment.TemplatePackage>,
    private val viewModel: MainViewModel,
    private val sourceName: String,
    private val onTemplateClick: Function1<RpcRecordPayment.Template, Unit>,
    private val layoutIndex: Int,
    private val onPackClick: Function1<RpcRecordPayment.TemplatePackage, Unit>,
    private val mode: Int
) : Function1<LazyListScope, Unit> {


    /**
     * Keys are the package objects themselves, so no two packages in the list may compare equal,
     * because lazy list keys must be unique.
     */
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                // This guard skips the items call on an empty list; the else branch calls items
                // with a count of 0 instead, which adds no items either.
                if (packages.isNotEmpty()) {
                    scope.items(
                        packages.size,
                        key = { idx -> packages[idx] },
                        itemContent = { idx ->
                            TemplatePackageItem(
                                packages = packages,
                                viewModel = viewModel,
                                sourceName = sourceName,
                                onTemplateClick = onTemplateClick,
                                layoutIndex = layoutIndex,
                                onPackClick = onPackClick,
                                mode = 0,
                            ).renderItem(this, idx)
                        }
                    )
                }
            }

            else -> {
                // Any mode other than 0 builds mode-1 cards, so a mode of 2 renders the same as 1.
                // Every item reports the same null content type.
                scope.items(
                    count = packages.size,
                    key = { idx -> packages[idx] },
                    contentType = { null },
                    itemContent = { idx ->
                        TemplatePackageItem(
                            packages = packages,
                            viewModel = viewModel,
                            sourceName = sourceName,
                            onTemplateClick = onTemplateClick,
                            layoutIndex = layoutIndex,
                            onPackClick = onPackClick,
                            mode = 1
                        ).renderItem(this, idx)
                    }
                )
            }
        }


    }

}
