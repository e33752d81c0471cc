/*
 * Immutable banner record linking its id, type and subtype to one subscription, template package
 * and tool, all non-null.
 */
package com.evroria.db.template_package

data class Banner(
    val banner_id: String,
    val banner_subtype: String,
    val banner_type: String,
    val subscription: com.evroria.db.template_package.Subscription,
    val template_package: com.evroria.db.template_package.TemplatePackage,
    val tool: com.evroria.db.template_package.Tool
)
