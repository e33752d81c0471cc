package app.ui.popup

import com.evroria.legacy.app.viewmodel.MainViewModel
import observable.ObservableValue

// ClickActionHandler's (kind 7) pagerItems.addAll(pages) adds pages to MainViewModel.pagerItems' list
fun ObservableValue<List<*>?>.addAll(pages: List<Any?>) = set(get().orEmpty() + pages)

// ClickActionHandler's (kind 7) pagerItems.clear() empties MainViewModel.pagerItems' list
fun ObservableValue<List<*>?>.clear() = set(emptyList<Any?>())

// ClickActionHandler's (kind 5) model.purchaseResult is MainViewModel.purchaseLiveData
val MainViewModel.purchaseResult get() = purchaseLiveData

// ClickActionHandler's (kind 4) model.selectedItems is MainViewModel.selectedCategories (its subclasses' own
// selectedItems are their menus)
val MainViewModel.selectedItems get() = selectedCategories
