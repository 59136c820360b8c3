/*
 * Wires the comprehension quiz result screen. A builder takes the parent QuizMainSubComponent and
 * the result fragment, and the component built from them injects a presenter into that fragment.
 * initialize builds a chain of providers in dependency order. Forwarding providers pull the
 * repository, progress-event use case, thread executor and post-execution thread from the parent.
 * The repository feeds the interactor factory, and the presenter factory takes the other three
 * plus the interactor. The interactor and the presenter are each wrapped in DoubleCheck, so one
 * component instance hands out a single presenter built around a single interactor.
 */
package com.galteren.android.quiz.module.dagger.cq.cqend;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository;
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultContract;
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultFragment;
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultFragment_MembersInjector;
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultPresenter;
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultPresenter_Factory;
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultInteractor;
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultInteractor_Factory;
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultUseCase;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the static builder entry point; the private constructor keeps it from being
 * instantiated.
 */
public final class DaggerComprehensionQuizEndFragmentComponent {
  private DaggerComprehensionQuizEndFragmentComponent() {}

  /**
   * Returns a fresh, empty builder on each call; both setters must be called before build, or
   * build throws.
   */
  public static ComprehensionQuizEndFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Component instance created by Builder.build; every provider field is assigned once during
   * construction and only read afterwards, during inject.
   */
  private static final class ComprehensionQuizEndFragmentComponentImpl implements ComprehensionQuizEndFragmentComponent {
    private final ComprehensionQuizEndFragmentComponentImpl comprehensionQuizEndFragmentComponentImpl = this;

    Provider<ComprehensionQuizResultInteractor> comprehensionQuizResultInteractorProvider;

    Provider<ComprehensionQuizRepository> provideComprehensionQuizRepositoryProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<ComprehensionQuizResultUseCase> bindComprehensionQuizResultUseCaseProvider;

    Provider<ComprehensionQuizResultPresenter> comprehensionQuizResultPresenterProvider;

    Provider<ComprehensionQuizResultContract.ActionListener> bindComprehensionQuizEndActionListenerProvider;

    ComprehensionQuizEndFragmentComponentImpl(QuizMainSubComponent quizMainSubComponentParam,
        ComprehensionQuizResultFragment comprehensionQuizResultFragmentParam) {
      // Wiring here only stores references; nothing is asked of the parent component until a
      // provider's get is called, which first happens inside inject.
      initialize(quizMainSubComponentParam, comprehensionQuizResultFragmentParam);

    }

    private void initialize(final QuizMainSubComponent quizMainSubComponentParam,
        final ComprehensionQuizResultFragment comprehensionQuizResultFragmentParam) {
      // Must come first because the interactor factory on the next line captures this field; if
      // the lines were swapped, the factory would receive null.
      this.provideComprehensionQuizRepositoryProvider = new ProvideComprehensionQuizRepositoryProvider(quizMainSubComponentParam);
      this.comprehensionQuizResultInteractorProvider = ComprehensionQuizResultInteractor_Factory.create(provideComprehensionQuizRepositoryProvider);
      // DoubleCheck caches the first interactor it gets, so every presenter this component builds
      // shares one interactor. The raw cast lets the interactor provider be stored in the
      // use-case-typed field.
      this.bindComprehensionQuizResultUseCaseProvider = DoubleCheck.provider((Provider) comprehensionQuizResultInteractorProvider);
      this.provideProgressEventUseCaseProvider = new ProvideProgressEventUseCaseProvider(quizMainSubComponentParam);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(quizMainSubComponentParam);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(quizMainSubComponentParam);
      // All four providers passed here are assigned above; any field still unassigned at this
      // point would be handed to the factory as null.
      this.comprehensionQuizResultPresenterProvider = ComprehensionQuizResultPresenter_Factory.create(provideProgressEventUseCaseProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, bindComprehensionQuizResultUseCaseProvider);
      // Caching the presenter means repeated inject calls on one component, for the same or
      // another fragment instance, all receive the same presenter object.
      this.bindComprehensionQuizEndActionListenerProvider = DoubleCheck.provider((Provider) comprehensionQuizResultPresenterProvider);
    }

    @Override
    public void inject(ComprehensionQuizResultFragment comprehensionQuizResultFragment) {
      injectComprehensionQuizResultFragment(comprehensionQuizResultFragment);
    }

    private ComprehensionQuizResultFragment injectComprehensionQuizResultFragment(
        ComprehensionQuizResultFragment instance) {
      // The first get triggers the whole chain: the presenter factory pulls the parent's
      // dependencies and the cached interactor. Later calls return the cached presenter.
      ComprehensionQuizResultFragment_MembersInjector.injectPresenter(instance, bindComprehensionQuizEndActionListenerProvider.get());
      return instance;
    }

    /**
     * Stores only the parent reference and asks the parent again on every get, so any reuse of the
     * repository is decided by the parent component.
     */
    private static final class ProvideComprehensionQuizRepositoryProvider implements Provider<ComprehensionQuizRepository> {
      private final QuizMainSubComponent quizMainSubComponent;

      ProvideComprehensionQuizRepositoryProvider(QuizMainSubComponent quizMainSubComponent) {
        this.quizMainSubComponent = quizMainSubComponent;
      }

      @Override
      public ComprehensionQuizRepository get() {
        // checkNotNullFromComponent throws a NullPointerException if the parent returns null, so a
        // missing dependency surfaces at injection time rather than inside the interactor.
        return Preconditions.checkNotNullFromComponent(quizMainSubComponent.provideComprehensionQuizRepository());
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
   * Collects the two required inputs; the setters reject null immediately, and build rejects any
   * input that was never set.
   */
  private static final class Builder implements ComprehensionQuizEndFragmentComponent.Builder {
    private QuizMainSubComponent quizMainSubComponent;

    private ComprehensionQuizResultFragment comprehensionQuizResultFragment;

    @Override
    public Builder quizMainSubComponent(QuizMainSubComponent quizMainSubComponent) {
      // checkNotNull throws on a null argument; calling the setter twice keeps the last value.
      this.quizMainSubComponent = Preconditions.checkNotNull(quizMainSubComponent);
      return this;
    }

    @Override
    public Builder comprehensionQuizResultFragment(
        ComprehensionQuizResultFragment comprehensionQuizResultFragment) {
      this.comprehensionQuizResultFragment = Preconditions.checkNotNull(comprehensionQuizResultFragment);
      return this;
    }

    @Override
    public ComprehensionQuizEndFragmentComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when the
      // matching setter was skipped.
      Preconditions.checkBuilderRequirement(quizMainSubComponent, QuizMainSubComponent.class);
      Preconditions.checkBuilderRequirement(comprehensionQuizResultFragment, ComprehensionQuizResultFragment.class);
      return new ComprehensionQuizEndFragmentComponentImpl(quizMainSubComponent, comprehensionQuizResultFragment);
    }
  }
}
