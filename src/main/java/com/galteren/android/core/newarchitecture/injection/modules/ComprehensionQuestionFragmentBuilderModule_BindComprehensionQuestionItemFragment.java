/*
 * Registers ComprehensionQuestionItemFragment with dagger.android. It declares a @PerChildFragment
 * subcomponent that uses ComprehensionQuestionItemModule. The subcomponent's Builder is bound into
 * the map of AndroidInjector factories under the fragment's class key. When the fragment is
 * injected, that map entry yields the builder, which creates the subcomponent that fills the
 * fragment's fields.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ComprehensionQuestionFragmentBuilderModule_BindComprehensionQuestionItemFragment.ComprehensionQuestionItemFragmentSubcomponent.class)
public abstract class ComprehensionQuestionFragmentBuilderModule_BindComprehensionQuestionItemFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private ComprehensionQuestionFragmentBuilderModule_BindComprehensionQuestionItemFragment()
  {
  }

  /**
   * The ClassKey must be the fragment's own class, because the injector map is looked up by the
   * runtime class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ComprehensionQuestionItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComprehensionQuestionItemFragmentSubcomponent.Builder builder);

  @PerChildFragment
  @Subcomponent(modules = ComprehensionQuestionItemModule.class)
  public interface ComprehensionQuestionItemFragmentSubcomponent extends AndroidInjector<ComprehensionQuestionItemFragment>
  {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ComprehensionQuestionItemFragment> {}
  }
}
