/*
 * Identity mapping: invoke returns its Int unchanged, so 7 gives 7.
 */
package app.profile

object IntSelector : Function1<Int, Int> {
    override fun invoke(i: Int): Int = i
}
