// Stand-in for a library listener notified by DispatchReceiver type 0 (invented name).
package receivers;

public interface ChangeListener {
    void onChange();
}
