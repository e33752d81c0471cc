/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom; d(until) returns a value in
 * [0, until).
 */
package mk

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class a : lk.a() {
    public override fun e(): Random {
        return ThreadLocalRandom.current()
    }

    public override fun d(until: Int): Int {
        return ThreadLocalRandom.current().nextInt(0, until)
    }
}
