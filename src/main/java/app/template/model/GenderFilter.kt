/*
 * Holds one gender filter option as integer name, id and icon values plus an observable selection
 * flag, with equality, hashing and a string form built from all four fields.
 */
package app.template.model

import androidx.compose.runtime.MutableState

class GenderFilter(
    val name:Int,
    val isSelected: MutableState<Boolean>,
    val id:Int,
    val drawableIcon:Int
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenderFilter) return false

        if (name != other.name) return false
        // Compares the state holders themselves instead of reading their current .value.
        if (isSelected != other.isSelected) return false
        if (id != other.id) return false
        if (drawableIcon != other.drawableIcon) return false

        return true
    }

    override fun toString(): String {
        return "GenderFilter(name=$name, isSelected=$isSelected, id=$id, drawableIcon=$drawableIcon)"
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Hashes the holder as well, so hashCode agrees with equals.
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + id
        result = 31 * result + drawableIcon.hashCode()
        return result
    }
}
