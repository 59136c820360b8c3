/*
 * Logs a user in from a Classi credential by handing its account id, partner id, jwt and partner
 * token to the login repository and returning the repository's Single of the login entity.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.classi

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.identity.module.domain.thirdpartylogin.Credential
import com.galteren.android.identity.module.domain.thirdpartylogin.LoginBackend

import io.reactivex.Single

import javax.inject.Inject

/**
 * Login backend for Classi.
 */
public class ClassiLoginBackend @Inject constructor(
    private val loginRepository: LoginRepository
) : LoginBackend {

    override fun canHandle(credential: Credential): Boolean {
        return credential.type == ClassiCredential.TYPE
    }

    /**
     * The cast assumes canHandle accepted this credential; a credential of any other class throws
     * ClassCastException here.
     */
    override fun doLogin(credential: Credential): Single<LoginEntity> {
        return doClassiLogin(credential as ClassiCredential)
    }

    private fun doClassiLogin(classiCredential: ClassiCredential): Single<LoginEntity> {
        return loginRepository.setupLoginWithJwt(classiCredential.accountId, classiCredential.partnerId, 
            classiCredential.jwt, classiCredential.partnerToken)
    }
}
