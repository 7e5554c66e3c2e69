/*
 * Null-tolerant helpers for comparing selected keys, chaining several selectors, and natural or
 * reverse comparators.
 */
package app.sort

object ComparisonUtils {
    // Nulls sort before any non-null value.
    @Suppress("UNCHECKED_CAST")
    fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int {
        // Identical references, including two nulls, compare as 0, while mismatched key types such
        // as String against Int throw ClassCastException.
        return if (a === b) 0 else if (a == null) -1 else if (b == null) 1 else (a as Comparable<Any>).compareTo(b)
    }

    fun <T> compareBySelectors(a: T, b: T, vararg selectors: (T) -> Comparable<*>?): Int {
        require(selectors.size > 0)
        return compareByFunctions(a, b, selectors)
    }

    fun <T> compareByFunctions(a: T, b: T, functions: Array<out (T) -> Comparable<*>?>): Int {
        // Selectors are tried in order, the first non-zero result decides, and a full tie gives 0.
        for (selector in functions) {
            val diff = compareNullable(selector(a), selector(b))

            if (diff != 0) {
                return diff
            }
        }

        return 0
    }

    fun <T : Comparable<Any>> naturalOrder(): Comparator<T> = kotlin.comparisons.naturalOrder<T>()
    fun <T : Comparable<Any>> reverseOrder(): Comparator<T> = kotlin.comparisons.reverseOrder<T>()
}
