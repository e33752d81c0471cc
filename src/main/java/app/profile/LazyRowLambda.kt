/*
 * Fills a lazy row with one entry per element of items. invoke calls LazyRowScope.items with the
 * row, items.size as the count, and a ProfileRowItem built from every constructor argument, passed
 * through f_2.z with true and a constant. All row entries share the same selection, view model,
 * click callback, labels, controller and lifecycle owner.
 */
package app.profile

import androidx.lifecycle.x_2
import app.ui.ItemController
import app.util2.LazyRowScope
import com.evroria.legacy.app.viewmodel.MainViewModel

class LazyRowLambda(
    val items: List<*>,
    val isSelected: Boolean,
    val viewModel: MainViewModel,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val labels: List<*>,
    val state: ItemController,
    val selectedIndex: Int,
    val lifecycleOwner: x_2
) : Function1<LazyRowScope, Unit> {
    override fun invoke(row: LazyRowScope) {
        LazyRowScope.items(
            row,
            items.size,
            null,
            com.bumptech.glide.f_2.z(
                true,
                124633410,
                ProfileRowItem(
                    items,
                    isSelected,
                    viewModel,
                    enabled,
                    onClick,
                    labels,
                    state,
                    selectedIndex,
                    lifecycleOwner
                )
            ),
            6
        )
    }
}
