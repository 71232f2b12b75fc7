package camera;

/** The screen that hosts the intruder camera (ReportBuilder's camera path keeps it as its context). */
public interface CameraHost {
}
