package carousel

import ui.plan.IdentifiedItem

// carousel.CarouselItem is the looping list's wrapped item (ui.plan.IdentifiedItem, as PaddedItemGrid wraps them)
typealias CarouselItem = IdentifiedItem

// CarouselItem.data is IdentifiedItem.value, the wrapped item
val IdentifiedItem.data: Any? get() = value
