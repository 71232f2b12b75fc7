// Stand-in for com.google.firebase.messaging.RemoteMessage: built from a Bundle ("gcm.n.title",
// "gcm.n.body" and data keys) or from title/body/data; getNotification() has its title and body.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        String title = null;
        String body = null;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (key.equals("gcm.n.title")) {
                title = String.valueOf(value);
            } else if (key.equals("gcm.n.body")) {
                body = String.valueOf(value);
            } else if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    /**
     * The library has no such constructor and builds messages from a Bundle or from
     * RemoteMessage.Builder.
     */
    public RemoteMessage(String title, String body, Map<String, String> data) {
        this.notification = title == null && body == null ? null : new Notification(title, body);
        if (data != null) {
            this.data.putAll(data);
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
