package com.galteren.android.core.newarchitecture.domain.usecase.contract;

/**
 * Base contract of the use cases: clear disposes the subscriptions a use case holds.
 */
public interface UseCase {

    /**
     * Dispose the current subscriptions; the use case stays usable.
     */
    void clear();
}
