/*
 * Wraps a source stream once, at construction, and pairs it with a wall-clock expiry time.
 */
package com.galteren.android.core.util;

import io.reactivex.Observable;

/**
 * Shares one run of a stream among all its subscribers: the stream is subscribed once, on the first
 * subscriber, and its last value is replayed to later ones. The shared stream expires a given time
 * after it was created.
 */
public class CachedConnectibleObservable<T> {

    private final Observable<T> observable;
    private final long expiresAt;

    public CachedConnectibleObservable(Observable<T> observableStream, long timeUntilExpiryMillis) {
        // replay(1) keeps only the latest value. autoConnect subscribes to the source when the
        // first subscriber arrives and never disconnects it, so later subscribers get the cached
        // value without a second run.
        this.observable = observableStream.replay(1).autoConnect();
        this.expiresAt = System.currentTimeMillis() + timeUntilExpiryMillis;
    }

    public Observable<T> getObservable() {
        return observable;
    }

    /**
     * Expiry only reports; it does not stop the stream, so the owner must check it and build a new
     * instance. A change of the system clock moves the moment of expiry.
     */
    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }
}
