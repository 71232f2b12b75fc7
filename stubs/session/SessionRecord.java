// Stand-in for Firebase Performance's PerfSession; toProtoArray gives one entry per session, or
// null for an empty list.
package session;

import java.util.List;

public class SessionRecord {
    public final String sessionId;

    public SessionRecord(String sessionId) { this.sessionId = sessionId; }

    public static Object[] toProtoArray(List sessions) {
        if (sessions.isEmpty()) return null;
        Object[] out = new Object[sessions.size()];
        for (int k = 0; k < out.length; k++) out[k] = ((SessionRecord) sessions.get(k)).sessionId;
        return out;
    }
}
