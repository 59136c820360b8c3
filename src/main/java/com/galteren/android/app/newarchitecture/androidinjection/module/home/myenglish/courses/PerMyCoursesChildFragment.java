/*
 * A scope annotation for subcomponents nested under a PerChildFragment subcomponent in the courses
 * area, kept at runtime for reflection.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerMyCoursesChildFragment {}
