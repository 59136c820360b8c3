/*
 * Fragment-scoped Dagger subcomponent, obtained from HomeComponent.plus, that injects a
 * MyEnglishFragment using MyEnglishModule and the bindings inherited from the home component.
 */
package com.galteren.android.app.newarchitecture.injection.components.home;

import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishModule;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = MyEnglishModule.class)
public interface MyEnglishComponent {
  void inject(MyEnglishFragment myEnglishFragment);
}
