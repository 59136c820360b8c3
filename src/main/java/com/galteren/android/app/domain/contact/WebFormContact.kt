/*
 * Support contact reached by opening the web form at url.
 */
package com.galteren.android.app.domain.contact

data class WebFormContact(val url: String) : SupportContact()
