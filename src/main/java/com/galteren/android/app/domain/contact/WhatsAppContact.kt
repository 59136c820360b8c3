/*
 * Support contact pairing a WhatsApp link with a contact number string.
 */
package com.galteren.android.app.domain.contact

data class WhatsAppContact(val whatsAppLink: String, val contact: String) : SupportContact()
