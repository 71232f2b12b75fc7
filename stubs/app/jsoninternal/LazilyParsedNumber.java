// Stand-in for com.google.gson.internal.LazilyParsedNumber (final in Gson): a number kept as its
// text and parsed when read.
package app.jsoninternal;

import java.math.BigDecimal;

public final class LazilyParsedNumber extends Number {
    public final String value;

    public LazilyParsedNumber(String value) { this.value = value; }

    @Override
    public int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(value);
            } catch (NumberFormatException e2) {
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() { return Float.parseFloat(value); }

    @Override
    public double doubleValue() { return Double.parseDouble(value); }

    @Override
    public String toString() { return value; }

    @Override
    public int hashCode() { return value.hashCode(); }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LazilyParsedNumber && value.equals(((LazilyParsedNumber) obj).value));
    }
}
