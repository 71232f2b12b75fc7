/*
 * Exercises library helpers that need no screen, each built directly against Robolectric's
 * framework: draw listeners, an elapsed-time parcelable, window-insets and content-receiving
 * compat wrappers, CoordinatorLayout's layout params, saved state and comparators, a broadcast
 * registrar, an icon file cache, and a factory that picks data loaders. Most tests round-trip a
 * value through a Parcel or run queued work with the main looper before asserting. Where the
 * framework keeps its state private, ReflectionHelpers reads it. The helpers at the end build
 * content payloads, attribute sets, bundles and r_2 objects so that each test states only the
 * values it checks.
 */
package com.rallanor.mxapplocker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapters.FileOpenerAdapter;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import androidx.preference.EditTextPreference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;
import app.report.ReportBuilder;
import broadcast.ReceiverRegistrar;
import com.rallanor.mxapplocker.release.R;
import compat.CompatFactory;
import content.PlatformContentInfo;
import coordinator.CoordinatorBehavior;
import coordinator.LayoutParams;
import coordinator.SavedState;
import coordinator.SortComparator;
import androidx.core.graphics.Insets;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import loader.ListLoader;
import loader.LoaderRegistry;
import loader.ModelSource;
import loader.StreamLoader;
import loader.UriLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.AttributeSetBuilder;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;
import tracing.ElapsedTimer;
import tracing.FirstDrawListener;
import tracing.PreDrawOnceListener;
import view.compat.ContentInfoCompat;
import view.compat.ReceiveContentCompat;
import view.compat.WindowInsetsAnimationCompat;
import view.compat.WindowInsetsCompat;
import view.compat.WindowInsetsCompatImpl;
import widget.ContentReceiver;

/** Library copies with no screen: view helpers, CoordinatorLayout's parts, timing, receivers, caches, loaders. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {

  @Test
  public void firstDrawAndPreDrawListenersRunOnceThenLeave() {
    View view = new View(Testing.app());
    ViewTreeObserver observer = view.getViewTreeObserver();
    List<String> ran = new ArrayList<>();
    // FirstDrawListener is kept in a variable because the test later looks for this exact instance
    // in the observer's list.
    FirstDrawListener firstDraw = new FirstDrawListener(view, () -> ran.add("draw"));
    observer.addOnDrawListener(firstDraw);
    observer.addOnPreDrawListener(new PreDrawOnceListener(view, () -> ran.add("preDraw")));
    // Two full passes prove that each action runs only once even when its listener is dispatched
    // again.
    for (int pass = 0; pass < 2; pass++) {
      observer.dispatchOnPreDraw();
      observer.dispatchOnDraw();
    }
    // The actions are posted rather than run inline, so nothing is recorded until the main looper
    // is idled.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("draw", "preDraw"), ran); // the draw action jumps the queue
    // The pre-draw listener has already left the observer, which is checked through a method the
    // public API hides.
    assertFalse((Boolean) ReflectionHelpers.callInstanceMethod(observer, "hasOnPreDrawListeners"));
    List<?> drawListeners = ReflectionHelpers.getField(observer, "mOnDrawListeners");
    // The draw listener is still registered at this point, because removing it during a draw
    // dispatch is deferred.
    assertTrue(drawListeners.contains(firstDraw));
    observer.dispatchOnGlobalLayout(); // the draw listener leaves on the next layout
    assertFalse(drawListeners.contains(firstDraw));
  }

  @Test
  public void elapsedTimerParcelsAndMeasuresOnElapsedRealtime() {
    Parcel parcel = Parcel.obtain();
    new ElapsedTimer(1_000L, 2_000L, 3_000L).writeToParcel(parcel, 0);
    // The read position has to be rewound to 0 before reading, or createFromParcel would start
    // past the written data.
    parcel.setDataPosition(0);
    ElapsedTimer back = ElapsedTimer.CREATOR.createFromParcel(parcel);
    // The three longs come back in the order they were written: wall, elapsed, uptime.
    assertEquals("1000 2000 3000", back.wallMicros + " " + back.elapsedMicros + " " + back.uptimeMicros);
    ElapsedTimer timer = new ElapsedTimer();
    ShadowSystemClock.advanceBy(Duration.ofMillis(350));
    // The timer measures in microseconds, so advancing the clock by 350 ms reads as 350000.
    assertEquals(350_000L, timer.getElapsedSince());
  }

  @Test
  public void insetsBuilderAndAnimationCompat() {
    WindowInsetsCompatImpl fresh = new WindowInsetsCompatImpl(); // from the platform's CONSUMED insets
    fresh.setStableInsets(Insets.of(0, 24, 0, 0));
    assertEquals(Insets.of(0, 24, 0, 0), fresh.build().impl.stableInsets);

    WindowInsets device = new WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(0, 10, 0, 0)).build();
    WindowInsetsCompatImpl builder = new WindowInsetsCompatImpl(new WindowInsetsCompat(device));
    builder.setInsets(1, Insets.of(0, 24, 0, 0)); // status bars
    builder.setInsets(2, Insets.of(0, 0, 0, 48)); // navigation bars
    WindowInsets platform = builder.build().toWindowInsets();
    // The status-bar inset of 24 replaces the device's system-window top of 10, and the navigation
    // bars supply the bottom.
    assertEquals(24, platform.getSystemWindowInsetTop());
    assertEquals(48, platform.getSystemWindowInsetBottom());

    // The arguments are the type mask, an interpolator left null, and a duration in milliseconds.
    WindowInsetsAnimationCompat animation = new WindowInsetsAnimationCompat(WindowInsets.Type.ime(), null, 200L);
    assertEquals(WindowInsets.Type.ime(), animation.impl.getTypeMask());
    assertEquals(200L, animation.impl.getDurationMillis());
  }

  @Test
  public void receiveContentGoesThroughTheListener() {
    View view = new View(Testing.app());
    List<CharSequence> received = new ArrayList<>();
    String[] types = {"text/*"};
    ReceiveContentCompat.setReceiveContentListener(view, types, (ContentReceiver) (v, payload) -> {
      received.add(payload.impl.getClip().getItemAt(0).getText());
      // Returning null consumes the whole payload, while returning it unchanged hands it back to
      // the caller.
      return "keep".equals(received.get(received.size() - 1).toString()) ? payload : null;
    });
    // The MIME types passed in come back unchanged from the view.
    assertArrayEquals(types, ReceiveContentCompat.getReceiveContentMimeTypes(view));
    assertNull(ReceiveContentCompat.performReceiveContent(view, content("hi")));
    ContentInfoCompat kept = content("keep");
    assertSame(kept, ReceiveContentCompat.performReceiveContent(view, kept));
    assertEquals("[hi, keep]", received.toString());
    ReceiveContentCompat.setReceiveContentListener(view, types, null);
    ContentInfoCompat unheard = content("gone");
    // Once the listener is cleared, the payload is returned as it was and the old listener hears
    // nothing more, so received stays at two.
    assertSame(unheard, ReceiveContentCompat.performReceiveContent(view, unheard));
    assertEquals(2, received.size());
  }

  @Test
  public void coordinatorLayoutParamsReadTheirAttributes() {
    Context context = Testing.app();
    // A behavior name that starts with a dot is resolved relative to the app's package, which is
    // how Marker is found.
    AttributeSet attrs = attrs(".LibraryCopiesTest$Marker").addAttribute(android.R.attr.layout_gravity, "center")
        .addAttribute(R.attr.layout_keyline, "2").addAttribute(R.attr.layout_insetEdge, "bottom")
        .addAttribute(R.attr.layout_dodgeInsetEdges, "top").build();
    LayoutParams params = new LayoutParams(context, attrs);
    assertEquals(Gravity.CENTER, params.gravity);
    // The keyline value is read as a plain integer, and the edge values are mapped to Gravity
    // constants.
    assertEquals(2, params.keyline);
    assertEquals(Gravity.BOTTOM, params.insetEdge);
    assertEquals(Gravity.TOP, params.dodgeInsetEdge);
    // Building the behavior also attaches it to these params, as Marker records.
    assertSame(params, ((Marker) params.behavior).attachedTo);

    AttributeSet missing = attrs("Missing").build();
    RuntimeException error = assertThrows(RuntimeException.class, () -> new LayoutParams(context, missing));
    // A bare name without a dot is prefixed with androidx.coordinatorlayout.widget, and a class
    // that cannot be loaded surfaces as a RuntimeException with that full name.
    assertEquals("Could not inflate Behavior subclass androidx.coordinatorlayout.widget.Missing", error.getMessage());
  }

  @Test
  public void savedStateParcelsChildStates() {
    SavedState state = new SavedState(bundle("root"));
    state.childStates = new SparseArray<>();
    // Keys are put in the order 7 then 3, so the round trip must keep each state under its key and
    // not by position.
    state.childStates.put(7, bundle("seven"));
    state.childStates.put(3, bundle("three"));
    Parcel parcel = Parcel.obtain();
    state.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    SavedState back = SavedState.CREATOR.createFromParcel(parcel);
    assertEquals("root", ((Bundle) back.getSuperState()).getString("v"));
    assertEquals("three", ((Bundle) back.childStates.get(3)).getString("v"));
    assertEquals("seven", ((Bundle) back.childStates.get(7)).getString("v"));
  }

  @Test
  public void sortComparatorKinds() throws Exception {
    View low = new View(Testing.app()), high = new View(Testing.app());
    high.setZ(4f);
    low.setTop(30);
    high.setTop(10);
    assertEquals(1, new SortComparator(0).compare(low, high)); // higher Z first
    assertTrue(new SortComparator(2).compare(low, high) > 0); // smaller top first

    // task fills an r_2 from its three values and gives it a RecyclerView.
    r_2 far = task(false, 1, 9);
    r_2 near = task(false, 1, 2);
    r_2 immediate = task(true, 0, 50);
    r_2 fast = task(false, 5, 50);
    // The bare r_2 gets no RecyclerView from task, and the expected order puts it after the four
    // built ones.
    List<r_2> tasks = new ArrayList<>(Arrays.asList(new r_2(), far, near, fast, immediate));
    tasks.sort(new SortComparator(1)); // with a view, immediate, faster, nearer
    // immediate wins despite a value of 0, fast's 5 beats the two 1s, and near's 2 beats far's 9.
    assertEquals(Arrays.asList(immediate, fast, near, far), tasks.subList(0, 4));
    // The no-parameter constructor compares after the one-parameter one.
    assertTrue(new SortComparator(5).compare(String.class.getConstructor(), String.class.getConstructor(String.class)) > 0);
  }

  @Test
  public void registrarListensOnlyWhileEnabled() {
    Context app = Testing.app();
    List<String> heard = new ArrayList<>();
    ReceiverRegistrar registrar = new ReceiverRegistrar(null, new IntentFilter("test.PING"), app) {
      @Override public void onReceive(Context context, Intent intent) { heard.add(intent.getStringExtra("n")); }
    };
    // This broadcast is sent before the registrar is enabled, so it is never delivered.
    app.sendBroadcast(new Intent("test.PING").putExtra("n", "before"));
    registrar.setEnabled(true);
    // Enabling creates and registers a receiver, and disabling sets it back to null.
    assertNotNull(registrar.receiver);
    app.sendBroadcast(new Intent("test.PING").putExtra("n", "on"));
    // Registered broadcasts are delivered on the main looper, so idling is needed before the next
    // step.
    Testing.idle();
    registrar.setEnabled(false);
    assertNull(registrar.receiver);
    app.sendBroadcast(new Intent("test.PING").putExtra("n", "after"));
    Testing.idle();
    assertEquals(Arrays.asList("on"), heard);
  }

  @Test
  public void iconCacheWritesOnceAndRewritesEmptyFiles() throws Exception {
    Context app = Testing.app();
    ShapeDrawable icon = new ShapeDrawable();
    icon.setIntrinsicWidth(8);
    icon.setIntrinsicHeight(6);
    ReportBuilder cache = new ReportBuilder(app);
    String name = "com.example.png";
    File file = new File(app.getCacheDir(), name);
    cache.cacheDrawable(name, icon);
    // The cached PNG has the drawable's intrinsic size of 8 by 6.
    assertEquals(6, BitmapFactory.decodeFile(file.getPath()).getHeight());

    Files.write(file.toPath(), new byte[] {1});
    cache.cacheDrawable(name, icon); // a usable file stays as it is
    // Only whether the file has content is checked, so a single byte that is not an image is left
    // untouched.
    assertArrayEquals(new byte[] {1}, Files.readAllBytes(file.toPath()));

    new FileOutputStream(file).close();
    cache.cacheDrawable(name, icon); // an empty one is written again
    assertEquals(8, BitmapFactory.decodeFile(file.getPath()).getWidth());
  }

  @Test
  public void compatFactoryBuildsGlideLoadersOpensFilesAndSummarisesText() throws Exception {
    LoaderRegistry registry = new LoaderRegistry();
    StreamLoader assets = new StreamLoader(null), urls = new StreamLoader(null);
    registry.register(Uri.class, AssetFileDescriptor.class, assets);
    registry.register(ModelSource.class, InputStream.class, urls);
    // With 28 the factory wraps the Uri to AssetFileDescriptor loader in a UriLoader, and with 0
    // it wraps the ModelSource to InputStream loader.
    assertSame(assets, ((UriLoader) new CompatFactory(28).createDataFetcher(registry)).delegate);
    assertSame(urls, ((StreamLoader) new CompatFactory(0).createDataFetcher(registry)).delegate);

    CompatFactory files = new CompatFactory(26);
    FileOpenerAdapter opener = (FileOpenerAdapter) ((ListLoader) files.createDataFetcher(registry)).source;
    File file = new File(Testing.app().getCacheDir(), "data.bin");
    Files.write(file.toPath(), new byte[] {4, 2});
    byte[] read = new byte[2];
    // The opener returns a descriptor over the real file, and reading it through a plain stream
    // yields both bytes.
    assertEquals(2, new FileInputStream(opener.opener.openFileDescriptor(file).getFileDescriptor()).read(read));
    assertArrayEquals(new byte[] {4, 2}, read);

    EditTextPreference name = new EditTextPreference(Testing.app());
    // An empty preference is summarised as "Not set", and one with text is summarised by that
    // text.
    assertEquals("Not set", files.provideSummary(name).toString());
    name.setText("Anna");
    assertEquals("Anna", files.provideSummary(name).toString());
  }

  private static ContentInfoCompat content(String text) {
    // The clip holds a single plain-text item, which the listener reads back.
    ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("label", text), ContentInfo.SOURCE_CLIPBOARD).build();
    return new ContentInfoCompat(new PlatformContentInfo(info));
  }

  private static AttributeSetBuilder attrs(String behavior) {
    // Width and height are supplied on every set, so only the behavior name differs between tests.
    return Robolectric.buildAttributeSet().addAttribute(android.R.attr.layout_width, "wrap_content")
        .addAttribute(android.R.attr.layout_height, "wrap_content").addAttribute(R.attr.layout_behavior, behavior);
  }

  private static Bundle bundle(String value) {
    Bundle bundle = new Bundle();
    bundle.putString("v", value);
    return bundle;
  }

  private static r_2 task(boolean immediate, int velocity, int distance) {
    r_2 task = new r_2();
    task.a = immediate;
    task.b = velocity;
    task.c = distance;
    task.d = new RecyclerView(Testing.app());
    return task;
  }

  /** A behavior named in layout_behavior, relative to the app's package. */
  public static final class Marker extends CoordinatorBehavior {
    LayoutParams attachedTo;

    public Marker(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override public void onAttachedToLayoutParams(LayoutParams params) { attachedTo = params; }
  }
}
