/*
 * Scope annotation for application-level bindings, retained at runtime as javax.inject expects.
 */
package com.galteren.android.app.dagger.application

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
public annotation class ApplicationScope
