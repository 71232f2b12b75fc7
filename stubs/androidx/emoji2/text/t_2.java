// Stand-in for com.google.android.play.core.tasks Task (R8-placed under an androidx name): h() =
// isSuccessful, d() = getResult, a() = addOnCompleteListener, j() = setException; fields c = complete,
// d = lock, e = listener queue, f = result.
package androidx.emoji2.text;

import tasks.TaskCompleteListener;

public final class t_2 {
    public boolean c;
    public final Object d = new Object();
    public final Object e = new com.bumptech.glide.manager.t_2();
    public Object f;
    public Exception exception;

    public boolean h() {
        synchronized (d) {
            return c && exception == null;
        }
    }

    public Object d() {
        synchronized (d) {
            if (exception != null) throw new RuntimeException(exception);
            return f;
        }
    }

    public t_2 a(TaskCompleteListener listener) {
        ((com.bumptech.glide.manager.t_2) e).a(listener);
        boolean complete;
        synchronized (d) {
            complete = c;
        }
        if (complete) ((com.bumptech.glide.manager.t_2) e).j(this);
        return this;
    }

    public void j(Exception failure) {
        synchronized (d) {
            if (c) throw new IllegalStateException("Task is already complete");
            c = true;
            exception = failure;
        }
        ((com.bumptech.glide.manager.t_2) e).j(this);
    }

    /** setResult */
    public void k(Object result) {
        synchronized (d) {
            if (c) throw new IllegalStateException("Task is already complete");
            c = true;
            f = result;
        }
        ((com.bumptech.glide.manager.t_2) e).j(this);
    }
}
