// Stand-in for an R8 adapter that turns a two-argument Kotlin lambda into a FragmentResultListener.
package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

public final class c0_2 implements FragmentResultListener {
    public final Function2<Object, Object, Object> function;

    public c0_2(Function2<Object, Object, Object> function) {
        this.function = function;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        function.invoke(requestKey, result);
    }
}
