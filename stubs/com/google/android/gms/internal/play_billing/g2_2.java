// Stand-in for Play Billing's ImmutableList (R8 name): p = copyOf.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class g2_2 {
    public static List p(List list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
