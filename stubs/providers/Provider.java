// Stand-in for javax.inject.Provider under an invented name.
package providers;

public interface Provider<T> extends javax.inject.Provider<T> {}
