/*
 * Checks the value behaviour of several small data types: JSON element equality, hashing and
 * writing, a pair of Base64 lookup tables, folding of coroutine context elements, an
 * open-addressing object set, and two notification values. Each test builds its values directly
 * and reads public fields such as members, elements, table and mask, so the asserted layouts are
 * exactly what those fields hold. The private helpers at the end build arrays, find a value's slot
 * by probing the way the set does, and supply minimal context elements, one of which carries the
 * interceptor key.
 */
package com.rallanor.mxapplocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.encoding.Base64;
import app.json.JsonArray;
import app.json.JsonNull;
import app.json.JsonObject;
import app.json.JsonPrimitive;
import app.json.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import coroutine.CombinedContext;
import coroutine.ContextElement;
import coroutine.ContextKey;
import coroutine.CoroutineContext;
import coroutine.Interceptor;
import java.io.IOException;
import java.io.StringWriter;
import java.math.BigInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import util.CompleteNotification;
import util.ErrorNotification;
import util.ObjectHashSet;

/** Data-holding library copies: Gson's elements, Base64, context folding, RxJava's set and notifications. */
@RunWith(RobolectricTestRunner.class)
public class JsonAndEncodingTest {

  @Test
  public void jsonElementsCompareHashAndWrite() throws IOException {
    JsonPrimitive five = new JsonPrimitive(5);
    assertEquals(five, new JsonPrimitive(5L));
    assertEquals(five, new JsonPrimitive(BigInteger.valueOf(5)));
    // An integral value hashes as its long folded onto itself: 5 gives 5, and 1L << 32 gives 1
    // because the high word 1 is XORed with the low word 0.
    assertEquals(5, five.hashCode());
    assertEquals(1, new JsonPrimitive(1L << 32).hashCode());
    assertEquals(new JsonPrimitive(2.5), new JsonPrimitive(2.5f));
    // Two NaNs compare equal here, although NaN never equals NaN in plain arithmetic.
    assertEquals(new JsonPrimitive(Double.NaN), new JsonPrimitive(Float.NaN));
    // A number never equals a string with the same digits, but asNumber still parses a numeric
    // string.
    assertNotEquals(five, new JsonPrimitive("5"));
    assertEquals(7L, new JsonPrimitive("7").asNumber().longValue());
    assertEquals("5", five.asString());
    assertThrows(UnsupportedOperationException.class, () -> new JsonPrimitive(false).asNumber());

    JsonArray list = array(new JsonPrimitive(true), JsonNull.INSTANCE, new JsonPrimitive("x"));
    // The shared JsonNull.INSTANCE equals a freshly built JsonNull, while element order matters,
    // as the next line shows.
    assertEquals(list, array(new JsonPrimitive(true), new JsonNull(), new JsonPrimitive("x")));
    assertNotEquals(list, array(JsonNull.INSTANCE, new JsonPrimitive(true), new JsonPrimitive("x")));
    assertEquals(list.elements.hashCode(), list.hashCode());

    JsonObject ab = new JsonObject();
    ab.members.put("a", new JsonPrimitive(1));
    ab.members.put("b", list);
    JsonObject ba = new JsonObject();
    ba.members.put("b", list);
    ba.members.put("a", new JsonPrimitive(1L));
    // Object equality ignores insertion order and treats 1 and 1L as equal, and the hash agrees
    // with it.
    assertEquals(ab, ba);
    assertEquals(ab.hashCode(), ba.hashCode());
    // The members map refuses null values, so an absent value has to be stored as JsonNull.
    assertThrows(NullPointerException.class, () -> ab.members.put("c", null));
    assertEquals("{\"a\":1,\"b\":[true,null,\"x\"]}", ab.toString());
    assertEquals("NaN", new JsonPrimitive(Double.NaN).toString()); // written leniently

    TypeAdapter upper = new TypeAdapter() {
      @Override public void write(JsonWriter out, Object value) throws IOException { out.value(value + "!"); }
    };
    StringWriter text = new StringWriter();
    JsonWriter out = new JsonWriter(text);
    out.beginArray();
    // nullSafe writes a JSON null itself and never reaches write for null, so no "null!" appears.
    upper.nullSafe().write(out, null);
    upper.nullSafe().write(out, "a");
    out.endArray();
    assertEquals("[null,\"a!\"]", text.toString());
  }

  @Test
  public void base64TablesEncodeAndDecode() {
    char[] enc = Base64.encodeTable;
    byte[] dec = Base64.decodeTable;
    for (int i = 0; i < 64; i++) {
      // Each of the 64 alphabet characters maps back through decodeTable to its own index.
      assertEquals(i, dec[enc[i]]);
    }
    assertEquals(-1, dec['=']);
    byte[] man = "Man".getBytes();
    // Three bytes are masked with 255 to drop sign extension, packed into 24 bits, and split into
    // four 6-bit indices, high group first.
    int bits = (man[0] & 255) << 16 | (man[1] & 255) << 8 | man[2] & 255;
    String encoded = "" + enc[bits >> 18 & 63] + enc[bits >> 12 & 63] + enc[bits >> 6 & 63] + enc[bits & 63];
    assertEquals("TWFu", encoded);
    assertEquals(bits, dec['T'] << 18 | dec['W'] << 12 | dec['F'] << 6 | dec['u']);
  }

  @Test
  public void contextsFoldReplaceAndKeepTheInterceptorOutermost() {
    ContextKey keyA = new ContextKey() {}, keyB = new ContextKey() {};
    Element a = new Element(keyA, "A");
    Element b = new Element(keyB, "B");
    CoroutineContext ab = a.plus(b);
    assertEquals("[A, B]", ab.toString());
    assertSame(a, ab.get(keyA));
    assertEquals(ab, b.plus(a)); // in any order
    assertEquals(ab.hashCode(), b.plus(a).hashCode());
    assertNotEquals(ab, ab.plus(new Element(new ContextKey() {}, "C")));

    Element a2 = new Element(keyA, "A2");
    // Adding a key that is already present removes the old element and appends the new one, so A2
    // lands after B.
    assertEquals("[B, A2]", ab.plus(a2).toString());
    // Removing one of two elements returns the remaining element itself, not a one-element
    // wrapper.
    assertSame(b, ab.minusKey(keyA));
    assertSame(ab, ab.minusKey(new ContextKey() {}));

    Element dispatcher = new Dispatcher();
    // Although a2 is added after the dispatcher, the interceptor stays the outermost element,
    // which getElement returns and toString prints last.
    CombinedContext withDispatcher = (CombinedContext) ab.plus(dispatcher).plus(a2);
    assertSame(dispatcher, withDispatcher.getElement());
    assertEquals("[B, A2, D]", withDispatcher.toString());
  }

  @Test
  public void hashSetProbesGrowsAndShiftsKeysBack() {
    ObjectHashSet set = new ObjectHashSet();
    for (int i = 0; i < 40; i++) {
      set.add(i * 16); // values sharing low bits before the mix
      set.add(i * 16);
    }
    // Duplicates are ignored, so 80 adds leave 40 entries, and by then the table has grown to 64
    // slots.
    assertEquals(40, set.size);
    assertEquals(64, set.table.length);
    // Removing 0, 3 and so on up to 39 takes out 14 entries, leaving 26; shiftKeys receives the
    // slot directly and lowers size itself.
    for (int i = 0; i < 40; i += 3) {
      set.shiftKeys(slotOf(set, i * 16), set.mask, set.table);
    }
    assertEquals(26, set.size);
    for (int i = 0; i < 40; i++) {
      // Every value that was kept must still be reachable by probing, so removal left no empty
      // slot inside a probe run.
      assertEquals(i % 3 != 0, slotOf(set, i * 16) >= 0);
    }
  }

  @Test
  public void rxNotificationsCompareAndPrint() {
    assertEquals("NotificationLite.Complete", CompleteNotification.COMPLETE.toString());
    IOException error = new IOException("disk");
    ErrorNotification notification = new ErrorNotification(error);
    assertEquals(notification, new ErrorNotification(error));
    // Equality defers to the error's own equals, so a distinct exception with the same message
    // differs, while two null errors match.
    assertNotEquals(notification, new ErrorNotification(new IOException("disk")));
    assertEquals(new ErrorNotification(null), new ErrorNotification(null));
    assertEquals(error.hashCode(), notification.hashCode());
    assertEquals("NotificationLite.Error[java.io.IOException: disk]", notification.toString());
  }

  private static JsonArray array(Object... items) {
    JsonArray array = new JsonArray();
    for (Object item : items) {
      array.elements.add((app.json.JsonElement) item);
    }
    return array;
  }

  /** The slot holding value, found the way the set probes (mixed hash, then linear), or -1. */
  private static int slotOf(ObjectHashSet set, Object value) {
    int hash = value.hashCode() * -1640531527;
    // Probing starts at the mixed index and moves one slot at a time, wrapping through the mask;
    // the first empty slot ends the search.
    for (int i = (hash ^ hash >>> 16) & set.mask; set.table[i] != null; i = i + 1 & set.mask) {
      if (set.table[i].equals(value)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * A minimal context element identified only by its key; name is what the context's toString
   * prints.
   */
  private static class Element implements ContextElement {
    private final ContextKey key;
    private final String name;

    Element(ContextKey key, String name) {
      this.key = key;
      this.name = name;
    }

    @Override public ContextKey getKey() { return key; }

    @Override public String toString() { return name; }
  }

  /**
   * Using Interceptor.Key makes the context treat this element as its interceptor.
   */
  private static final class Dispatcher extends Element implements Interceptor {
    Dispatcher() { super(Interceptor.Key, "D"); }
  }
}
