/*
 * Holds one home-screen payload: banners, category-grouped packages, and tools with their title
 * and tag strings.
 */
package com.evroria.db.template_package

data class GetHomeScreenDataResponse(
    val banners: List<com.evroria.db.template_package.Banner>,
    val categorywise_template_packages: List<com.evroria.db.template_package.CategorywiseTemplatePackage>,
    val tools: List<com.evroria.db.template_package.Tool>,
    val tools_tag: String,
    val tools_title: String
)
