/*
 * Base for data models that can stand for an absent value. Passing InstanceType.NULL to the int
 * constructor sets a private flag, and isEmpty reports it. The no-arg constructor and any other
 * code, such as DUMMY, leave the flag false.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class Model {

    private boolean isNull = false;

    public Model() {
    }

    public Model(@InstanceType int instanceType) {
        isNull = instanceType == InstanceType.NULL;
    }

    public static String IRRELEVANT_VALUE = "";

    public boolean isEmpty() {
        return isNull;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface InstanceType {
        int NULL = 0;
        int DUMMY = 1;
    }
}
