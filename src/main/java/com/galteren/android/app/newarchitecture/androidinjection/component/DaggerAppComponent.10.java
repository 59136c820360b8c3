package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderActivityBuilderModule_BindVocabBuilderSelectionFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderActivityBuilderModule_BindVocabBuilderSettingFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderActivityBuilderModule_BindVocabBuilderStartFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderQuizActivityBuilderModule_BindSpeakRecallFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderQuizActivityBuilderModule_BindVocabBuilderTypingFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.SpeakRecallModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderQuizActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderTypingModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderTypingModule_ProvidesVocabBuilderTypingPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall.SpeakRecallFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.TypingRecallFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.TypingRecallFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.VocabBuilderTypingRecallContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.VocabBuilderTypingRecallPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph. Its thread providers are shared by every nested subcomponent that reads them through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private final class VocabBuilderActivitySubcomponentImpl
      implements BuilderModule_BindVocabBuilderActivity.VocabBuilderActivitySubcomponent {
    private Provider<VocabBuilderContract.ActionListener> provideVocabBuilderPresenterProvider;

    private Provider<VocabBuilderActivityBuilderModule_BindVocabBuilderStartFragment.VocabBuilderStartFragmentSubcomponent.Builder> vocabBuilderStartFragmentSubcomponentBuilderProvider;

    private Provider<VocabBuilderActivityBuilderModule_BindVocabBuilderSelectionFragment.VocabBuilderSelectionFragmentSubcomponent.Builder> vocabBuilderSelectionFragmentSubcomponentBuilderProvider;

    private Provider<VocabBuilderActivityBuilderModule_BindVocabBuilderSettingFragment.VocabBuilderSettingFragmentSubcomponent.Builder> vocabBuilderSettingFragmentSubcomponentBuilderProvider;

    private VocabBuilderActivitySubcomponentImpl(VocabBuilderActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

  }

  private final class VocabBuilderQuizActivitySubcomponentBuilder
      extends BuilderModule_BindVocabBuilderQuizActivity.VocabBuilderQuizActivitySubcomponent.Builder {
    private VocabBuilderQuizActivityModule vocabBuilderQuizActivityModule;

    private VocabBuilderQuizActivity seedInstance;

    @Override
    public BuilderModule_BindVocabBuilderQuizActivity.VocabBuilderQuizActivitySubcomponent build() {
      // A module that was not supplied is created here with its no-argument constructor, so
      // callers only need to provide the seed instance.
      if (vocabBuilderQuizActivityModule == null) {
        this.vocabBuilderQuizActivityModule = new VocabBuilderQuizActivityModule();
      }
      // Throws IllegalStateException when seedInstance() was never called. This stops the
      // subcomponent from being created without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, VocabBuilderQuizActivity.class);
      return new VocabBuilderQuizActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VocabBuilderQuizActivity instance) {
      // Rejects null right away with a NullPointerException, so build() can tell "never seeded"
      // apart from "seeded".
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the bindings shared by the quiz activity's fragments. Inner fragment subcomponents read
   * its use-case provider directly.
   */
  private final class VocabBuilderQuizActivitySubcomponentImpl
      implements BuilderModule_BindVocabBuilderQuizActivity.VocabBuilderQuizActivitySubcomponent {
    private Provider<VocabBuilderUseCase> provideVocabBuilderUseCaseProvider;

    private final class TypingRecallFragmentSubcomponentBuilder
        extends VocabBuilderQuizActivityBuilderModule_BindVocabBuilderTypingFragment.TypingRecallFragmentSubcomponent.Builder {
      private VocabBuilderTypingModule vocabBuilderTypingModule;

      private TypingRecallFragment seedInstance;

      @Override
      public VocabBuilderQuizActivityBuilderModule_BindVocabBuilderTypingFragment.TypingRecallFragmentSubcomponent build() {
        // Each builder gets its own module instance unless one was set, so presenter scoping is
        // tied to this subcomponent.
        if (vocabBuilderTypingModule == null) {
          this.vocabBuilderTypingModule = new VocabBuilderTypingModule();
        }
        // The same seed rule as the activity builder: build() fails unless a fragment was seeded
        // first.
        Preconditions.checkBuilderRequirement(seedInstance, TypingRecallFragment.class);
        return new TypingRecallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TypingRecallFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Scope of a single typing-recall fragment injection. Its presenter lives as long as this
     * object does.
     */
    private final class TypingRecallFragmentSubcomponentImpl
        implements VocabBuilderQuizActivityBuilderModule_BindVocabBuilderTypingFragment.TypingRecallFragmentSubcomponent {
      private VocabBuilderTypingRecallPresenter_Factory vocabBuilderTypingRecallPresenterProvider;

      private Provider<VocabBuilderTypingRecallContract.ActionListener> providesVocabBuilderTypingPresenterProvider;

      private TypingRecallFragmentSubcomponentImpl(
          TypingRecallFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Reads providers owned by the enclosing activity subcomponent and the app component, so
       * those fields must already be assigned when this subcomponent is built.
       */
      private void initialize(TypingRecallFragmentSubcomponentBuilder builder) {
        // Unscoped factory: each get() would create a fresh presenter. It is only reached through
        // the DoubleCheck wrapper below, so it runs once per subcomponent.
        this.vocabBuilderTypingRecallPresenterProvider =
            VocabBuilderTypingRecallPresenter_Factory.create(
                VocabBuilderQuizActivitySubcomponentImpl.this.provideVocabBuilderUseCaseProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        // DoubleCheck memoizes the first presenter built, so every injection through this
        // subcomponent receives the same presenter instance, while a new subcomponent builds its
        // own.
        this.providesVocabBuilderTypingPresenterProvider =
            DoubleCheck.provider(
                VocabBuilderTypingModule_ProvidesVocabBuilderTypingPresenterFactory.create(
                    builder.vocabBuilderTypingModule, vocabBuilderTypingRecallPresenterProvider));
      }

      @Override
      public void inject(TypingRecallFragment fragment) {
        injectTypingRecallFragment(fragment);
      }

      /**
       * The returned instance exists only for chaining. inject() discards it.
       */
      @CanIgnoreReturnValue
      private TypingRecallFragment injectTypingRecallFragment(TypingRecallFragment instance) {
        // Child fragments are injected through the quiz activity's dispatching injector, so nested
        // fragments resolve bindings from the activity's graph.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            VocabBuilderQuizActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        // The first call here triggers presenter creation. Later injections into fragments from
        // this subcomponent reuse that instance.
        TypingRecallFragment_MembersInjector.injectPresenter(
            instance, providesVocabBuilderTypingPresenterProvider.get());
        return instance;
      }
    }

    private final class SpeakRecallFragmentSubcomponentBuilder
        extends VocabBuilderQuizActivityBuilderModule_BindSpeakRecallFragment.SpeakRecallFragmentSubcomponent.Builder {
      private SpeakRecallModule speakRecallModule;

      private SpeakRecallFragment seedInstance;

      @Override
      public VocabBuilderQuizActivityBuilderModule_BindSpeakRecallFragment.SpeakRecallFragmentSubcomponent build() {
        if (speakRecallModule == null) {
          this.speakRecallModule = new SpeakRecallModule();
        }
        // Fails with IllegalStateException if no SpeakRecallFragment was seeded. The module
        // default above is created before this check runs.
        Preconditions.checkBuilderRequirement(seedInstance, SpeakRecallFragment.class);
        return new SpeakRecallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpeakRecallFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

  }
}
