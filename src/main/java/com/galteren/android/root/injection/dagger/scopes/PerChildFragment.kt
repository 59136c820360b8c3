/*
 * Declares a Dagger scope; each component carrying it holds its own scoped instances.
 */
package com.galteren.android.root.injection.dagger.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerChildFragment
