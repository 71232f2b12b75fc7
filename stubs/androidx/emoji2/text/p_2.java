// Stand-in for dagger.hilt.android.internal.modules.ApplicationContextModule under an R8 name;
// field c is the application context.
package androidx.emoji2.text;

import android.content.Context;

public final class p_2 {
    public final Context c;

    public p_2(Context context) {
        this.c = context;
    }
}
