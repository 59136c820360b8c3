/*
 * Contract for a lesson countdown widget: it is given a LessonCountdownUseCase and is set with a
 * horn flag and an int.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;

public interface LessonCountdownInjection {
  public void setLessonCountdownWidgetState(boolean enableHorn, int SOMETHING);
  public void initLessonCountdown(LessonCountdownUseCase lessonCountdownUseCase);
}
