/*
 * Declares a topic with a primitive long id and a name, both settable.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The Topic contract
 */
public interface Topic extends NullChecker {
    long getId();

    void setId(long id);

    String getName();

    void setName(String name);
}
