/*
 * Groups template packages under one category name, keeping list order as given.
 */
package com.evroria.db.template_package

data class CategorywiseTemplatePackage(
    val category_name: String,
    val template_packages: List<com.evroria.db.template_package.TemplatePackage>
)
