// Stand-in for com.google.firebase.messaging.SharedPreferencesQueue's fields.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * Nothing here loads the queue from the preferences or saves it back to them.
 */
public class SharedPreferencesQueue {
    public final ArrayDeque<String> internalQueue = new ArrayDeque<>();
    public final SharedPreferences sharedPreferences;
    public final String queueName;
    public final String itemSeparator;

    public SharedPreferencesQueue(SharedPreferences sharedPreferences, String queueName, String itemSeparator) {
        this.sharedPreferences = sharedPreferences;
        this.queueName = queueName;
        this.itemSeparator = itemSeparator;
    }
}
