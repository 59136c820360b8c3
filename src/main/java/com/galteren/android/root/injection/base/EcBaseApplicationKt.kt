/*
 * Builds a new MainSubComponent from the application's current core component on every call.
 */
@file:JvmName("EcBaseApplicationKt")

package com.galteren.android.root.injection.base

import android.content.Context
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent

fun Context.mainSubComponent(): MainSubComponent {
  return EcBaseApplication.coreComponent(this)
    .mainSubComponentBuilder()
    .build()
}
