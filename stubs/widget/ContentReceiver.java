// Stand-in for androidx.core.view.OnReceiveContentListener under a second name.
package widget;

public interface ContentReceiver extends view.compat.OnReceiveContentCallback {}
