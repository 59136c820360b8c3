/*
 * Contract between the login screen and a provider. Bind methods attach click handlers to buttons,
 * observeState streams Event values for progress and results, clearBindings drops subscriptions,
 * and clear also ends the event stream.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin

import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.FragmentManager
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface ThirdPartyLoginProvider {
    /**
     * msg holds error text and is empty for initiated and success events; loginEntity is set only
     * on LOGIN_SUCCESS by the provider shown.
     */
    class Event(
        eventType: Type,
        val msg: String = "",
        entity: LoginEntity? = null
    ) {
        val type: Type = eventType
        val loginEntity: LoginEntity? = entity

        enum class Type {
            LOGIN_INITIATED,
            LOGIN_ERROR,
            NO_GOOGLE_ACCOUNT_FOUND,
            LOGIN_SUCCESS,
            LOGIN_DEACTIVATED_ACCOUNT
        }
    }

    fun bindGoogleBtn(button: ImageButton)
    fun bindFacebookBtn(button: ImageButton)
    fun bindLineLogin(button: ImageButton)
    fun bindKakaoLogin(button: ImageButton)
    fun bindClassiLogin(button: Button, childFragmentManager: FragmentManager)
    fun bindMicrosoftLogin(button: ImageButton)
    fun bindHkEdCityLogin(button: Button)
    fun bindVnptLogin(button: ImageButton)
    fun clearBindings()
    fun hasPartnerLogin(): Observable<Boolean>
    fun refreshIdentitySettings(isNewRegistration: Boolean): Completable
    fun observeState(): Observable<Event>
    fun clear()
}
