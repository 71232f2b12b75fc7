// Stand-in for kotlin.jvm.functions.Function2 (invoke called e), the suspend-lambda shape.
package functions;

public interface p_2 {
    Object e(Object first, Object second);
}
