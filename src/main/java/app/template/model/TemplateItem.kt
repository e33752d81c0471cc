/*
 * Represents one template by id and resource string, with two observable flags: a selection flag
 * passed in and a deletion-mark flag created per instance. Equality, hashing and the string form
 * cover all four fields.
 */
package app.template.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class TemplateItem(
    val templateId: Long,
    val templateRes:String,
    val isSelected: MutableState<Boolean>
){
  /**
   * Starts false for every new instance and is not a constructor parameter, so callers change it
   * only through .value.
   */
  val isSelectedToDelete: MutableState<Boolean> = mutableStateOf(false)


  override fun hashCode(): Int {
    var result = templateId.hashCode()
    result = 31 * result + templateRes.hashCode()
    result = 31 * result + isSelected.hashCode()
    result = 31 * result + isSelectedToDelete.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TemplateItem) return false

    if (templateId != other.templateId) return false
    if (templateRes != other.templateRes) return false
    if (isSelected != other.isSelected) return false
    if (isSelectedToDelete != other.isSelectedToDelete) return false

    return true
  }

  override fun toString(): String {
    return "TemplateItem(templateId=$templateId, templateRes=$templateRes, isSelected=$isSelected, isSelectedToDelete=$isSelectedToDelete)"
  }
}
