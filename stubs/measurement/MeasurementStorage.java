// Stand-in for play-services-measurement's persisted values (kept in memory here).
package measurement;

public class MeasurementStorage {
    public static final class StringValue {
        private String value;

        public void setValue(String value) { this.value = value; }

        public String getValue() { return value; }
    }

    public static final class LongValue {
        private long value;

        public void setValue(long value) { this.value = value; }

        public long getValue() { return value; }
    }

    public final StringValue deferredEventParams = new StringValue();
    public final LongValue deferredEventTimestamp = new LongValue();
}
