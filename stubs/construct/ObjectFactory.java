// Stand-in for Gson's ObjectConstructor (invented name).
package construct;

public interface ObjectFactory {
    Object createEnumSet();
}
