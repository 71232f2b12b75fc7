// Stand-in for com.google.firebase.perf.session.PerfSession; buildAndSort gives one entry per
// session, or null for an empty list.
package com.google.firebase.perf.session;

import java.util.List;

public class PerfSession {
    public final String sessionId;

    public PerfSession(String sessionId) { this.sessionId = sessionId; }

    public static Object[] buildAndSort(List sessions) {
        if (sessions.isEmpty()) return null;
        Object[] out = new Object[sessions.size()];
        for (int k = 0; k < out.length; k++) out[k] = ((PerfSession) sessions.get(k)).sessionId;
        return out;
    }
}
