// Stand-in for com.google.firebase.inject.Provider (only passed around by the performance copies).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
