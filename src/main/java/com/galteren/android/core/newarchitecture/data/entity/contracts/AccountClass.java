/*
 * Declares read-only access to an account-to-class record: boxed account and class ids, which may
 * therefore be null, plus an AccessedClass object.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;
import com.galteren.android.core.newarchitecture.data.entity.contracts.myenglish.AccessedClass;

/**
 * The AccountClass contract
 */
public interface AccountClass extends NullChecker {
    Long getAccountId();

    Long getClassId();

    AccessedClass getAccessedClass();
}
