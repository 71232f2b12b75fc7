/*
 * Stores a coroutine context as a chain of nodes, each pairing one element with the context to its
 * left, and the chain ends in a bare element. Lookups and removal start at the newest element and
 * walk left, while fold visits elements starting with the leftmost one. Equality ignores order:
 * two chains are equal when they have the same length and every element of one is found under its
 * key in the other.
 */
package coroutine

import app.applocker.ContextFoldOperation
import java.io.Serializable

class CombinedContext(
    val element: ContextElement,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Both chains must hold the same number of elements.
        var otherSize = 2
        var otherCur: CombinedContext = other
        while (true) {
            otherCur = otherCur.left as? CombinedContext ?: break
            otherSize++
        }
        // Counting starts at 2 because one node already holds two elements; the chain (C, (B, A))
        // counts 3.
        var size = 2
        var cur: CombinedContext = this
        while (true) {
            cur = cur.left as? CombinedContext ?: break
            size++
        }
        if (otherSize != size) return false
        // Every element of this chain must be present in the other one.
        cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) {
                return false
            }
            val next = cur.left
            if (next !is CombinedContext) {
                // The end of a chain is taken to be a single element, so this cast expects one.
                val last = next as ContextElement
                return other[last.key] == last
            }
            cur = next
        }
    }

    override operator fun get(key: ContextKey): ContextElement? {
        var cur: CombinedContext = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun hashCode(): Int {
        // Summed recursively, this equals the sum of all element hashes, so chains that are equal
        // in a different order hash alike.
        return left.hashCode() + element.hashCode()
    }

    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? {
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: ContextKey): CoroutineContext {
        // A match at this node is dropped by returning left untouched, with no further search.
        element[key]?.let {
            return left
        }
        val newLeft = left.minusKey(key)
        return when {
            // If nothing was removed, this same instance is returned; if removal empties the left
            // side, only this element remains.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString() =
        "[" + (fold("", ContextFoldOperation.contextNameConcat) as String) + "]"
}
