/*
 * Sealed root of the deep link types, so a when over its subclasses can be exhaustive.
 */
package com.galteren.android.core.lib.presentation.navigation

sealed class DeepLink
