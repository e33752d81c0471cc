/*
 * Immutable package record holding ids, name, gender, category and ranks as plain strings, plus
 * the templates it contains.
 */
package com.evroria.db.template_package

data class BannerPackage(
    val audio_id: String,
    val category_type: String,
    val featured_rank: String,
    val pkg_gender: String,
    val pkg_id: String,
    val pkg_name: String,
    val rank_in_category: String,
    val subscription_special: String,
    val templates: List<com.evroria.db.template_package.Template>
)
