// Stand-in for androidx.work.ListenableWorker.Result.Failure (R8 name).
package androidx.work;

public final class m_2 {
}
