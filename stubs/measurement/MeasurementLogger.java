// Stand-in for play-services-measurement's logger and its channels.
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel warningMonitor = new LogChannel(Log.WARN);
    public final LogChannel warningService = new LogChannel(Log.WARN);
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel errorMonitor = new LogChannel(Log.ERROR);
    public final LogChannel errorService = new LogChannel(Log.ERROR);
}
