/*
 * Supplies the app's SharedPreferences files to Dagger, telling three of them apart by @Named
 * qualifier, and exposes the ConfigSharedPreferences wrapper under its SharedPreference interface.
 * Each @Singleton method runs at most once per component, so every injectee shares one object.
 */
package com.galteren.android.core.base.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.ConfigSharedPreferences;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.SharedPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class StorageModule {

    @Provides
    @Singleton
    @Named("default")
    SharedPreferences provideAndroidAppSharedPreference(Application app) {
        // The file name is the package name plus "_preferences", so package a.b reads
        // a.b_preferences; MODE_PRIVATE limits access to this app.
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @Named("settings")
    SharedPreferences provideAndroidSettingSharedPreference(Application app) {
        return app.getSharedPreferences("pref_settings", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @Named("config")
    SharedPreferences provideAndroidConfigSharedPreference(Application app) {
        return app.getSharedPreferences("configPreference", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    SharedPreference provideConfigSharedPreference(ConfigSharedPreferences sharedPreferences) {
        return sharedPreferences;
    }
}
