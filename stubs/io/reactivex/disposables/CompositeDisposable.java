// Stand-in for io.reactivex.disposables.CompositeDisposable, the home view model's container slot;
// holds nothing, as the home screen completes its own subject.
package io.reactivex.disposables;

public class CompositeDisposable {
}
