/*
 * Gives many small callbacks a single Runnable type: the constructor fixes a target and a kind,
 * and every run switches on that kind, casts the target and performs one step, such as
 * invalidating a menu, recreating an activity, sending lifecycle events, cancelling a coroutine
 * job, starting a constraint-tracked worker, writing a queue to preferences, completing a task or
 * starting a penalty timer. The three longer bodies sit in private helpers that read the same
 * target field. No state is kept between runs apart from what branches write into the target, so
 * running an instance again repeats the same branch.
 */
package app.platform;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;

import androidx.activity.m_2;
import androidx.activity.n_2;
import androidx.activity.o_2;
import androidx.lifecycle.j0_2;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.firebase.messaging.SharedPreferencesQueue;
import com.google.firebase.messaging.WithinAppServiceConnection.BindRequest;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.itsxtt.patternlock.PatternLockView;
import com.rallanor.mxapplocker.billing.PaymentsManagerWrapper;
import com.rallanor.mxapplocker.services.WrongAttemptsControllerService;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayDeque;

import kotlinx.coroutines.JobCancellationException;

import receivers.ClickListenerCallback;

import kotlinx.coroutines.JobSupport;
import kotlin.collections.CollectionsKt;

import settings.AppSettings;

import workruntime.WorkManagerInstance;

/**
 * Runs one of several actions chosen by the kind on the target, which must have the type the
 * chosen case casts to, or run throws ClassCastException. Any kind without its own case, 3 and 13
 * included, runs the default branch, so the target must then be an InterstitialAdManager.
 */
public final class MultiTypeRunnable implements Runnable {
    /**
     * Fixed at construction; selects the branch in run.
     */
    public final int kind;
    /**
     * Typed Object so any branch's type fits; each branch casts it at run time.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public MultiTypeRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Clears the running flag, stops the monitor and closes the closeable, all under state.lock,
     * so code that syncs on the same lock sees all three changes together.
     */
    private final void stopAndClose() {
        // The try spans the whole lock block, so a failure from stop or close leaves the lock
        // released before it propagates.
        try {
            closing.CloseableSource state = (closing.CloseableSource) target;
            synchronized (state.lock) {
                state.running = false;
                // stop runs even when there is no closeable; only the close itself is skipped for
                // null.
                state.monitor.stop();
                Closeable closeable = state.closeable;
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (Throwable error) {
            // run cannot declare checked exceptions, so a failure from close is passed on
            // unchecked and unchanged.
            throw rethrow$(error);
        }
    }

    /**
     * Sets worker.f exactly once on every path that does not hand off to the delegate. A missing
     * or empty class name, a null delegate or a missing work spec all set m_2. Unmet constraints
     * set n_2.
     */
    private final void setupAndRunConstraintTrackingWork() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        // A future that is already cancelled is left untouched, and no delegate is created.
        if (!(worker.f.value instanceof futures.CancelledState)) {
            // The class name is read from the input data under the argument key; a non-String
            // value counts as missing.
            Object rawName = worker.getInputData().a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            String workerClassName;
            if (rawName instanceof String) {
                workerClassName = (String) rawName;
            } else {
                workerClassName = null;
            }
            // The returned value is only null-checked and then dropped.
            Intrinsics.checkNotNullExpressionValue(androidx.work.r_2.a(), "get()");
            // Null and an empty name take the same path.
            if (workerClassName == null || workerClassName.length() == 0) {
                int logTag = worklog.WorkLog.TAG;
                futures.SettableResult future = worker.f;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                future.set(new androidx.work.m_2());
            } else {
                // The factory builds the delegate named by the class name; the result is kept in
                // worker.g, which the start step reads again.
                worker.g = worker.getWorkerFactory().a(worker.getApplicationContext(), workerClassName, worker.c);
                if (worker.g == null) {
                    int logTag = worklog.WorkLog.TAG;
                    futures.SettableResult future = worker.f;
                    Intrinsics.checkNotNullExpressionValue(future, "future");
                    future.set(new androidx.work.m_2());
                } else {
                    // The database and trackers used below both come from this instance, obtained
                    // with the application context.
                    WorkManagerInstance workManager = WorkManagerInstance.getInstance(worker.getApplicationContext());
                    workspec.WorkSpecStore workSpecDao = workManager.database.workSpecDao();
                    String workId = worker.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(workId, "id.toString()");
                    // Looked up by the string form of the worker's UUID; null means no stored
                    // spec.
                    workspec.WorkSpecEntry workSpec = workSpecDao.getWorkSpec(workId);
                    if (workSpec == null) {
                        futures.SettableResult future = worker.f;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        int logTag = worklog.WorkLog.TAG;
                        future.set(new androidx.work.m_2());
                    } else {
                        workspec.TrackerSet trackers = workManager.trackers;
                        Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                        constraints.ConstraintsTracker constraintTracker = new constraints.ConstraintsTracker(trackers, worker);
                        // The tracker gets a one-item list holding only this work spec, so the
                        // check below covers this work alone.
                        constraintTracker.replace((Iterable) CollectionsKt.listOf(workSpec));
                        String workIdCheck = worker.getId().toString();
                        Intrinsics.checkNotNullExpressionValue(workIdCheck, "id.toString()");
                        // The check covers only the work spec just given to the tracker.
                        if (constraintTracker.areAllConstraintsMet(workIdCheck)) 
                            {
                                int logTag = worklog.WorkLog.TAG;
                                try {
                                    // The delegate is read again from worker.g and null-checked
                                    // before startWork.
                                    androidx.work.q_2 delegate = worker.g;
                                    Intrinsics.checkNotNull(delegate);
                                    listenable.ListenableResult startFuture = delegate.startWork();
                                    Intrinsics.checkNotNullExpressionValue(startFuture, "delegate!!.startWork()");
                                    // When the delegate started, worker.f is not set here. The
                                    // listener receives the worker and startFuture, and runs on
                                    // the background executor.
                                    startFuture.addListener(new ClickListenerCallback(worker, 10, startFuture), worker.getBackgroundExecutor());
                                } catch (Throwable error) {
                                    int errorTag = worklog.WorkLog.TAG;
                                    // worker.e is read under worker.d, so a change made under the
                                    // same lock cannot slip in between the check and the set.
                                    synchronized (worker.d) {
                                        // A true e reports the failure as n_2, the same result as
                                        // unmet constraints; false reports m_2, the same as a
                                        // missing class.
                                        if (worker.e) {
                                            futures.SettableResult future = worker.f;
                                            Intrinsics.checkNotNullExpressionValue(future, "future");
                                            future.set(new androidx.work.n_2());
                                        } else {
                                            futures.SettableResult future = worker.f;
                                            Intrinsics.checkNotNullExpressionValue(future, "future");
                                            future.set(new androidx.work.m_2());
                                        }
                                    }
                                }
                            } 
                        else {
                            int logTag = worklog.WorkLog.TAG;
                            futures.SettableResult future = worker.f;
                            Intrinsics.checkNotNullExpressionValue(future, "future");
                            future.set(new androidx.work.n_2());
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the whole queue as one string. Each item is followed by the separator, the last one
     * included. For example, items "a" and "b" with "," give "a,b,", and an empty queue gives "".
     */
    private final void syncState() {
        // The target must be a SharedPreferencesQueue; its queue, preferences, key and separator
        // are all read from it.
        SharedPreferencesQueue holder = (SharedPreferencesQueue) target;
        // The deque is iterated while holding its own monitor, so writers that lock the same deque
        // cannot change it mid-loop.
        synchronized ((ArrayDeque) holder.internalQueue) {
            // The editor is opened inside the lock, so the string written matches the queue as the
            // loop saw it.
            SharedPreferences.Editor editor = ((SharedPreferences) holder.sharedPreferences).edit();
            String key = (String) holder.queueName;
            StringBuilder builder = new StringBuilder();
            for (String item : (ArrayDeque<String>) holder.internalQueue) {
                builder.append(item);
                builder.append((String) holder.itemSeparator);
            }
            // commit writes synchronously on the calling thread, while the deque lock is still
            // held.
            editor.putString(key, builder.toString()).commit();
            return;
        }
    }

    /**
     * Every branch returns right after its work, so no case falls through into the next.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            // Kind 0 calls invalidateMenu on the target and nothing else.
            case 0:
                ((n_2) target).invalidateMenu();
                return;
            case 1: {
                m_2 holder = (m_2) target;
                Runnable pending = holder.d;
                // The pending task runs at most once. It is cleared only after it returns, so if
                // it throws, it stays set.
                if (pending != null) {
                    pending.run();
                    holder.d = null;
                }
                return;
            }
            // Kinds 2, 9, 10 and 11 pass the target to a static method of its own class and do
            // nothing more.
            case 2:
                o_2.a((o_2) target);
                return;
            case 4: {
                // The target must be an Activity.
                Activity activity = (Activity) target;
                Object lock = compat.ActivityHelper.lock;
                // A finishing activity is not recreated at all.
                if (!activity.isFinishing()) {
                    // The SDK level is read once and decides between the direct and the reflective
                    // path.
                    int sdk = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    // From API 28 the activity is recreated directly, with no reflection.
                    if (sdk >= Build.VERSION_CODES.P) {
                        Class threadClass = compat.RecreateHelper.activityThreadClass;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class threadClass = compat.RecreateHelper.activityThreadClass;
                        // isOreo covers API 26 and 27.
                        boolean isOreo = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1;
                        Method relaunchMethod = compat.RecreateHelper.relaunchMethod;
                        // The reflective path needs the relaunch method on API 26 and 27, and a
                        // stop method on every API below 28. Otherwise it falls through to a plain
                        // recreate.
                        if (!(isOreo && relaunchMethod == null
                                || compat.RecreateHelper.stopMethodCompat == null && compat.RecreateHelper.stopMethod == null)) {
                            try {
                                // Token and thread are read from the activity through reflected
                                // fields; a failed read throws into the catch, which leads to a
                                // plain recreate.
                                Object token = compat.RecreateHelper.tokenField.get(activity);
                                // If the token or the thread is null, recreated stays false and a
                                // plain recreate follows.
                                if (token != null) {
                                    Object thread = compat.RecreateHelper.threadField.get(activity);
                                    if (thread != null) {
                                        Application application = activity.getApplication();
                                        compat.RecreationCallbacks lifecycleCallback = new compat.RecreationCallbacks(activity);
                                        // The callback is registered before the relaunch starts.
                                        // Both j_2 tasks go to the main handler, and the second is
                                        // posted in finally, so it is queued even when the
                                        // relaunch throws.
                                        application.registerActivityLifecycleCallbacks(lifecycleCallback);
                                        // post always queues, so both tasks run later from the
                                        // main handler's queue, never inside this call.
                                        Handler handler = compat.RecreateHelper.mainHandler;
                                        handler.post(new androidx.appcompat.widget.j_2(lifecycleCallback, token, 2));
                                        // Same test as isOreo: API 26 and 27 invoke the reflected
                                        // relaunch, while lower levels call recreate between the
                                        // two posts.
                                        boolean relaunch = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1;
                                        try {
                                            if (relaunch) {
                                                // Nine arguments with the token first; if they do
                                                // not match the reflected method, invoke throws, the
                                                // finally still posts the second task, and the catch
                                                // leads to a plain recreate.
                                                relaunchMethod.invoke(thread, new Object[] { token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE });
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new androidx.appcompat.widget.j_2(application, lifecycleCallback, 3));
                                        }
                                        // Reached only when the relaunch or the recreate returned
                                        // normally.
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable error) {
                                // falls back to a plain recreate below
                            }
                        }
                    }
                    // Covers every way the reflective path did not finish, including any Throwable
                    // caught above.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 5: {
                j0_2 owner = (j0_2) target;
                j0_2 instance = j0_2.k;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ON_PAUSE is sent only when d is 0, and it sets e first.
                if (owner.d == 0) {
                    owner.e = true;
                    owner.h.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs e, so it is never sent before ON_PAUSE has been recorded. f is set
                // only after the stop event is dispatched.
                if (owner.c == 0 && owner.e) {
                    owner.h.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.f = true;
                }
                return;
            }
            case 6:
                stopAndClose();
                return;
            case 7: {
                CoroutineWorker worker = (CoroutineWorker) target;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                // The coroutine job is cancelled only when the future has already been cancelled.
                // Any other state leaves the job running.
                if (worker.d.value instanceof futures.CancelledState) {
                    JobSupport job = worker.c;
                    // getClass throws NullPointerException when job is null, before cancel is
                    // reached.
                    job.getClass();
                    // The cancellation cause carries the message "Job was cancelled" and the job
                    // itself.
                    job.cancel(new JobCancellationException("Job was cancelled", null, job));
                }
                return;
            }
            case 8:
                setupAndRunConstraintTrackingWork();
                return;
            case 9:
                com.applovin.exoplayer2.a.a_2.b0((com.applovin.exoplayer2.a.a_2) target);
                return;
            case 10:
                com.applovin.exoplayer2.m.a.i_2.a((com.applovin.exoplayer2.m.a.i_2) target);
                return;
            case 11:
                com.applovin.exoplayer2.ui.d_2.a((com.applovin.exoplayer2.ui.d_2) target);
                return;
            case 12: {
                // Nothing runs on this thread: a DispatchTask built from the job is handed to the
                // job's executor.
                scheduling.ScheduledJob job = (scheduling.ScheduledJob) target;
                job.getClass();
                compat.DispatchTask task = new compat.DispatchTask(job, 10);
                ((execution.TaskExecutor) job.executor).execute(task);
                return;
            }
            case 14: {
                com.google.android.gms.common.api.internal.k_2 settleTask = (com.google.android.gms.common.api.internal.k_2) target;
                // c is cleared first, so it is false whichever branch follows.
                settleTask.c = false;
                androidx.customview.widget.ViewDragHelper dragHelper = ((SideSheetBehavior) settleTask.b).i;
                // While the drag helper is still settling, a is called again with the same d.
                // Otherwise s runs only if behavior.h equals 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTask.a(settleTask.d);
                } else {
                    SideSheetBehavior behavior = (SideSheetBehavior) settleTask.b;
                    if (behavior.h == 2) {
                        behavior.s(settleTask.d);
                    }
                }
                return;
            }
            // Kind 15 refreshes the toggle icon with true on every run.
            case 15:
                ((checks.ToggleIconDelegate) target).refreshIcon(true);
                return;
            case 16: {
                checks.DropdownIconDelegate delegate = (checks.DropdownIconDelegate) target;
                boolean popupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.updateIcon(popupShowing);
                // The stored flag matches the popup state as read at the start of this run.
                delegate.dropdownShown = popupShowing;
                return;
            }
            case 17: {
                loading.LoadController controller = (loading.LoadController) target;
                Object lock = loading.LoadController.LOCK;
                controller.refresh(false);
                return;
            }
            case 18:
                syncState();
                return;
            case 19: {
                BindRequest task = (BindRequest) target;
                // The action is read and its value dropped; only the completion below has an
                // effect.
                task.intent.getAction();
                // trySetResult, unlike setResult, does nothing when the task is already complete,
                // so a second run does not throw.
                task.taskCompletionSource.trySetResult(null);
                return;
            }
            case 20: {
                PatternLockView view = (PatternLockView) target;
                int aspect = PatternLockView.B;
                Intrinsics.checkNotNullParameter(view, "this$0");
                view.d();
                return;
            }
            case 21:
                // This kind only null-checks its target and does nothing else.
                Intrinsics.checkNotNullParameter((PaymentsManagerWrapper) target, "this$0");
                return;
            case 22: {
                WrongAttemptsControllerService service = (WrongAttemptsControllerService) target;
                int timeDefault = WrongAttemptsControllerService.defaultAttempts;
                Intrinsics.checkNotNullParameter(service, "this$0");
                // This reading drives the one-minute check; the new timestamp further down reads
                // the clock again.
                long currentTimeMillis = System.currentTimeMillis();
                AppSettings appSettings = service.appSettings;
                // appSettings is re-read and checked before each use; a null value throws the
                // uninitialized-property error, so the throw null after it is never reached.
                if (appSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                    throw null;
                }
                long penaltyMillis;
                // A penalty that started less than 60000 ms (one minute) ago reuses the stored
                // penalty in seconds. For example, 45 gives 45000 ms, and a missing key gives -1,
                // which is -1000 ms.
                if (currentTimeMillis - appSettings.getLong2("lastPenaltyActivatedTimeStamp", 0L) < 60000L) {
                    AppSettings appSettings2 = service.appSettings;
                    if (appSettings2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                        throw null;
                    }
                    // Multiplying by 1000L keeps the arithmetic in long.
                    penaltyMillis = appSettings2.getInt2("lastIncorrectPenalty", -1) * 1000L;
                } else {
                    AppSettings appSettings3 = service.appSettings;
                    if (appSettings3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                        throw null;
                    }
                    // After a minute or more without a penalty, the stored penalty resets to 30 s
                    // and the timer uses 30000 ms.
                    appSettings3.setLastIncorrectPenalty(30);
                    penaltyMillis = 30000L;
                }
                AppSettings appSettings4 = service.appSettings;
                if (appSettings4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                    throw null;
                }
                // The timestamp is rewritten on every run, so each call made within a minute of
                // the last one reuses the stored penalty.
                appSettings4.putLong2("lastPenaltyActivatedTimeStamp", System.currentTimeMillis());
                // The timer gets the penalty length and the service; e.g. a run 20 s after one
                // that stored 30 starts a 30000 ms timer, and a run after 90 s resets the stored
                // value to 30 and also uses 30000 ms.
                new timers.PenaltyTimer(penaltyMillis, service).start();
                return;
            }
            default: {
                // The default branch's target must be an InterstitialAdManager.
                app.ads.InterstitialAdManager manager = (app.ads.InterstitialAdManager) target;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                MaxInterstitialAd interstitialAd = manager.appLovinAd;
                // No ad is loaded while interstitialAd is null.
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                return;
            }
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
