/*
 * Validates a login before it is stored, then updates or inserts it. Credentials are checked first
 * for the login's authentication type. A login whose id already exists is updated; otherwise it
 * must carry an account id and is inserted. Subclasses supply every query, and the insert and
 * update primitives are protected, so outside callers can only write through these checks.
 */
package com.galteren.android.core.lib.data.source.local.dao.login

import com.galteren.android.core.lib.enums.AuthenticationType
import com.galteren.android.core.lib.exceptions.validation.ValidationException

abstract class LoginDao {
    open fun insertOrUpdate(login: LoginEntity): Long {
        verifyLoginAuthentication(login)
        // Existence is decided only by id lookup, so a new login with the default id 0 is inserted
        // unless a row with id 0 exists.
        if (getLoginById(login.id) != null) {
            update(login)
            return login.id
        } else {
            // The account check runs only on insert, so an update with account id 0 is accepted.
            verifyAccount(login)
            return insertLogin(login)
        }
    }

    protected abstract fun insertLogin(login: LoginEntity): Long

    protected abstract fun update(login: LoginEntity)

    abstract fun deleteAll()

    abstract fun deleteAllActiveLogin()

    abstract fun getLoginById(loginId: Long): LoginEntity?

    abstract fun getLoginByAccountId(accountId: Long): LoginEntity?

    abstract fun getActiveLogin(): LoginEntity?

    abstract fun getAllActiveLogin(): List<LoginEntity>

    abstract fun getAnonymousLogin(): LoginEntity?

    abstract fun getAnonymousLoginAsync(): LoginEntity?

    abstract fun deactivateAllActiveLogin()

    private fun verifyLoginAuthentication(login: LoginEntity) {
        // A null type or any type other than JWT or OAUTH falls through to the throw. For example,
        // an OAUTH login with a token but an empty secret also throws.
        when (login.authenticationType) {
            AuthenticationType.JWT.id -> {
                if (login.jwt.isNotEmpty()) {
                    return
                }
            }

            AuthenticationType.OAUTH.id -> {
                if (login.accessToken.isNotEmpty() && login.accessSecret.isNotEmpty()) {
                    return
                }
            }
        }
        throw ValidationException("LoginEntity does not have Authentication credentials")
    }

    // A missing or zero account id is not a valid account
    private fun verifyAccount(login: LoginEntity) {
        if (login.accountId == null || login.accountId == 0L) {
            throw ValidationException("LoginEntity does not have account Id")
        }
    }
}
