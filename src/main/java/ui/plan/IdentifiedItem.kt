/*
 * Wraps any value with a random UUID string made per instance, so equal values still get distinct
 * ids.
 */
package ui.plan

import java.util.UUID

class IdentifiedItem(val value: Any?) {
    val id: String = UUID.randomUUID().toString()
}
