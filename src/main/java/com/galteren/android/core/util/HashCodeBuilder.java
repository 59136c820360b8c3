/*
 * Builds a hash code over a sequence of values with the same multiply-by-31 scheme that
 * List.hashCode uses, but starting from 0. Order matters, and a null value adds 0 while still
 * shifting the total.
 */
package com.galteren.android.core.util;

import java.util.Date;
import java.util.List;

/**
 * A helper class to support hash code creation.
 *
 */
public class HashCodeBuilder {

    /**
     * Starts at 0. Each append sets it to 31 * hashCode + valueHash, and int overflow wraps
     * silently.
     */
    private int hashCode;

    /**
     * For example, append("a") gives 97 because "a".hashCode() is 97, and a following append(null)
     * gives 97 * 31 = 3007.
     */
    public HashCodeBuilder append(String property) {
        hashCode = 31 * hashCode + ( property != null ? property.hashCode() : 0 );
        return this;
    }

    public HashCodeBuilder append(Boolean property) {
        hashCode = 31 * hashCode + ( property != null ? property.hashCode() : 0 );
        return this;
    }

    public HashCodeBuilder append(Byte property) {
        hashCode = 31 * hashCode + ( property != null ? property.hashCode() : 0 );
        return this;
    }

    /**
     * Order changes the result: append(1).append(2) gives 31 * 1 + 2 = 33, while
     * append(2).append(1) gives 63.
     */
    public HashCodeBuilder append(Integer property) {
        hashCode = 31 * hashCode + ( property != null ? property.hashCode() : 0 );
        return this;
    }

    public HashCodeBuilder append(Long property) {
        hashCode = 31 * hashCode + ( property != null ? property.hashCode() : 0 );
        return this;
    }

    public HashCodeBuilder append(Float property) {
        hashCode = 31 * hashCode + ( property != null ? property.hashCode() : 0 );
        return this;
    }

    public HashCodeBuilder append(Date property) {
        hashCode = 31 * hashCode + ( property != null ? property.hashCode() : 0 );
        return this;
    }

    public <T> HashCodeBuilder append(List<T> property) {
        hashCode = 31 * hashCode + ( property != null ? property.hashCode() : 0 );
        return this;
    }

    public HashCodeBuilder append(Object property) {
        hashCode = 31 * hashCode + ( property != null ? property.hashCode() : 0 );
        return this;
    }

    public int toHashCode() {
        return hashCode;
    }
}
