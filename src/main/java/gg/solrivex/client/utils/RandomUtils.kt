/*
 * Returns random numbers with both bounds inclusive. Adding 1 to max makes the exclusive upper
 * bound inclusive, so randI(1, 6) gives 1 through 6.
 */
package gg.solrivex.client.utils

import java.util.concurrent.ThreadLocalRandom

object RandomUtils {
    fun randI(min: Int, max: Int): Int {
        return ThreadLocalRandom.current().nextInt(min, max + 1)
    }

    fun randL(min: Int, max: Int): Long {
        return ThreadLocalRandom.current().nextLong(min.toLong(), (max + 1).toLong())
    }
}
