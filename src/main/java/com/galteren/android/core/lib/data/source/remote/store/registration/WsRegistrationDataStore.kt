/*
 * Registers an account. It combines the caller's fields with partner, device, time zone and
 * country values into one request and posts it through BridgeService with a version-two Accept
 * header. Any response body is discarded, so the caller only learns whether the call succeeded or
 * failed.
 */
package com.galteren.android.core.lib.data.source.remote.store.registration

import android.content.Context
import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.DeviceUtil
import com.galteren.android.core.lib.utils.LocaleUtil
import io.reactivex.Completable
import java.util.TimeZone
import javax.inject.Inject

class WsRegistrationDataStore @Inject constructor(
        val context: Context,
        private val bridgeService: BridgeService): CloudRegistrationDataStore {

    companion object {
        /**
         * This is the only role type id sent, for every registration, whatever isTeacher holds.
         */
        private const val ROLE_TYPES_VAL = "1"
    }

    override fun register(name: String,
                          email: String,
                          password: String,
                          nativeLanguage: String,
                          siteLanguage: String,
                          isTeacher: Boolean):
            Completable {
        val authHeader = RequestHeaderBuilder()
                .addAcceptV2()
                .build()

        // Falls back to partner id "2" when no config is loaded or the config has no partner id.
        val partnerId = AccessSession.galteRenConfig?.partnerId ?: "2"
        val deviceId = DeviceUtil.getDeviceUUID(context)
        // Takes the device's default time zone id, such as "Europe/Paris", at the moment of the
        // call.
        val timeZone = TimeZone.getDefault().id
        val country = LocaleUtil.getCountryCode(context)

        val requestParam = RequestParamBuilder()
                .setName(name)
                .setEmail(email)
                .setPassword(password)
                .setIsTeacher(isTeacher.toString())
                .setPartnerId(partnerId)
                .setRoleTypeIds(ROLE_TYPES_VAL)
                .setNativeLanguage(nativeLanguage)
                .setSiteLanguage(siteLanguage)
                .setDeviceId(deviceId)
                .setTimezone(timeZone)

        // Country is added only when LocaleUtil returns one; otherwise the parameter is left out
        // of the request.
        country?.let {
            requestParam.setCountry(it)
        }

        // Network errors are mapped before ignoreElements drops the emitted response, so the
        // Completable signals either completion or a mapped error.
        return bridgeService.register(
                authHeader,
                requestParam.build()
        )
                .mapNetworkErrors()
                .ignoreElements()
    }

}
