package com.galteren.android.core.newarchitecture.domain.repository;

/**
 * Base contract of the domain layer's repositories: a repository may group its writes between
 * startTransaction and endTransaction.
 */
public interface Repository {

    /**
     * Start a group of writes.
     */
    void startTransaction();

    /**
     * End the group of writes started by startTransaction.
     */
    void endTransaction();
}
