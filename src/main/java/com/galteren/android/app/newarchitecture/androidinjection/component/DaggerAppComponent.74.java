package com.galteren.android.app.newarchitecture.androidinjection.component;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.FLInterstitialBuilderModule_BindMoreInfoDialogFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindLessonEligibilityStatusFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindPhoneNumberDialogFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindPhoneNumberSectionFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindTimeSlotPickerFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindTopicSectionFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindTutorFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindTutorIntroVideoFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfo_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerPresenter;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;

import javax.inject.Provider;

/**
 * Declared final, so this component cannot be subclassed; it is the concrete type behind the
 * AppComponent interface.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * A non-static inner class, so each instance is bound to one enclosing DaggerAppComponent and
   * can read that component's fields directly.
   */
  private final class LessonSchedulerActivitySubcomponentImpl
      implements BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent {
    /**
     * Fragment and dialog builders are held as providers, not as built subcomponents, so nothing
     * for a fragment is created until a builder is asked for.
     */
    private Provider<LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment.LessonDetailsSkypeOnlyFragmentSubcomponent.Builder>
        lessonDetailsSkypeOnlyFragmentSubcomponentBuilderProvider;

    private Provider<LessonSchedulerActivityBuilderModule_BindLessonEligibilityStatusFragment.LessonEligibilityStatusFragmentSubcomponent.Builder>
        lessonEligibilityStatusFragmentSubcomponentBuilderProvider;

    private Provider<LessonSchedulerActivityBuilderModule_BindTopicSectionFragment.TopicSectionFragmentSubcomponent.Builder>
        topicSectionFragmentSubcomponentBuilderProvider;

    private Provider<LessonSchedulerActivityBuilderModule_BindTutorFragment.TutorFragmentSubcomponent.Builder> tutorFragmentSubcomponentBuilderProvider;

    private Provider<LessonSchedulerActivityBuilderModule_BindTutorIntroVideoFragment.TutorIntroVideoFragmentSubcomponent.Builder>
        tutorIntroVideoFragmentSubcomponentBuilderProvider;

    private Provider<LessonSchedulerActivityBuilderModule_BindPhoneNumberSectionFragment.PhoneNumberSectionFragmentSubcomponent.Builder>
        phoneNumberSectionFragmentSubcomponentBuilderProvider;

    private Provider<LessonSchedulerActivityBuilderModule_BindPhoneNumberDialogFragment.PhoneNumberDialogFragmentSubcomponent.Builder>
        phoneNumberDialogFragmentSubcomponentBuilderProvider;

    private Provider<LessonSchedulerActivityBuilderModule_BindTimeSlotPickerFragment.TimeSlotPickerFragmentSubcomponent.Builder>
        timeSlotPickerFragmentSubcomponentBuilderProvider;

    /**
     * Settings fragment builders sit in this activity's scope as well, beside the lesson scheduler
     * fragments.
     */
    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>
        nativeLanguageListDialogSubcomponentBuilderProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    /**
     * This field and the other _Factory fields keep their concrete factory type instead of
     * Provider, unlike the fields around them.
     */
    private SchedulerUseCaseImpl_Factory schedulerUseCaseImplProvider;

    private Provider<SchedulerUseCase> provideSchedulerUseCaseProvider;

    private UserLevel_Factory userLevelProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<LessonContactValidationStatus> provideLessonContactValidationStatusProvider;

    private NetworkHelper_Factory networkHelperProvider;

    private Provider<NetworkHelperUseCase> providesNetworkHelperProvider;

    private Provider<DateTimeFormatterUseCase> providesDateTimeFormatterUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<ContactInformationObservableUseCase>
        providesContactInformationObservableUseCaseProvider;

    /**
     * The more-info dialog builder comes from a separate builder module but is held in this
     * activity's scope like the others.
     */
    private Provider<FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent.Builder>
        moreInfoDialogFragmentSubcomponentBuilderProvider;

    private MoreInfo_Factory moreInfoProvider;

    private Provider<MoreInfoUseCase> providesMoreInfUseCaseProvider;

    /**
     * The presenter has its own provider, apart from the contract-typed view and listener
     * providers below.
     */
    private Provider<LessonSchedulerPresenter> lessonSchedulerPresenterProvider;

    private Provider<LessonSchedulerContract.View> provideLessonSchedulerViewProvider;

    private Provider<LessonSchedulerContract.UserActionListener>
        provideLessonSchedulerPresenterProvider;

    /**
     * Holds a provider of the LessonSchedulerActivity instance itself, not of a new activity.
     */
    private Provider<LessonSchedulerActivity> seedInstanceProvider;

    /**
     * Private, so only code inside DaggerAppComponent can construct this class; the nested class's
     * private members are visible to its enclosing class.
     */
    private LessonSchedulerActivitySubcomponentImpl(LessonSchedulerActivitySubcomponentBuilder builder) {
      // None of the fields is final or assigned here, so each stays null until initialize sets it;
      // nothing may read them before this call returns.
      initialize(builder);
    }
  }
}
