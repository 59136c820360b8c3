/*
 * Registers an injector for the comprehension-question end-screen fragment. The builder of a
 * fragment-scoped child graph is bound into a map keyed by the fragment class, so the Android
 * injection support can find the right builder when that fragment asks to be injected.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.endscreen.ComprehensionQuestionEndScreenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionEndScreenFragment
            .ComprehensionQuestionEndScreenFragmentSubcomponent.class
)
public abstract class ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionEndScreenFragment {
  /**
   * The constructor is private because the class only holds module declarations and is never
   * instantiated.
   */
  private ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionEndScreenFragment() {
  }

  /**
   * Binding this to the map's wildcard factory type lets one map hold injector builders for many
   * fragment classes.
   */
  @Binds
  @IntoMap
  @ClassKey(ComprehensionQuestionEndScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComprehensionQuestionEndScreenFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(
      modules = CQEndScreenModule.class
  )
  public interface ComprehensionQuestionEndScreenFragmentSubcomponent extends 
      AndroidInjector<ComprehensionQuestionEndScreenFragment> {
    /**
     * The builder is empty because the inherited builder takes the fragment instance and builds
     * the graph that injects it.
     */
    @Subcomponent.Builder
    public abstract class Builder extends 
        AndroidInjector.Builder<ComprehensionQuestionEndScreenFragment>  {
    }
  }
}
