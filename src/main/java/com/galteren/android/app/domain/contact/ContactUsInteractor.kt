/*
 * Chooses how the user should contact support, based on the active account's geolocated country
 * and two feature knobs. A non-empty phone-number knob takes priority. In Brazil that phone
 * contact becomes a WhatsApp contact when the WhatsApp knob is on. Japan without a phone number
 * gets a web form. Every other case fails the returned Single.
 */
package com.galteren.android.app.domain.contact

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import io.reactivex.Single
import javax.inject.Inject

class ContactUsInteractor @Inject constructor(
        private val featureKnobUseCase: FeatureKnobUseCase,
        private val accountRepository: AccountRepository
) : ContactUsUseCase {

    companion object {
        private const val BRAZIL_COUNTRY_CODE = "br"
        private const val JAPAN_COUNTRY_CODE = "jp"
        const val WHATS_APP_URL = "https://wa.me/15550100000"
        const val BR_CONTACT = "+55 (11) 5555-0100"
        const val JAPAN_SUPPORT_URL = "https://ja.support.example/support/submit-request"
    }

    override fun getSupportContact(): Single<SupportContact> = accountRepository.getActiveAccount().map {
        // Lowercased so that any casing of the country code matches the lowercase constants.
        val geoCountry = it.geolocatorCountry.lowercase()
        // Blocks until the knob emits its first value; the cast throws if that value is not a
        // String.
        val phoneNumber = featureKnobUseCase.paymentContactUsPhoneNumber().blockingFirst() as String
        when {
            phoneNumber.isNotEmpty() -> {
                if (geoCountry == BRAZIL_COUNTRY_CODE) {
                    getBrazilWhatsAppContact() ?: PhoneNumberContact(phoneNumber)
                } else {
                    PhoneNumberContact(phoneNumber)
                }
            }
            // Reached only when the phone number is empty, so a Japan account with a configured
            // number gets the phone contact instead.
            geoCountry == JAPAN_COUNTRY_CODE -> WebFormContact(JAPAN_SUPPORT_URL)
            else -> throw RuntimeException("No contact support for : ${it.geolocatorCountry}")
        }
    }

    private fun getBrazilWhatsAppContact(): SupportContact? = if (featureKnobUseCase.isAndroidBrazilWhatsAppContactEnabled().blockingFirst()) {
        WhatsAppContact(WHATS_APP_URL, BR_CONTACT)
    } else null
}
