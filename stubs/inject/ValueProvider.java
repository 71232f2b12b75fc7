// Stand-in for javax.inject.Provider under an invented name.
package inject;

public interface ValueProvider<T> extends javax.inject.Provider<T> {}
