// Stand-in for androidx.fragment's MenuProvider registered on a Toolbar (R8 name): a = its
// FragmentManager-side owner, whose s() is dispatchPrepareOptionsMenu-like.
package androidx.fragment.app;

import view.compat.MenuItemProvider;

public class k0_2 implements MenuItemProvider {
    public interface Owner {
        void s();
    }

    public final Owner a;

    public k0_2(Owner a) { this.a = a; }
}
