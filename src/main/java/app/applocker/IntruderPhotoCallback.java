/*
 * Saves a photo taken by the camera into a hidden intruders folder under the app's external files
 * directory, flags that a new-intruder dialog should be shown, then stops and releases the camera.
 * ReportBuilder supplies the shared state: first is the activity, second a string used in the file
 * name, third the MessageCallback whose host holds the preferences, and fifth the Camera. The
 * camera is stopped and released on success and in every catch branch.
 */
package app.applocker;

import android.hardware.Camera;

import androidx.appcompat.app.AppCompatActivity;

import app.lock.MessageCallback;
import app.report.ReportBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class IntruderPhotoCallback implements Camera.PictureCallback {
  public final ReportBuilder owner;

  public IntruderPhotoCallback(ReportBuilder reportBuilder) {
    this.owner = reportBuilder;
  }

  @Override
  public final void onPictureTaken(byte[] data, Camera camera) {
    ReportBuilder reportBuilder = this.owner;
    Intrinsics.checkNotNullParameter(reportBuilder, "this$0");
    try {
      // Dots become underscores before the string goes into the file name; for example "a.b.c"
      // becomes "a_b_c".
      String fileTag = StringsKt.replace((String) reportBuilder.second, ".", "_", false);
      File externalFilesDir = ((AppCompatActivity) reportBuilder.first).getExternalFilesDir(null);
      Objects.toString(externalFilesDir);
      File intrudersDir = new File(externalFilesDir + "/applocker/.intruders/");
      // The result of mkdirs is not checked; if the folder cannot be made, the failure surfaces
      // from createNewFile or the stream and lands in a catch branch.
      intrudersDir.mkdirs();
      // The file name follows ".intruder__<tag>__<millis>", so the millisecond timestamp keeps
      // successive photos apart.
      File photoFile = new File(intrudersDir, ".intruder__" + fileTag + "__" + System.currentTimeMillis());
      photoFile.createNewFile();
      photoFile.toString();
      // The stream is closed whether or not the write succeeds.
      try (FileOutputStream fileOutputStream = new FileOutputStream(photoFile)) {
        fileOutputStream.write(data);
        fileOutputStream.flush();
      }
      ((MessageCallback) reportBuilder.third).host.getPreferences().putBoolean("showNewIntruderDialog", true);
      Camera cameraToStop = (Camera) reportBuilder.fifth;
      if (cameraToStop == null) {
        // A null camera makes this throw UninitializedPropertyAccessException naming "camera", so
        // the camera is neither stopped nor released.
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      cameraToStop.stopPreview();
      Camera cameraToRelease = (Camera) reportBuilder.fifth;
      if (cameraToRelease == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      cameraToRelease.release();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      Camera cameraToStop = (Camera) reportBuilder.fifth;
      if (cameraToStop == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      cameraToStop.stopPreview();
      Camera cameraToRelease = (Camera) reportBuilder.fifth;
      if (cameraToRelease == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      cameraToRelease.release();
    } catch (IOException e) {
      e.printStackTrace();
      Camera cameraToStop = (Camera) reportBuilder.fifth;
      if (cameraToStop == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      cameraToStop.stopPreview();
      Camera cameraToRelease = (Camera) reportBuilder.fifth;
      if (cameraToRelease == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      cameraToRelease.release();
    } catch (Exception e) {
      e.printStackTrace();
      Camera cameraToStop = (Camera) reportBuilder.fifth;
      if (cameraToStop == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      cameraToStop.stopPreview();
      Camera cameraToRelease = (Camera) reportBuilder.fifth;
      if (cameraToRelease == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      cameraToRelease.release();
    } catch (Throwable error) {
      Camera cameraToStop = (Camera) reportBuilder.fifth;
      if (cameraToStop == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      cameraToStop.stopPreview();
      Camera cameraToRelease = (Camera) reportBuilder.fifth;
      if (cameraToRelease == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      cameraToRelease.release();
      throw error;
    }
  }
}
