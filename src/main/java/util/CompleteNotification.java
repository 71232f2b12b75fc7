/*
 * Single-constant enum whose toString() returns a fixed completion label.
 */
package util;

public enum CompleteNotification {
    COMPLETE;

    private CompleteNotification(){}

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
