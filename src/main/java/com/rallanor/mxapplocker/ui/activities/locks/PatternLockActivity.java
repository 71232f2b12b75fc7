/*
 * Pattern variant of BaseLockActivity: it names its lock type, supplies its layout and turns each
 * finished pattern into a string credential. The pattern view is looked up and given its listener
 * on the first resetInput call only, so later calls just enable or disable it. On completion every
 * cell id is appended in draw order and the result goes to onCredentialEntered.
 */
package com.rallanor.mxapplocker.ui.activities.locks;

import com.itsxtt.patternlock.PatternLockView;
import com.rallanor.mxapplocker.release.R;

import java.util.ArrayList;

import app.lock.BaseLockActivity;

/** Pattern lock screen: a drawn pattern is the joined cell numbers, e.g. "0124". */
public class PatternLockActivity extends BaseLockActivity {
    public PatternLockView patternLockView;

    @Override
    protected String lockType() {
        return "Pattern";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_pattern_lock;
    }

    @Override
    protected void resetInput(boolean enabled) {
        if (patternLockView == null) {
            patternLockView = findViewById(R.id.patternLockView);
            // Installed once, behind the null check, so repeated resets never stack listeners.
            patternLockView.setOnPatternListener(new PatternLockView.OnPatternListener() {
                @Override
                public void onStarted() {
                }

                @Override
                public void onProgress(ArrayList<Integer> ids) {
                }

                @Override
                public boolean onComplete(ArrayList<Integer> ids) {
                    StringBuilder pattern = new StringBuilder();
                    // Ids are appended with no separator; for example, cells 3, 4, 5 and 8 give
                    // 3458.
                    for (int id : ids) {
                        pattern.append(id);
                    }
                    onCredentialEntered(pattern.toString());
                    return true;
                }
            });
        }
        patternLockView.setEnabled(enabled);
    }
}
