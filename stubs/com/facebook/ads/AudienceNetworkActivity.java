// Stand-in for com.facebook.ads.AudienceNetworkActivity. Its access$NNN01 statics are the
// accessors through which the activity API calls the Activity superclass methods (no ad shows).
package com.facebook.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Declares no lifecycle overrides, so system calls reach Activity directly; Audience Network's
 * activity forwards them to its AudienceNetworkActivityApi.
 */
public class AudienceNetworkActivity extends Activity {
    public static void access$001(AudienceNetworkActivity a, Bundle b) { a.superOnCreate(b); }
    public static void access$101(AudienceNetworkActivity a) { a.superOnStart(); }
    public static void access$201(AudienceNetworkActivity a) { a.superOnPause(); }
    public static void access$301(AudienceNetworkActivity a) { a.superOnResume(); }
    public static void access$401(AudienceNetworkActivity a) { a.superOnStop(); }
    public static void access$501(AudienceNetworkActivity a, Bundle b) { a.superOnSaveInstanceState(b); }
    public static void access$601(AudienceNetworkActivity a) { a.superFinish(); }
    public static void access$701(AudienceNetworkActivity a) { a.superOnDestroy(); }
    public static void access$801(AudienceNetworkActivity a) { a.superOnBackPressed(); }
    public static void access$901(AudienceNetworkActivity a, Configuration c) { a.superOnConfigurationChanged(c); }
    public static boolean access$1001(AudienceNetworkActivity a, MotionEvent e) { return a.superOnTouchEvent(e); }
    public static void access$1101(AudienceNetworkActivity a, int req, int res, Intent data) { a.superOnActivityResult(req, res, data); }
    public static void access$1201(AudienceNetworkActivity a, String p, FileDescriptor fd, PrintWriter w, String[] args) { a.superDump(p, fd, w, args); }

    private void superOnCreate(Bundle b) { super.onCreate(b); }
    private void superOnStart() { super.onStart(); }
    private void superOnPause() { super.onPause(); }
    private void superOnResume() { super.onResume(); }
    private void superOnStop() { super.onStop(); }
    private void superOnSaveInstanceState(Bundle b) { super.onSaveInstanceState(b); }
    private void superFinish() { super.finish(); }
    private void superOnDestroy() { super.onDestroy(); }
    private void superOnBackPressed() { super.onBackPressed(); }
    private void superOnConfigurationChanged(Configuration c) { super.onConfigurationChanged(c); }
    private boolean superOnTouchEvent(MotionEvent e) { return super.onTouchEvent(e); }
    private void superOnActivityResult(int req, int res, Intent data) { super.onActivityResult(req, res, data); }
    private void superDump(String p, FileDescriptor fd, PrintWriter w, String[] args) { super.dump(p, fd, w, args); }
}
