/*
 * Declares a Dagger scope kept at runtime; bindings under it are shared within a component.
 */
package com.galteren.android.root.injection.dagger.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
