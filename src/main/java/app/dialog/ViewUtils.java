/*
 * Static helpers. They cover a Kotlin-style null-parameter check that takes an int flag, string
 * joining, click wiring for settings rows, name lookups for several integer codes, a linear map,
 * and two validators that throw NullPointerException on unknown codes.
 */
package app.dialog;

import android.view.View;

import com.rallanor.mxapplocker.ui.customViews.PrefView;

import kotlin.jvm.internal.Intrinsics;
import stacktrace.StackTraceSanitizer;

public abstract class ViewUtils {

  /**
   * Throws a NullPointerException when value is 0 and returns otherwise. The message names the
   * first frame after the run of Intrinsics frames. The walk needs such a frame on the stack, or
   * indexing runs past the array.
   */
  public static void throwIfNull(int value, String argName) {
      // The int acts as a flag: 0 means the argument was null, and any other value returns at
      // once.
      if (value == 0) {
      StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
      String className = Intrinsics.class.getName();

      int i = 0;

      // Moves to the first Intrinsics frame, then past every consecutive Intrinsics frame.
      // Example: for frames getStackTrace, Intrinsics.a, Intrinsics.b, Foo.bar, the caller found
      // is Foo.bar.
      while (!stackTraceElements[i].getClassName().equals(className)) {
          i++;
      }
      while (stackTraceElements[i].getClassName().equals(className)) {
        i++;
      }

      StackTraceElement callerStackTraceElement = stackTraceElements[i];
      // The five parts join into "Parameter specified as non-null is null: method Foo.bar,
      // parameter x".
      String[] message = new String[ 5];
      message[0] = "Parameter specified as non-null is null: method ";
      message[1] = callerStackTraceElement.getClassName();
      message[2] = ".";
      message[3] = callerStackTraceElement.getMethodName();
      message[4] = ", parameter " + argName;

      StringBuilder stringBuilder = new StringBuilder(message[0]);

      for (int j = 1; j < 5; j++) {
        stringBuilder.append(message[j]);
      }
      String exceptionMessage = stringBuilder.toString();
      NullPointerException exception = new NullPointerException(exceptionMessage);
      StackTraceSanitizer.sanitizeStackTrace(exception, Intrinsics.class.getName());
        throw exception;
    }
  }

  public static String concat(String a, String b) {
    return new StringBuilder(a).append(b).toString();
  }


  public static void setOptionClickListener(

      SettingsFragment fragment, int index, PrefView view) {

      // Each settings row gets a SettingsClickListener carrying its index, which the listener uses
      // to tell the rows apart.
      view.setOnClickListener(new SettingsClickListener(fragment, index));
  }

  /**
   * Codes 1 to 3 map to names. Any other code returns the string "null", not a null reference.
   */
  public static String messageName(int what) {
      if (what == 1) {
      return "INITIALIZE";
    } else if (what == 2) {
      return "SWITCH_TO_SOURCE_SERVICE";
    } else if (what == 3) {
      return "DECODE_DATA";
    } else {
      return "null";
    }
  }

  public static float mapRange(float value, float inStart, float scale, float outStart) {
      // scale multiplies the offset and is not an end point. Example: value 5, inStart 2, scale 3
      // and outStart 10 give 10 + 3 × 3 = 19.
      return outStart + (value - inStart) * scale;
  }

  /**
   * Codes 1 to 8 map to anchor names, and anything else returns the string "null".
   */
  public static String anchorName(int anchor) {
      if (anchor == 1) {
      return "UNKNOWN";
    } else if (anchor == 2) {
      return "HORIZONTAL_DIMENSION";
    } else if (anchor == 3) {
      return "VERTICAL_DIMENSION";
    } else if (anchor == 4) {
      return "LEFT";
    } else if (anchor == 5) {
      return "RIGHT";
    } else if (anchor == 6) {
      return "TOP";
    } else if (anchor == 7) {
        return "BOTTOM";
    } else {
      return anchor == 8 ? "BASELINE" : "null";
    }
  }

  public static void ensureNotView(View view) {
    // Returns only for a null view, and any non-null view throws ClassCastException.
    if(view != null){
      throw new ClassCastException();
    }
  }

  public static int requireValidIndex(int index) {
    if (index == 1 ){
      return 1;
    } else if (index  == 2) {
      return 2;
    } else if (index  == 3) {
      return 3;
    } else if (index  == 4) {
      return 4;
    }
      // Codes 1 to 4 return themselves. Any other code reaches throw null, which throws
      // NullPointerException.
      throw null;
  }
  public static String typeName(int type) {

    if (type  == 1) {
      return "events";
    } else if (type  == 2) {
      return "people";
    } else if (type  == 3) {
      return "anonymous_people";
    } else if (type  == 4) {
      return "groups";
    }
      // Codes 1 to 4 map to names, and other codes throw NullPointerException through throw null.
      throw null;
  }

  public static String appendPair(StringBuilder stringBuilder, int key, String value) {

    // key and value are appended with no separator, and the returned string is all of the
    // builder's content. Example: builder "a", key 7 and value "b" give "a7b", and the builder
    // keeps that text.
    stringBuilder.append(key);

    stringBuilder.append(value);

    return stringBuilder.toString();
  }
}
