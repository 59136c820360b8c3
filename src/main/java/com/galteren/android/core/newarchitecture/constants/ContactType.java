/*
 * Lists the allowed contact type strings for lint checks; CLOUD_MESSAGING's stored value is
 * "android", not its name.
 */
package com.galteren.android.core.newarchitecture.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention (RetentionPolicy.SOURCE)
@StringDef ({ContactType.PHONE, ContactType.SKYPE, ContactType.CLOUD_MESSAGING})
public @interface ContactType {
	String PHONE = "phone";
	String SKYPE = "skype";
	String CLOUD_MESSAGING = "android";
}
