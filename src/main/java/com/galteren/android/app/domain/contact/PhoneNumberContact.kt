/*
 * Support contact reached by calling the number held in contact.
 */
package com.galteren.android.app.domain.contact

data class PhoneNumberContact(val contact: String) : SupportContact()
