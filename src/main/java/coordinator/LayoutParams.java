/*
 * Per-child layout parameters for CoordinatorLayout: gravity, anchor, keyline, inset edges, a
 * behavior object and flags for nested scrolling. The XML constructor reads these from styled
 * attributes. When a behavior class name is given, it resolves the class, builds it through a
 * per-thread constructor cache and then lets the behavior attach itself. The copy constructors
 * take only the superclass's size and margin data and reset everything else to defaults.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import coordinator.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import styleable.CoordinatorStyleable;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {

  /**
   * Null when no behavior was named or the name was empty.
   */
  public CoordinatorBehavior behavior;
  /**
   * Set from whether the behavior attribute is present, so it stays true even when the name is
   * empty and behavior stays null.
   */
  public boolean behaviorResolved;
  public int gravity;
  public int anchorGravity;
  public int keyline;
  public int anchorId;
  public View anchorDirectChild;
  public View anchorView;
  public int insetEdge;
  public int dodgeInsetEdge;
  public int insetOffsetX;
  public int insetOffsetY;
  /**
   * Final and allocated per instance, so callers change it in place rather than replacing it.
   */
  public final Rect insetsRect;
  public boolean hasInsetsListener;
  public boolean didBlockInteraction;
  public boolean didAcceptNestedScroll;
  public boolean didChangeAfterNestedScroll;

  public LayoutParams() {
    // Both dimensions are wrap_content. Keyline and anchor -1 mean none, and gravity and
    // inset edges 0 mean none.
    super(WRAP_CONTENT, WRAP_CONTENT);
    behaviorResolved = false;
    gravity = 0;
    anchorGravity = 0;
    keyline = -1;
    anchorId = -1;
    insetEdge = 0;
    dodgeInsetEdge = 0;
    insetsRect = new Rect();
  }

  /**
   * Touch scrolls report didAcceptNestedScroll and non-touch scrolls report
   * didChangeAfterNestedScroll; any other type gives false.
   */
  public final boolean isNestedScrollAccepted(int type) {
    if((type != ViewCompat.TYPE_TOUCH) && (type != ViewCompat.TYPE_NON_TOUCH))
      return false;
    return type == ViewCompat.TYPE_NON_TOUCH ? didChangeAfterNestedScroll: didAcceptNestedScroll;
  }

  public LayoutParams(Context context, AttributeSet attributeset) {
    super(context, attributeset);
    behaviorResolved = false;
    gravity = 0;
    anchorGravity = 0;
    keyline = -1;
    anchorId = -1;
    insetEdge = 0;
    dodgeInsetEdge = 0;
    insetsRect = new Rect();
    // Indices below follow CoordinatorStyleable.layoutAttrs: 0 gravity, 1 anchor id, 2 anchor
    // gravity, 3 behavior, 4 dodge edge, 5 inset edge, 6 keyline. A missing attribute keeps the
    // default set above.
    TypedArray typedarray = context.obtainStyledAttributes(attributeset, CoordinatorStyleable.layoutAttrs);
    gravity = typedarray.getInteger(0, 0);
    anchorId = typedarray.getResourceId(1, -1);
    anchorGravity = typedarray.getInteger(2, 0);
    keyline = typedarray.getInteger(6, -1);
    insetEdge = typedarray.getInt(5, 0);
    dodgeInsetEdge = typedarray.getInt(4, 0);
    behaviorResolved = typedarray.hasValue(3);
    if(behaviorResolved)
    {
      String behaviorName = typedarray.getString(3);
      String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
      CoordinatorBehavior parsed;
      if (TextUtils.isEmpty(behaviorName)) {
        parsed = null;
      } else {
        // Relative names resolve against the app package, bare names against the widget package
        if (behaviorName.startsWith(".")) {
          // Example: with app package p, .MyBehavior becomes p.MyBehavior; a bare MyBehavior
          // becomes the widget package plus .MyBehavior, and a name that already contains a dot is
          // used unchanged.
          behaviorName = context.getPackageName() + behaviorName;
        } else if (behaviorName.indexOf('.') < 0) {
          if (!TextUtils.isEmpty(widgetPackage)) {
            behaviorName = widgetPackage + "." + behaviorName;
          }
        }
        try {
          // The cache is a ThreadLocal map keyed by fully qualified name, so each inflating thread
          // builds its own map and lookups need no locking; the first use on a thread creates it.
          ThreadLocal constructors = CoordinatorLayout.sConstructors;
          Map map = (Map) constructors.get();
          if (map == null) {
            map = new HashMap<>();
            constructors.set(map);
          }
          Constructor constructor = (Constructor) map.get(behaviorName);
          if (constructor == null) {
            // The class is loaded through the context's class loader without running static
            // initializers. It must have a public constructor matching CONSTRUCTOR_PARAMS, since
            // getConstructor finds only public ones.
            constructor = Class.forName(behaviorName, false, context.getClassLoader())
                    .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
            constructor.setAccessible(true);
            map.put(behaviorName, constructor);
          }
          // A new behavior is built for each LayoutParams; only the constructor lookup is cached.
          parsed = (CoordinatorBehavior) constructor.newInstance(context, attributeset);
        } catch (Exception e) {
          // Any failure, from a missing class to a constructor that throws, surfaces as a
          // RuntimeException naming the resolved class.
          throw new RuntimeException("Could not inflate Behavior subclass " + behaviorName, e);
        }
      }
      behavior = parsed;
    }
    typedarray.recycle();
    // Runs after every attribute is read, so the behavior is attached to fully populated
    // parameters.
    if(behavior != null)
      behavior.onAttachedToLayoutParams(this);
  }

  /**
   * Only the superclass copy carries over; the source's behavior, gravity, anchor, keyline and
   * inset fields are not copied.
   */
  public LayoutParams(LayoutParams layoutparams) {
    super(layoutparams);
    behaviorResolved = false;
    gravity = 0;
    anchorGravity = 0;
    keyline = -1;
    anchorId = -1;
    insetEdge = 0;
    dodgeInsetEdge = 0;
    insetsRect = new Rect();
  }

  public LayoutParams(ViewGroup.MarginLayoutParams marginlayoutparams) {
    super(marginlayoutparams);
    behaviorResolved = false;
    gravity = 0;
    anchorGravity = 0;
    keyline = -1;
    anchorId = -1;
    insetEdge = 0;
    dodgeInsetEdge = 0;
    insetsRect = new Rect();
  }

  public LayoutParams(ViewGroup.LayoutParams layoutparams) {
    super(layoutparams);
    behaviorResolved = false;
    gravity = 0;
    anchorGravity = 0;
    keyline = -1;
    anchorId = -1;
    insetEdge = 0;
    dodgeInsetEdge = 0;
    insetsRect = new Rect();
  }
}
