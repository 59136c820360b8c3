/*
 * Builds the dependency graph for QrCodeInvalidActivity and injects it. The Builder requires the
 * parent AppMainSubComponent and the activity. build creates a component whose initialize wires
 * three adapters over the parent into a single cached base presenter. Each inject call hands that
 * presenter to the activity's base member injector, and nothing screen-specific is injected here.
 */
package com.galteren.android.app.dagger.qrcode;

import com.galteren.android.app.presentation.qrcode.QrCodeInvalidActivity;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerQrCodeInvalidComponent {
  // No instances; builder() is the sole way in.
  private DaggerQrCodeInvalidComponent() {
  }
  
  // Returns a fresh Builder per call, so two screens never share pending inputs.
  public static QrCodeInvalidComponent.Builder builder() {
      return new Builder();
  }
  
  // Holds the two required inputs until build; repeated setter calls overwrite earlier values.
  private static final class Builder implements QrCodeInvalidComponent.Builder {
    private AppMainSubComponent appMainSubComponent;
    
    private QrCodeInvalidActivity qrCodeInvalidActivity;
    
    @Override
    public Builder appMainSubComponent(AppMainSubComponent appMainSubComponent) {
      this.appMainSubComponent = Preconditions.checkNotNull(appMainSubComponent);
      return this;
    }
    
    @Override
    public Builder qrCodeInvalidActivity(QrCodeInvalidActivity qrCodeInvalidActivity) {
      // A null activity fails here with NullPointerException rather than later at build.
      this.qrCodeInvalidActivity = Preconditions.checkNotNull(qrCodeInvalidActivity);
      return this;
    }
    
    @Override
    public QrCodeInvalidComponent build() {
      // Missing either input makes build throw IllegalStateException. The checks run in this
      // order, so when both are absent the error names AppMainSubComponent.
      Preconditions.checkBuilderRequirement(appMainSubComponent, AppMainSubComponent.class);
      Preconditions.checkBuilderRequirement(qrCodeInvalidActivity, QrCodeInvalidActivity.class);
      return new QrCodeInvalidComponentImpl(appMainSubComponent, qrCodeInvalidActivity);
    }
  }
  
  private static final class QrCodeInvalidComponentImpl implements QrCodeInvalidComponent {
    private final QrCodeInvalidComponentImpl qrCodeInvalidComponentImpl = this;
    
    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;
    
    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;
    
    Provider<PostExecutionThread> providePostExecutionThreadProvider;
    
    /**
     * Declared before baseActivityPresenterProvider but assigned after it in initialize, since it
     * wraps that provider.
     */
    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;
    
    Provider<BaseActivityPresenter> baseActivityPresenterProvider;
    
    QrCodeInvalidComponentImpl(AppMainSubComponent appMainSubComponentParam,
        QrCodeInvalidActivity qrCodeInvalidActivityParam) {
      initialize(appMainSubComponentParam, qrCodeInvalidActivityParam);
    }
    
    /**
     * The three adapters must be assigned before BaseActivityPresenter_Factory.create, which is
     * handed those references.
     */
    private void initialize(final AppMainSubComponent appMainSubComponentParam,
        final QrCodeInvalidActivity qrCodeInvalidActivityParam) {
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(appMainSubComponentParam);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(appMainSubComponentParam);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(appMainSubComponentParam);
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      // Caches the presenter, so every inject on this component receives the same object;
      // DoubleCheck defers creating it until the first get.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
    }
    
    @Override
    public void inject(QrCodeInvalidActivity activity) {
      injectQrCodeInvalidActivity(activity);
    }
    
    /**
     * Returns the same instance it received, after setting its base presenter.
     */
    private QrCodeInvalidActivity injectQrCodeInvalidActivity(QrCodeInvalidActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      return instance;
    }
    
    /**
     * Forwards to the parent on each get and rejects a null result with NullPointerException.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final AppMainSubComponent appMainSubComponent;
      
      ProvideAuthorizationRecoveryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }
      
      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAuthorizationRecovery());
      }
    }
    
    /**
     * Forwards the thread executor provider from the parent with the same null check.
     */
    private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
      private final AppMainSubComponent appMainSubComponent;
      
      ProvideThreadExecutorProviderProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }
      
      @Override
      public ThreadExecutorProvider get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideThreadExecutorProvider());
      }
    }
    
    /**
     * Forwards the post-execution thread from the parent with the same null check.
     */
    private static final class ProvidePostExecutionThreadProvider implements Provider<PostExecutionThread> {
      private final AppMainSubComponent appMainSubComponent;
      
      ProvidePostExecutionThreadProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }
      
      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNullFromComponent(appMainSubComponent.providePostExecutionThread());
      }
    }
  }
}
