// Stand-in for CrashlyticsReport.Session.Event.Device.
package model;

public class EventDevice {
}
