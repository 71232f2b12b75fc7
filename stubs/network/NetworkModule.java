// Stand-in for a Firebase Perf module dependency (FirebaseInstallationsApi) (only passed around by the copies).
package network;

public class NetworkModule {}
