/*
 * Sets the lesson countdown use case on an existing ChatPresenter through its setter, reading the
 * value from the provider each time injectMembers runs. ChatPresenter_Factory also calls the
 * static injectSetLessonCountdownUseCase right after it constructs a presenter, so both ways of
 * building one share this single injection step.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.chat;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  public ChatPresenter_MembersInjector(
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider) {
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
  }

  public static MembersInjector<ChatPresenter> create(
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider) {
    return new ChatPresenter_MembersInjector(lessonCountdownUseCaseProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    injectSetLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
  }

  /**
   * Calls the presenter's public setter instead of writing a field.
   */
  public static void injectSetLessonCountdownUseCase(
      ChatPresenter instance, LessonCountdownUseCase lessonCountdownUseCase) {
    instance.setLessonCountdownUseCase(lessonCountdownUseCase);
  }
}
