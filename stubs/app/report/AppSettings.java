// Stand-in for a library settings object passed to ReportBuilder (name clash only with the app's
// settings.AppSettings).
package app.report;

public class AppSettings {
}
