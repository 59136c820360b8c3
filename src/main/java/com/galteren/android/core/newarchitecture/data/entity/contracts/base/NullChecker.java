package com.galteren.android.core.newarchitecture.data.entity.contracts.base;

/**
 * A contract whose instances may stand for "no value" (see {@link Model#isEmpty()}).
 */
public interface NullChecker {

    /**
     * @return true if this instance stands for no value
     */
    boolean isEmpty();
}
