/*
 * Immutable tool record; input_images_count is stored as a String, not a number.
 */
package com.evroria.db.template_package

data class Tool(
    val input_images_count: String,
    val tool_description: String,
    val tool_id: String,
    val tool_name: String,
    val tool_thumbnail: String
)
