/*
 * Declares one injector per report fragment, six in total. Each gets its own PerFragment
 * subcomponent built from its matching module. Dagger adds each resulting factory to the
 * class-keyed injector map, so a fragment is injected with only its own module's bindings plus
 * those of the enclosing component.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.report;

import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportAudioModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportInfoModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportOverallModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportRatingBarModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportRecommendationsModule;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportDetailsFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportInfoFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportOverallFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRecommendationsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A fragment class with no entry here has no injector factory. dagger.android then fails when
 * asked to inject it.
 */
@Module
public abstract class ReportActivityBuilderModule {

    /**
     * All six subcomponents can share PerFragment because they are siblings. Dagger only forbids a
     * scope repeated along one ancestor chain.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = ReportInfoModule.class)
    abstract ReportInfoFragment bindReportInfoFragment();

    /**
     * A binding needed by several report fragments must come from the enclosing component. A
     * module listed for one fragment is invisible to the others.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = ReportRatingBarModule.class)
    abstract ReportRatingBarFragment bindReportRatingBarFragment();

    /**
     * Each injection creates a new subcomponent, so PerFragment instances are not reused when the
     * fragment is recreated.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = ReportAudioModule.class)
    abstract ReportAudioFragment bindReportAudioFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = ReportOverallModule.class)
    abstract ReportOverallFragment bindReportOverallFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = ReportDetailsModule.class)
    abstract ReportDetailsFragment bindReportDetailsFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = ReportRecommendationsModule.class)
    abstract ReportRecommendationsFragment bindReportRecommendationsFragment();
}
