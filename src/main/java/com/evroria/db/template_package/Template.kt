/*
 * Immutable value pairing a template id with its thumbnail string.
 */
package com.evroria.db.template_package

data class Template(
    val template_id: String,
    val template_thumbnail: String
)
