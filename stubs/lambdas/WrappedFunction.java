// Stand-in for kotlin.jvm.internal.FunctionAdapter under an invented name (marker of an adapter
// that wraps a Kotlin function).
package lambdas;

public interface WrappedFunction {
}
