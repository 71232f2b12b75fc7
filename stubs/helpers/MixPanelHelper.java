// Stand-in for Firebase Remote Config's setConfigSettingsAsync callable (an R8 lambda under an
// invented name): stores the settings on the instance.
package helpers;

import java.util.concurrent.Callable;

import androidx.emoji2.text.x_2;
import remoteconfig.RemoteConfig;

public final class MixPanelHelper implements Callable<Object> {
    public final RemoteConfig remoteConfig;
    public final int kind;
    public final x_2 settings;

    public MixPanelHelper(RemoteConfig remoteConfig, int kind, x_2 settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.settings = settings;
        return null;
    }
}
