// Stand-in for DefaultSpecialEffectsController.AnimationInfo (R8 name).
package androidx.fragment.app;

public class k_2 extends i_2 {
    public k_2(n1_2 operation) { super(operation); }
}
