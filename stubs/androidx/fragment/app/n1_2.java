// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation (R8 name).
package androidx.fragment.app;

public class n1_2 {
}
