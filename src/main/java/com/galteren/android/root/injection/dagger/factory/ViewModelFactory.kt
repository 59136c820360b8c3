/*
 * Lets the ViewModel provider get ViewModels from an injected map of class to provider. An exact
 * key wins; otherwise the first entry whose key is a subtype of the requested class is used;
 * otherwise the request fails with IllegalArgumentException.
 */
package com.galteren.android.root.injection.dagger.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds each ViewModel from the provider bound for its class (or a subclass of it).
 */
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The fallback follows the map's iteration order, so when several subclasses match, that
        // order decides which one is built; e.g. asking for ViewModel itself matches any entry.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
