package com.evroria.remote_config

import serialization.JsonName

/**
 * Serialized under the key "name", as set by JsonName.
 */
data class Tag (
	@field:JsonName("name")
	val name : String
)
