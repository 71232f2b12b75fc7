// Stand-in for ActivityComponentManager under its R8 name; b() is generatedComponent().
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    public Object b() {
        return generatedComponent();
    }
}
