/*
 * Property delegate that binds the fragment's existing view through the binding class's static
 * bind(View), which is looked up once by reflection, and then caches the result. Each time it
 * caches a binding, it registers a ViewBindingClearObserver on the view lifecycle, which empties
 * the cache so that a later read binds the current view.
 */
package com.galteren.android.core.lib.utils.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private val bindMethod: Method = bindingClass.getMethod("bind", View::class.java)

    internal var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Cached until the view's lifecycle reaches onDestroy.
        binding?.let { return it }
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Only a DESTROYED view lifecycle fails this check.
        if (!lifecycle.currentState.isAtLeast(
                Lifecycle.State.INITIALIZED)) {
            error("Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!")
        }
        return (bindMethod.invoke(null, thisRef.requireView()) as T).also {
            this.binding = it
            lifecycle.addObserver(ViewBindingClearObserver(this))
        }
    }
}
