// Stand-in for a library callback receiving (event id, data), e.g. ProfileInstaller's
// DiagnosticsCallback.onResultReceived (invented name).
package loader;

public interface ModelLoader {
    void onEvent(int eventId, Object data);
}
