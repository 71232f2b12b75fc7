// Stand-in for NotificationCompat/NotificationManagerCompat API-26 channel helpers (invented
// name): the lock service's channel, id "AppLockerChannel".
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationHelper {
    public static final String CHANNEL_ID = "AppLockerChannel";

    private NotificationHelper() {
    }

    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void applyChannelId(Notification.Builder builder) {
        builder.setChannelId(CHANNEL_ID);
    }
}
