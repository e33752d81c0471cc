package app.pelvevo

import androidx.compose.ui.graphics.Color

// u_2.c, u_2.e, u_2.g, u_2.k as the pack banners read them: Color's companion colours, lettered in the order
// Color declares them (c Black, e Gray, g White), k Transparent as in a2's Joins
val Color.Companion.c: Color get() = Color.Black
val Color.Companion.e: Color get() = Color.Gray
val Color.Companion.g: Color get() = Color.White
val Color.Companion.k: Color get() = Color.Transparent

// flowState.getValue() and the load states' getValue(): a state's value read as its Java getter
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

// viewModel.templateItems.get(): the templates the custom pack's cart lists (the templates among templateItems)
fun ArrayList<Any?>.get(): List<app.template.model.TemplateItem> = filterIsInstance<app.template.model.TemplateItem>()

// flowTypeState.setValue(flow): the flow state's value set as its Java setter
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}
