// Stand-in for Play Billing's BillingClientImpl (placed in app.*): logger records billing log
// entries; it never reaches a server.
package app.billing;

import java.util.ArrayList;
import java.util.List;

public class BillingConnection {
    public final BillingLogger logger = new BillingLogger();

    /** Play Billing's log sink: log/p store one entry. */
    public static final class BillingLogger {
        public final List<Object> entries = new ArrayList<>();

        public void log(Object entry) {
            entries.add(entry);
        }

        public void p(Object entry) {
            entries.add(entry);
        }
    }
}
