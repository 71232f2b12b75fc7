// Stand-in for androidx.work.ListenableWorker.Result.Retry (R8 name).
package androidx.work;

public final class n_2 {
}
