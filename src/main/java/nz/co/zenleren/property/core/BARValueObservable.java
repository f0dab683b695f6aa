/*
 * Wraps an RxJava BehaviorSubject as a plain Observable. create seeds the subject, the
 * constructor's OnSubscribe forwards every subscription to it, and getValue and setValue read the
 * subject's latest value or push a new one.
 */
package nz.co.zenleren.property.core;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * An Observable that holds a current value. Each subscriber first receives the current value, and
 * then every value set afterwards. setValue always emits, even when given the object already
 * held, so a mutated object can be re-announced.
 */
public class BARValueObservable<T> extends Observable<T> {

    private final BehaviorSubject<T> mSubject;

    private BARValueObservable(final BehaviorSubject<T> subject) {
        // unsafeSubscribe hands the subscriber straight to the subject, so the subject's replay of
        // its latest value reaches the subscriber first.
        super(subscriber -> subject.unsafeSubscribe(subscriber));
        mSubject = subject;
    }

    public static <T> BARValueObservable<T> create(T initialValue) {
        return new BARValueObservable<>(BehaviorSubject.create(initialValue));
    }

    public T getValue() {
        return mSubject.getValue();
    }

    public void setValue(T value) {
        mSubject.onNext(value);
    }
}
