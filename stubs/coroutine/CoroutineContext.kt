// Stand-in for kotlin.coroutines.CoroutineContext (called under an invented name).
package coroutine

import app.applocker.ContextFoldOperation

interface CoroutineContext {
    operator fun get(key: ContextKey): ContextElement?

    fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any?

    /** Adds the elements of context to this one; an element replaces one with the same key. */
    operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(this, ContextFoldOperation.contextPlus) as CoroutineContext

    fun minusKey(key: ContextKey): CoroutineContext
}

/** Stand-in for kotlin.coroutines.CoroutineContext.Key. */
interface ContextKey

/** Stand-in for kotlin.coroutines.CoroutineContext.Element. */
interface ContextElement : CoroutineContext {
    val key: ContextKey

    override operator fun get(key: ContextKey): ContextElement? = if (this.key == key) this else null

    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = operation(initial, this)

    override fun minusKey(key: ContextKey): CoroutineContext = if (this.key == key) EmptyCoroutineContext else this
}

/** Stand-in for kotlin.coroutines.ContinuationInterceptor; Key is its context key. */
interface Interceptor : ContextElement {
    companion object Key : ContextKey {
        override fun toString(): String = "ContinuationInterceptor"
    }
}

/** Stand-in for kotlin.coroutines.EmptyCoroutineContext; EMPTY is the instance as Java reads it. */
object EmptyCoroutineContext : CoroutineContext, java.io.Serializable {
    @JvmField
    val EMPTY: EmptyCoroutineContext = this

    override fun get(key: ContextKey): ContextElement? = null

    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? = initial

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: ContextKey): CoroutineContext = this

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}
