// Stand-in for androidx.core.os.CancellationSignal.OnCancelListener (invented name).
package cancel;

public interface OnCancelListener {
    void onCancel();
}
