// Stand-in for an R8 adapter that turns a two-argument Kotlin lambda into a FragmentResultListener.
package androidx.fragment.app;

import android.os.Bundle;

import functions.Combiner;

public final class c0_2 implements FragmentResultListener {
    public final Combiner function;

    public c0_2(Combiner function) {
        this.function = function;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        function.combine(requestKey, result);
    }
}
