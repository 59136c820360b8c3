/*
 * Registers an injector for the quiz fragment. The builder of its fragment-scoped child graph goes
 * into a map keyed by the fragment class, so the Android injection support can look up that
 * builder when the fragment is injected.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionQuizFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionFragment
            .ComprehensionQuestionQuizFragmentSubcomponent.class
)
public abstract class ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionFragment {
  /**
   * The constructor is private because this class only carries module declarations and is never
   * created.
   */
  private ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ComprehensionQuestionQuizFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComprehensionQuestionQuizFragmentSubcomponent.Builder builder);

  /**
   * Both listed modules feed one fragment-scoped graph, so any scoped binding from either module
   * is shared inside that graph.
   */
  @PerFragment
  @Subcomponent(
      modules = {ComprehensionQuestionFragmentBuilderModule.class, ComprehensionQuestionModule.class}
  )
  public interface ComprehensionQuestionQuizFragmentSubcomponent extends 
      AndroidInjector<ComprehensionQuestionQuizFragment> {
    // The builder is empty; the inherited builder receives the fragment instance and produces the
    // graph that injects it.
    @Subcomponent.Builder
    public abstract class Builder extends 
        AndroidInjector.Builder<ComprehensionQuestionQuizFragment>  {
    }
  }
}
