// Stand-in for dagger.hilt.internal.GeneratedComponentManager under an R8 name (b() = generatedComponent()).
package aa;

public interface b_2 {
    Object b();
}
