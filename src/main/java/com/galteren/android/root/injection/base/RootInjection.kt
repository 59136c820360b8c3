/*
 * Gives each feature area one entry point for building its Dagger subcomponent from the
 * application's core component. Every call goes through EcBaseApplication.coreComponent, so a
 * component set through setCoreComponent is used instead of the default NORMAL one. Each call also
 * builds a new subcomponent instance, so callers must keep the result to share one graph.
 */
package com.galteren.android.root.injection.base

import android.content.Context
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.ChatMainSubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.IdentityMainSubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent

object RootInjection {
  /**
   * The context's applicationContext must be an EcBaseApplication, or the cast inside
   * coreComponent throws.
   */
  fun appMainSubComponent(context: Context): AppMainSubComponent {
    return EcBaseApplication.coreComponent(context)
      .appMainSubComponent()
      .build()
  }

  fun identityMainSubComponent(context: Context): IdentityMainSubComponent {
    return EcBaseApplication.coreComponent(context)
      .identityMainSubComponent()
      .build()
  }

  fun quizMainSubComponent(context: Context): QuizMainSubComponent {
    return EcBaseApplication.coreComponent(context)
      .quizMainSubComponent()
      .build()
  }

  fun playerMainSubComponent(context: Context): PlayerMainSubComponent {
    return EcBaseApplication.coreComponent(context)
      .playerMainSubComponent()
      .build()
  }

  fun chatMainSubComponent(context: Context): ChatMainSubComponent {
    return EcBaseApplication.coreComponent(context)
      .chatMainSubComponent()
      .build()
  }
}
