// Stand-in for an Executor wrapper (invented name).
package execution;

public interface TaskExecutor {
    void execute(Runnable task);
}
