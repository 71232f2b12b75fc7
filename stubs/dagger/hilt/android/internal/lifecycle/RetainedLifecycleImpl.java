// Stand-in for dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl; only its no-argument
// constructor is used.
package dagger.hilt.android.internal.lifecycle;

public final class RetainedLifecycleImpl {
}
