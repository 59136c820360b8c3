/*
 * Holds string keys for filtering My English lists by progress or level. SOURCE retention leaves
 * the annotation out of compiled classes, but the constants stay usable.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MyEnglishFilter {
    String ALL = "All";
    String IN_PROGRESS = "InProgress";
    String COMPLETED = "Completed";
    String BEGINNER = "Beginner";
    String INTERMEDIATE = "Intermediate";
    String ADVANCED = "Advanced";
}
