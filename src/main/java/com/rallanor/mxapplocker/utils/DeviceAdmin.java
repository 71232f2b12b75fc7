package com.rallanor.mxapplocker.utils;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device-admin receiver (manifest: BIND_DEVICE_ADMIN, @xml/device_admin). Being an active
 * admin keeps the app from being uninstalled; the settings page turns it on and off.
 */
public final class DeviceAdmin extends DeviceAdminReceiver {
}
