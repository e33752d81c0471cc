/*
 * Fills a LazyListScope with the category picker. The matching kind of TemplateItemContent, built
 * from the same items, selection, records and viewModel, is wrapped by com.bumptech.glide.f_2.z
 * and passed with the scope to w0.v_2.c.
 */
package app.banner

import androidx.compose.foundation.lazy.LazyListScope
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.home.model.CategoryItem

import pb.RpcRecordPayment

class TemplateListContent(
    val items: ArrayList<CategoryItem>,
    val selection: q0.s0_2,
    val records: ArrayList<RpcRecordPayment.TemplatePackage>,
    val viewModel: MainViewModel,
    val kind: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope): Unit {
        renderList(scope)
    }

    fun renderList(scope: LazyListScope) {
        when (kind) {
            // The branches differ only in the integer given to f_2.z, 327027437 or 2076222680, and
            // in the kind given to TemplateItemContent.
            0 -> w0.v_2.c(
                scope,
                null,
                com.bumptech.glide.f_2.z(true, 327027437, TemplateItemContent(items, selection, records, viewModel, 0)),
                3
            )

            else -> w0.v_2.c(
                scope,
                null,
                com.bumptech.glide.f_2.z(true, 2076222680, TemplateItemContent(items, selection, records, viewModel, 1)),
                3
            )
        }
    }
}
