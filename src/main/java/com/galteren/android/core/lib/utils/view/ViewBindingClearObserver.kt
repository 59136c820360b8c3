package com.galteren.android.core.lib.utils.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class ViewBindingClearObserver<T: ViewBinding>(
    private val delegate: FragmentViewBindingDelegate<T>
): DefaultLifecycleObserver {
    /**
     * Observes the view lifecycle of the fragment, so the cached binding is dropped with its view.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
