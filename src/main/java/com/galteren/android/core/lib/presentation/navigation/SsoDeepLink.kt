/*
 * Deep link with no data; as an object it has one shared instance.
 */
package com.galteren.android.core.lib.presentation.navigation

object SsoDeepLink : DeepLink()
