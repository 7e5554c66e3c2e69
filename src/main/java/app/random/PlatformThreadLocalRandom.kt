/*
 * Delegates every draw to the calling thread's ThreadLocalRandom, fetched anew on each call, so
 * this object holds no generator state of its own. The two range methods and impl all resolve to
 * whichever thread is running at that moment.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Draws from the calling thread's ThreadLocalRandom instead of a shared generator.
 */
class PlatformThreadLocalRandom : AbstractPlatformRandom() {
    /**
     * The upper bound is exclusive; from >= until throws IllegalArgumentException.
     */
    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    /**
     * Like nextInt, until is exclusive: nextLong(0, 3) returns 0, 1 or 2, and nextLong(5, 5)
     * throws IllegalArgumentException.
     */
    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    /**
     * Returns the calling thread's instance, so callers should not pass it to other threads.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()
}
