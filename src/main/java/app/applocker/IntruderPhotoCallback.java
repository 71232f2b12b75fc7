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

/**
 * Writes the captured picture to a file, sets the new-intruder dialog flag, then stops and
 * releases the camera on every exit path.
 */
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
      // Dots become underscores in the file tag, for example "a.b" becomes "a_b".
      String fileTag = StringsKt.replace((String) reportBuilder.second, ".", "_", false);
      File externalFilesDir = ((AppCompatActivity) reportBuilder.first).getExternalFilesDir(null);
      Objects.toString(externalFilesDir);
      // If the directory cannot be created, FileOutputStream throws FileNotFoundException and the
      // handler below still frees the camera.
      File file = new File(externalFilesDir + "/applocker/.intruders/");
      file.mkdirs();
      // The millisecond timestamp keeps each capture's file name distinct.
      File file2 = new File(file, ".intruder__" + fileTag + "__" + System.currentTimeMillis());
      file2.createNewFile();
      file2.toString();
      // The stream is closed whether or not the write succeeds.
      try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
        fileOutputStream.write(data);
        fileOutputStream.flush();
      }
      ((MessageCallback) reportBuilder.third).host.getPreferences().putBoolean("showNewIntruderDialog", true);
      // The camera is stopped and released only after the file is written and the flag is set.
      // throwUninitialized runs if the camera field was never set.
      Camera camera2 = (Camera) reportBuilder.fifth;
      if (camera2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      camera2.stopPreview();
      Camera camera3 = (Camera) reportBuilder.fifth;
      if (camera3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      camera3.release();
    } catch (FileNotFoundException e) {
      // Every handler repeats stopPreview before release, so the camera is freed whatever failed.
      e.printStackTrace();
      Camera camera4 = (Camera) reportBuilder.fifth;
      if (camera4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      camera4.stopPreview();
      Camera camera5 = (Camera) reportBuilder.fifth;
      if (camera5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      camera5.release();
    } catch (IOException e2) {
      e2.printStackTrace();
      Camera camera10 = (Camera) reportBuilder.fifth;
      if (camera10 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      camera10.stopPreview();
      Camera camera11 = (Camera) reportBuilder.fifth;
      if (camera11 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      camera11.release();
    } catch (Exception e3) {
      e3.printStackTrace();
      Camera camera6 = (Camera) reportBuilder.fifth;
      if (camera6 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      camera6.stopPreview();
      Camera camera7 = (Camera) reportBuilder.fifth;
      if (camera7 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      camera7.release();
    } catch (Throwable th) {
      // Errors and other throwables also free the camera and are then rethrown.
      Camera camera8 = (Camera) reportBuilder.fifth;
      if (camera8 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      camera8.stopPreview();
      Camera camera9 = (Camera) reportBuilder.fifth;
      if (camera9 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("camera");
        throw null;
      }
      camera9.release();
      throw th;
    }
  }
}
