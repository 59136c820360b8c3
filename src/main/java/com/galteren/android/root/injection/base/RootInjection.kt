package com.galteren.android.root.injection.base

import android.content.Context
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.ChatMainSubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.IdentityMainSubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent

/**
 * Each call builds a new subcomponent from the current core component, so repeated calls give
 * separate instances.
 */
object RootInjection {
  /**
   * As members of an object, these extensions are usable only where RootInjection is in scope, for
   * example through an import.
   */
  fun Context.appMainSubComponent(): AppMainSubComponent {
    return EcBaseApplication.coreComponent(this)
      .appMainSubComponent()
      .build()
  }

  fun Context.identityMainSubComponent(): IdentityMainSubComponent {
    return EcBaseApplication.coreComponent(this)
      .identityMainSubComponent()
      .build()
  }

  fun Context.quizMainSubComponent(): QuizMainSubComponent {
    return EcBaseApplication.coreComponent(this)
      .quizMainSubComponent()
      .build()
  }

  fun Context.playerMainSubComponent(): PlayerMainSubComponent {
    return EcBaseApplication.coreComponent(this)
      .playerMainSubComponent()
      .build()
  }

  fun Context.chatMainSubComponent(): ChatMainSubComponent {
    return EcBaseApplication.coreComponent(this)
      .chatMainSubComponent()
      .build()
  }
}
