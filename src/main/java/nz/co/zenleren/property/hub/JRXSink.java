package nz.co.zenleren.property.hub;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.ReplaySubject;

/**
 * In-memory request de-duplicator cache.
 * <p>
 * Repeated requests for an equal {@link R} share one underlying source {@link Observable}, whose results are replayed
 * to every subscriber through a {@link ReplaySubject}. A cached entry is removed when its source errors, when the
 * cache timeout is reached after the source completes, or when the unsubscription buffer timeout is reached after all
 * feeders have unsubscribed.
 * <p>
 * All emitted items are held in memory while an entry is cached, so avoid long cache durations and sources that emit
 * many items.
 *
 * @param <R> The request type uniquely identifying the same repeated request patterns to be cached.
 * @param <V> The associated cached request result type.
 */
public abstract class JRXSink<R, V> {

    private final static String TAG = "JRXSink";

    private final static boolean DEBUG = false;

    private final Map<R, RequestInfo> mRequestCache = new HashMap<>();

    /**
     * One io() worker runs the timeout tasks for every entry, one at a time. It lives as long as
     * the sink.
     */
    private final Scheduler.Worker mBackgroundWorker = Schedulers.io().createWorker();

    /**
     * Guards mRequestCache and each entry's feeder count, lifeline and timer subscriptions.
     */
    private final Object mLock = new Object();

    private final long mCacheDurationMillis;

    private final long mUnsubscriptionBufferMillis;

    /**
     * Defaults: entries stay cached for 500 ms after the source completes, and for 500 ms after
     * the last feeder unsubscribes.
     */
    public JRXSink() {
        this(500, 500);
    }

    /**
     * Zero disables the matching timer, so removal happens immediately on completion or on the
     * last unsubscribe. Negative values are rejected.
     */
    public JRXSink(long cacheDurationMillis, long unsubscriptionBufferMillis) {
        if (cacheDurationMillis < 0) {
            throw new IllegalArgumentException("cache duration must be non-negative");
        }

        if (unsubscriptionBufferMillis < 0) {
            throw new IllegalArgumentException("unsubscription buffer must be non-negative");
        }

        mCacheDurationMillis = cacheDurationMillis;
        mUnsubscriptionBufferMillis = unsubscriptionBufferMillis;
    }

    /**
     * Builds the source {@link rx.Observable} for the given request. Called by {@link #getObservable} when no cached
     * entry is used.
     *
     * @param request The given request type to acquire the underlying request results for.
     * @return An {@link rx.Observable} that yields the underlying request for {@link R}. Can also be an error stream.
     */
    protected abstract Observable<V> buildObservable(@NonNull R request);

    /**
     * Returns an {@link rx.Observable} that acts as a wrapper to the same underlying request results for {@link R}.
     *
     * @param request The request identifying the underlying request, used as the cache key.
     * @return A wrapped {@link rx.Observable} that acts as a proxy to the underlying cached request.
     */
    public Observable<V> getObservable(final @NonNull R request) {
        return getObservable(request, true, true);
    }

    /**
     * Returns an {@link rx.Observable} that acts as a wrapper to the same underlying request results for {@link R}.
     *
     * @param request               The request identifying the underlying request.
     * @param readCacheAttempt      True if the cache is read from.
     * @param writeToCacheOnFailure True if a newly built request info is written to the cache.
     * @return A wrapped {@link rx.Observable} that acts as a proxy to the underlying storage mechanism.
     */
    public Observable<V> getObservable(final @NonNull R request, boolean readCacheAttempt, boolean writeToCacheOnFailure) {
        RequestInfo info;

        synchronized (mLock) {
            // Attempt to read cache. Always fail if we're not allowed to attempt reading it.
            final RequestInfo cacheInfo = mRequestCache.get(request);

            // When readCacheAttempt is false, a new source is built even if a cached entry exists.
            info = readCacheAttempt ? cacheInfo : null;

            if (info == null) {
                // Runs while holding mLock, so a slow build stalls every other cache operation.
                // The source is not subscribed here; that happens when the first feeder
                // subscribes.
                final Observable<V> source = buildObservable(request);

                info = new RequestInfo(request, source);

                // The old entry is torn down before the new one is stored. Its existing
                // subscribers keep their own replay. When writeToCacheOnFailure is false, the new
                // entry is private to this caller and the cached one is left alone.
                if (cacheInfo != null && writeToCacheOnFailure) {
                    cacheInfo.removeFromCache(RemovalContext.OVERWRITTEN);
                }

                if (writeToCacheOnFailure) {
                    mRequestCache.put(request, info);
                }
            }
        }

        final RequestInfo requestInfo = info;

        // Feeders subscribe to the replay, so a late subscriber still receives every item emitted
        // so far. The hooks keep the feeder count in step.
        return requestInfo.mReplay
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        requestInfo.onFeederSubscribe();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        requestInfo.onFeederUnsubscribe();
                    }
                });
    }

    /**
     * Immediately removes all cached request info.
     */
    public void clearCache() {
        final Collection<RequestInfo> infos;

        synchronized (mLock) {
            // Snapshot under the lock, then remove. removeFromCache removes from the map, so
            // iterating the live values would throw ConcurrentModificationException.
            infos = new ArrayList<>(mRequestCache.values());
        }

        for (RequestInfo info : infos) {
            info.removeFromCache(RemovalContext.CLEAR_CACHE);
        }
    }

    /**
     * Immediately removes the cached request info for the given R, if any.
     */
    public void clearCacheRequest(R request) {
        final RequestInfo singleRequest = mRequestCache.get(request);

        if (singleRequest == null) {
            return;
        }

        singleRequest.removeFromCache(RemovalContext.CLEAR_CACHE_REQUEST);
    }

    /**
     * Returns the total number of requests held in cache.
     */
    public int getCacheSize() {
        return mRequestCache.size();
    }

    /**
     * Per-request state: the source, the replay that shares its results, the internal lifeline
     * subscriber, the feeder count and the two pending removal timers.
     */
    private final class RequestInfo {

        private final R mRequest;

        private final ReplaySubject<V> mReplay;

        private final Observable<V> mSource;

        private Subscription mLifeline;

        private Subscription mSourceSubscription;

        private int mFeederSubscriptionCount;

        private boolean mSourceCompleted;

        private Subscription mCacheRemovalOnCacheTimeoutWork;

        private Subscription mCacheRemovalOnUnsubscriptionBufferTimeoutWork;

        public RequestInfo(R request, Observable<V> source) {
            mRequest = request;

            mSource = source;

            mReplay = ReplaySubject.create();
        }

        public void onFeederSubscribe() {
            synchronized (mLock) {
                // Subscribe locally to keep alive if there are no other observers.
                mFeederSubscriptionCount++;

                // The first feeder starts the source; later feeders only join the replay.
                if (mLifeline == null) {
                    attachLifeline();
                }

                // Resubscribing inside the grace window keeps the entry. e.g. with a 500 ms
                // buffer, an unsubscribe at 0 ms followed by a subscribe at 300 ms cancels the
                // removal.
                if (mCacheRemovalOnUnsubscriptionBufferTimeoutWork != null) {
                    mCacheRemovalOnUnsubscriptionBufferTimeoutWork.unsubscribe();

                    mCacheRemovalOnUnsubscriptionBufferTimeoutWork = null;
                }
            }
        }

        public void onFeederUnsubscribe() {
            synchronized (mLock) {
                // Only continue once no feeders remain subscribed.
                if (--mFeederSubscriptionCount != 0) {
                    return;
                }
            }

            // After completion the cache timer governs removal, so no buffer timer is started.
            if (mSourceCompleted) {
                // All feeder observables have unsubscribed but we have already finished.
                return;
            }

            if (mUnsubscriptionBufferMillis == 0) {
                removeFromCache(RemovalContext.NO_FEEDERS_SUBSCRIBED_NO_BUFFER_TIMEOUT);
            } else {
                scheduleCacheRemovalOnUnsubscriptionBufferTimeout();
            }
        }

        /**
         * Attaches the lifeline first, then connects the source into the replay. Source errors and
         * completion drive cache removal.
         */
        private void attachLifeline() {
            if (mLifeline != null) {
                throw new IllegalStateException("lifeline already attached");
            }

            // Locally subscribe to the replay subject to keep it alive.
            mLifeline = mReplay.subscribe(new Subscriber<V>() {
                @Override
                public void onCompleted() {
                    //ignore
                }

                @Override
                public void onNext(V rsp) {
                    //ignore
                }

                @Override
                public void onError(Throwable t) {
                    Log.w(TAG, "sink lifeline received error. ignoring");
                }
            });

            mSourceSubscription = mSource
                    .doOnError(new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Failed entries leave the cache at once, so the next request builds a
                            // new source instead of replaying the error. Current feeders still
                            // receive it.
                            removeFromCache(RemovalContext.SOURCE_ERROR);
                        }
                    })
                    .doOnCompleted(new Action0() {
                        @Override
                        public void call() {
                            // Set before scheduling, so a last unsubscribe after completion does
                            // not start a buffer timer.
                            mSourceCompleted = true;

                            if (mCacheDurationMillis == 0) {
                                removeFromCache(RemovalContext.SOURCE_COMPLETED_NO_CACHE_TIMEOUT);
                            } else {
                                scheduleCacheRemovalOnCacheTimeout();
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(mReplay);
        }

        /**
         * Idempotent: only the entry currently mapped to mRequest is torn down. Dropping the
         * lifeline does not end existing feeders' subscriptions.
         */
        public void removeFromCache(@NonNull RemovalContext context) {
            synchronized (mLock) {
                final RequestInfo cached = mRequestCache.get(mRequest);

                // If the cached entry isn't this one, it was already removed or overwritten by a newer request for
                // the same R.
                if (!equals(cached)) {
                    return;
                }

                mRequestCache.remove(mRequest);

                if (mLifeline != null) {
                    mLifeline.unsubscribe();

                    mLifeline = null;
                }

                // With no feeders left, nothing needs the source any more.
                if (mSourceSubscription != null && mFeederSubscriptionCount == 0) {
                    mSourceSubscription.unsubscribe();

                    mSourceSubscription = null;
                }

                if (mCacheRemovalOnCacheTimeoutWork != null) {
                    mCacheRemovalOnCacheTimeoutWork.unsubscribe();

                    mCacheRemovalOnCacheTimeoutWork = null;
                }

                if (mCacheRemovalOnUnsubscriptionBufferTimeoutWork != null) {
                    mCacheRemovalOnUnsubscriptionBufferTimeoutWork.unsubscribe();

                    mCacheRemovalOnUnsubscriptionBufferTimeoutWork = null;
                }
            }
        }

        /**
         * The count is re-checked under the lock because a feeder may subscribe after the task has
         * started, too late for onFeederSubscribe to cancel it.
         */
        private void scheduleCacheRemovalOnUnsubscriptionBufferTimeout() {
            mCacheRemovalOnUnsubscriptionBufferTimeoutWork = mBackgroundWorker.schedule(
                    new Action0() {
                        @Override
                        public void call() {
                            synchronized (mLock) {
                                // Check that we haven't subscribed whilst waiting for timeout.
                                if (mFeederSubscriptionCount != 0) {
                                    return;
                                }

                                removeFromCache(RemovalContext.UNSUBSCRIPTION_BUFFER_TIMEOUT);
                            }
                        }
                    },
                    mUnsubscriptionBufferMillis,
                    TimeUnit.MILLISECONDS
            );
        }

        /**
         * There is no feeder check here: once the source has completed, the entry expires even
         * while feeders are attached. They keep their replay.
         */
        private void scheduleCacheRemovalOnCacheTimeout() {
            mCacheRemovalOnCacheTimeoutWork = mBackgroundWorker.schedule(
                    new Action0() {
                        @Override
                        public void call() {
                            removeFromCache(RemovalContext.CACHE_TIMEOUT);
                        }
                    },
                    mCacheDurationMillis,
                    TimeUnit.MILLISECONDS
            );
        }
    }

    /**
     * Why an entry left the cache. removeFromCache accepts it but does not branch on it.
     */
    private enum RemovalContext {
        OVERWRITTEN("overwritten by a new request"),
        UNSUBSCRIPTION_BUFFER_TIMEOUT("the unsubscription buffer timeout was reached with no feeders attached"),
        CACHE_TIMEOUT("the cache timeout was reached"),
        SOURCE_COMPLETED_NO_CACHE_TIMEOUT("the source observable completed and should not be cached"),
        NO_FEEDERS_SUBSCRIBED_NO_BUFFER_TIMEOUT("all feeders unsubscribed and no unsubscription buffer timeout is desired"),
        SOURCE_ERROR("the source observable encountered an error"),
        CLEAR_CACHE_REQUEST("the request was individually removed from outside the sink"),
        CLEAR_CACHE("the request was removed from outside the sink when clearing the the sink cache");

        private final String mDescription;

        RemovalContext(String description) {
            mDescription = description;
        }
    }
}
