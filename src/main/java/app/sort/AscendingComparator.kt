/*
 * Comparator that orders items ascending by a selected key, with null keys first.
 */
package app.sort

import app.sort.ComparisonUtils.compareNullable

class AscendingComparator<T>(private val selector: (T) -> Comparable<*>?) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareNullable(selector(a), selector(b))
    }
}
