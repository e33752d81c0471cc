/*
 * Endpoint settings mapped by Gson, each from the JSON key of the same name: three bucket strings,
 * order and user server hosts with their ports kept as strings, and a health flag.
 */
package com.evroria.legacy.app.utility

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class AppUrls(
    @b_2("bucket_assets") var bucket_assets: String,
    @b_2("bucket_templates") var bucket_templates: String,
    @b_2("bucket_users") var bucket_users: String,
    @b_2("server_order_host") var server_order_host: String,
    @b_2("server_order_port") var server_order_port: String,
    @b_2("server_user_host") var server_user_host: String,
    @b_2("server_user_port") var server_user_port: String,
    @b_2("service_healthy") var service_healthy: Boolean
) : Serializable
