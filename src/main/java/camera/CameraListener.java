package camera;

/** Receives the result of an intruder capture started through ReportBuilder's camera path. */
public interface CameraListener {
}
