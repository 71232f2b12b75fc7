// Stand-in for com.google.gson.internal.ObjectConstructor (construct called create).
package constructors;

public interface TypeFactory {
    Object create();
}
