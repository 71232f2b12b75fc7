/*
 * Captures a moment as three clock readings in microseconds (wall clock, elapsed realtime and
 * uptime), and measures time since that moment from the elapsed-realtime reading alone. The
 * readings can be reset to the current time and written to a Parcel as three longs.
 */
package tracing;

import shared.PrefClickBinder;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimer implements Parcelable {

  // Device wall clock time in microseconds when this time was taken
  public long wallMicros;
  // Elapsed realtime in microseconds
  public long elapsedMicros;
  // Uptime in microseconds
  public long uptimeMicros;

  public ElapsedTimer() {
    this.wallMicros = readWallClockMicros();
    this.elapsedMicros = readElapsedRealtimeMicros();
    this.uptimeMicros = readUptimeMicros();
  }

  public ElapsedTimer(final long wall, final long elapsed, final long uptime) {
    this.wallMicros = wall;
    this.elapsedMicros = elapsed;
    this.uptimeMicros = uptime;
  }

  public static long readWallClockMicros() {
    return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
  }

  public static long readElapsedRealtimeMicros() {
    return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
  }

  public static long readUptimeMicros() {
    return TimeUnit.MILLISECONDS.toMicros(SystemClock.uptimeMillis());
  }

  public final long getElapsedSince() {
    // Reads a fresh timestamp and subtracts only elapsed realtime, which keeps counting in deep
    // sleep and ignores wall clock changes; for example, readings of 1,000,000 and then 1,250,000
    // µs give 250,000 µs.
    return new ElapsedTimer().elapsedMicros - elapsedMicros;
  }

  public final long getWallMicros() {
    return wallMicros;
  }

  public final void reset() {
    wallMicros = readWallClockMicros();
    elapsedMicros = readElapsedRealtimeMicros();
    uptimeMicros = readUptimeMicros();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel out, final int flags) {
    // The fields are written in wall, elapsed, uptime order, and the reading side must read them
    // back in the same order.
    out.writeLong(wallMicros);
    out.writeLong(elapsedMicros);
    out.writeLong(uptimeMicros);
  }

  public static final Creator<ElapsedTimer> CREATOR = new PrefClickBinder(25);
}
