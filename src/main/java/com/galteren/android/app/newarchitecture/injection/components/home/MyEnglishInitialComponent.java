/*
 * Fragment-scoped Dagger subcomponent, obtained from HomeComponent.plus, that injects a
 * MyEnglishInitialFragment using MyEnglishInitialModule and the bindings inherited from the home
 * component.
 */
package com.galteren.android.app.newarchitecture.injection.components.home;

import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishInitialModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = MyEnglishInitialModule.class)
public interface MyEnglishInitialComponent {
  void inject(MyEnglishInitialFragment myEnglishInitialFragment);
}
