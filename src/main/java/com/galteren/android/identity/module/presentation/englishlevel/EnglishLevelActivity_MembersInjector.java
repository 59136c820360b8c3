/*
 * Fills the injected fields of an EnglishLevelActivity after it has been created. injectMembers
 * takes the base presenter and the screen's own presenter from their providers and writes them
 * into the activity, base class first. The static inject method lets other code set the presenter
 * field directly without a provider.
 */
package com.galteren.android.identity.module.presentation.englishlevel;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnglishLevelActivity_MembersInjector
        implements MembersInjector<EnglishLevelActivity> {
    private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

    private final Provider<EnglishLevelContract.ActionListener> presenterProvider;

    private EnglishLevelActivity_MembersInjector(
            Provider<BaseActivityContract.ActionListener> basePresenterProvider,
            Provider<EnglishLevelContract.ActionListener> presenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(EnglishLevelActivity instance) {
        // The inherited field is set through BaseActivity_MembersInjector before the screen
        // presenter, so if this provider throws, both fields stay unset.
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<EnglishLevelActivity> create(
            Provider<BaseActivityContract.ActionListener> basePresenterProvider,
            Provider<EnglishLevelContract.ActionListener> presenterProvider) {
        return new EnglishLevelActivity_MembersInjector(basePresenterProvider, presenterProvider);
    }

    public static void injectPresenter(
            EnglishLevelActivity instance, EnglishLevelContract.ActionListener presenter) {
        // This is a plain field write: presenter must stay visible to this package, and a null
        // instance throws NullPointerException.
        instance.presenter = presenter;
    }
}
