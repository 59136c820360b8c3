/*
 * Registers the subcomponent that injects ReportRatingBarFragment. The builder is stored in the
 * factory map under ReportRatingBarFragment.class, so the dispatching injector can create a fresh
 * subcomponent for each fragment instance it injects.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.report;

import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportRatingBarModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportActivityBuilderModule_BindReportRatingBarFragment.ReportRatingBarFragmentSubcomponent.class)
public abstract class ReportActivityBuilderModule_BindReportRatingBarFragment {
  /**
   * The constructor is private because the module only declares abstract bindings.
   */
  private ReportActivityBuilderModule_BindReportRatingBarFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportRatingBarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportRatingBarFragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector gives this subcomponent an inject method that fills the fragment's
   * injected members from ReportRatingBarModule and its parent graph.
   */
  @PerFragment
  @Subcomponent(modules = ReportRatingBarModule.class)
  public interface ReportRatingBarFragmentSubcomponent
      extends AndroidInjector<ReportRatingBarFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ReportRatingBarFragment> {}
  }
}
