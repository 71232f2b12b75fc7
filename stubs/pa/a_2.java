// Stand-in for javax.inject.Provider / dagger Provider under an R8 name.
package pa;

public interface a_2<T> extends javax.inject.Provider<T> {}
