/*
 * Registers the subcomponent that injects ReportRecommendationsFragment. The builder is bound as
 * an AndroidInjector.Factory keyed by ReportRecommendationsFragment.class, and dagger.android's
 * dispatching injector looks it up to build one subcomponent per injected fragment.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.report;

import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportRecommendationsModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRecommendationsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportActivityBuilderModule_BindReportRecommendationsFragment.ReportRecommendationsFragmentSubcomponent.class)
public abstract class ReportActivityBuilderModule_BindReportRecommendationsFragment {
  /**
   * The constructor is private because this abstract module only holds binding declarations.
   */
  private ReportActivityBuilderModule_BindReportRecommendationsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportRecommendationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportRecommendationsFragmentSubcomponent.Builder builder);

  /**
   * The scope binds ReportRecommendationsModule's PerFragment bindings to one subcomponent
   * instance. It is shared with sibling report subcomponents without conflict.
   */
  @PerFragment
  @Subcomponent(modules = ReportRecommendationsModule.class)
  public interface ReportRecommendationsFragmentSubcomponent
      extends AndroidInjector<ReportRecommendationsFragment> {

    /**
     * The builder seeds the fragment instance into the graph, so modules can request the fragment
     * itself.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ReportRecommendationsFragment> {}
  }
}
