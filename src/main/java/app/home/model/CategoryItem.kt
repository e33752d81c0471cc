/*
 * A category entry that pairs a name and an id with its isSelected state, held in an m1_2 of
 * Boolean.
 */
package app.home.model

import app.filter.model.m1_2

data class CategoryItem(
    val categoryName: String,
    val isSelected: m1_2<Boolean>,
    val id: Int
)
