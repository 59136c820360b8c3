/*
 * Fills the injectable fields of a MyWordsItemFragment from ten providers. injectMembers first
 * passes the child fragment injector to DaggerFragment_MembersInjector for the base class, then
 * sets the presenter, the five use cases, the words repository and the two executors through the
 * static inject methods, one field each. Every provider is asked once per injectMembers call, so
 * the fragment gets whatever instance that provider yields. The static methods assign the fields
 * directly, so those fields must stay non-private and reachable from this package.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AddBackWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyWordsItemFragment_MembersInjector implements MembersInjector<MyWordsItemFragment> {
  /**
   * Supplies the injector the fragment uses for its own child fragments; it is handed to the base
   * class's injector instead of being set here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * The presenter is requested as the MyWordsItemContract.ActionListener interface, so which class
   * fills it is decided where that Provider is bound.
   */
  private final Provider<MyWordsItemContract.ActionListener> presenterProvider;

  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  private final Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider;

  private final Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider;

  private final Provider<AddBackWordsSelectedUseCase> addBackWordsSelectedUseCaseProvider;

  private final Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider;

  private final Provider<WordsRepository> wordsRepositoryProvider;

  /**
   * Unlike the other fields, its name has no second Provider suffix: it is a Provider of
   * ThreadExecutorProvider, so get() returns the ThreadExecutorProvider itself.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs, so building the
   * injector creates none of the dependencies.
   */
  public MyWordsItemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyWordsItemContract.ActionListener> presenterProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider,
      Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider,
      Provider<AddBackWordsSelectedUseCase> addBackWordsSelectedUseCaseProvider,
      Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.myWordsCountUseCaseProvider = myWordsCountUseCaseProvider;
    this.startQuizWordsSelectedUseCaseProvider = startQuizWordsSelectedUseCaseProvider;
    this.addBackWordsSelectedUseCaseProvider = addBackWordsSelectedUseCaseProvider;
    this.myWordsChangeListenerUseCaseProvider = myWordsChangeListenerUseCaseProvider;
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns the same injector as the constructor, typed as MembersInjector so the caller depends
   * only on that interface.
   */
  public static MembersInjector<MyWordsItemFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyWordsItemContract.ActionListener> presenterProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider,
      Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider,
      Provider<AddBackWordsSelectedUseCase> addBackWordsSelectedUseCaseProvider,
      Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MyWordsItemFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, userLevelUseCaseProvider, myWordsCountUseCaseProvider, startQuizWordsSelectedUseCaseProvider, addBackWordsSelectedUseCaseProvider, myWordsChangeListenerUseCaseProvider, wordsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Can run again on the same fragment; each run asks every provider anew and overwrites all ten
   * fields.
   */
  @Override
  public void injectMembers(MyWordsItemFragment instance) {
    // The base class part is set first, before the fields that MyWordsItemFragment declares
    // itself.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The setters below each write one field and read nothing, so their order among themselves
    // does not change the result.
    injectPresenter(instance, presenterProvider.get());
    injectUserLevelUseCase(instance, userLevelUseCaseProvider.get());
    injectMyWordsCountUseCase(instance, myWordsCountUseCaseProvider.get());
    injectStartQuizWordsSelectedUseCase(instance, startQuizWordsSelectedUseCaseProvider.get());
    injectAddBackWordsSelectedUseCase(instance, addBackWordsSelectedUseCaseProvider.get());
    injectMyWordsChangeListenerUseCase(instance, myWordsChangeListenerUseCaseProvider.get());
    injectWordsRepository(instance, wordsRepositoryProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  /**
   * Public and static so a single field can be set without building the whole injector; it assigns
   * the value as given, with no check.
   */
  public static void injectPresenter(MyWordsItemFragment instance, MyWordsItemContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserLevelUseCase(MyWordsItemFragment instance, UserLevelUseCase userLevelUseCase) {
    instance.userLevelUseCase = userLevelUseCase;
  }

  public static void injectMyWordsCountUseCase(MyWordsItemFragment instance, MyWordsCountUseCase myWordsCountUseCase) {
    instance.myWordsCountUseCase = myWordsCountUseCase;
  }

  public static void injectStartQuizWordsSelectedUseCase(MyWordsItemFragment instance, StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase) {
    instance.startQuizWordsSelectedUseCase = startQuizWordsSelectedUseCase;
  }

  public static void injectAddBackWordsSelectedUseCase(MyWordsItemFragment instance, AddBackWordsSelectedUseCase addBackWordsSelectedUseCase) {
    instance.addBackWordsSelectedUseCase = addBackWordsSelectedUseCase;
  }

  public static void injectMyWordsChangeListenerUseCase(MyWordsItemFragment instance, MyWordsChangeListenerUseCase myWordsChangeListenerUseCase) {
    instance.myWordsChangeListenerUseCase = myWordsChangeListenerUseCase;
  }

  public static void injectWordsRepository(MyWordsItemFragment instance, WordsRepository wordsRepository) {
    instance.wordsRepository = wordsRepository;
  }

  /**
   * Takes the ThreadExecutorProvider itself, already taken out of its Provider by injectMembers.
   */
  public static void injectThreadExecutorProvider(MyWordsItemFragment instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Last of the ten; like the others it only assigns, so the fragment has all its fields only
   * after injectMembers returns.
   */
  public static void injectPostExecutionThread(MyWordsItemFragment instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}
