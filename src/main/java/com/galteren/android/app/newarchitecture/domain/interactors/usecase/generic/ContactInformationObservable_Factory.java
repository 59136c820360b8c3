/*
 * Dagger factory for ContactInformationObservable with no dependencies. One static factory
 * instance is shared, but get(), provideInstance() and newContactInformationObservable() each
 * build a separate object with its own subject, so events pushed on one instance never reach
 * subscribers of another.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import dagger.internal.Factory;

public final class ContactInformationObservable_Factory implements Factory<ContactInformationObservable> {
  private static final ContactInformationObservable_Factory INSTANCE = new ContactInformationObservable_Factory();

  @Override
  public ContactInformationObservable get() {
    return provideInstance();
  }

  public static ContactInformationObservable provideInstance() {
    return new ContactInformationObservable();
  }

  public static ContactInformationObservable_Factory create() {
    return INSTANCE;
  }

  public static ContactInformationObservable newContactInformationObservable() {
    return new ContactInformationObservable();
  }
}
