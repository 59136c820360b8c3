/*
 * Property delegate that, on first read, calls the binding class's static inflate(LayoutInflater)
 * through reflection, makes the result's root the activity's content view, and caches the binding
 * for later reads.
 */
package com.galteren.android.core.lib.utils.view

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<T: ViewBinding>(
    private val bindingClass: Class<T>
): ReadOnlyProperty<Activity, T> {
    private var binding: T? = null
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return binding ?: bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(
            null, thisRef.layoutInflater
        ).apply {
            val viewBinding = this as ViewBinding
            // The content view is set only on the first read, because later reads return the
            // cached binding.
            thisRef.setContentView(viewBinding.root)
            binding = viewBinding as T
        } as T
    }
}
