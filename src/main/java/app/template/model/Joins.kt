package app.template.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// State.get() is its value
fun <T> State<T>.get(): T = value

// GenderFilter.icon is its drawableIcon
val GenderFilter.icon: Int get() = drawableIcon

// GenderFilter.label is its label's string id (name)
val GenderFilter.label: Int get() = name

// GenderFilter.selected is its isSelected state
val GenderFilter.selected: MutableState<Boolean> get() = isSelected

// GenderFilter.code is its id
val GenderFilter.code: Int get() = id

// MutableState.set(value) writes its value
fun <T> MutableState<T>.set(value: T) {
    this.value = value
}

// GenderFilter.gender is its id (1 male, 2 female, 3 others)
val GenderFilter.gender: Int get() = id

// TemplateItem.id is its templateId
val TemplateItem.id: Long get() = templateId

// TemplateItem.selected is its isSelected state
val TemplateItem.selected: MutableState<Boolean> get() = isSelected
