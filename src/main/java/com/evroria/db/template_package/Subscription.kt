/*
 * Immutable value holding a list of plan id strings and one thumbnail string.
 */
package com.evroria.db.template_package

data class Subscription(
    val plan_ids: List<String>,
    val subscription_thumbnail: String
)
