package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Activity;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomBuilderModule_BindClassroomReviewLessonDialogFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomBuilderModule_BindClassroomTabFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomBuilderModule_BindVideoCallFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenBuilderModule_BindVBCompletedWordListFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenBuilderModule_BindVBEndScreenFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenBuilderModule_BindVPTEndScreenFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.QuizEndScreenModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.VBCompletedWordListScreenModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.VBCompletedWordListScreenModule_ProvideVBCompletedWordListPresenterFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.VBEndScreenModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.VBEndScreenModule_ProvideVBEndScreenPresenterFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.VPTEndscreenModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen.VPTEndscreenModule_ProvideVPTEndScreenPresenterFactory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.incomingcall.CallSoundUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.incomingcall.IncomingCallSound_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.IncomingCallModule;
import com.galteren.android.app.newarchitecture.injection.modules.IncomingCallModule_ProvideActivityFactory;
import com.galteren.android.app.newarchitecture.injection.modules.IncomingCallModule_ProvideCallSoundUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.IncomingCallModule_ProvidesIncomingCallPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallActivity;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallContract;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.VBEndScreenContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.VBEndScreenFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.VBEndScreenFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.VBEndScreenPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist.VBCompletedWordListContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist.VBCompletedWordListFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist.VBCompletedWordListFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist.VBCompletedWordListPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt.VPTEndScreenContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt.VPTEndScreenFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt.VPTEndScreenFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt.VPTEndScreenPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * One instance serves one QuizEndScreenActivity. It also acts as parent for the three end-screen
   * fragment subcomponents below, which reach its fragment injector through
   * QuizEndScreenActivitySubcomponentImpl.this.
   */
  private final class QuizEndScreenActivitySubcomponentImpl
      implements BuilderModule_BindQuizEndScreenActivity.QuizEndScreenActivitySubcomponent {
    /**
     * Memoized per activity subcomponent, so the activity always receives the same ActionListener
     * from this subcomponent.
     */
    private Provider<QuizEndScreenContract.ActionListener> providesQuizEndScreenPresenterProvider;

    @CanIgnoreReturnValue
    private QuizEndScreenActivity injectQuizEndScreenActivity(QuizEndScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // These five providers are fields of the outer DaggerAppComponent, shared by every activity
      // subcomponent. Each get() goes through whatever scoping the outer component applied.
      BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      QuizEndScreenActivity_MembersInjector.injectPresenter(instance, providesQuizEndScreenPresenterProvider.get());
      return instance;
    }

    /**
     * Builders are single-use in practice. build() reads the fields directly, so the subcomponent
     * sees the module and seed as they are at that moment.
     */
    private final class VPTEndScreenFragmentSubcomponentBuilder extends QuizEndScreenBuilderModule_BindVPTEndScreenFragment.VPTEndScreenFragmentSubcomponent.Builder {
      private VPTEndscreenModule vPTEndscreenModule;

      private VPTEndScreenFragment seedInstance;

      @Override
      public void seedInstance(VPTEndScreenFragment instance) {
        // A null fragment fails here with a NullPointerException, before build() is reached.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public QuizEndScreenBuilderModule_BindVPTEndScreenFragment.VPTEndScreenFragmentSubcomponent build() {
        // Supplying the module is optional. When none is set, a default instance is created, so
        // the builder works with the seed alone.
        if (vPTEndscreenModule == null) {
          this.vPTEndscreenModule = new VPTEndscreenModule();
        }
        // Throws IllegalStateException if seedInstance() was never called. The seed is the one
        // input with no default.
        Preconditions.checkBuilderRequirement(seedInstance, VPTEndScreenFragment.class);
        return new VPTEndScreenFragmentSubcomponentImpl(this);
      }
    }

    private final class VPTEndScreenFragmentSubcomponentImpl implements QuizEndScreenBuilderModule_BindVPTEndScreenFragment.VPTEndScreenFragmentSubcomponent {
      private Provider<VPTEndScreenContract.ActionListener> provideVPTEndScreenPresenterProvider;

      /**
       * All providers are wired once, in the constructor. inject() then only reads them.
       */
      private VPTEndScreenFragmentSubcomponentImpl(VPTEndScreenFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(VPTEndScreenFragment fragment) {
        injectVPTEndScreenFragment(fragment);
      }

      @CanIgnoreReturnValue
      private VPTEndScreenFragment injectVPTEndScreenFragment(VPTEndScreenFragment instance) {
        // The child fragment injector is taken from the enclosing QuizEndScreen activity
        // subcomponent. Fragments nested inside this fragment are therefore injected through the
        // activity's bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, QuizEndScreenActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        VPTEndScreenFragment_MembersInjector.injectPresenter(instance, provideVPTEndScreenPresenterProvider.get());
        return instance;
      }

      private void initialize(final VPTEndScreenFragmentSubcomponentBuilder builder) {
        // The presenter is memoized for the life of this fragment subcomponent. A fresh
        // subcomponent, and so a fresh presenter, exists per builder build().
        this.provideVPTEndScreenPresenterProvider = DoubleCheck.provider(VPTEndscreenModule_ProvideVPTEndScreenPresenterFactory.create(builder.vPTEndscreenModule, VPTEndScreenPresenter_Factory.create()));
      }
    }

    private final class VBEndScreenFragmentSubcomponentBuilder extends QuizEndScreenBuilderModule_BindVBEndScreenFragment.VBEndScreenFragmentSubcomponent.Builder {
      private VBEndScreenModule vBEndScreenModule;

      private VBEndScreenFragment seedInstance;

      @Override
      public void seedInstance(VBEndScreenFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public QuizEndScreenBuilderModule_BindVBEndScreenFragment.VBEndScreenFragmentSubcomponent build() {
        if (vBEndScreenModule == null) {
          this.vBEndScreenModule = new VBEndScreenModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, VBEndScreenFragment.class);
        return new VBEndScreenFragmentSubcomponentImpl(this);
      }
    }

    private final class VBEndScreenFragmentSubcomponentImpl implements QuizEndScreenBuilderModule_BindVBEndScreenFragment.VBEndScreenFragmentSubcomponent {
      private Provider<VBEndScreenContract.ActionListener> provideVBEndScreenPresenterProvider;

      private VBEndScreenFragmentSubcomponentImpl(VBEndScreenFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(VBEndScreenFragment fragment) {
        injectVBEndScreenFragment(fragment);
      }

      @CanIgnoreReturnValue
      private VBEndScreenFragment injectVBEndScreenFragment(VBEndScreenFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, QuizEndScreenActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        VBEndScreenFragment_MembersInjector.injectPresenter(instance, provideVBEndScreenPresenterProvider.get());
        return instance;
      }

      private void initialize(final VBEndScreenFragmentSubcomponentBuilder builder) {
        this.provideVBEndScreenPresenterProvider = DoubleCheck.provider(VBEndScreenModule_ProvideVBEndScreenPresenterFactory.create(builder.vBEndScreenModule, VBEndScreenPresenter_Factory.create()));
      }
    }

    private final class VBCompletedWordListFragmentSubcomponentBuilder extends QuizEndScreenBuilderModule_BindVBCompletedWordListFragment.VBCompletedWordListFragmentSubcomponent.Builder {
      private VBCompletedWordListScreenModule vBCompletedWordListScreenModule;

      private VBCompletedWordListFragment seedInstance;

      @Override
      public void seedInstance(VBCompletedWordListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public QuizEndScreenBuilderModule_BindVBCompletedWordListFragment.VBCompletedWordListFragmentSubcomponent build() {
        if (vBCompletedWordListScreenModule == null) {
          this.vBCompletedWordListScreenModule = new VBCompletedWordListScreenModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, VBCompletedWordListFragment.class);
        return new VBCompletedWordListFragmentSubcomponentImpl(this);
      }
    }

    private final class VBCompletedWordListFragmentSubcomponentImpl implements QuizEndScreenBuilderModule_BindVBCompletedWordListFragment.VBCompletedWordListFragmentSubcomponent {
      private Provider<VBCompletedWordListContract.ActionListener> provideVBCompletedWordListPresenterProvider;

      private VBCompletedWordListFragmentSubcomponentImpl(VBCompletedWordListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(VBCompletedWordListFragment fragment) {
        injectVBCompletedWordListFragment(fragment);
      }

      @CanIgnoreReturnValue
      private VBCompletedWordListFragment injectVBCompletedWordListFragment(VBCompletedWordListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, QuizEndScreenActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        VBCompletedWordListFragment_MembersInjector.injectPresenter(instance, provideVBCompletedWordListPresenterProvider.get());
        return instance;
      }

      private void initialize(final VBCompletedWordListFragmentSubcomponentBuilder builder) {
        this.provideVBCompletedWordListPresenterProvider = DoubleCheck.provider(VBCompletedWordListScreenModule_ProvideVBCompletedWordListPresenterFactory.create(builder.vBCompletedWordListScreenModule, VBCompletedWordListPresenter_Factory.create()));
      }
    }
  }

  /**
   * Same contract as the fragment builders. The module defaults if unset, and the activity seed is
   * mandatory.
   */
  private final class QuizEndScreenActivitySubcomponentBuilder extends BuilderModule_BindQuizEndScreenActivity.QuizEndScreenActivitySubcomponent.Builder {
    private QuizEndScreenModule quizEndScreenModule;

    private QuizEndScreenActivity seedInstance;

    @Override
    public void seedInstance(QuizEndScreenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuilderModule_BindQuizEndScreenActivity.QuizEndScreenActivitySubcomponent build() {
      if (quizEndScreenModule == null) {
        this.quizEndScreenModule = new QuizEndScreenModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, QuizEndScreenActivity.class);
      return new QuizEndScreenActivitySubcomponentImpl(this);
    }
  }

  private final class IncomingCallActivitySubcomponentBuilder extends BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder {
    private IncomingCallModule incomingCallModule;

    private IncomingCallActivity seedInstance;

    @Override
    public void seedInstance(IncomingCallActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent build() {
      if (incomingCallModule == null) {
        this.incomingCallModule = new IncomingCallModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, IncomingCallActivity.class);
      return new IncomingCallActivitySubcomponentImpl(this);
    }
  }

  /**
   * One instance serves one IncomingCallActivity. Its providers chain from the seeded activity,
   * through the call sound, to the presenter, and all are built in initialize().
   */
  private final class IncomingCallActivitySubcomponentImpl implements BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent {
    private Provider<IncomingCallActivity> seedInstanceProvider;

    private Provider<Activity> provideActivityProvider;

    private IncomingCallSound_Factory incomingCallSoundProvider;

    private Provider<CallSoundUseCase> provideCallSoundUseCaseProvider;

    /**
     * This is held as the concrete factory, not a Provider. It is unscoped and only consumed
     * through the DoubleCheck wrapper below.
     */
    private IncomingCallPresenter_Factory incomingCallPresenterProvider;

    private Provider<IncomingCallContract.ActionListener> providesIncomingCallPresenterProvider;

    private IncomingCallActivitySubcomponentImpl(IncomingCallActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(IncomingCallActivity activity) {
      injectIncomingCallActivity(activity);
    }

    @CanIgnoreReturnValue
    private IncomingCallActivity injectIncomingCallActivity(IncomingCallActivity instance) {
      // The fragment injectors here come from DaggerAppComponent itself, not from a per-activity
      // subcomponent. Fragments hosted by this activity therefore resolve only app-level bindings.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      IncomingCallActivity_MembersInjector.injectPresenter(instance, providesIncomingCallPresenterProvider.get());
      return instance;
    }

    /**
     * Order matters: each factory captures the Provider objects it is given at creation time. A
     * field used before it is assigned would be captured as null and fail only later, on the first
     * get(). Keep each line after the providers it consumes.
     */
    private void initialize(final IncomingCallActivitySubcomponentBuilder builder) {
      // Exposes the seeded activity as a binding. build() has already refused a missing seed, so
      // this wraps a non-null instance.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The Activity is memoized per subcomponent, so the sound and presenter built below all see
      // the same activity instance that was seeded into the builder.
      this.provideActivityProvider = DoubleCheck.provider(IncomingCallModule_ProvideActivityFactory.create(builder.incomingCallModule, seedInstanceProvider));
      // Left unscoped: every get() makes a new sound object. In practice it is requested only
      // once, through the memoized use-case provider on the next line.
      this.incomingCallSoundProvider = IncomingCallSound_Factory.create(provideActivityProvider);
      this.provideCallSoundUseCaseProvider = DoubleCheck.provider(IncomingCallModule_ProvideCallSoundUseCaseFactory.create(builder.incomingCallModule, incomingCallSoundProvider));
      // The performance tracker and post-execution thread come from the enclosing component's
      // providers, so they are shared across all activities rather than being per-activity.
      this.incomingCallPresenterProvider = IncomingCallPresenter_Factory.create(providePerformanceTrackerProvider, provideCallSoundUseCaseProvider, providePostExecutionThreadProvider);
      // DoubleCheck makes the presenter lazy and one-per-subcomponent. Repeated get() calls,
      // including from another thread, return the same instance.
      this.providesIncomingCallPresenterProvider = DoubleCheck.provider(IncomingCallModule_ProvidesIncomingCallPresenterFactory.create(builder.incomingCallModule, incomingCallPresenterProvider));
    }
  }

  /**
   * The three builder providers let the classroom activity create per-fragment subcomponents for
   * its tab, video-call and review-lesson dialog fragments.
   */
  private final class ClassroomActivitySubcomponentImpl implements BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent {
    private Provider<ClassroomUseCase> provideClassroomUseCaseProvider;

    private ClassroomUseCaseImpl_Factory classroomUseCaseImplProvider;

    private ClassroomPresenter_Factory classroomPresenterProvider;

    /**
     * The activity-level presenter listener is a UserActionListener, not an ActionListener like
     * the other screens use.
     */
    private Provider<ClassroomContract.UserActionListener> providesClassroomPresenterProvider;

    private Provider<ClassroomBuilderModule_BindClassroomTabFragment.ClassroomTabFragmentSubcomponent.Builder> classroomTabFragmentSubcomponentBuilderProvider;

    private Provider<ClassroomBuilderModule_BindVideoCallFragment.VideoCallFragmentSubcomponent.Builder> videoCallFragmentSubcomponentBuilderProvider;

    private Provider<ClassroomBuilderModule_BindClassroomReviewLessonDialogFragment.ClassroomReviewLessonDialogFragmentSubcomponent.Builder> classroomReviewLessonDialogFragmentSubcomponentBuilderProvider;

    private ClassroomActivitySubcomponentImpl(ClassroomActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
