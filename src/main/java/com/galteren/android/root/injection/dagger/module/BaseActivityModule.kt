/*
 * Binds BaseActivityPresenter as BaseActivityContract.ActionListener under FeatureScope, giving
 * one presenter per FeatureScope component.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.root.injection.base.activity.BaseActivityContract
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class BaseActivityModule {

    /**
     * Only a component annotated with FeatureScope may install this module, or Dagger rejects the
     * graph.
     */
    @FeatureScope
    @Binds
    abstract fun bindBasePresenter(presenter: BaseActivityPresenter): BaseActivityContract.ActionListener
}
