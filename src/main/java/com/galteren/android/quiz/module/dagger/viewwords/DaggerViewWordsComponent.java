/*
 * Wires the view-words screen: a builder takes the parent QuizMainSubComponent, and the resulting
 * component injects a ViewWordsPresenter into a ViewWordsFragment. initialize creates forwarding
 * providers that fetch the thread executor, vocab builder repository, account repository,
 * progress-event use case and post-execution thread from the parent. It feeds the first four to
 * the vocab builder interactor factory, then feeds the cached interactor plus the executor and
 * post-execution thread to the presenter factory. Both the interactor and the presenter are cached
 * per component instance by DoubleCheck.
 */
package com.galteren.android.quiz.module.dagger.viewwords;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository;
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor;
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor_Factory;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;
import com.galteren.android.quiz.module.viewwords.ViewWordsContract;
import com.galteren.android.quiz.module.viewwords.ViewWordsFragment;
import com.galteren.android.quiz.module.viewwords.ViewWordsFragment_MembersInjector;
import com.galteren.android.quiz.module.viewwords.ViewWordsPresenter;
import com.galteren.android.quiz.module.viewwords.ViewWordsPresenter_Factory;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes only builder(); the private constructor blocks instantiation.
 */
public final class DaggerViewWordsComponent {
  private DaggerViewWordsComponent() {}

  /**
   * Each call returns a new, empty builder whose only required input is the parent component.
   */
  public static ViewWordsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Component produced by build; its provider fields are assigned once in initialize and only read
   * afterwards.
   */
  private static final class ViewWordsComponentImpl implements ViewWordsComponent {
    private final ViewWordsComponentImpl viewWordsComponentImpl = this;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

    Provider<VocabBuilderInteractor> vocabBuilderInteractorProvider;

    Provider<VocabBuilderUseCase> bindVocabBuilderUseCaseProvider;

    Provider<ViewWordsPresenter> viewWordsPresenterProvider;

    Provider<ViewWordsContract.ActionListener> bindViewWordsPresenterProvider;

    ViewWordsComponentImpl(QuizMainSubComponent quizMainSubComponentParam) {
      // Wiring only stores references; the parent component is first queried when inject calls
      // get.
      initialize(quizMainSubComponentParam);

    }

    private void initialize(final QuizMainSubComponent quizMainSubComponentParam) {
      // The thread executor provider feeds both the interactor factory and the presenter factory
      // below, so it must be assigned before both.
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(quizMainSubComponentParam);
      this.provideVocabBuilderRepositoryProvider = new ProvideVocabBuilderRepositoryProvider(quizMainSubComponentParam);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(quizMainSubComponentParam);
      this.provideProgressEventUseCaseProvider = new ProvideProgressEventUseCaseProvider(quizMainSubComponentParam);
      // The four providers passed here must already be assigned, which is why this line follows
      // them; an unassigned field would be passed as null.
      this.vocabBuilderInteractorProvider = VocabBuilderInteractor_Factory.create(provideThreadExecutorProvider, provideVocabBuilderRepositoryProvider, provideAccountRepositoryProvider, provideProgressEventUseCaseProvider);
      // Caching the interactor means each presenter this component creates works with the same
      // interactor; the raw cast stores the interactor provider under the use-case type.
      this.bindVocabBuilderUseCaseProvider = DoubleCheck.provider((Provider) vocabBuilderInteractorProvider);
      // Only the presenter needs this provider, so it can come after the interactor as long as it
      // precedes the presenter factory.
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(quizMainSubComponentParam);
      this.viewWordsPresenterProvider = ViewWordsPresenter_Factory.create(bindVocabBuilderUseCaseProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // With DoubleCheck, every fragment injected through one component instance gets the same
      // presenter; a new component gives a new presenter and a new interactor.
      this.bindViewWordsPresenterProvider = DoubleCheck.provider((Provider) viewWordsPresenterProvider);
    }

    @Override
    public void inject(ViewWordsFragment viewWordsFragment) {
      injectViewWordsFragment(viewWordsFragment);
    }

    private ViewWordsFragment injectViewWordsFragment(ViewWordsFragment instance) {
      // The first get builds the interactor and presenter, pulling each parent dependency through
      // the forwarding providers; later injections reuse both.
      ViewWordsFragment_MembersInjector.injectPresenter(instance, bindViewWordsPresenterProvider.get());
      return instance;
    }

    /**
     * Forwards to the parent on each get without caching; any reuse of the repository depends on
     * the parent.
     */
    private static final class ProvideVocabBuilderRepositoryProvider implements Provider<VocabBuilderRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideVocabBuilderRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public VocabBuilderRepository get() {
        // A null from the parent raises a NullPointerException here instead of being passed on to
        // the interactor.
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
   * The setter rejects null at once, and build rejects a parent that was never set.
   */
  private static final class Builder implements ViewWordsComponent.Builder {
    private QuizMainSubComponent quizMainSubComponent;

    @Override
    public Builder quizMainSubComponent(QuizMainSubComponent quizMainSubComponent) {
      this.quizMainSubComponent = Preconditions.checkNotNull(quizMainSubComponent);
      return this;
    }

    @Override
    public ViewWordsComponent build() {
      // Throws an IllegalStateException when quizMainSubComponent was not called before build.
      Preconditions.checkBuilderRequirement(quizMainSubComponent, QuizMainSubComponent.class);
      return new ViewWordsComponentImpl(quizMainSubComponent);
    }
  }
}
