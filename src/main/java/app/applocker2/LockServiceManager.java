/*
 * Starts the locking service, checks whether it is running, and schedules or cancels a one-shot
 * alarm that broadcasts to LockRestartBroadcastReceiver. Every method first calls requireContext,
 * so the context field must be assigned before any call, or a RuntimeException is thrown.
 * scheduleRestart and cancelRestart build the same PendingIntent, so a cancel clears a pending
 * restart.
 */
package app.applocker2;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.rallanor.mxapplocker.receivers.LockRestartBroadcastReceiver;
import com.rallanor.mxapplocker.services.LockingService;

import java.util.Iterator;


public final class LockServiceManager {
    /**
     * Static holder for a shared instance; this class neither creates nor assigns it.
     */
    public static LockServiceManager instance;
    /**
     * Supplies the system services, intents and service starts used by every method.
     */
    public Context context;

    public final void requireContext() {
        if (this.context == null) {
            throw new RuntimeException("Context can not be null: Initialize context first");
        }
    }

    public final void cancelRestart() {
        requireContext();
        Intent intent = new Intent(this.context, LockRestartBroadcastReceiver.class);
        intent.putExtra("type", "startlockserviceFromAM");
        // Request code 95374 and the "type" extra match scheduleRestart, so this cancels that same
        // alarm.
        PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 95374, intent, PendingIntent.FLAG_IMMUTABLE);
        Object systemService = this.context.getSystemService(Context.ALARM_SERVICE);
        ((AlarmManager) systemService).cancel(broadcast);
    }

    public final boolean isLockServiceRunning() {
        requireContext();
        Object systemService = this.context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE removes any cap on the number of entries returned, and the loop stops
        // at the first LockingService match.
        Iterator<ActivityManager.RunningServiceInfo> it = ((ActivityManager) systemService).getRunningServices(Integer.MAX_VALUE).iterator();
        while (it.hasNext()) {
            if (LockingService.class.getName().equals(it.next().service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public final void scheduleRestart() {
        requireContext();
        Intent intent = new Intent(this.context, LockRestartBroadcastReceiver.class);
        intent.putExtra("type", "startlockserviceFromAM");
        PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 95374, intent, PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP with the current time plus 15000 ms fires about 15 seconds later and wakes
        // the device if it is asleep.
        Object systemService = this.context.getSystemService(Context.ALARM_SERVICE);
        ((AlarmManager) systemService).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 15000, broadcast);
    }

    public final void startLockService() {
        requireContext();
        // From API 26 a background start needs startForegroundService, after which the service
        // itself must call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this.context, new Intent(this.context, LockingService.class));
        } else {
            this.context.startService(new Intent(this.context, LockingService.class));
        }
    }
}
