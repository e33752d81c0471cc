/*
 * Holds the server-down flag, a region list, and a message with its title.
 */
package com.evroria.remote_config

data class ServerDown(val is_server_down: Boolean  , val region: Array<String>, val server_down_message: String, val server_down_title: String)
