/*
 * Handles a back action for an AppCompatActivity. It logs the size of the activity's support
 * fragment back stack, then pops one entry if the stack has any, or finishes the activity when the
 * stack is empty.
 */
package com.galteren.android.app.newarchitecture.presentation.base

import android.support.v7.app.AppCompatActivity
import android.util.Log

class SimpleBackPressedListener(
		private var activity: AppCompatActivity? = null) : OnBackPressedListener {
	override fun doBack() {
		Log.d(TAG, "backStackEntryCount: " + activity?.supportFragmentManager!!.backStackEntryCount)
		// Pop the back stack if it has entries, otherwise close the activity
		if (activity?.supportFragmentManager!!.backStackEntryCount > 0) {
			activity?.supportFragmentManager?.popBackStack()
		} else {
			activity?.finish()
		}
	}

	companion object {
		/**
		 * The log tag is the class's simple name.
		 */
		private val TAG = SimpleBackPressedListener::class.java.simpleName
	}
}
