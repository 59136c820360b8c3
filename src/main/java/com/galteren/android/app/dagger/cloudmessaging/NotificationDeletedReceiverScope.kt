/*
 * Scope annotation for NotificationDeletedReceiverComponent, retained at runtime as javax.inject
 * expects.
 */
package com.galteren.android.app.dagger.cloudmessaging

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
public annotation class NotificationDeletedReceiverScope
