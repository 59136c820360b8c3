package com.galteren.android.core.lib.data.source.local.dao.account

import com.galteren.android.core.lib.data.source.local.dao.BaseDao

interface AccountDao : BaseDao<AccountEntity> {

    fun deleteAll()

    fun getAccountByIdBlocking(id: Long): AccountEntity?

    fun getAccountById(id: Long): AccountEntity?

    fun getAccountByEmail(email: String): AccountEntity?

    fun getActiveAccount(): AccountEntity?

    fun insertOrUpdate(account: AccountEntity): Long {

        // we are not updating as REPLACE, because of existing fields like partner token
        val existingAccount = getAccountByIdBlocking(account.accountId)

        // Update rather than replace. A null or blank partnerToken on the incoming account is
        // filled from the stored record, so it is not lost.
        return if (existingAccount != null) {
            // preserve the partner token of the previous record
            if (account.partnerToken.isNullOrBlank())
                account.partnerToken = existingAccount.partnerToken

            update(account)
            // Both branches return the given accountId, not a generated row id.
            account.accountId
        } else {
            insertOrReplace(account)
            account.accountId
        }
    }
}
