/*
 * A concrete subclass of EcDialogDetailActivity that binds its views and resources and moves three
 * loading methods onto worker threads. onCreate installs its own view notifier while the parent's
 * onCreate runs, reads two billing strings, then sets the layout. Every setContentView overload
 * fires the notifier, which binds lessonCountdownWidget and then calls initialize and
 * initializeUi. The static intent methods build launches from a context, a framework fragment or a
 * support fragment, so a result goes back to whichever one started it.
 */
package com.galteren.android.core.newdesign.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.core.R;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.newarchitecture.presentation.widget.LessonCountdownWidget;

import java.util.concurrent.CountDownLatch;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcDialogDetailActivity_ extends EcDialogDetailActivity implements HasViews, OnViewChangedListener {

  /**
   * One notifier per activity. init_ registers this activity on it, and the setContentView
   * overrides fire it.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // While this notifier is the current one, listener registrations in init_ and in the parent's
    // onCreate land here. The earlier notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Runs before super.onCreate, so the billing strings are already set when the parent's
    // onCreate code runs.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The layout is set after super.onCreate returns. The onViewChanged it triggers therefore
    // calls initialize only after the parent has been created.
    setContentView(R.layout.ec_dialog_detail_activity);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked. A view of the wrong type fails with ClassCastException where the
    // result is assigned.
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    billing_successful_purchase_premium = resources_.getString(R.string.billing_successful_purchase_premium);
    billing_invalid_purchase = resources_.getString(R.string.billing_invalid_purchase);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Fires after the layout is in place so that view lookups succeed. Calling setContentView
    // again re-runs onViewChanged, and with it initialize and initializeUi.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static EcDialogDetailActivity_.IntentBuilder_ intent(Context context) {
    return new EcDialogDetailActivity_.IntentBuilder_(context);
  }

  public static EcDialogDetailActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new EcDialogDetailActivity_.IntentBuilder_(fragment);
  }

  public static EcDialogDetailActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new EcDialogDetailActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    lessonCountdownWidget = (LessonCountdownWidget) hasViews.internalFindViewById(R.id.lessonCountdownWidget);
    // The widget is bound first so that initialize and initializeUi can use it.
    initialize();
    initializeUi();
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<EcDialogDetailActivity_.IntentBuilder_> {

    /**
     * Each constructor sets at most one of these fields, and which one is set decides who receives
     * the activity result.
     */
    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, EcDialogDetailActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), EcDialogDetailActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), EcDialogDetailActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // The caller is chosen in this order: support fragment, framework fragment, activity
      // context. Any other context gets a plain startActivity, and the requestCode is dropped.
      if (fragmentSupport_!= null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_!= null) {
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }

  }

  @Override
  protected void executeLoadingDialogProgress(final EcDialog ecDialog, final CountDownLatch countDownLatch) {
    // The task has an empty id, zero delay and an empty serial. It starts at once and is not
    // queued behind other serial tasks.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          // The parent implementation runs on the worker thread, and the caller returns
          // immediately without waiting for it.
          EcDialogDetailActivity_.super.executeLoadingDialogProgress(ecDialog, countDownLatch);
        } catch (Throwable e) {
          // Anything the parent throws on the worker thread goes to the default uncaught-exception
          // handler, so the failure is not silently lost.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  protected void loadDialogProgressFromCache(final EcDialog ecDialog) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          // Same pattern: the parent's cache read runs on a worker thread, and any throwable goes
          // to the default handler.
          EcDialogDetailActivity_.super.loadDialogProgressFromCache(ecDialog);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  @Override
  protected void waitingProcessDialog(final CountDownLatch countDownLatch) {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        try {
          // Whatever the parent does with the latch happens on a worker thread, so it does not
          // hold up the main thread.
          EcDialogDetailActivity_.super.waitingProcessDialog(countDownLatch);
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

}
