// Stand-in for kotlin.jvm.internal.Lambda (called under an invented name).
package lambdas;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) { super(arity); }
}
