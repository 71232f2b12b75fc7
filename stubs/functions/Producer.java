// Stand-in for kotlin.jvm.functions.Function0 (invoke called produce).
package functions;

public interface Producer {
    Object produce();
}
