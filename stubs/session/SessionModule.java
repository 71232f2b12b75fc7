// Stand-in for a Firebase Perf module dependency (FirebaseApp) (only passed around by the copies).
package session;

public class SessionModule {}
