package p0

/**
 * The home lists' remembered item callbacks (kinds 14 to 19 numbered the shrinker's merged
 * lambdas): each hands the item it is called with on to [callback].
 */
class k0_2(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = callback(p1)
}
