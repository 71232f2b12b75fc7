// The home view model's disposable container slot (RxJava CompositeDisposable's place); holds
// nothing, as the home screen disposes its own subject.
package disposables;

public class CompositeDisposable {
}
