/*
 * Registers the subcomponent that injects ReportDetailsFragment. The builder goes into the factory
 * map keyed by ReportDetailsFragment.class, where dagger.android finds it and creates a new
 * subcomponent every time such a fragment is injected.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.report;

import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportDetailsModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportDetailsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportActivityBuilderModule_BindReportDetailsFragment.ReportDetailsFragmentSubcomponent.class)
public abstract class ReportActivityBuilderModule_BindReportDetailsFragment {
  /**
   * The constructor is private because the module is abstract and only declares bindings.
   */
  private ReportActivityBuilderModule_BindReportDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportDetailsFragmentSubcomponent.Builder builder);

  /**
   * Any binding in ReportDetailsModule scoped PerFragment is created once per subcomponent, which
   * means once per injected ReportDetailsFragment.
   */
  @PerFragment
  @Subcomponent(modules = ReportDetailsModule.class)
  public interface ReportDetailsFragmentSubcomponent
      extends AndroidInjector<ReportDetailsFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ReportDetailsFragment> {}
  }
}
