/*
 * Dagger factory for UserAccessDebug; the class has no dependencies, so one shared static factory
 * serves every create() call, while each get() builds a fresh object.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.debug;

import dagger.internal.Factory;

public final class UserAccessDebug_Factory implements Factory<UserAccessDebug> {
  private static final UserAccessDebug_Factory INSTANCE = new UserAccessDebug_Factory();

  @Override
  public UserAccessDebug get() {
    return provideInstance();
  }

  public static UserAccessDebug provideInstance() {
    return new UserAccessDebug();
  }

  public static UserAccessDebug_Factory create() {
    return INSTANCE;
  }

  public static UserAccessDebug newUserAccessDebug() {
    return new UserAccessDebug();
  }
}
