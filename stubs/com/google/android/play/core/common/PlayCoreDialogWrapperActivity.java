// Stand-in for com.google.android.play.core.common.PlayCoreDialogWrapperActivity: closes at once.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes at once, where Play Core's activity first launches the pending dialog.
        finish();
    }
}
