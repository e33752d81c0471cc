package yh

import androidx.compose.runtime.MutableState
import app.template.model.GenderFilter

// yh.a is the app's GenderFilter (a filter chip: label, selected state, icon)
typealias a = GenderFilter

// GenderFilter.a is its label's string id (name)
val GenderFilter.a: Int get() = name

// GenderFilter.b is its isSelected state
val GenderFilter.b: MutableState<Boolean> get() = isSelected

// GenderFilter.d is its drawableIcon
val GenderFilter.d: Int get() = drawableIcon

// yh.b_2 is the app's TemplateItem (a template card: id, thumbnail, selected states)
typealias b_2 = app.template.model.TemplateItem
