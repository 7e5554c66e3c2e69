/*
 * Checks small helpers that need no UI: the null-aware comparators and selector comparison, the
 * no-op filter factory, the range bounds of the thread-local random wrapper, and the JSON resource
 * manifest parser's filtering and rejection of bad input. Each test stands alone and no state is
 * shared between them.
 */
package app

import app.filter.NoOpFilter
import app.random.PlatformThreadLocalRandom
import app.sort.AscendingComparator
import app.sort.ComparisonUtils
import app.sort.DescendingComparator
import com.bytedance.sdk.openadsdk.ySz.vDE.ResourceManifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {

    @Test
    fun comparatorsOrderWithNulls() {
        val items = listOf("b", null, "a")
        // Ascending puts null first and descending puts it last, so null counts as smaller than
        // any value.
        assertEquals(listOf(null, "a", "b"), items.sortedWith(AscendingComparator<String?> { it }))
        assertEquals(listOf("b", "a", null), items.sortedWith(DescendingComparator<String?> { it }))

        // the first selector that differs decides; a tie on every selector gives 0
        val pairs = listOf(1 to "y", 1 to "x", 0 to "z")
        // Trace: (0,z) sorts first on the first selector; (1,x) and (1,y) tie there, so the second
        // selector orders x before y.
        val sorted = pairs.sortedWith { p, q ->
            ComparisonUtils.compareBySelectors(p, q, { it.first }, { it.second })
        }
        assertEquals(listOf(0 to "z", 1 to "x", 1 to "y"), sorted)
        assertEquals(0, ComparisonUtils.compareBySelectors(1 to "x", 1 to "x", { it.first }))
        // With no selectors at all the call fails instead of returning 0.
        assertTrue(runCatching { ComparisonUtils.compareBySelectors(1, 2) }.isFailure)

        // The unchecked cast lets plain strings meet the Comparable<Any> bound that naturalOrder
        // and reverseOrder need.
        @Suppress("UNCHECKED_CAST")
        val words = listOf("b", "c", "a") as List<Comparable<Any>>
        assertEquals(listOf("a", "b", "c"), words.sortedWith(ComparisonUtils.naturalOrder()))
        assertEquals(listOf("c", "b", "a"), words.sortedWith(ComparisonUtils.reverseOrder()))
    }

    @Test
    fun noOpFilterMatchesNothing() {
        val filter = NoOpFilter.getFactory().create(null, true)
        assertSame(NoOpFilter.INSTANCE, filter)
        assertFalse(filter.matches("anything", null))
    }

    @Test
    fun threadLocalRandomStaysInRange() {
        val random = PlatformThreadLocalRandom()
        repeat(50) {
            // Ranges include the lower bound and exclude the upper; nextBits(4) stays below 2^4 =
            // 16.
            assertTrue(random.nextInt(3, 7) in 3 until 7)
            assertTrue(random.nextLong(-2L, 2L) in -2L until 2L)
            assertTrue(random.nextBits(4) in 0 until 16)
        }
        // An empty range, where origin equals bound, is rejected.
        assertTrue(runCatching { random.nextInt(5, 5) }.isFailure)
    }

    @Test
    fun bytedanceManifestParsesAndRejects() {
        val resources = (1..12).joinToString(",") { """{"url":"r$it","md5":"m$it","type":2}""" }
        // One type 1 entry becomes a preload, the entry without a type and the bare number 7 are
        // dropped, and of twelve type 2 entries only the first ten remain, in order.
        val json = """{"version":"3","resources":[{"url":"p","md5":"x","type":1},{"url":"n","md5":"y"},7,$resources]}"""
        val manifest = ResourceManifest.fromJson(json)!!
        assertEquals("3", manifest.version)
        assertEquals(listOf("p"), manifest.preloads.map { it.url })
        // type 2 entries are capped at ten; an entry without a type is dropped
        assertEquals((1..10).map { "r$it" }, manifest.resources.map { it.url })

        // Missing fields fall back to an empty version and empty lists, so an empty object still
        // parses.
        val empty = ResourceManifest.fromJson("{}")!!
        assertEquals("", empty.version)
        assertTrue(empty.preloads.isEmpty() && empty.resources.isEmpty())

        // Empty text, a top-level JSON array and text that is not JSON all give null instead of
        // throwing.
        assertNull(ResourceManifest.fromJson(""))
        assertNull(ResourceManifest.fromJson("[1,2]"))
        assertNull(ResourceManifest.fromJson("not json"))
    }
}
