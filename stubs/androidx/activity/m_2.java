// Stand-in for androidx.activity's report-fully-drawn executor (R8 name): d = the pending task.
package androidx.activity;

public class m_2 {
    public Runnable d;
}
