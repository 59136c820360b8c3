/*
 * Builds the object graph that fills a MidnightBroadcastReceiver's injected fields, with every
 * repository and executor pulled from a parent AppMainSubComponent. A caller gets a Builder from
 * builder(), sets both inputs, calls build(), and then calls inject on a receiver. The component
 * wires a chain of providers in which the repositories and executor feed an
 * AccountPreferenceInteractor, and that interactor in turn feeds an AccountDailyGoalInteractor.
 * Both interactors are cached per component instance, so repeated injections through one component
 * share them, while a second component builds its own.
 */
package com.galteren.android.app.dagger.dailygoal;

import com.galteren.android.app.domain.dailygoal.MidnightBroadcastReceiver;
import com.galteren.android.app.domain.dailygoal.MidnightBroadcastReceiver_MembersInjector;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor_Factory;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("unused")
public final class DaggerMidnightBroadcastReceiverComponent {
  private DaggerMidnightBroadcastReceiverComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate builds never share cached interactors.
   */
  public static MidnightBroadcastReceiverComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(), and in any order; calling one twice keeps the last
   * value.
   */
  private static final class Builder implements MidnightBroadcastReceiverComponent.Builder {
    private AppMainSubComponent appMainSubComponent;

    private MidnightBroadcastReceiver midnightBroadcastReceiver;

    @Override
    public Builder appMainSubComponent(AppMainSubComponent appMainSubComponent) {
      // A null argument fails here with a NullPointerException rather than later at build time.
      this.appMainSubComponent = Preconditions.checkNotNull(appMainSubComponent);
      return this;
    }

    @Override
    public Builder midnightBroadcastReceiver(MidnightBroadcastReceiver midnightBroadcastReceiver) {
      this.midnightBroadcastReceiver = Preconditions.checkNotNull(midnightBroadcastReceiver);
      return this;
    }

    @Override
    public MidnightBroadcastReceiverComponent build() {
      // The checks run in this order, so if neither input was set, the IllegalStateException names
      // AppMainSubComponent.
      Preconditions.checkBuilderRequirement(appMainSubComponent, AppMainSubComponent.class);
      Preconditions.checkBuilderRequirement(midnightBroadcastReceiver, MidnightBroadcastReceiver.class);
      return new MidnightBroadcastReceiverComponentImpl(appMainSubComponent, midnightBroadcastReceiver);
    }
  }

  /**
   * The provider fields below are assigned once in initialize and then only read, so a component
   * instance keeps one fixed graph.
   */
  private static final class MidnightBroadcastReceiverComponentImpl implements MidnightBroadcastReceiverComponent {
    private final MidnightBroadcastReceiverComponentImpl midnightBroadcastReceiverComponentImpl = this;

    private final AppMainSubComponent appMainSubComponent;

    /**
     * Provider for the plain interactor; it builds a new AccountDailyGoalInteractor on each get,
     * and only the cached wrapper below is handed to the receiver.
     */
    Provider<AccountDailyGoalInteractor> accountDailyGoalInteractorProvider;

    Provider<AccountDailyGoalUseCase> bindAccountDailyGoalUseCaseProvider;

    Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

    Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

    Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<GoalRepository> provideGoalRepositoryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    /**
     * The parent is kept in a field because injection reads the thread executor and post-execution
     * thread from it directly, not through a provider.
     */
    MidnightBroadcastReceiverComponentImpl(AppMainSubComponent appMainSubComponentParam,
        MidnightBroadcastReceiver midnightBroadcastReceiverParam) {
      this.appMainSubComponent = appMainSubComponentParam;
      initialize(appMainSubComponentParam, midnightBroadcastReceiverParam);

    }

    /**
     * Each provider is assigned before any factory that takes it, since a factory created earlier
     * would capture a still-null field.
     */
    private void initialize(final AppMainSubComponent appMainSubComponentParam,
        final MidnightBroadcastReceiver midnightBroadcastReceiverParam) {
      this.provideAccountPreferenceRepositoryProvider = new ProvideAccountPreferenceRepositoryProvider(appMainSubComponentParam);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(appMainSubComponentParam);
      // The account repository provider is passed both here and to the daily goal factory, so both
      // interactors read from the same parent source.
      this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(provideAccountPreferenceRepositoryProvider, provideAccountRepositoryProvider);
      // DoubleCheck caches the first interactor it builds; every later get on this component
      // returns that same instance.
      this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
      this.provideGoalRepositoryProvider = new ProvideGoalRepositoryProvider(appMainSubComponentParam);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(appMainSubComponentParam);
      // The preference dependency is the cached use case, so the preference interactor is created
      // at most once per component even if the daily goal interactor were rebuilt.
      this.accountDailyGoalInteractorProvider = AccountDailyGoalInteractor_Factory.create(bindAccountPreferenceUseCaseProvider, provideAccountRepositoryProvider, provideGoalRepositoryProvider, provideThreadExecutorProvider);
      this.bindAccountDailyGoalUseCaseProvider = DoubleCheck.provider((Provider) accountDailyGoalInteractorProvider);
    }

    @Override
    public void inject(MidnightBroadcastReceiver midnightBroadcastReceiver) {
      injectMidnightBroadcastReceiver(midnightBroadcastReceiver);
    }

    private MidnightBroadcastReceiver injectMidnightBroadcastReceiver(
        MidnightBroadcastReceiver instance) {
      // The first get builds AccountDailyGoalInteractor and, through it,
      // AccountPreferenceInteractor; for example, a second inject on the same component reuses
      // both without creating new ones.
      MidnightBroadcastReceiver_MembersInjector.injectAccountDailyGoalUseCase(instance, bindAccountDailyGoalUseCaseProvider.get());
      // A null from the parent makes checkNotNullFromComponent throw a NullPointerException, and
      // injection stops partway with the use case already set.
      MidnightBroadcastReceiver_MembersInjector.injectThreadExecutorProvider(instance, Preconditions.checkNotNullFromComponent(appMainSubComponent.provideThreadExecutorProvider()));
      MidnightBroadcastReceiver_MembersInjector.injectPostExecutionThread(instance, Preconditions.checkNotNullFromComponent(appMainSubComponent.providePostExecutionThread()));
      return instance;
    }

    /**
     * Delegates each get to the parent, so any caching of the repository is up to the parent, not
     * this component.
     */
    private static final class ProvideAccountPreferenceRepositoryProvider implements Provider<AccountPreferenceRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAccountPreferenceRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public AccountPreferenceRepository get() {
        AccountPreferenceRepository instance = this.appMainSubComponent.provideAccountPreferenceRepository();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }

    private static final class ProvideAccountRepositoryProvider implements Provider<AccountRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideAccountRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public AccountRepository get() {
        AccountRepository instance = this.appMainSubComponent.provideAccountRepository();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }

    private static final class ProvideGoalRepositoryProvider implements Provider<GoalRepository> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideGoalRepositoryProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public GoalRepository get() {
        GoalRepository instance = this.appMainSubComponent.provideGoalRepository();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }

    private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
      private final AppMainSubComponent appMainSubComponent;

      ProvideThreadExecutorProviderProvider(AppMainSubComponent appMainSubComponent) {
        this.appMainSubComponent = appMainSubComponent;
      }

      @Override
      public ThreadExecutorProvider get() {
        ThreadExecutorProvider instance = this.appMainSubComponent.provideThreadExecutorProvider();
        return Preconditions.checkNotNullFromComponent(instance);
      }
    }
  }
}
