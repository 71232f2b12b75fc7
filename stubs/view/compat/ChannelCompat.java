// Stand-in for NotificationChannel helpers of androidx.core (invented name): the push channel
// "General ID 1".
package view.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

public final class ChannelCompat {
    private ChannelCompat() {
    }

    public static NotificationChannel newChannel() {
        return new NotificationChannel("General ID 1", "General", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
