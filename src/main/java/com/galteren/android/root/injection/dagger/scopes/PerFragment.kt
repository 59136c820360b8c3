/*
 * Declares a Dagger scope; scoped bindings live as long as their annotated component.
 */
package com.galteren.android.root.injection.dagger.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
