// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: a = create,
// g = invokeSuspend.
package va;

public abstract class f_2 implements ta.d_2 {
    public final ta.d_2 completion;

    public f_2(ta.d_2 completion) {
        this.completion = completion;
    }

    public abstract ta.d_2 a(Object value, ta.d_2 completion);

    public abstract Object g(Object result);
}
