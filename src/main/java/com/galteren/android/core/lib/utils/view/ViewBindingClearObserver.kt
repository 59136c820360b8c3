package com.galteren.android.core.lib.utils.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ViewBindingClearObserver<T: ViewBinding>(
    private val delegate: FragmentViewBindingDelegate<T>
): DefaultLifecycleObserver {
    /**
     * Observes the fragment's lifecycle, not its view lifecycle, then drops the cached binding.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
