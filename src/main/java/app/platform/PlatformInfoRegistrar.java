/*
 * Acts as a component factory with two modes chosen by kind. Kind 0 reads one platform fact,
 * picked by the extractor's own kind, from the Context the container supplies, and returns it with
 * name as a LibraryVersion. Any other kind runs the wrapped Component's factory inside a system
 * trace section named with name.
 */
package app.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.platforminfo.PlatformVersionExtractor;

public final class PlatformInfoRegistrar implements ComponentFactory
{
  public final int kind;
  public final String name;
  public final Object source;
  
  public PlatformInfoRegistrar(int kind, String name, Object source)
  {
    this.kind = kind;
    this.name = name;
    this.source = source;
  }
  
  @Override
  public final Object create(ComponentContainer container)
  {
    int i = this.kind;
    String title = this.name;
    Object object = this.source;
    switch (i)
    {
    case 0: 
    {
      LibraryVersionComponent.VersionExtractor localSource = (LibraryVersionComponent.VersionExtractor)object;
      Context localContext = (Context)container.get(Context.class);
      String value;
      // Source must be a PlatformVersionExtractor. Its kind 14 gives targetSdkVersion, 15
      // minSdkVersion, 16 the device type, and any other kind the installer package.
      switch (((PlatformVersionExtractor)localSource).kind)
      {
      case 14: 
      {
        ApplicationInfo localInfo = localContext.getApplicationInfo();
        if (localInfo != null) {
          value = String.valueOf(localInfo.targetSdkVersion);
        } else {
          value = "";
        }
        break;
      }
      case 15: 
      {
        ApplicationInfo localInfo = localContext.getApplicationInfo();
        // minSdkVersion is read only from API 24 (N) on; older devices get an empty string.
        if ((localInfo != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
          value = String.valueOf(localInfo.minSdkVersion);
        } else {
          value = "";
        }
        break;
      }
      case 16: 
      {
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run in order, so a device with both tv and watch features counts as tv;
        // automotive and embedded are checked only from API 23 and API 26 on.
        if (localContext.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
          value = "tv";
        } else if (localContext.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
          value = "watch";
        } else if ((sdkInt >= Build.VERSION_CODES.M) && (localContext.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))) {
          value = "auto";
        } else if ((sdkInt >= Build.VERSION_CODES.O) && (localContext.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))) {
          value = "embedded";
        } else {
          value = "";
        }
        break;
      }
      default: 
      {
        String installerPackageName = localContext.getPackageManager().getInstallerPackageName(localContext.getPackageName());
        // An app with no recorded installer gets an empty string; any other name goes through
        // safeValue first.
        if (installerPackageName != null) {
          value = FirebaseCommonRegistrar.safeValue(installerPackageName);
        } else {
          value = "";
        }
        break;
      }
      }
      return new LibraryVersion(title, value);
    }
    default: 
    {
      Component localSpec = (Component)object;
      try
      {
        // beginSection and endSection must pair on the same thread; finally closes the section
        // even when the factory throws.
        Trace.beginSection(title);
        return localSpec.factory.create(container);
      }
      finally
      {
        Trace.endSection();
      }
    }
    }
  }
}
