/*
 * A scope annotation for subcomponents nested under a PerChildFragment one; each scoped binding
 * yields one instance per injected fragment.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.browse;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerBrowseChildFragment {

}
