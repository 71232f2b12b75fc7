// Stand-in for the cause of CrashlyticsReport...Execution.Exception.
package model;

public class ExceptionCause {
}
