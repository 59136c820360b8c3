/*
 * Generic contract for a component that fills the injected members of one target type.
 */
package com.galteren.android.root.injection.dagger.component

interface BaseComponent<T> {

    fun inject(target: T)
}
