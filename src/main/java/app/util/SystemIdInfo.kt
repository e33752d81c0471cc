/*
 * Value holder that pairs a work spec id and its generation with a system id.
 */
package app.util

data class SystemIdInfo(val workSpecId: String, val generation: Int, val systemId: Int)
