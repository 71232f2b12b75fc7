// Stand-in for CrashlyticsReport.Session.Event.Application.Execution.Exception.
package model;

public final class ExceptionInfo {
    public final String type;
    public final String reason;
    public final FrameList frames;
    public final ExceptionCause causedBy;
    public final Integer overflowCount;

    /**
     * Unlike AutoValue's builder, accepts null for required fields.
     */
    public ExceptionInfo(String type, String reason, FrameList frames, ExceptionCause causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
