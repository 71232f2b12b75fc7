// Stand-in for kotlin.jvm.functions.Function0 (invoke called get).
package functions;

public interface Supplier {
    Object get();
}
