/*
 * Registers the subcomponent that injects MyWordsFragment. Its builder is bound as an
 * AndroidInjector.Factory into a map keyed by fragment class. dagger.android's dispatching
 * injector looks up that entry and builds a fresh subcomponent for each fragment it injects.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.mywords;

import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyWordsActivityBuilderModule_BindMyWordsFragment.MyWordsFragmentSubcomponent.class)
public abstract class MyWordsActivityBuilderModule_BindMyWordsFragment {
  /**
   * The constructor is private because the module only declares abstract bindings and is never
   * instantiated.
   */
  private MyWordsActivityBuilderModule_BindMyWordsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyWordsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyWordsFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = {MyWordsModule.class, MyWordsFragmentBuilderModule.class})
  public interface MyWordsFragmentSubcomponent
      extends AndroidInjector<MyWordsFragment> {

    // Through seedInstance, this builder binds the fragment being injected into the subcomponent's
    // graph, so the listed modules can depend on it.
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MyWordsFragment> {}
  }
}
