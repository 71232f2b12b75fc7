// Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy (invented name).
package listener;

public interface ResultListener {
    void onError(Throwable error);
}
