/*
 * Declares a Dagger scope; bindings marked with it keep one instance per annotated component.
 */
package com.galteren.android.root.injection.dagger.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
