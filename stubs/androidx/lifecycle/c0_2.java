// Stand-in for androidx.lifecycle.MutableLiveData under its R8 name: d = getValue, e = observe,
// g = setValue (posted when called off the main thread).
package androidx.lifecycle;

import android.os.Looper;

public class c0_2 extends MutableLiveData<Object> {
    public c0_2() {
        super();
    }

    public c0_2(Object value) {
        super(value);
    }

    public final Object d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, d0_2 observer) {
        observe(owner, observer);
    }

    public final void g(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value);
        else postValue(value);
    }
}
