/*
 * Bundles many small adapters into one class: the kind field picks the role an instance plays, and
 * target holds the one object that role works on. Most methods cast target to the type they
 * expect, so a method that does not match how the instance was built throws ClassCastException.
 * The roles seen here include a buffer pool capped at ten entries over a queue, and getters for
 * notification values over a copied Bundle. Others forward crashes to a controller's background
 * worker, route measurement logs, store deferred events, turn a trace into a proto, forward menu
 * callbacks, copy a stream into a file, create loaders and pass ad activity lifecycle calls
 * through.
 */
package app.platform;

import android.content.ClipDescription;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;

import widget.Toolbar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.n1_2;
import androidx.appcompat.widget.n_2;
import androidx.fragment.app.k0_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.impl.WorkDatabase;

import bufferpool.PooledBuffer;

import cache.LoaderCache;


import com.bumptech.glide.load.data.AssetPathFetcher;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsUncaughtExceptionHandler;
import com.google.firebase.crashlytics.internal.common.UncaughtCrashTask;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import compat.ContentRecord;

import config.CacheConfig;

import content.InputContentImpl;



import encode.DataEncoder;
import encode.EncodeOptions;

import androidx.core.provider.FontsContractCompat;

import tracing.ElapsedTimer;



import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.Fetcher;
import loader.ListLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;

import view.compat.MenuItemProvider;

import measurement.Flags;
import measurement.LogChannel;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;
import measurement.MeasurementStorage;
import measurement.Scheduler;
import measurement.ScionComponent;

import org.json.JSONArray;
import org.json.JSONException;

import pool.MixPanelHelper;

import profile.FileOpener;

import registry.TypedHolder;


import kotlin.jvm.internal.Intrinsics;

import typeface.StyleExtractor;

import urlloader.CachedUrlLoader;

public final class MultiTypeHandler
  implements n1_2, MenuPresenter.Callback, MenuBuilder.Callback, StyleExtractor, FileOpener, Fetcher, AssetFetcherFactory, DataEncoder, AudienceNetworkActivityApi, CrashlyticsUncaughtExceptionHandler.CrashListener, ObjectConstructor
{
  public static volatile MultiTypeHandler instance;
  /**
   * Picks the role; only the switches in onMenuModeChange, onMenuItemSelected, createDelegate and
   * the int-only constructor read it, and the other methods go by target alone.
   */
  public int kind;
  /**
   * The object the current role works on; its runtime type must match the cast in each method
   * called, for example a Queue for the buffer pool or a Bundle for the notification getters.
   */
  public Object target;
  
  /**
   * Sets up kind 11 around a work database; Intrinsics throws at once when the database is null.
   */
  public MultiTypeHandler(WorkDatabase paramWorkDatabase)
  {
    this.kind = 11;
    Intrinsics.checkNotNull(paramWorkDatabase, "workDatabase");
    this.target = paramWorkDatabase;
  }
  
  /**
   * True only when the value is exactly "1" under the short "gcm.n.e" key or under the long form
   * that the replace call makes; a missing key or any other text gives false.
   */
  public static boolean isEnabledFlag(Bundle paramBundle)
  {
    return ("1".equals(paramBundle.getString("gcm.n.e"))) || ("1".equals(paramBundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))));
  }
  
  // Computes the key without its prefix; the result is not used.
  public static void stripPrefix(String paramString)
  {
    if (paramString.startsWith("gcm.n.")) {
      paramString.substring(6);
    }
  }
  
  /**
   * Takes a pooled buffer or, when the pool is empty, makes a new one, so the caller never gets
   * null. It locks the queue itself, the same monitor that releaseBuffer uses.
   */
  public final PooledBuffer acquireBuffer()
  {
    synchronized ((Queue) this.target)
    {
      PooledBuffer localBuffer = (PooledBuffer)((Queue)this.target).poll();
      if (localBuffer == null) {
        localBuffer = new PooledBuffer();
      }
      return localBuffer;
    }
  }
  
  /**
   * Takes a buffer back only while the pool holds fewer than 10: the tenth return finds size 9 and
   * is kept, and any later one finds size 10 and is dropped, so the pool never grows past 10.
   */
  public final void releaseBuffer(PooledBuffer paramBuffer)
  {
    synchronized ((Queue) this.target)
    {
      if (((Queue)this.target).size() < 10) {
        ((Queue)this.target).offer(paramBuffer);
      }
      return;
    }
  }
  
  /**
   * Notes the crash time and submits an UncaughtCrashTask to the controller's background worker.
   * It then blocks until that task ends, even on the main thread, so crash handling finishes
   * before this method returns. Errors from the wait are swallowed. All of this runs under the
   * controller's monitor, so crashes arriving at the same time are handled one by one.
   */
  public final void onUncaughtException(SettingsProvider paramSettingsProvider, Thread paramThread, Throwable paramThrowable)
  {
    CrashlyticsController localController = (CrashlyticsController) target;
    synchronized (localController)
    {
      Objects.toString(paramThrowable);
      paramThread.getName();
      Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
      long l = System.currentTimeMillis();
      Task localTask = localController.backgroundWorker.submit(new UncaughtCrashTask(localController, l, paramThrowable, paramThread, paramSettingsProvider));
      try
      {
        Utils.awaitEvenIfOnMainThread(localTask);
      }
      catch (Exception localException) {}
      return;
    }
  }
  
  /**
   * Returns a copy that keeps only "from" and keys starting with "google.c.a."; for example {from,
   * google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}. Removing keys from the copy while
   * walking the original's key set leaves the source untouched and does not disturb the iterator.
   */
  public final Bundle filterBundle()
  {
    Bundle localBundle1 = new Bundle((Bundle)this.target);
    Bundle localBundle2 = (Bundle)this.target;
    Iterator localIterator = localBundle2.keySet().iterator();
    while (localIterator.hasNext())
    {
      String str = (String)localIterator.next();
      boolean bool1;
      if ((!str.startsWith("google.c.a.")) && (!str.equals("from"))) {
        bool1 = false;
      } else {
        bool1 = true;
      }
      if (!bool1) {
        localBundle1.remove(str);
      }
    }
    return localBundle1;
  }
  
  /**
   * Picks a logger channel from a level that starts at 1: 1 is debug, 2 is error, 4 is info, 5 is
   * warning and anything else, 3 included, is verbose. For error and warning, paramBoolean1 picks
   * the plain channel; otherwise paramBoolean2 false picks the monitor channel and true the
   * service channel.
   */
  public final void dispatchLog(int paramInt1, String paramString, List paramList, boolean paramBoolean1, boolean paramBoolean2)
  {
    LogChannel localChannel;
    MeasurementLogger localLogger;
    switch (paramInt1 - 1)
    {
    default: 
      localLogger = ((MeasurementHost)((ScionComponent)this.target).owner).logger;
      MeasurementHost.checkComponent(localLogger);
      localChannel = localLogger.verbose;
      break;
    case 4: 
      if (paramBoolean1)
      {
        localLogger = ((MeasurementHost)((ScionComponent)this.target).owner).logger;
        MeasurementHost.checkComponent(localLogger);
        localChannel = localLogger.warning;
      }
      else if (!paramBoolean2)
      {
        localLogger = ((MeasurementHost)((ScionComponent)this.target).owner).logger;
        MeasurementHost.checkComponent(localLogger);
        localChannel = localLogger.warningMonitor;
      }
      else
      {
        localLogger = ((MeasurementHost)((ScionComponent)this.target).owner).logger;
        MeasurementHost.checkComponent(localLogger);
        localChannel = localLogger.warningService;
      }
      break;
    case 3: 
      localLogger = ((MeasurementHost)((ScionComponent)this.target).owner).logger;
      MeasurementHost.checkComponent(localLogger);
      localChannel = localLogger.info;
      break;
    case 1: 
      if (paramBoolean1)
      {
        localLogger = ((MeasurementHost)((ScionComponent)this.target).owner).logger;
        MeasurementHost.checkComponent(localLogger);
        localChannel = localLogger.error;
      }
      else if (!paramBoolean2)
      {
        localLogger = ((MeasurementHost)((ScionComponent)this.target).owner).logger;
        MeasurementHost.checkComponent(localLogger);
        localChannel = localLogger.errorMonitor;
      }
      else
      {
        localLogger = ((MeasurementHost)((ScionComponent)this.target).owner).logger;
        MeasurementHost.checkComponent(localLogger);
        localChannel = localLogger.errorService;
      }
      break;
    case 0: 
      localLogger = ((MeasurementHost)((ScionComponent)this.target).owner).logger;
      MeasurementHost.checkComponent(localLogger);
      localChannel = localLogger.debug;
    }
    // The list size picks the overload; the first element goes before the message and the rest
    // after it. An empty list, or one with more than three items, logs the message alone.
    switch (paramList.size())
    {
    default: 
      localChannel.logMessage(paramString);
      return;
    case 3: 
      localChannel.logWithThreeArgs(paramList.get(0), paramString, paramList.get(1), paramList.get(2));
      return;
    case 2: 
      localChannel.logWithTwoArgs(paramList.get(0), paramString, paramList.get(1));
      return;
    case 1: 
      localChannel.logWithArg(paramList.get(0), paramString);
    }
  }
  
  /**
   * Must run on the measurement worker thread, which the scheduler checks. The bundle is encoded
   * as a relative URI: the origin is the path, with "auto" used when it is empty, and each entry
   * is a query parameter. For example, origin "" with {a=1} gives "auto?a=1". That string and the
   * current time are saved as the deferred event.
   */
  public final void storeEventParams(Bundle paramBundle, String paramString)
  {
    Scheduler localScheduler = ((MeasurementHost)target).scheduler;
    MeasurementHost.checkComponent(localScheduler);
    localScheduler.checkOnWorkerThread();
    // A blocked host stores nothing and leaves any earlier deferred event as it was.
    if (((MeasurementHost)target).isBlocked()) {
      return;
    }
    String localParams;
    // An empty bundle yields null params, which the emptiness check below turns into an early
    // return.
    if (paramBundle.isEmpty()) {
      localParams = null;
    } else {
      if (true == paramString.isEmpty()) {
        paramString = "auto";
      }
      Uri.Builder localBuilder = new Uri.Builder();
      localBuilder.path(paramString);
      Iterator localIterator = paramBundle.keySet().iterator();
      while (localIterator.hasNext())
      {
        String str = (String)localIterator.next();
        localBuilder.appendQueryParameter(str, paramBundle.getString(str));
      }
      localParams = localBuilder.build().toString();
    }
    if (TextUtils.isEmpty(localParams)) {
      return;
    }
    MeasurementStorage localStorage = ((MeasurementHost)target).storage;
    MeasurementHost.checkStorage(localStorage);
    localStorage.deferredEventParams.setValue(localParams);
    MeasurementStorage localTimestampStorage = ((MeasurementHost)target).storage;
    MeasurementHost.checkStorage(localTimestampStorage);
    ((MeasurementHost)target).clock.getClass();
    // This is the time that isSessionExpired later measures against the TTL.
    long l = System.currentTimeMillis();
    localTimestampStorage.deferredEventTimestamp.setValue(l);
  }
  
  public final boolean hasStoredTimestamp()
  {
    MeasurementStorage localStorage = ((MeasurementHost)target).storage;
    MeasurementHost.checkStorage(localStorage);
    // Any positive timestamp counts as a stored deferred event; zero or less means none.
    return localStorage.deferredEventTimestamp.getValue() > 0L;
  }
  
  /**
   * True only when an event was stored and more than the DEFERRED_EVENT_TTL value has passed
   * since, both in currentTimeMillis units. For example, stored at 1000, now 5000 and TTL 3000
   * gives 4000 > 3000, so it has expired; a gap equal to the TTL has not.
   */
  public final boolean isSessionExpired()
  {
    if (!hasStoredTimestamp()) {
      return false;
    }
    ((MeasurementHost)target).clock.getClass();
    long l = System.currentTimeMillis();
    MeasurementStorage localStorage = ((MeasurementHost)target).storage;
    MeasurementHost.checkStorage(localStorage);
    return l - localStorage.deferredEventTimestamp.getValue() > ((MeasurementHost)target).config.getLong(null, Flags.DEFERRED_EVENT_TTL);
  }
  
  /**
   * Builds a TraceMetric from the trace's name, start wall time, counters, attributes and
   * sessions. Duration is end minus start in elapsed micros, so start 1000 and end 4500 give 3500.
   * Each subtrace is converted by recursion through a new handler of kind 28, so the proto nests
   * as deep as the traces do.
   */
  public final TraceMetric toProto()
  {
    TraceMetric.Builder localBuilder = TraceMetric.newBuilder();
    localBuilder.setName(((Trace)this.target).name);
    localBuilder.setStartTime(((Trace)this.target).startTime.wallMicros);
    Object localObject1 = (Trace)this.target;
    Object localObject2 = ((Trace)localObject1).startTime;
    localObject1 = ((Trace)localObject1).endTime;
    ((ElapsedTimer)localObject2).getClass();
    localBuilder.setDuration(((ElapsedTimer)localObject1).elapsedMicros - ((ElapsedTimer)localObject2).elapsedMicros);
    Iterator localIterator = ((Trace)this.target).counterNameToCounterMap.values().iterator();
    while (localIterator.hasNext())
    {
      localObject2 = (Counter)localIterator.next();
      localObject1 = ((Counter)localObject2).name;
      long l = ((Counter)localObject2).count.get();
      ((String)localObject1).getClass();
      // copyOnWrite gets the builder's message ready before the direct map edit after it; the same
      // pair of steps is used for attributes and sessions.
      localBuilder.copyOnWrite();
      ((Map)TraceMetric.mutableCounters((TraceMetric)localBuilder.instance)).put(localObject1, Long.valueOf(l));
    }
    localObject1 = ((Trace)this.target).subtraces;
    if (!((List)localObject1).isEmpty())
    {
      localObject1 = ((ArrayList)localObject1).iterator();
      while (((Iterator)localObject1).hasNext())
      {
        localObject2 = (Trace)((Iterator)localObject1).next();
        localBuilder.addSubtrace(new MultiTypeHandler((Trace)localObject2, 28).toProto());
      }
    }
    localObject1 = ((Trace)this.target).getAttributes();
    localBuilder.copyOnWrite();
    ((Map)TraceMetric.mutableCustomAttributes((TraceMetric)localBuilder.instance)).putAll((Map)localObject1);
    localObject1 = (Trace)this.target;
    // Sessions are copied under the lock on sessions with nulls dropped. The proto conversion then
    // runs outside the lock on that snapshot.
    synchronized (((Trace)localObject1).sessions)
    {
      localObject2 = new ArrayList();
      Iterator localIterator1 = ((List)((Trace)localObject1).sessions).iterator();
      while (localIterator1.hasNext())
      {
        PerfSession localSession = (PerfSession)localIterator1.next();
        if (localSession != null) {
          ((ArrayList)localObject2).add(localSession);
        }
      }
      localObject2 = Collections.unmodifiableList((List<?>)localObject2);
    }
    // buildAndSort may return null, in which case no sessions are added.
    localObject1 = PerfSession.buildAndSort((List)localObject2);
    if (localObject1 != null)
    {
      localObject1 = Arrays.asList((Object[])localObject1);
      localBuilder.copyOnWrite();
      TraceMetric.addAllSessions((TraceMetric)localBuilder.instance, (List)localObject1);
    }
    return (TraceMetric)localBuilder.build();
  }

  @Override
  public final int getMeasuredSize(final Object obj) {
    // obj must be a FontInfo; its weight is returned.
    return ((FontsContractCompat.FontInfo)obj).getWeight();
  }

  @Override
  public final void onCloseMenu(final MenuBuilder menu, final boolean b) {
    // Closing a submenu also closes its root menu; the event is then passed to the presenter's
    // callback if one is set.
    if (menu instanceof SubMenuBuilder) {
      menu.getRootMenu().close(false);
    }
    final MenuPresenter.Callback g = ((n_2) this.target).g;
    if (g != null) {
      g.onCloseMenu(menu, b);
    }
  }

  public final boolean getBooleanValue(final String s) {
    // True for "1" or for "true" in any letter case; a missing key gives null here, which
    // parseBoolean treats as false.
    final String bundleString = this.getBundleString(s);
    return "1".equals(bundleString) || Boolean.parseBoolean(bundleString);
  }

  @Override
  public final boolean isVisibleItem(final Object obj) {
    // obj must be a FontInfo; its italic flag is returned.
    return ((FontsContractCompat.FontInfo)obj).isItalic();
  }

  public final short getShortAt(final int n) {
    // Reads a big-endian short at absolute index n, or returns -1 when fewer than two bytes remain
    // past n. With position 0 and limit 10, n=8 reads bytes 8 and 9, while n=9 gives -1.
    return (((ByteBuffer)this.target).remaining() - n < 2) ? -1 : ((ByteBuffer)this.target).getShort(n);
  }

  @Override
  public final boolean writeStreamToFile(final Object o, final File file, final EncodeOptions options) {
    final InputStream inputStream = (InputStream)o;
    final byte[] array = (byte[]) ((MixPanelHelper)this.target).get(65536, byte[].class);
    OutputStream outputStream = null;
    try {
      outputStream = new FileOutputStream(file);
      while (true) {
        final int read = inputStream.read(array);
        if (read == -1) {
          break;
        }
        outputStream.write(array, 0, read);
      }
      outputStream.close();
      return true;
    }
    catch (IOException ex) {
      Log.isLoggable("StreamEncoder", Log.DEBUG);
      return false;
    }
    finally {
      // The stream is closed again here on every path, also after a successful write.
      if (outputStream != null) {
        try {
          outputStream.close();
        }
        catch (IOException ex) {
        }
      }
      ((MixPanelHelper)this.target).put(array);
    }
  }

  @Override
  public final void setResult(final int resultCode, final Object packagePermissionInfo) {
    // Only the result code reaches the receiver; for codes 6, 7 and 8 the second argument must be
    // a Throwable or the cast throws.
    if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
      final Throwable t = (Throwable)packagePermissionInfo;
    }
    ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
  }

  @Override
  public final boolean onOpenSubMenu(final MenuBuilder menu) {
    final n_2 presenter = (n_2) this.target;
    // Returns false when menu is the same object the presenter holds in e. Otherwise menu must be
    // a SubMenuBuilder: its item id is saved on the presenter and the presenter's callback
    // decides, with false when there is none.
    if (menu == presenter.e) {
      return false;
    }
    presenter.A = ((SubMenuBuilder)menu).getItem().getItemId();
    final MenuPresenter.Callback g = presenter.g;
    return g != null && g.onOpenSubMenu(menu);
  }

  @Override
  public final void onMenuModeChange(final MenuBuilder menu) {
    // Only kind 5, whose target is a toolbar, reacts; every other kind ignores the call.
    switch (this.kind) {
      default: {
        return;
      }
      case 5: {
        final n_2 v = ((Toolbar) this.target).c.v;
        // When v is null or v.m() is false, each provider in the list is notified. The
        // copy-on-write list's iterator walks a snapshot, so providers added or removed meanwhile
        // do not upset the loop.
        if (!(v != null && v.m())) {
          final Iterator<MenuItemProvider> iterator = ((CopyOnWriteArrayList<MenuItemProvider>) ((Toolbar) this.target).I.b).iterator();
          while (iterator.hasNext()) {
            ((k0_2)iterator.next()).a.s();
          }
        }
        final MenuBuilder.Callback q = ((Toolbar) this.target).Q;
        if (q != null) {
          q.onMenuModeChange(menu);
        }
      }
    }
  }

  @Override
  public final boolean onMenuItemSelected(final MenuBuilder menu, final MenuItem menuItem) {
    // Kind 5 forwards to the toolbar's callback and returns false when there is none. Every other
    // kind casts target to NavigationView and always returns false.
    switch (this.kind) {
      default: {
        ((NavigationView)this.target).getClass();
        return false;
      }
      case 5: {
        final MenuBuilder.Callback q = ((Toolbar) this.target).Q;
        return q != null && q.onMenuItemSelected(menu, menuItem);
      }
    }
  }

  /**
   * Parses the value as a decimal int: "12" gives 12, while "1.5", an empty value or a missing key
   * give null.
   */
  public final Integer getIntegerValue(final String s) {
    final String bundleString = this.getBundleString(s);
    if (!TextUtils.isEmpty(bundleString)) {
      try {
        return Integer.parseInt(bundleString);
      }
      catch (NumberFormatException ex) {
        stripPrefix(s);
      }
    }
    return null;
  }

  /**
   * Returns null when the value is missing, empty or not valid JSON array text.
   */
  public final JSONArray getJsonArray(final String s) {
    final String bundleString = this.getBundleString(s);
    if (!TextUtils.isEmpty(bundleString)) {
      try {
        return new JSONArray(bundleString);
      }
      catch (JSONException ex) {
        stripPrefix(s);
      }
    }
    return null;
  }

  /**
   * Needs exactly three elements: a color string for Color.parseColor, then two values read with
   * optInt, which gives 0 for non-numbers. For example ["#FF0000", 100, 200] gives {0xFFFF0000,
   * 100, 200}. A wrong length or an unknown color string gives null.
   */
  public final int[] getLightSettings() {
    final JSONArray jsonArray = this.getJsonArray("gcm.n.light_settings");
    if (jsonArray == null) {
      return null;
    }
    final int[] array = new int[3];
    try {
      if (jsonArray.length() != 3) {
        throw new JSONException("lightSettings don't have all three fields");
      }
      final int optInt = Color.parseColor(jsonArray.optString(0));
      // Color.BLACK is rejected and, like any parse failure, ends in null.
      if (optInt != Color.BLACK) {
        array[0] = optInt;
        array[1] = jsonArray.optInt(1);
        array[2] = jsonArray.optInt(2);
        return array;
      }
      throw new IllegalArgumentException("Transparent color is invalid");
    }
    catch (JSONException ex) {
      jsonArray.toString();
    }
    catch (IllegalArgumentException ex2) {
      jsonArray.toString();
      final String message = ex2.getMessage();
    }
    return null;
  }

  /**
   * Uses the Android-specific link and falls back to the generic one only when the first is
   * missing or empty; null when both are.
   */
  public final Uri getLinkUri() {
    String s;
    final String bundleString = s = this.getBundleString("gcm.n.link_android");
    if (TextUtils.isEmpty(bundleString)) {
      s = this.getBundleString("gcm.n.link");
    }
    if (!TextUtils.isEmpty(s)) {
      return Uri.parse(s);
    }
    return null;
  }

    @Override
    public final Object construct() {
        final Type target = (Type) this.target;
        if (!(target instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
        }
        final Type type2 = ((ParameterizedType) target).getActualTypeArguments()[0];
        if (type2 instanceof Class) {
            return EnumSet.noneOf((Class)type2);
        }
        throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
    }

  /**
   * Each element of the key + "_loc_args" array becomes a string through optString; null comes
   * back only when that array is missing, empty or not valid.
   */
  public final Object[] getLocalizedArgs(final String s) {
    final JSONArray jsonArray = this.getJsonArray(s.concat("_loc_args"));
    if (jsonArray == null) {
      return null;
    }
    final int length = jsonArray.length();
    final String[] array = new String[length];
    for (int i = 0; i < length; ++i) {
      array[i] = jsonArray.optString(i);
    }
    return array;
  }

  @Override
  public final LoaderFactory createDelegate(final LoaderRegistry loaderRegistry) {
    switch (this.kind) {
      default: {
        return new CachedUrlLoader((LoaderCache)this.target);
      }
      case 15: {
        return new ListLoader((TypedHolder)this.target, 1);
      }
      case 14: {
        return new AssetLoader((AssetManager)this.target, this);
      }
    }
  }

  public final String getLocKey(final String s) {
    return this.getBundleString(s.concat("_loc_key"));
  }

  /**
   * Text is resolved in order. A non-empty literal value under s2 wins; otherwise the s2 +
   * "_loc_key" value names a string resource in package s, formatted with the s2 + "_loc_args"
   * array when that exists. Null comes back when there is no key, when the resource lookup returns
   * 0, or when the format needs more arguments than were given.
   */
  public final String getLocalizedString(final Resources resources, final String s, final String s2) {
    final String bundleString = this.getBundleString(s2);
    if (!TextUtils.isEmpty(bundleString)) {
      return bundleString;
    }
    final String locKey = this.getLocKey(s2);
    if (TextUtils.isEmpty(locKey)) {
      return null;
    }
    final int identifier = resources.getIdentifier(locKey, "string", s);
    if (identifier == 0) {
      stripPrefix(s2.concat("_loc_key"));
      return null;
    }
    final Object[] localizedArgs = this.getLocalizedArgs(s2);
    if (localizedArgs == null) {
      return resources.getString(identifier);
    }
    try {
      return resources.getString(identifier, localizedArgs);
    }
    catch (MissingFormatArgumentException ex) {
      stripPrefix(s2);
      Arrays.toString(localizedArgs);
      return null;
    }
  }

  public final Set snapshotSet() {
    // The unmodifiable wrapper is a view of the live set, so later changes to the set show through
    // it.
    synchronized ((Set) this.target) {
      return Collections.unmodifiableSet((Set<?>)(Set)this.target);
    }
  }

  // Falls back to the long "gcm.notification." form of a "gcm.n." key when only that one is present.
  public final String getBundleString(String replace) {
    // The short key still wins when it is present; the result is null when neither form exists or
    // when the value is not a string.
    final Bundle bundle = (Bundle) this.target;
    if (!bundle.containsKey(replace) && replace.startsWith("gcm.n.")) {
      String alternate;
      if (!replace.startsWith("gcm.n.")) {
        alternate = replace;
      }
      else {
        alternate = replace.replace("gcm.n.", "gcm.notification.");
      }
      if (((Bundle) this.target).containsKey(alternate)) {
        replace = alternate;
      }
    }
    return bundle.getString(replace);
  }

  /**
   * Needs at least two entries, each read with optLong, so a non-number becomes 0. For example [0,
   * 250, 100] gives {0, 250, 100}, while [] or [500] give null.
   */
  public final long[] getVibrateTimings() {
    final JSONArray jsonArray = this.getJsonArray("gcm.n.vibrate_timings");
    if (jsonArray == null) {
      return null;
    }
    try {
      if (jsonArray.length() <= 1) {
        throw new JSONException("vibrateTimings have invalid length");
      }
      final int length = jsonArray.length();
      final long[] array = new long[length];
      for (int i = 0; i < length; ++i) {
        array[i] = jsonArray.optLong(i);
      }
      return array;
    }
    catch (NumberFormatException ex) {
    }
    catch (JSONException ex2) {}
    jsonArray.toString();
    return null;
  }

  /**
   * Nothing is checked here: the caller must pair kind with a target of the type that the role's
   * methods cast to.
   */
  public MultiTypeHandler(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Creates the target the kind needs: a holder that points back at this handler for 15, a
   * LoaderCache with a null config for 17, an empty ArrayDeque for 13 and 2, and an empty HashSet
   * for every other kind. The deques fit the buffer pool methods and the HashSet fits snapshotSet.
   */
  public MultiTypeHandler(final int kind) {
    this.kind = kind;
    switch (kind) {
      case 15: {
        this.target = new TypedHolder(this, 13);
        return;
      }
      case 17: {
        this.target = new LoaderCache((CacheConfig) null);
        return;
      }
      case 13: {
        this.target = new ArrayDeque();
        return;
      }
      case 2: {
        this.target = new ArrayDeque();
        return;
      }
      default: {
        this.target = new HashSet();
      }
    }
  }

  public MultiTypeHandler(final Bundle bundle) {
    // Copies the bundle so that later changes by the caller do not reach the getters; null is
    // rejected before any copy is made.
    this.kind = 27;
    if (bundle == null) {
      throw new NullPointerException("data");
    }
    this.target = new Bundle(bundle);
  }

  public MultiTypeHandler(final Uri uri, final ClipDescription clipDescription, final Uri uri2) {
    this.kind = 8;
    // From API 25 (N_MR1) on, the platform-backed content record is used; older devices get the
    // compat record.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      this.target = new InputContentImpl(uri, clipDescription, uri2);
      return;
    }
    this.target = new ContentRecord(uri, clipDescription, uri2, 5, 0);
  }

  /**
   * Wraps the array big-endian without copying it and sets the limit, so getShortAt sees only the
   * first limit bytes. A limit above the array length or below zero makes ByteBuffer throw
   * IllegalArgumentException.
   */
  public MultiTypeHandler(final byte[] array, final int limit) {
    this.kind = 18;
    this.target = (ByteBuffer) ByteBuffer.wrap(array).order(ByteOrder.BIG_ENDIAN).limit(limit);
  }

  public MultiTypeHandler(final MaterialButtonToggleGroup materialButtonToggleGroup) {
    // Shorthand for the general constructor with kind 22.
    this(materialButtonToggleGroup, 22);
  }

  @Override
  public final AssetPathFetcher createDataFetcher(final AssetManager assetManager, final String s) {
    // Each call returns a new AssetPathFetcher for the given asset path.
    return new AssetPathFetcher(assetManager, s, 1);
  }

  @Override
  public final void dump(final String s, final FileDescriptor fileDescriptor, final PrintWriter printWriter, final String[] array) {
    AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.target, s, fileDescriptor, printWriter, array);
  }

  @Override
  public final void finish(final int n) {
    AudienceNetworkActivity.access$601((AudienceNetworkActivity)this.target);
  }

  @Override
  public final void onActivityResult(final int n, final int n2, final Intent intent) {
    AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, n, n2, intent);
  }

  @Override
  public final void onBackPressed() {
    AudienceNetworkActivity.access$801((AudienceNetworkActivity)this.target);
  }

  @Override
  public final void onConfigurationChanged(final Configuration configuration) {
    AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, configuration);
  }

  @Override
  public final void onCreate(final Bundle bundle) {
    AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, bundle);
  }

  @Override
  public final void onDestroy() {
    AudienceNetworkActivity.access$701((AudienceNetworkActivity)this.target);
  }

  @Override
  public final void onEmpty() {
  }

  @Override
  public final void onPause() {
    AudienceNetworkActivity.access$201((AudienceNetworkActivity)this.target);
  }

  @Override
  public final void onResume() {
    AudienceNetworkActivity.access$301((AudienceNetworkActivity)this.target);
  }

  @Override
  public final void onSaveInstanceState(final Bundle bundle) {
    AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, bundle);
  }

  @Override
  public final void onStart() {
    AudienceNetworkActivity.access$101((AudienceNetworkActivity)this.target);
  }

  @Override
  public final void onStop() {
    AudienceNetworkActivity.access$401((AudienceNetworkActivity)this.target);
  }

  @Override
  public final boolean onTouchEvent(final MotionEvent motionEvent) {
    // Returns whatever the activity's touch handling reports.
    return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, motionEvent);
  }
}
