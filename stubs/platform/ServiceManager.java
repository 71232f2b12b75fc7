// Stand-in for com.google.firebase.FirebaseApp (only passed around by the copies).
package platform;

public class ServiceManager {}
