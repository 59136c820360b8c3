/*
 * Registers MyEnglishInitialFragment with Dagger Android, giving each injected instance its own
 * PerChildFragment subcomponent built from MyEnglishInitialModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish;

import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishInitialModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MyEnglishFragmentBuilderModule {

  /**
   * No nested builder modules are listed, so fragments hosted inside this one get no injectors
   * from this subcomponent.
   */
  @PerChildFragment
  @ContributesAndroidInjector(
      modules = {MyEnglishInitialModule.class}
  )
  abstract MyEnglishInitialFragment bindMyEnglishInitialFragment();
}
