/*
 * Pairs banner packages with category-grouped template packages; both lists are non-null but may
 * be empty.
 */
package com.evroria.db.template_package

data class GetTemplatePackageResponse(
    val banner_packages: List<com.evroria.db.template_package.BannerPackage>,
    val categorywise_template_packages: List<com.evroria.db.template_package.CategorywiseTemplatePackage>
)
