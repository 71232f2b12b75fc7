// Stand-in for CrashlyticsReport.Session.Event.Application.
package model;

public class EventApp {
}
