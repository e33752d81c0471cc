/*
 * Exposes impl by reading RandomThreadLocal on every access, without caching it in a field.
 */
package random

import java.util.Random

internal class ThreadLocalPlatformRandom : PlatformRandom() {
    private val implStorage = RandomThreadLocal()
    override val impl: Random get() = implStorage.get()
}
