/*
 * Scope annotation for MidnightBroadcastReceiverComponent, retained at runtime as javax.inject
 * expects.
 */
package com.galteren.android.app.dagger.dailygoal

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
public annotation class MidnightReceiverScope
