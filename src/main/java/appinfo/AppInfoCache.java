/*
 * Subclass of AppsRepository that adds nothing: the constructor only forwards the context, so all
 * behaviour comes from the repository.
 */
package appinfo;

import android.content.Context;

import repository.AppsRepository;

/** Access to the installed-apps information used by the home view model. */
public class AppInfoCache extends AppsRepository {
    public AppInfoCache(Context context) {
        super(context);
    }
}
