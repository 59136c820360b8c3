/*
 * Creates an activity binding delegate from the reified binding type.
 */
package com.galteren.android.core.lib.utils.view

import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> viewBinding() = ActivityViewBindingDelegate(T::class.java)
