// Stand-in for io.reactivex.exceptions.Exceptions: throwIfFatal rethrows errors that must not be
// swallowed.
package io.reactivex.exceptions;

public final class Exceptions {
    private Exceptions() {}

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        // RxJava also rethrows ThreadDeath; this stub does not.
        if (t instanceof LinkageError) throw (LinkageError) t;
    }
}
