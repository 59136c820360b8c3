/*
 * Registers the subcomponent that injects ReportAudioFragment. The builder is bound as an
 * AndroidInjector.Factory under ReportAudioFragment.class, and the dispatching injector uses that
 * key to build one subcomponent per injection.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.report;

import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportAudioModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportActivityBuilderModule_BindReportAudioFragment.ReportAudioFragmentSubcomponent.class)
public abstract class ReportActivityBuilderModule_BindReportAudioFragment {
  /**
   * The constructor is private because this module only holds abstract declarations.
   */
  private ReportActivityBuilderModule_BindReportAudioFragment() {}

  /**
   * A component's map may hold only one entry per class key. A second binding for
   * ReportAudioFragment.class fails Dagger's graph validation.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportAudioFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportAudioFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = ReportAudioModule.class)
  public interface ReportAudioFragmentSubcomponent
      extends AndroidInjector<ReportAudioFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ReportAudioFragment> {}
  }
}
