// Stand-in for SpecialEffectsController's SpecialEffectsInfo (R8 name): b() = completeSpecialEffect.
package androidx.fragment.app;

public class i_2 {
    public final n1_2 operation;
    public boolean completed;

    public i_2(n1_2 operation) { this.operation = operation; }

    /**
     * Only sets a flag, while the real completeSpecialEffect also tells its operation that the
     * effect finished.
     */
    public void b() { completed = true; }
}
