/*
 * Deep link with no fields; as an object it has one shared instance.
 */
package com.galteren.android.core.lib.presentation.navigation

object UpgradeDeepLink : DeepLink()
