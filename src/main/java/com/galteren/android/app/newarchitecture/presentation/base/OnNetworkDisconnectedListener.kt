/*
 * Single-method callback contract; each implementer decides what onNetworkDisconnectedListener
 * does.
 */
package com.galteren.android.app.newarchitecture.presentation.base

interface OnNetworkDisconnectedListener {
	fun onNetworkDisconnectedListener()
}
