/*
 * Configuration mapped by Gson from the named keys, bundling force-update and server-down
 * settings, two flags, and lists of strings and tags.
 */
package com.evroria.remote_config

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class AndroidConfig(
    @b_2("force_update") val force_update: ForceUpdate,
    @b_2("server_down") val server_down: ServerDown,
    @b_2("isHalloween") val isHalloween: Boolean,
    @b_2("enableAppReviewTesting") val enableAppReviewTesting: Boolean,
    @b_2("add_units") val add_units: List<String>,
    @b_2("tags") val tags: List<Tag>

) : Serializable
