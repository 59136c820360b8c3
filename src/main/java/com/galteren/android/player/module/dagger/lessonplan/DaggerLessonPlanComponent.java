/*
 * Builds the object graph that supplies a video lesson plan screen with its two presenters. A
 * caller gets a builder, binds the parent player component and the activity, and calls build,
 * which wires the providers once in initialize. inject then hands the activity a base presenter
 * and a lesson plan presenter. The executor, post-execution thread and authorization-recovery
 * dependencies come from the parent component through small adapter providers. Both presenter
 * bindings are memoized per component instance.
 */
package com.galteren.android.player.module.dagger.lessonplan;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity;
import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity_MembersInjector;
import com.galteren.android.player.module.lessonplan.VideoLessonPlanContract;
import com.galteren.android.player.module.lessonplan.VideoLessonPlanPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerLessonPlanComponent {
  private DaggerLessonPlanComponent() {}

  /**
   * Returns a fresh builder on each call, and builders share no state, so separate builds yield
   * independent components, each with its own cached presenters.
   */
  public static LessonPlanComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs; the setters may be called in any order, and a repeated call
   * overwrites the earlier value.
   */
  private static final class Builder implements LessonPlanComponent.Builder {
    private PlayerMainSubComponent playerMainSubComponent;

    private VideoLessonPlanActivity videoLessonPlanActivity;

    @Override
    public Builder playerMainSubComponent(PlayerMainSubComponent playerMainSubComponent) {
      // Rejects null at once with a NullPointerException, so a missing parent shows up at the
      // setter rather than at build.
      this.playerMainSubComponent = Preconditions.checkNotNull(playerMainSubComponent);
      return this;
    }

    @Override
    public Builder videoLessonPlanActivity(VideoLessonPlanActivity videoLessonPlanActivity) {
      this.videoLessonPlanActivity = Preconditions.checkNotNull(videoLessonPlanActivity);
      return this;
    }

    @Override
    public LessonPlanComponent build() {
      // Both inputs must be set before build; an unset one throws IllegalStateException naming the
      // missing class, before any provider is wired.
      Preconditions.checkBuilderRequirement(playerMainSubComponent, PlayerMainSubComponent.class);
      Preconditions.checkBuilderRequirement(videoLessonPlanActivity, VideoLessonPlanActivity.class);
      return new LessonPlanComponentImpl(playerMainSubComponent, videoLessonPlanActivity);
    }
  }

  /**
   * Holds the wired providers; they are assigned once during construction and read on each inject.
   */
  private static final class LessonPlanComponentImpl implements LessonPlanComponent {
    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    Provider<VideoLessonPlanContract.ActionListener> bindVideoLessonPlanPresenterProvider;

    LessonPlanComponentImpl(
        PlayerMainSubComponent playerMainSubComponentParam,
        VideoLessonPlanActivity videoLessonPlanActivityParam) {

      initialize(playerMainSubComponentParam, videoLessonPlanActivityParam);
    }

    /**
     * The raw Provider casts let a provider of the concrete presenter type be stored under its
     * interface type, which is why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final PlayerMainSubComponent playerMainSubComponentParam,
        final VideoLessonPlanActivity videoLessonPlanActivityParam) {
      // The three adapters are created first because the base presenter factory below captures
      // them; assigning them later would pass null fields into that factory.
      this.provideAuthorizationRecoveryProvider =
          new ProvideAuthorizationRecoveryProvider(playerMainSubComponentParam);
      this.provideThreadExecutorProvider =
          new ProvideThreadExecutorProviderProvider(playerMainSubComponentParam);
      this.providePostExecutionThreadProvider =
          new ProvidePostExecutionThreadProvider(playerMainSubComponentParam);
      this.baseActivityPresenterProvider =
          BaseActivityPresenter_Factory.create(
              provideAuthorizationRecoveryProvider,
              provideThreadExecutorProvider,
              providePostExecutionThreadProvider);
      // DoubleCheck memoizes the first presenter built, so every inject on this component receives
      // the same base presenter instance.
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      // The lesson plan presenter takes no dependencies here and is likewise cached after it is
      // first created.
      this.bindVideoLessonPlanPresenterProvider =
          DoubleCheck.provider((Provider) VideoLessonPlanPresenter_Factory.create());
    }

    @Override
    public void inject(VideoLessonPlanActivity videoLessonPlanActivity) {
      injectVideoLessonPlanActivity(videoLessonPlanActivity);
    }

    /**
     * Sets the base presenter before the screen's own presenter; calling inject twice reassigns
     * the same cached instances.
     */
    private VideoLessonPlanActivity injectVideoLessonPlanActivity(
        VideoLessonPlanActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      VideoLessonPlanActivity_MembersInjector.injectPresenter(
          instance, bindVideoLessonPlanPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts one parent component method to a Provider; each get calls the parent again, so any
     * reuse of the returned object depends on the parent.
     */
    private static final class ProvideAuthorizationRecoveryProvider
        implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideAuthorizationRecoveryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        // A null return from the parent is treated as a binding error and throws instead of being
        // injected.
        return Preconditions.checkNotNullFromComponent(
            playerMainSubComponent.provideAuthorizationRecovery());
      }
    }

    private static final class ProvideThreadExecutorProviderProvider
        implements Provider<ThreadExecutorProvider> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideThreadExecutorProviderProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public ThreadExecutorProvider get() {
        return Preconditions.checkNotNullFromComponent(
            playerMainSubComponent.provideThreadExecutorProvider());
      }
    }

    private static final class ProvidePostExecutionThreadProvider
        implements Provider<PostExecutionThread> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvidePostExecutionThreadProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNullFromComponent(
            playerMainSubComponent.providePostExecutionThread());
      }
    }
  }
}
