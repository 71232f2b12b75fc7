// Stand-in for Hilt's ActivityRetainedLifecycle holder (RetainedLifecycleImpl) under an R8 name;
// only its no-argument constructor is used.
package y9;

public final class g_2 {
}
