/*
 * Describes one creation listed in an OrderItem; all seven fields are required because none has a
 * default.
 */
package app.items

import app.filter.model.m1_2

data class CreationItem(
    val creationId: Long,
    val templateId: Long,
    val inferenceUrl: String,
    val templateThumbnail: String,
    val resemblanceScore: Float,
    val is_locked: m1_2<Boolean>,
    val is_blurred: m1_2<Boolean>
)
