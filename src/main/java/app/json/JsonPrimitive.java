/*
 * Wraps one JSON scalar, a Boolean, Number or String, and each constructor throws
 * NullPointerException on null. Comparison follows the JSON value rather than the Java type:
 * integral numbers compare as longs, other number pairs as doubles, and everything else with
 * equals. asNumber and asString convert between the number and text forms.
 */
package app.json;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import com.google.gson.internal.LazilyParsedNumber;

public final class JsonPrimitive extends JsonElement {
    public final Serializable value;

    public JsonPrimitive(Boolean value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral, so Double, Float and
     * numeric strings do not.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        Serializable serializable = primitive.value;
        if (!(serializable instanceof Number)) {
            return false;
        }
        Number number = (Number) serializable;
        return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && JsonPrimitive.class == obj.getClass()) {
            JsonPrimitive other = (JsonPrimitive) obj;
            Serializable ownValue = this.value;
            Serializable otherValue = other.value;
            if (ownValue == null) {
                return otherValue == null;
            }
            // Integer 5 equals Long 5L here. Integer 1 and Double 1.0 fall through to the double
            // test below and also match.
            if (isIntegral(this) && isIntegral(other)) {
                return asNumber().longValue() == other.asNumber().longValue();
            }
            if (ownValue instanceof Number && otherValue instanceof Number) {
                double ownDouble = asNumber().doubleValue();
                double otherDouble = other.asNumber().doubleValue();
                // NaN is checked separately because NaN == NaN is false in Java.
                return ownDouble == otherDouble || (Double.isNaN(ownDouble) && Double.isNaN(otherDouble));
            }
            // A String never equals a number here: "1" and Integer 1 differ because the String's
            // own equals decides.
            return ownValue.equals(otherValue);
        }
        return false;
    }

    public final Number asNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return (Number) serializable;
        }
        // A numeric string becomes a LazilyParsedNumber that parses its text when read, while a
        // Boolean throws.
        if (!(serializable instanceof String)) {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
        return new LazilyParsedNumber((String) serializable);
    }

    public final String asString() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        if (serializable instanceof Number) {
            return asNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        throw new AssertionError("Unexpected value type: " + serializable.getClass());
    }

    public final int hashCode() {
        long bits;
        Serializable serializable = this.value;
        if (serializable == null) {
            return 31;
        }
        if (isIntegral(this)) {
            bits = asNumber().longValue();
        } else {
            if (!(serializable instanceof Number)) {
                return serializable.hashCode();
            }
            bits = Double.doubleToLongBits(asNumber().doubleValue());
        }
        // Folds 64 bits into 32 by XOR-ing the high and low halves, so Long 5 gives 5.
        return (int) (bits ^ (bits >>> 32));
    }

    public JsonPrimitive(Number value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    public JsonPrimitive(String value) {
        Objects.requireNonNull(value);
        this.value = value;
    }
}
