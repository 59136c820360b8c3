/*
 * Registers the subcomponent that injects ReportInfoFragment. The builder is bound under
 * ReportInfoFragment.class in the AndroidInjector factory map, and the dispatching injector uses
 * that key to build a subcomponent per injection.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.report;

import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportInfoModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportInfoFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportActivityBuilderModule_BindReportInfoFragment.ReportInfoFragmentSubcomponent.class)
public abstract class ReportActivityBuilderModule_BindReportInfoFragment {
  /**
   * The constructor is private because the module is never instantiated.
   */
  private ReportActivityBuilderModule_BindReportInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportInfoFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = ReportInfoModule.class)
  public interface ReportInfoFragmentSubcomponent
      extends AndroidInjector<ReportInfoFragment> {

    /**
     * Through seedInstance, the builder places the fragment into the graph before building.
     * ReportInfoModule can therefore depend on that fragment instance.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ReportInfoFragment> {}
  }
}
