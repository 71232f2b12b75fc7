/*
 * Implements several two-argument functions in one class, with the kind fixed at construction
 * picking the branch in invoke and combineContext. Kind 0 compares two AppItem objects by
 * applicationName. Kind 1 joins context elements into a comma-separated string. Kinds 2 and 3 add
 * an element to an accumulated CoroutineContext through combineContext. Kinds 4, 5 and 7 cast the
 * second argument to ContextElement and return the first unchanged, and kind 6 returns null.
 */
package app.applocker;

import com.google.android.gms.internal.ads.qz0;

import kotlinx.coroutines.internal.q_2;

import app.model.AppItem;
import kotlin.jvm.internal.Intrinsics;
import coroutine.CombinedContext;
import coroutine.ContextElement;
import coroutine.CoroutineContext;
import coroutine.EmptyCoroutineContext;
import coroutine.Interceptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A single Function2 class whose behaviour depends on kind; only kinds 0 to 7 are created below.
 */
public final class ContextFoldOperation extends Lambda<Object> implements Function2<Object, Object, Object> {
  /**
   * Chooses the branch taken in invoke and combineContext; it is set once in the constructor and
   * never changes.
   */
  public final int kind;

  public static final ContextFoldOperation contextNameConcat =
      new ContextFoldOperation(1);
  public static final ContextFoldOperation contextPlus =
      new ContextFoldOperation(2);
  public static final ContextFoldOperation contextMinusKey =
      new ContextFoldOperation(3);
  public static final ContextFoldOperation booleanPassthrough =
      new ContextFoldOperation(4);
  public static final ContextFoldOperation elementIgnore =
      new ContextFoldOperation(5);
  public static final ContextFoldOperation nullReturn =
      new ContextFoldOperation(6);
  public static final ContextFoldOperation elementPassthrough =
      new ContextFoldOperation(7);
  public static final ContextFoldOperation adNameComparator =
      new ContextFoldOperation(0);

  /**
   * Returns the accumulator with element added. Kind 2 rebuilds the chain by hand so that an
   * Interceptor, if present, ends up outermost; every other kind uses coroutineContext.plus
   * instead.
   */
  public final CoroutineContext combineContext(ContextElement element, CoroutineContext coroutineContext) {
    Object obj = element;

    switch (this.kind) {
      case 2:
        Intrinsics.checkNotNullParameter(coroutineContext, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // Dropping any entry with the same key first means the new element replaces an older one
        // instead of appearing twice.
        CoroutineContext remaining = coroutineContext.minusKey(element.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.EMPTY;
        // When nothing else remains, the element alone is the result, with no CombinedContext
        // wrapper.
        if (remaining == emptyCoroutineContext) {
          obj = element;
        } else {
          // Keeps the interceptor as the outermost element of the combined context.
          Interceptor continuationInterceptor = (Interceptor) remaining.get(Interceptor.Key);
          if (continuationInterceptor == null) {
            obj = new CombinedContext(element, remaining);
          } else {
            CoroutineContext remainingWithoutInterceptor = remaining.minusKey(Interceptor.Key);
            if (remainingWithoutInterceptor == emptyCoroutineContext) {
              obj = new CombinedContext(continuationInterceptor, element);
            } else {
              // Example: with interceptor I, new element E and other elements R, the result is
              // CombinedContext(I, CombinedContext(E, R)).
              obj = new CombinedContext(continuationInterceptor, new CombinedContext(element, remainingWithoutInterceptor));
            }
          }
        }
        break;
      default:
        // Reached by kind 3 and by any kind other than 2.
        obj = coroutineContext.plus(element);
    }
      return (CoroutineContext) obj;
  }


  /**
   * Each kind casts its arguments to the types it expects, so an argument of the wrong type throws
   * ClassCastException.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {

    switch (this.kind) {
      case 0:
        AppItem first = (AppItem) obj;
        AppItem second = (AppItem) obj2;
        Intrinsics.checkNotNullParameter(first, "o1");
        Intrinsics.checkNotNullParameter(second, "o2");
        // The result is the sign of String.compareTo, so sorting follows case-sensitive character
        // order of applicationName.
        return Integer.valueOf(first.applicationName.compareTo(second.applicationName));
      case 1:
        String acc = (String) obj;
        ContextElement contextElement = (ContextElement) obj2;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(contextElement, "element");

        // Example: an empty acc and element A give "A"; acc "A" and element B give "A, B", so no
        // leading separator appears.
        return acc.length() == 0 ? contextElement.toString()
        : acc + ", " + contextElement;
      case 2:
        // invoke takes (accumulator, element) but combineContext takes (element, accumulator), so
        // the arguments are swapped.
        return combineContext((ContextElement) obj2, (CoroutineContext) obj);
      case 3:
        // Uses the same argument swap as kind 2, but combineContext takes its default branch for
        // this kind.
        return combineContext((ContextElement) obj2, (CoroutineContext) obj);
      case 4: {
        boolean value = (Boolean) obj;
        // The cast checks the element's type.
        ContextElement element = (ContextElement) obj2;
        return value;
      }
      case 5: {
        ContextElement element = (ContextElement) obj2;
        return obj;
      }
      case 6: {
        qz0.y(obj);
        ContextElement element = (ContextElement) obj2;
        return null;
      }
      default: {
        q_2 state = (q_2) obj;
        ContextElement element = (ContextElement) obj2;
        return state;
      }
    }
  }

  public ContextFoldOperation(int kind) {
    // The value 2 is the arity recorded by the Lambda base class.
    super(2);
    this.kind = kind;
  }
}
