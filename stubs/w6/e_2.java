// Stand-in for io.reactivex Observable (R8 name; z = subscribe, B = Exceptions.throwIfFatal), with
// the app's toast helper that R8 merged into the same class (C).
package w6;

import android.content.Context;

public abstract class e_2 {
    /** Observer of the values an observable emits. */
    public interface Observer {
        void onNext(Object value);
    }

    public abstract void z(Observer observer);

    public static void B(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }

    public static void C(Context context, String message) {
        app.toast.ToastUtils.show(context, message);
    }
}
