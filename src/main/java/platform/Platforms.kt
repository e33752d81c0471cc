package platform

import random.Random
import random.ThreadLocalPlatformRandom

/** What the platform the app runs on provides. */
class PlatformImplementations {
    /** The default random generator: a generator per thread. */
    fun defaultRandom(): Random = ThreadLocalPlatformRandom()
}

object Platforms {
    @JvmField
    val current = PlatformImplementations()
}
