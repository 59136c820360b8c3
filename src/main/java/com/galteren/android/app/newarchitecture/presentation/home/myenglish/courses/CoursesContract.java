/*
 * Declares the two-sided contract for the courses screen. The presenter uses the View methods to
 * build the pages and tabs, and the view reports back through the ActionListener. Two string
 * constants name the two course lists.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses;

import android.content.Context;
import android.support.annotation.StringDef;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CoursesContract {

  interface View {

    void initPages();

    void initTabs();

    void selectTab(int position);

    Context getAnalyticsContext();

    String getCoursesType();
  }

  interface ActionListener extends Presenter<CoursesContract.View> {

    void saveCurrentItem(int position, String tabName);

    void setCoursesType(String coursesType);
  }

  /**
   * Lint limits any String marked with this annotation to the two constants below. SOURCE
   * retention keeps the annotation out of the class files, so nothing checks it at runtime.
   */
  @StringDef({
      CoursesType.MY_COURSES,
      CoursesType.CLASS_COURSES
  })
  @Retention(RetentionPolicy.SOURCE)
  @interface CoursesType {

    String MY_COURSES = "MyCourses";
    String CLASS_COURSES = "ClassCourses";
  }
}
