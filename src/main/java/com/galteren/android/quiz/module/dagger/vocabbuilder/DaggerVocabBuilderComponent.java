/*
 * Wires the vocab builder feature as a parent component with two child components, one for the
 * start screen and one for the settings screen. The parent, built from a QuizMainSubComponent,
 * owns the forwarding providers for the executor, repositories, progress events and post-execution
 * thread, plus a DoubleCheck-cached vocab builder interactor. Each child keeps a reference to the
 * parent and reads those providers from it, so the start presenter's use case is the parent's
 * single cached interactor. Callers build the parent first, then ask it for a child and call
 * inject on that child with the matching fragment.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository;
import com.galteren.android.quiz.module.dagger.vocabbuilder.settings.VocabBuilderSettingComponent;
import com.galteren.android.quiz.module.dagger.vocabbuilder.start.VocabBuilderStartComponent;
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor;
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor_Factory;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingContract;
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingFragment;
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingFragment_MembersInjector;
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingPresenter_Factory;
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartContract;
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartFragment;
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartFragment_MembersInjector;
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartPresenter;
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartPresenter_Factory;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point only: builder() is the way in, and the constructor is private.
 */
public final class DaggerVocabBuilderComponent {
  private DaggerVocabBuilderComponent() {}

  public static VocabBuilderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Child component for the start screen; it owns only its presenter providers and borrows every
   * other dependency from the parent passed in.
   */
  private static final class VocabBuilderStartComponentImpl implements VocabBuilderStartComponent {
    private final VocabBuilderStartComponentImpl vocabBuilderStartComponentImpl = this;

    private final VocabBuilderComponentImpl vocabBuilderComponentImpl;

    Provider<VocabBuilderStartPresenter> vocabBuilderStartPresenterProvider;

    Provider<VocabBuilderStartContract.ActionListener> bindVocabBuilderStartPresenterProvider;

    /**
     * The parent must be stored before initialize runs, because initialize reads the parent's
     * provider fields; swapping the two lines would throw a NullPointerException.
     */
    VocabBuilderStartComponentImpl(VocabBuilderComponentImpl vocabBuilderComponentImpl) {
      this.vocabBuilderComponentImpl = vocabBuilderComponentImpl;
      initialize();

    }

    private void initialize() {
      // Uses the parent's cached use-case provider, so the start presenters of all children of one
      // parent share that parent's interactor.
      this.vocabBuilderStartPresenterProvider = VocabBuilderStartPresenter_Factory.create(vocabBuilderComponentImpl.bindVocabBuilderUseCaseProvider, vocabBuilderComponentImpl.provideThreadExecutorProvider, vocabBuilderComponentImpl.providePostExecutionThreadProvider);
      // Caches the presenter per child instance: inject calls on one child share a presenter, but
      // each call to vocabBuilderStartComponent creates a new child and so a new presenter.
      this.bindVocabBuilderStartPresenterProvider = DoubleCheck.provider((Provider) vocabBuilderStartPresenterProvider);
    }

    @Override
    public void inject(VocabBuilderStartFragment vocabBuilderStartFragment) {
      injectVocabBuilderStartFragment(vocabBuilderStartFragment);
    }

    private VocabBuilderStartFragment injectVocabBuilderStartFragment(
        VocabBuilderStartFragment instance) {
      // The first get builds the presenter and, if no earlier child has done so, the parent's
      // interactor.
      VocabBuilderStartFragment_MembersInjector.injectPresenter(instance, bindVocabBuilderStartPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Child component for the settings screen; its presenter factory is created with no arguments,
   * so none of the parent's providers are passed to it.
   */
  private static final class VocabBuilderSettingComponentImpl implements VocabBuilderSettingComponent {
    private final VocabBuilderSettingComponentImpl vocabBuilderSettingComponentImpl = this;

    private final VocabBuilderComponentImpl vocabBuilderComponentImpl;

    Provider<VocabBuilderSettingContract.ActionListener> bindVocabBuilderSettingsPresenterProvider;

    VocabBuilderSettingComponentImpl(VocabBuilderComponentImpl vocabBuilderComponentImpl) {
      this.vocabBuilderComponentImpl = vocabBuilderComponentImpl;
      initialize();

    }

    private void initialize() {
      // The presenter is cached per child instance, as in the start child; no executor or use case
      // is handed to it here.
      this.bindVocabBuilderSettingsPresenterProvider = DoubleCheck.provider((Provider) VocabBuilderSettingPresenter_Factory.create());
    }

    @Override
    public void inject(VocabBuilderSettingFragment vocabBuilderSettingsFragment) {
      injectVocabBuilderSettingFragment(vocabBuilderSettingsFragment);
    }

    private VocabBuilderSettingFragment injectVocabBuilderSettingFragment(
        VocabBuilderSettingFragment instance) {
      // Injects the cached settings presenter; repeated inject calls on this child pass the same
      // object.
      VocabBuilderSettingFragment_MembersInjector.injectPresenter(instance, bindVocabBuilderSettingsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Parent component: holds the shared providers, which both child components read directly as
   * package-visible fields.
   */
  private static final class VocabBuilderComponentImpl implements VocabBuilderComponent {
    private final VocabBuilderComponentImpl vocabBuilderComponentImpl = this;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

    Provider<VocabBuilderInteractor> vocabBuilderInteractorProvider;

    Provider<VocabBuilderUseCase> bindVocabBuilderUseCaseProvider;

    /**
     * Only stores provider references; nothing is fetched from the QuizMainSubComponent until a
     * child's inject triggers a get.
     */
    VocabBuilderComponentImpl(QuizMainSubComponent quizMainSubComponentParam) {
      initialize(quizMainSubComponentParam);

    }

    private void initialize(final QuizMainSubComponent quizMainSubComponentParam) {
      // The four providers the interactor factory needs are created first, because the factory
      // captures them when it is created.
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(quizMainSubComponentParam);
      this.provideVocabBuilderRepositoryProvider = new ProvideVocabBuilderRepositoryProvider(quizMainSubComponentParam);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(quizMainSubComponentParam);
      this.provideProgressEventUseCaseProvider = new ProvideProgressEventUseCaseProvider(quizMainSubComponentParam);
      this.vocabBuilderInteractorProvider = VocabBuilderInteractor_Factory.create(provideThreadExecutorProvider, provideVocabBuilderRepositoryProvider, provideAccountRepositoryProvider, provideProgressEventUseCaseProvider);
      // One interactor per parent instance: every child built from this parent, through any number
      // of calls, sees the same cached use case.
      this.bindVocabBuilderUseCaseProvider = DoubleCheck.provider((Provider) vocabBuilderInteractorProvider);
      // The interactor does not take this provider; it is kept on the parent so start children can
      // pass it to their presenter.
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(quizMainSubComponentParam);
    }

    @Override
    public VocabBuilderStartComponent vocabBuilderStartComponent() {
      // Creates a new child on each call rather than reusing one, so the start presenter is cached
      // per returned child while the parent's interactor is still shared.
      return new VocabBuilderStartComponentImpl(vocabBuilderComponentImpl);
    }

    @Override
    public VocabBuilderSettingComponent vocabBuilderSettingComponent() {
      // Also returns a new child on each call, each with its own cached settings presenter.
      return new VocabBuilderSettingComponentImpl(vocabBuilderComponentImpl);
    }

    /**
     * Forwards to the parent on each get without caching, so reuse of the repository is decided by
     * the QuizMainSubComponent.
     */
    private static final class ProvideVocabBuilderRepositoryProvider implements Provider<VocabBuilderRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideVocabBuilderRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public VocabBuilderRepository get() {
        // Throws a NullPointerException if the parent returns null, at the moment a child's inject
        // first reaches the interactor.
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideVocabBuilderRepository());
      }
    }

    private static final class ProvideAccountRepositoryProvider implements Provider<AccountRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideAccountRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public AccountRepository get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideAccountRepository());
      }
    }

    private static final class ProvideProgressEventUseCaseProvider implements Provider<ProgressEventUseCase> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideProgressEventUseCaseProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public ProgressEventUseCase get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideProgressEventUseCase());
      }
    }


    private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideThreadExecutorProviderProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public ThreadExecutorProvider get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideThreadExecutorProvider());
      }
    }

    private static final class ProvidePostExecutionThreadProvider implements Provider<PostExecutionThread> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvidePostExecutionThreadProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.providePostExecutionThread());
      }
    }
  }

  /**
   * Requires only the parent QuizMainSubComponent; the children need no builder input because they
   * take everything from the built parent.
   */
  private static final class Builder implements VocabBuilderComponent.Builder {
    private QuizMainSubComponent quizMainSubComponent;

    @Override
    public Builder quizMainSubComponent(QuizMainSubComponent quizMainSubComponent) {
      // Rejects null immediately; a second call replaces the earlier value.
      this.quizMainSubComponent = Preconditions.checkNotNull(quizMainSubComponent);
      return this;
    }

    @Override
    public VocabBuilderComponent build() {
      // Throws an IllegalStateException if build is called before quizMainSubComponent.
      Preconditions.checkBuilderRequirement(quizMainSubComponent, QuizMainSubComponent.class);
      return new VocabBuilderComponentImpl(quizMainSubComponent);
    }
  }
}
