// Stand-in for com.google.firebase.perf.session.SessionManager: one instance.
package com.google.firebase.perf.session;

/**
 * Holds no session state here.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {}

    public static SessionManager getInstance() { return INSTANCE; }
}
