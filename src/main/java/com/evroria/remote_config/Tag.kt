package com.evroria.remote_config

import com.google.gson.annotations.SerializedName

/**
 * Serialized under the key "name", as set by SerializedName.
 */
data class Tag (
	@field:SerializedName("name")
	val name : String
)
