/*
 * Assembles a WordListComponent that gives WordListFragment its presenter. A caller gets a Builder
 * from builder(), must supply a QuizMainSubComponent before build(), then passes the fragment to
 * inject on the returned component. The presenter provider is wrapped once when the component is
 * created, so each fragment injected through the same component receives the same presenter
 * instance.
 */
package com.galteren.android.quiz.module.dagger.wordlists;

import com.galteren.android.quiz.module.wordlist.WordListContract;
import com.galteren.android.quiz.module.wordlist.WordListFragment;
import com.galteren.android.quiz.module.wordlist.WordListFragment_MembersInjector;
import com.galteren.android.quiz.module.wordlist.WordListPresenter_Factory;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class DaggerWordListComponent {
  /**
   * The private constructor blocks instances; builder() is the only way in.
   */
  private DaggerWordListComponent() {
  }

  public static WordListComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements WordListComponent.Builder {
    private QuizMainSubComponent quizMainSubComponent;

    @Override
    public Builder quizMainSubComponent(QuizMainSubComponent quizMainSubComponent) {
      // checkNotNull rejects null here, so a null argument fails at this call rather than later in
      // build().
      this.quizMainSubComponent = Preconditions.checkNotNull(quizMainSubComponent);
      return this;
    }

    @Override
    public WordListComponent build() {
      // Throws IllegalStateException if quizMainSubComponent was never set, so build() cannot
      // produce a component without it.
      Preconditions.checkBuilderRequirement(quizMainSubComponent, QuizMainSubComponent.class);
      return new WordListComponentImpl(quizMainSubComponent);
    }
  }

  private static final class WordListComponentImpl implements WordListComponent {
    private final WordListComponentImpl wordListComponentImpl = this;

    Provider<WordListContract.ActionListener> bindWordListPresenterProvider;

    WordListComponentImpl(QuizMainSubComponent quizMainSubComponent) {

      initialize(quizMainSubComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(QuizMainSubComponent quizMainSubComponent) {
      // DoubleCheck keeps the first presenter the factory creates and returns it on every later
      // get(), which scopes the presenter to this component instance.
      this.bindWordListPresenterProvider = DoubleCheck.provider((Provider) WordListPresenter_Factory.create());
    }

    @Override
    public void inject(WordListFragment fragment) {
      injectWordListFragment(fragment);
    }

    private WordListFragment injectWordListFragment(WordListFragment instance) {
      // The first inject creates the presenter; later injects on the same component reuse that
      // cached instance.
      WordListFragment_MembersInjector.injectPresenter(instance, bindWordListPresenterProvider.get());
      return instance;
    }
  }
}
