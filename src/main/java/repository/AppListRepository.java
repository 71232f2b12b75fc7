/*
 * Empty subclass of RxJava's CompositeDisposable, so it behaves exactly like that container.
 */
package repository;

/** Repository slot of the home view model; holds no state of its own. */
public class AppListRepository extends io.reactivex.disposables.CompositeDisposable {
    public AppListRepository() {
    }
}
