// Stand-in for kotlin.jvm.internal.Lambda under a second invented name (see LambdaBase).
package lambdas;

public abstract class ArityLambda extends LambdaBase {
    public ArityLambda(int arity) { super(arity); }
}
