/*
 * Declares a Dagger scope retained at runtime; scoped bindings are cached per annotated component.
 */
package com.galteren.android.root.injection.dagger.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerVideoTab
