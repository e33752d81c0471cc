/*
 * Groups Template values with package details; both rank fields are Strings, so sorting them
 * compares text, not numbers.
 */
package com.evroria.db.template_package

data class TemplatePackage(
    val audio_module: String,
    val category_type: String,
    val featured_rank: String,
    val pkg_desc: String,
    val pkg_gender: String,
    val pkg_id: String,
    val pkg_name: String,
    val rank_in_category: String,
    val templates: List<Template>
)
