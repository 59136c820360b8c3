/*
 * Defines a runtime-retained Dagger scope. Bindings marked with it are created once per
 * VideosItemFragment subcomponent instance.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.videos;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerMyVideosChildFragment {
}
