/*
 * Creates a binding delegate tied to this fragment from the reified binding type.
 */
package com.galteren.android.core.lib.utils.view

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> Fragment.viewBinding() =
    FragmentViewBindingDelegate(T::class.java, this)
