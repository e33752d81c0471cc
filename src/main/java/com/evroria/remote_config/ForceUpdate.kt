/*
 * Force-update settings with no SerializedName, so Gson matches the JSON keys by property name.
 */
package com.evroria.remote_config

data class ForceUpdate(
    val force_update_message: String,
    val force_update_playstore_url: String,
    val force_update_title: String,
    val force_update_version: Int,
    val is_force_update: Boolean
)
