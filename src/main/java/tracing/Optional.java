/*
 * Holds either an object or nothing, with null as the empty marker: the no-argument constructor
 * makes an empty holder, the value constructor rejects null, and getValue throws when the holder
 * is empty.
 */
package tracing;

import java.util.NoSuchElementException;

public final class Optional {
  public final Object value;

  public Optional() {
    this.value = null;
  }

  public final Object getValue() {
    final Object v = this.value;
    if (v == null) {
      throw new NoSuchElementException("No value present");
    }
    return v;
  }

  public Optional(final Object value) {
    if (value == null) {
      throw new NullPointerException("value for optional is empty.");
    }
    this.value = value;
  }

  public final boolean isPresent() {
    return this.value != null;
  }
}
