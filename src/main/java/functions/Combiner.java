package functions;

/**
 * Merges two values into one. The order of the arguments is kept.
 */
public interface Combiner {
    Object combine(Object first, Object second);
}
