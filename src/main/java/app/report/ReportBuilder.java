/*
 * Holds five untyped slots, `first` to `fifth`, whose meaning is set by whichever constructor
 * filled them; each method then casts the slots to the types it needs. One set of methods reads
 * the slots as builder fields. `buildStack`, `buildEvent` and `buildFrame` check that the required
 * slots are filled, then construct the model object, and `toRequest` assembles `ClientSettings`.
 * Other methods treat the slots as collaborators: `onCancel` reads the fragment-animation layout
 * and `cacheDrawable` reads a `Context` from `first`. The method called must match how the slots
 * were filled. A mismatch fails with a `ClassCastException` or, in the build methods, an
 * `IllegalStateException` naming the missing properties.
 */
package app.report;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.collection.ArraySet;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.i_2;
import androidx.fragment.app.k_2;
import androidx.fragment.app.n1_2;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;

import actions.Action;

import cache.FileCache;

import camera.CameraHost;
import camera.CameraListener;

import images.BitmapWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import model.Event;
import model.EventApp;
import model.EventDevice;
import model.EventExtra;
import model.ExceptionCause;
import model.ExceptionInfo;
import model.Frame;
import model.FrameList;


import remote.RemoteService;

import kotlin.jvm.internal.Intrinsics;

public final class ReportBuilder implements CancellationSignal.OnCancelListener {
    /**
     * Public and untyped, so callers may fill or overwrite any slot directly before calling a
     * method that reads it.
     */
    public Object first;
    public Object second;
    public Object third;

    public Object fourth;

    public Object fifth;

    /**
     * Only mode 4 sets anything: fifth becomes SignInOptions.DEFAULT. Every other mode leaves all
     * five slots null.
     */
    public ReportBuilder(int mode) {
        if (mode != 4) {
            return;
        }
        this.fifth = SignInOptions.DEFAULT;
    }

    /**
     * Expects the slot layout from the constructor taking a view, group, effect info, animation
     * info and operation. The animation is cleared before `endViewTransition` so the parent
     * completes the pending transition of a view that is no longer animating.
     */
    @Override
    public final void onCancel() {
        View view = (View) this.first;
        ViewGroup viewGroup = (ViewGroup) this.second;
        i_2 effectInfo = (i_2) this.third;
        n1_2 operation = (n1_2) this.fourth;
        view.clearAnimation();
        viewGroup.endViewTransition(view);
        effectInfo.b();
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Objects.toString(operation);
        }
    }

    /**
     * Stores the five widgets in argument order; no method shown here reads this layout.
     */
    public ReportBuilder(ViewGroup viewGroup, Button button, View view, TextView textView, TextView textView2) {
        this.first = viewGroup;
        this.second = button;
        this.third = view;
        this.fourth = textView;
        this.fifth = textView2;
    }

    /**
     * Copies the event's parts into the same slots `buildEvent` reads, so `buildEvent` can rebuild
     * an event with equal fields; `extra` may be null because `buildEvent` does not require it.
     */
    public ReportBuilder(Event event) {
        this.first = event.timestamp;
        this.second = event.type;
        this.third = event.app;
        this.fourth = event.device;
        this.fifth = event.extra;
    }

    /**
     * The one `FileCache` in `third` is also handed to the `BitmapWriter` in `fifth`, so both
     * share it; `cacheDrawable` relies on `first` being this `Context`.
     */
    public ReportBuilder(Context context) {
        this.first = context;
        File cacheDir = context.getCacheDir();
        this.second = cacheDir;
        FileCache fileCache = new FileCache();
        this.third = fileCache;
        this.fourth = new Action(23);
        this.fifth = new BitmapWriter(fileCache);
    }

    public ReportBuilder(CameraHost context, String targetPackageName, CameraListener listener) {
        this.first = context;
        this.second = targetPackageName;
        this.third = listener;
        // `fifth` stays null in this layout.
        this.fourth = "CameraUtilsApi1";
    }

    /**
     * `onCancel` reads `first` to `fourth` from this layout; the animation info kept in `fifth` is
     * not read there.
     */
    public ReportBuilder(View view, ViewGroup viewGroup, i_2 effectInfo, k_2 animationInfo, n1_2 operation) {
        this.fifth = animationInfo;
        this.first = view;
        this.second = viewGroup;
        this.third = effectInfo;
        this.fourth = operation;
    }

    /**
     * Needs `Account`, `ArraySet` scopes, two `String`s and `SignInOptions` in slot order; the
     * mode-4 constructor fills only `fifth`, so the other slots must be assigned through the
     * public fields first.
     */
    public final ClientSettings toRequest() {
        Account account = (Account) this.first;
        ArraySet scopes = (ArraySet) this.second;
        String realClientPackageName = (String) this.third;
        String realClientClassName = (String) this.fourth;
        return new ClientSettings(account, scopes, realClientPackageName, realClientClassName, (SignInOptions) this.fifth);
    }

    // Writes the drawable as a PNG into the cache directory unless a file of that name is already there
    public final void cacheDrawable(String fileName, Drawable drawable) {
        // `first` must hold a `Context`, as set by the `Context` constructor.
        Context context = (Context) this.first;
        File cacheDir = context.getCacheDir();
        String absolutePath = cacheDir.getAbsolutePath();
        if (!new File(absolutePath, fileName).exists()) {
            // The bitmap takes the drawable's intrinsic size; a drawable without one reports -1,
            // and `createBitmap` rejects a non-positive size with an `IllegalArgumentException`.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds cover the whole canvas so the drawable fills the bitmap instead of drawing at
            // its old bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            File targetDir = context.getCacheDir();
            // The cache directory is created if absent, since `FileOutputStream` cannot create
            // parent directories.
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            File file = new File(targetDir, fileName);
            FileOutputStream fileOutputStream = null;
            // Write errors are printed and not rethrown, so a failed write can leave no file or a
            // partial one while the caller carries on.
            try {
                fileOutputStream = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is null when opening failed, which leaves nothing to close.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (!FileCache.check(context, fileName)) {
            cacheDrawable(fileName, drawable);
        }
    }

    /**
     * `type` (`first`), `frames` (`third`) and `overflowCount` (`fifth`) are required; `second`
     * and `fourth` may be null.
     */
    public final ExceptionInfo buildStack() {
        // Each missing name is appended with a leading space, so with `first` and `fifth` null the
        // message reads "Missing required properties: type overflowCount".
        String missing = "";
        if (this.first == null) {
            missing = " type";
        }
        if (this.third == null) {
            missing = missing.concat(" frames");
        }
        if (this.fifth == null) {
            missing = Intrinsics.stringPlus(missing, " overflowCount");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // `fifth` must be an `Integer`; another number type such as `Long` fails the cast.
        return new ExceptionInfo((String) this.first, (String) this.second, (FrameList) this.third, (ExceptionCause) this.fourth, (Integer) this.fifth);
    }

    /**
     * Requires `first` to `fourth`; `extra` in `fifth` is optional and passed through as-is, null
     * included.
     */
    public final Event buildEvent() {
        String missing = "";
        if (this.first == null) {
            missing = " timestamp";
        }
        if (this.second == null) {
            missing = missing.concat(" type");
        }
        if (this.third == null) {
            missing = Intrinsics.stringPlus(missing, " app");
        }
        if (this.fourth == null) {
            missing = Intrinsics.stringPlus(missing, " device");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new Event((Long) this.first, (String) this.second, (EventApp) this.third, (EventDevice) this.fourth, (EventExtra) this.fifth);
    }

    /**
     * `third` is not checked, so it may be null; `fourth` must be a `Long` and `fifth` an
     * `Integer`.
     */
    public final Frame buildFrame() {
        String missing = "";
        if (this.first == null) {
            missing = " pc";
        }
        if (this.second == null) {
            missing = missing.concat(" symbol");
        }
        if (this.fourth == null) {
            missing = Intrinsics.stringPlus(missing, " offset");
        }
        if (this.fifth == null) {
            missing = Intrinsics.stringPlus(missing, " importance");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new Frame((Long) this.first, (String) this.second, (String) this.third, (Long) this.fourth, (Integer) this.fifth);
    }

    public ReportBuilder(RemoteService service, AppSettings appSettings, ComponentName componentName) {
        // `first` receives a fresh plain `Object`, distinct for each instance.
        this.first = new Object();
        this.second = service;
        this.third = appSettings;
        this.fourth = componentName;
        this.fifth = null;
    }
}
