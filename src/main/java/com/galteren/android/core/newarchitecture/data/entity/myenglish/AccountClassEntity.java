/*
 * Adapts one account-to-class match record to the AccountClass contract. Both ids are passed
 * straight through, and the linked EcClass, when present, is wrapped in an AccessedClassEntity.
 */
package com.galteren.android.core.newarchitecture.data.entity.myenglish;

import com.galteren.android.core.data.db.content.EcAccountClassMatch;
import com.galteren.android.core.data.db.content.EcClass;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountClass;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.myenglish.AccessedClass;

public class AccountClassEntity extends Model implements AccountClass {
    EcAccountClassMatch ecAccountClassMatch;

    public AccountClassEntity(EcAccountClassMatch ecAccountClassMatch) {
        this.ecAccountClassMatch = ecAccountClassMatch;
    }

    @Override
    public Long getAccountId() {
        return ecAccountClassMatch.getAccountId();
    }

    @Override
    public Long getClassId() {
        return ecAccountClassMatch.getClassId();
    }

    @Override
    public AccessedClass getAccessedClass() {
        EcClass ecClass = ecAccountClassMatch.getEcClass();
        // Returns null when the match has no linked class. Otherwise each call returns a new
        // wrapper, so two calls give distinct objects around the same EcClass.
        return ecClass == null ? null : new AccessedClassEntity(ecClass);
    }
}
