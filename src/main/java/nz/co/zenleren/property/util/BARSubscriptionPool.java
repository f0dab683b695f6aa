/*
 * Tracks live RxJava subscriptions so they can be cancelled together, and drops each one from the
 * pool as soon as it completes, errors or is unsubscribed. Each convenience subscribe overload
 * fills in a default callback and passes on to the next, ending in the Observer overload. That
 * overload attaches cleanup hooks, subscribes, and records the subscription under a fresh index
 * unless it has already finished. All public methods and both hooks lock on the pool instance,
 * which guards the shared map.
 */
package nz.co.zenleren.property.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * This class provides a similar API to {@code CompositeSubscription} but with the difference that subscriptions are removed from
 * the pool once they terminate or are unsubscribed. Calling {@code unsubscribe()} only unsubscribes outstanding subscriptions, so
 * the subscription count can actually go down.
 */
public final class BARSubscriptionPool {
    /**
     * Keyed by a per-call index rather than the Subscription, because the hooks are built before
     * the subscription exists and can only capture the index.
     */
    private final Map<Integer, Subscription> mIndexMap = new HashMap<>();
    /**
     * Only incremented under the pool lock, so concurrent subscribe calls get distinct keys.
     */
    private int mNextIndex;

    public BARSubscriptionPool() {
    }

    public synchronized Subscription subscribe(Observable<?> observable) {
        return subscribe(observable, new Action1<Object>() {
            @Override
            public void call(Object o) {
            }
        });
    }

    public synchronized <T> Subscription subscribe(Observable<T> observable, Action1<? super T> onNext) {
        return subscribe(observable, onNext, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // The default rethrows the error wrapped; the Observer built below catches it and
                // hands it to the default uncaught-exception handler.
                throw new OnErrorNotImplementedException(e);
            }
        });
    }

    public synchronized <T> Subscription subscribe(Observable<T> observable, Action1<? super T> onNext, Action1<Throwable> onError) {
        return subscribe(observable, onNext, onError, new Action0() {
            @Override
            public void call() {
            }
        });
    }

    public synchronized <T> Subscription subscribe(Observable<T> observable, final Action1<? super T> onNext, final Action1<Throwable> onError,
                                                   final Action0 onCompleted) {
        return subscribe(observable, new Observer<T>() {
            @Override
            public void onCompleted() {
                onCompleted.call();
            }

            @Override
            public void onError(Throwable e) {
                // Errors thrown by the error action go to the thread's default uncaught-exception
                // handler instead of back into the Observable chain.
                try {
                    onError.call(e);
                } catch (Exception exception) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }

            @Override
            public void onNext(T t) {
                onNext.call(t);
            }
        });
    }

    public synchronized <T> Subscription subscribe(Observable<T> observable, final Observer<? super T> observer) {
        // Create a unique index
        final int index = mNextIndex++;
        // A source can finish inside subscribe() below, before the put; the hooks set this flag so
        // that case can be detected.
        final BARObjectUtil.ObjectWrapper<Boolean> terminated = new BARObjectUtil.ObjectWrapper<>(false);

        // Either hook may run on another thread while this method holds the lock; it then waits,
        // and removes the entry after the put has happened.
        Subscription subscription = observable.doOnUnsubscribe(new Action0() {
            @Override
            public void call() {
                synchronized (BARSubscriptionPool.this) {
                    // If we manually unsubscribe, clean up from map
                    mIndexMap.remove(index);
                    terminated.setObject(true);
                }
            }
        }).doOnTerminate(new Action0() {
            @Override
            public void call() {
                synchronized (BARSubscriptionPool.this) {
                    // If we receive a terminal callback, we can clean up from map
                    mIndexMap.remove(index);
                    terminated.setObject(true);
                }
            }
        }).subscribe(new Observer<T>() {
            @Override
            public void onCompleted() {
                observer.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                try {
                    observer.onError(e);
                } catch (Exception exception) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }
        });

        // Example: Observable.just(1) completes during subscribe(), the hook sets the flag and
        // removes a key not yet present, so the put is skipped and the count stays 0.
        if (!terminated.getObject()) {
            mIndexMap.put(index, subscription);
        }

        return subscription;
    }

    public synchronized void unsubscribe() {
        // Iterates over a copy because each unsubscribe can fire the doOnUnsubscribe hook, which
        // re-enters the lock on this thread and removes from mIndexMap.
        for (Subscription subscription : new ArrayList<>(mIndexMap.values())) {
            subscription.unsubscribe();
        }

        // Drops any entries the hooks did not remove themselves.
        mIndexMap.clear();
    }

    public synchronized int getSubscriptionCount() {
        // Counts only subscriptions that have not finished or been cancelled.
        return mIndexMap.size();
    }
}
