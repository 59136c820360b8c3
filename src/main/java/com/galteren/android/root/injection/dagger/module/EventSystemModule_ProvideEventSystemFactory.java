/*
 * Supplies the EventSystem binding from a DefaultEventSystem and an EventTracker. get resolves
 * both from their Providers on every call and hands them to
 * EventSystemModule.INSTANCE.provideEventSystem. The static provideEventSystem wraps that module
 * call in a null check, so a null result fails here rather than reaching an injection site.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.eventsystem.DefaultEventSystem;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EventSystemModule_ProvideEventSystemFactory implements Factory<EventSystem> {
  private final Provider<DefaultEventSystem> defaultEventSystemProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private EventSystemModule_ProvideEventSystemFactory(
      Provider<DefaultEventSystem> defaultEventSystemProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.defaultEventSystemProvider = defaultEventSystemProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public EventSystem get() {
    // The DefaultEventSystem is resolved before the EventTracker, and neither is cached between
    // calls.
    return provideEventSystem(defaultEventSystemProvider.get(), eventTrackerProvider.get());
  }

  public static EventSystemModule_ProvideEventSystemFactory create(
      Provider<DefaultEventSystem> defaultEventSystemProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new EventSystemModule_ProvideEventSystemFactory(
        defaultEventSystemProvider,
        eventTrackerProvider);
  }

  public static EventSystem provideEventSystem(DefaultEventSystem defaultEventSystem,
      EventTracker eventTracker) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(
        EventSystemModule.INSTANCE.provideEventSystem(defaultEventSystem, eventTracker));
  }
}
