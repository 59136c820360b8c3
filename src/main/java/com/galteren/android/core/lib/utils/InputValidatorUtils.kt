/*
 * Offers stateless checks for email, password and name strings.
 */
package com.galteren.android.core.lib.utils

import java.util.regex.Pattern

object InputValidatorUtils {

    private val EMAIL_ADDRESS_PATTERN: Pattern =
        Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
        );

    fun isValidEmail(email: String): Boolean {
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches()
    }

    fun isValidPassword(password: String): Boolean {
        val trimmedPassword = password.trim()

        // Length counts after trimming and must be 5 to 15 inclusive, so "  abcd  " trims to 4 and
        // fails.
        return !(trimmedPassword.isEmpty() ||
                trimmedPassword.length < 5 ||
                trimmedPassword.length > 15)
    }

    fun isValidName(name: String): Boolean {
        // The whole string must match, so "Ana Li" passes and "Ana-Li" fails.
        val isValidName = "^[a-zA-Z0-9 ]+".toRegex()
        return name.matches(isValidName)
    }
}
