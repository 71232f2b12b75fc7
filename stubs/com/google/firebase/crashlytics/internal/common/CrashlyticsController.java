// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsController: its
// backgroundWorker runs submitted work at once and the controller keeps the crashes handed to it
// (nothing is reported anywhere).
package com.google.firebase.crashlytics.internal.common;

import java.util.ArrayList;
import java.util.List;

public class CrashlyticsController {
    public final CrashlyticsBackgroundWorker backgroundWorker = new CrashlyticsBackgroundWorker();
    public final List<Throwable> crashes = new ArrayList<>();
}
