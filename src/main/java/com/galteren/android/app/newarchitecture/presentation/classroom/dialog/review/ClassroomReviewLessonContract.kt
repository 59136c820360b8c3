/*
 * Pairs a View contract and a presenter contract for a lesson-review dialog. The dialog collects a
 * phone number, a country with its dial code, and a contact-time preference. The presenter is
 * typed to View through Presenter and exposes getters and setters for the selected country and
 * time position. View offers Boolean callbacks, such as onUpdateContactTimePreference and
 * hasValidPhoneNumber, for results.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review

import com.galteren.android.core.newarchitecture.presentation.base.Presenter
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel
import com.mukesh.countrypicker.models.Country

interface ClassroomReviewLessonContract {

	interface View {

		fun inflate()

		fun onUpdateContactTimePreference(success: Boolean)

		fun showLessonReviewInfo(show: Boolean)

		fun showLoading(show: Boolean)

		fun showRetryButton(show: Boolean)

		fun getCurrentCountryInPicker(): Country

		fun showSubmitButton(show: Boolean)

		fun hasValidPhoneNumber(valid: Boolean)
	}

	interface UserActionListener : Presenter<View> {
		fun sendPhoneNumber(phoneNumber: String)

		fun updateContactTimePreference(phoneNumber: String, preference: ContactTimePreferenceModel)

		fun getPhoneNumber(): String

		fun getContactTimePreferences(): List<ContactTimePreferenceModel>

		fun getCorrectDialCode(): String

		fun getSpinnerItems(): List<String>

		fun getCorrectCountry(): Country

		fun setSelectedCountry(country: Country)

		/**
		 * This return is nullable, unlike getCorrectCountry and getCountryInfo, which always
		 * return a Country.
		 */
		fun getSelectedCountry(): Country?

		fun getInternationalNumber(countryCode: String, phoneNumber: String): String

		fun getCountryCode(): String

		fun getSelectedTimePos(): Int

		fun setSelectedTimePos(timePos: Int)

		fun getCountryInfo(currentCountry: Country?): Country

		fun allowSubmit(): Boolean

		fun fetchCountryViaGeolocation()

		/**
		 * Validation is split into two calls: validatePhoneNumber takes the country code and
		 * number separately, and isValidPhoneNumber takes no arguments and returns a Boolean.
		 */
		fun validatePhoneNumber(countryCode: String, phoneNumber: String)

		fun isValidPhoneNumber(): Boolean
	}
}
