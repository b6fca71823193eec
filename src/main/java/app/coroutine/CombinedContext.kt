/*
 * Stores a coroutine context as a left-leaning chain in which each node holds one element and
 * points to the rest of the context, ending in a side that is not a CombinedContext. Lookup,
 * removal, size and equality walk that chain from the newest node leftward. Fold recurses to the
 * leftmost end first, so elements are visited in the order they were added.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext constructor(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            // This node's element is checked first, and the loop stands in for recursion so long
            // chains do not deepen the call stack.
            val getter = cur.element[key]
            if (getter != null) return getter
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folding the left side before applying this element means that, for a chain built from A
        // and then B, the operation sees A and then B.
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }

        val newLeft = left.minusKey(key)

        return when {
            // Returning this when nothing below changed keeps identity and avoids a new node; an
            // emptied remainder collapses to the lone element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {

        var cur = this;

        // Starts at 2 because even the shortest chain holds this element plus a non-combined left
        // side.
        var size = 2;

        while (true) {

            cur = cur.left as? CombinedContext ?: return size
            size++;
        }

    }

    private fun contains(element: CoroutineContext.Element): Boolean

    = (get(element.key) == element)

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // With equal sizes, finding every element of this context in other is enough for equality.
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("", ContextNames) + "]"

    private object ContextNames : (String, CoroutineContext.Element) -> String {
        override fun invoke(acc: String, element: CoroutineContext.Element): String =
            if (acc.isEmpty()) element.toString() else "$acc, $element"
    }
}
