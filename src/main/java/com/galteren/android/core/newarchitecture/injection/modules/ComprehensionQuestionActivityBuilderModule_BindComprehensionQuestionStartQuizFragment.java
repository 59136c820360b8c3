/*
 * Registers an injector for the start-quiz fragment. The builder of its fragment-scoped child
 * graph is put into a map keyed by the fragment class, and the Android injection support uses that
 * key to find the builder when the fragment requests injection.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen.ComprehensionQuestionStartQuizFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionStartQuizFragment
            .ComprehensionQuestionStartQuizFragmentSubcomponent.class
)
public abstract class ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionStartQuizFragment {
  /**
   * The constructor is private because the class exists only for its module declarations.
   */
  private ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionStartQuizFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ComprehensionQuestionStartQuizFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComprehensionQuestionStartQuizFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(
      modules = ComprehensionQuestionStartQuizModule.class
  )
  public interface ComprehensionQuestionStartQuizFragmentSubcomponent extends 
      AndroidInjector<ComprehensionQuestionStartQuizFragment> {
    /**
     * The builder is empty; the inherited builder seeds the fragment instance and builds the graph
     * that fills it.
     */
    @Subcomponent.Builder
    public abstract class Builder extends 
        AndroidInjector.Builder<ComprehensionQuestionStartQuizFragment>  {
    }
  }
}
