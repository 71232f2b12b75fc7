// Stand-in for CrashlyticsReport.Session.Event.Log.
package model;

public class EventExtra {
}
