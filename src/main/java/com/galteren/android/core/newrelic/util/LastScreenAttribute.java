/*
 * Collects string labels naming the app's screens as constants on an annotation type. Fields
 * declared in an annotation type are implicitly public static final, so each value is a
 * compile-time constant that Java inlines into any code that reads it. Source-only retention means
 * the annotation itself leaves nothing in compiled classes, and only the string values exist at
 * runtime.
 */
package com.galteren.android.core.newrelic.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps the annotation out of class files, so reflection cannot find it at
 * runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LastScreenAttribute {

  /**
   * Because these constants are inlined, a changed value takes effect only in classes recompiled
   * against it.
   */
  public static final String RESET_PASSWORD = "Reset password screen";
  public static final String SPLASH = "Splash screen";
  public static final String LOGIN = "Login screen";
  public static final String FORGOT_PASSWORD = "Forgot password screen";
  public static final String REGISTRATION = "Registration screen";
  public static final String HOME = "Home screen";
  public static final String MY_LESSONS = "MyLessons screen";
  public static final String MY_VIDEOS = "MyVideos screen";
  public static final String VIDEO_DETAIL = "Video Detail screen";
  public static final String LESSON_DETAILS = "Lesson details screen";
  public static final String WATCH_MODE = "Watch mode screen";
  public static final String WATCH_END = "Watch end screen";
  public static final String LANGUAGE_SELECTOR = "Language selector screen";
  public static final String MY_PROGRESS = "My progress screen";
  public static final String SETTINGS = "Settings screen";
  public static final String INTRO_TUTORIAL = "Intro tutorial screen";
  public static final String COURSE_DETAIL = "Course detail screen";
  public static final String WELCOME = "Welcome screen";
  public static final String MY_COURSES = "MyCourses screen";
  public static final String MY_ENGLISH = "MyEnglish screen";
  public static final String SEARCH = "Search screen";
  public static final String MY_WORDS = "MyWords screen";
  public static final String WORD_DETAIL = "Word detail screen";
  /**
   * This value and the other VocabBuilder ones have no spaces and no " screen" suffix, so no
   * single rule derives a label from its constant name.
   */
  public static final String VOCAB_BUILDER = "VocabBuilder";
  public static final String CLASSROOM = "Classroom";
  public static final String MY_CLASSES = "MyClasses screen";
  public static final String CHAT = "Chat screen";
  public static final String CHAT_MORE_INFO = "Chat more info screen";
  /**
   * The capital S here differs from the lower-case " screen" used elsewhere, and String.equals
   * treats the two spellings as different.
   */
  public static final String CALL_SCREEN = "Call Screen";
  public static final String ENGLISH_LEVEL = "English level screen";
  public static final String GOAL_SELECTOR = "Goal selector screen";
  public static final String UPGRADE = "Upgrade screen";
  public static final String COMPLETE_MODE_END = "Complete mode end screen";
  public static final String LEARN_MODE = "Learn mode screen";
  public static final String SPEAK_MODE = "Speak mode screen";
  public static final String LEARN_END = "Learn end screen";
  public static final String SPEAK_END = "Speak end screen";
  public static final String CLASS_ANNOUNCEMENT = "Class announcement screen";
  public static final String CLASS_PROGRESS = "Class progress screen";
  public static final String QUIZ = "Quiz screen";
  public static final String LOGIN_IN_PARTNER_SSO ="Login in partner sso screen";
  /**
   * This is a format pattern, not a finished label: it has to go through String.format with an
   * integer, e.g. String.format(GOAL_BROWSE_ARG, 3) gives "Goal_3 browse screen". Used as it
   * stands, it keeps the literal %d.
   */
  public static final String GOAL_BROWSE_ARG = "Goal_%d browse screen";
  public static final String RECOMMENDED_BROWSE = "Recommended browse screen";
  public static final String RECENTLY_ADDED = "Recently added browse screen";
  public static final String DYNAMIC_LEARN_START = "Dynamic learn start screen";
  public static final String DYNAMIC_SPEAK_START = "Dynamic speak start screen";
  public static final String VOCAB_BUILDER_SETTING = "VocabBuilderSetting";
  public static final String VOCAB_BUILDER_START = "VocabBuilderStart";
  public static final String VOCAB_BUILDER_SELECTION = "VocabBuilderSelection";
  public static final String VOCAB_BUILDER_TYPING = "VocabBuilderTyping";
  public static final String VOCAB_BUILDER_RESUME = "VocabBuilderResume";
  /**
   * QuizEndScreen, VPTEndScreen and VBEndScreen join their words with no spaces, unlike spaced end
   * labels such as "Watch end screen".
   */
  public static final String QUIZ_END_SCREEN ="QuizEndScreen";
  public static final String LESSON_BOOKING = "Lesson booking screen";
  public static final String LESSON_PLAN = "Lesson plan screen";
  public static final String LESSON_REPORT = "Lesson report screen";
  public static final String LESSON_PENDING_REPORT = "Lesson pending report screen";
  public static final String LESSON_ELIGIBILITY_STATUS = "Lesson eligibility status screen";
  public static final String POINTS_EXPLANATION = "Points explanation screen";
  public static final String VPT_END_SCREEN = "VPTEndScreen";
  public static final String VB_END_SCREEN = "VBEndScreen";
  public static final String COMPREHENSION_QUESTION= "Comprehension Questions";
  public static final String ADAPTIVE_VOCAB_QUIZ = "Adaptive Vocab Quiz";
  public static final String SPEAK_RECALL = "SpeakRecall";
}
