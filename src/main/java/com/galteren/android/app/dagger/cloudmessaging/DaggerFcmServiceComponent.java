/*
 * Builds an injector that fills an EcFirebaseMessagingService with a cloud-messaging registration
 * use case, a thread executor provider and a post-execution thread, all taken from an
 * AppMainSubComponent. Callers get a Builder from builder(), set both the sub-component and the
 * service, call build(), then pass the service to inject(). Nothing is cached, so each inject call
 * asks the sub-component again for all three values.
 */
package com.galteren.android.app.dagger.cloudmessaging;

import com.galteren.android.app.fcm.EcFirebaseMessagingService;
import com.galteren.android.app.fcm.EcFirebaseMessagingService_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFcmServiceComponent {
  private DaggerFcmServiceComponent() {
  }

  // Each call returns a new Builder, so separate builds never share state.
  public static FcmServiceComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements FcmServiceComponent.Builder {
    private AppMainSubComponent appMainSubComponent;

    private EcFirebaseMessagingService ecFirebaseMessagingService;

    @Override
    public Builder appMainSubComponent(AppMainSubComponent appMainSubComponent) {
      this.appMainSubComponent = Preconditions.checkNotNull(appMainSubComponent);
      return this;
    }

    @Override
    public Builder ecFirebaseMessagingService(EcFirebaseMessagingService named) {
      this.ecFirebaseMessagingService = Preconditions.checkNotNull(named);
      return this;
    }

    @Override
    public FcmServiceComponent build() {
      // build() throws IllegalStateException if either setter was never called, so both setters
      // must run before build().
      Preconditions.checkBuilderRequirement(appMainSubComponent, AppMainSubComponent.class);
      Preconditions.checkBuilderRequirement(ecFirebaseMessagingService, EcFirebaseMessagingService.class);
      return new FcmServiceComponentImpl(appMainSubComponent, ecFirebaseMessagingService);
    }
  }

  private static final class FcmServiceComponentImpl implements FcmServiceComponent {
    private final AppMainSubComponent appMainSubComponent;

    private final FcmServiceComponentImpl fcmServiceComponentImpl = this;

    FcmServiceComponentImpl(AppMainSubComponent appMainSubComponentParam,
        EcFirebaseMessagingService ecFirebaseMessagingServiceParam) {
      this.appMainSubComponent = appMainSubComponentParam;
    }

    @Override
    public void inject(EcFirebaseMessagingService service) {
      injectEcFirebaseMessagingService(service);
    }

    private EcFirebaseMessagingService injectEcFirebaseMessagingService(
        EcFirebaseMessagingService instance) {
      // Each value goes through checkNotNullFromComponent, so a null returned by the sub-component
      // fails here with NullPointerException rather than later inside the service.
      EcFirebaseMessagingService_MembersInjector.injectCloudMessagingUseCase(instance, Preconditions.checkNotNullFromComponent(appMainSubComponent.provideCloudMessagingRegistrationUseCase()));
      EcFirebaseMessagingService_MembersInjector.injectThreadExecutorProvider(instance, Preconditions.checkNotNullFromComponent(appMainSubComponent.provideThreadExecutorProvider()));
      EcFirebaseMessagingService_MembersInjector.injectPostExecutionThread(instance, Preconditions.checkNotNullFromComponent(appMainSubComponent.providePostExecutionThread()));
      return instance;
    }
  }
}
