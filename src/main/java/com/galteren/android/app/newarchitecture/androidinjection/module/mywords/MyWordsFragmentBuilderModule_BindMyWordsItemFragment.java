/*
 * Registers the subcomponent that injects MyWordsItemFragment. Its builder is bound into the
 * class-keyed map of AndroidInjector factories, and the dispatching injector uses that map to
 * create one subcomponent per injected item fragment.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.mywords;

import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsItemModule;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsItemFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyWordsFragmentBuilderModule_BindMyWordsItemFragment.MyWordsItemFragmentSubcomponent.class)
public abstract class MyWordsFragmentBuilderModule_BindMyWordsItemFragment {
  /**
   * The constructor is private so this abstract, binding-only module is never instantiated.
   */
  private MyWordsFragmentBuilderModule_BindMyWordsItemFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyWordsItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyWordsItemFragmentSubcomponent.Builder builder);

  /**
   * This scope is kept distinct from PerFragment because Dagger rejects a subcomponent that
   * repeats an ancestor's scope. A PerFragment subcomponent may sit above this one.
   */
  @PerChildFragment
  @Subcomponent(modules = MyWordsItemModule.class)
  public interface MyWordsItemFragmentSubcomponent
      extends AndroidInjector<MyWordsItemFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MyWordsItemFragment> {}
  }
}
