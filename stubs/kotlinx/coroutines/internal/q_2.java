// Stand-in for kotlinx.coroutines.internal.ThreadState (only cast to).
package kotlinx.coroutines.internal;

public final class q_2 {}
