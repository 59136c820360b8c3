/*
 * Compares two objects field by field through a chain of append calls that share one boolean
 * result. The result starts true, and the first pair that differs sets it to false. After that,
 * every later append returns at once without comparing. Each overload uses the same null-safe
 * rule: two nulls are equal, one null is unequal, and otherwise lhs.equals(rhs) decides. isEquals
 * reads the final result.
 */
package com.galteren.android.core.util;

import java.util.Date;
import java.util.List;

public class EqualsBuilder {

    /**
     * It starts true, so a builder with no appends reports equal. Once it is false, nothing sets
     * it back to true.
     */
    private boolean isEquals = true;

    /**
     * For example, append("a", "a").append(null, "b") ends false, and a further append("x", "x")
     * leaves it false without comparing.
     */
    public EqualsBuilder append(String lhs, String rhs) {
        if (!isEquals) {
            return this;
        }

        // When lhs is null, the pair is unequal only if rhs is non-null. When lhs is non-null, its
        // equals method decides and must accept a null rhs.
        if (lhs != null ? !lhs.equals(rhs): rhs != null) {
            isEquals = false;
        }

        return this;
    }

    public EqualsBuilder append(Boolean lhs, Boolean rhs) {
        if (!isEquals) {
            return this;
        }

        if (lhs != null ? !lhs.equals(rhs) :  rhs != null) {
            isEquals = false;
        }

        return this;
    }

    public EqualsBuilder append(Byte lhs, Byte rhs) {
        if (!isEquals) {
            return this;
        }

        if (lhs != null ? !lhs.equals(rhs) :  rhs != null) {
            isEquals = false;
        }

        return this;
    }

    public EqualsBuilder append(Integer lhs, Integer rhs) {
        if (!isEquals) {
            return this;
        }

        if (lhs != null ? !lhs.equals(rhs) :  rhs != null) {
            isEquals = false;
        }

        return this;
    }

    public EqualsBuilder append(Long lhs, Long rhs) {
        if (!isEquals) {
            return this;
        }

        if (lhs != null ? !lhs.equals(rhs) :  rhs != null) {
            isEquals = false;
        }

        return this;
    }

    /**
     * Float.equals compares bit patterns, so NaN matches NaN and 0.0f does not match -0.0f, unlike
     * the == operator.
     */
    public EqualsBuilder append(Float lhs, Float rhs) {
        if (!isEquals) {
            return this;
        }

        if (lhs != null ? !lhs.equals(rhs) :  rhs != null) {
            isEquals = false;
        }

        return this;
    }

    public EqualsBuilder append(Date lhs, Date rhs) {
        if (!isEquals) {
            return this;
        }

        if (lhs != null ? !lhs.equals(rhs) :  rhs != null) {
            isEquals = false;
        }

        return this;
    }

    /**
     * List.equals compares elements pairwise in order, so the same elements in a different order
     * count as unequal.
     */
    public <T> EqualsBuilder append(List<T> lhs, List<T> rhs) {
        if (!isEquals) {
            return this;
        }

        if (lhs != null ? !lhs.equals(rhs) :  rhs != null) {
            isEquals = false;
        }

        return this;
    }

    /**
     * This is the fallback for types with no overload of their own. Arrays reach it and are
     * compared by reference through Object.equals.
     */
    public EqualsBuilder append(Object lhs, Object rhs) {
        if (!isEquals) {
            return this;
        }

        if (lhs != null ? !lhs.equals(rhs) :  rhs != null) {
            isEquals = false;
        }

        return this;
    }

    public boolean isEquals() {
        return isEquals;
    }
}
