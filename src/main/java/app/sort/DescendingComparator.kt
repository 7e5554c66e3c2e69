/*
 * Comparator that orders items descending by swapping the keys, so null keys come last.
 */
package app.sort

import app.sort.ComparisonUtils.compareNullable

class DescendingComparator<T>(private val selector: (T) -> Comparable<*>?) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareNullable(selector(b), selector(a))
    }
}
