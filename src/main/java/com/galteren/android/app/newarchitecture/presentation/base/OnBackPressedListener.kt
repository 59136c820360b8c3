/*
 * Callback contract with a single doBack method that performs a back action.
 */
package com.galteren.android.app.newarchitecture.presentation.base

interface OnBackPressedListener {
	fun doBack()
}
