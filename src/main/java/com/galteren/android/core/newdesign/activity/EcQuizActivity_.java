/*
 * Binds the quiz screen's web view and progress widgets into fields of EcQuizActivity and moves
 * flushEvents onto a background thread. onCreate makes this activity's notifier the current one so
 * init_ can register on it, restores the previous notifier after super.onCreate, then inflates the
 * layout. Inflating the layout triggers onViewChanged, which looks up four views and calls init.
 * IntentBuilder_ builds the launch intent and chooses how startForResult starts the activity.
 */
package com.galteren.android.core.newdesign.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.core.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcQuizActivity_ extends EcQuizActivity implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The swap makes the registration in init_ land on onViewChangedNotifier_ rather than on
    // whatever notifier was current before.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Set after the notifier is restored, so the views and init are ready only once this call
    // returns, not during super.onCreate.
    setContentView(R.layout.ec_quiz_activity);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Notifies after the super call so the lookups see the new layout; each setContentView
    // overload rebinds all four fields and calls init again.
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

  public static EcQuizActivity_.IntentBuilder_ intent(Context context) {
    return new EcQuizActivity_.IntentBuilder_(context);
  }

  public static EcQuizActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new EcQuizActivity_.IntentBuilder_(fragment);
  }

  public static EcQuizActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new EcQuizActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    quizWebView = (WebView) hasViews.internalFindViewById(R.id.quiz_web_view);
    progressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progressBar);
    quizProgressContainer = (ViewGroup) hasViews.internalFindViewById(R.id.quiz_progress_container);
    progressValue = (TextView) hasViews.internalFindViewById(R.id.progress_value);
    // Called after all four lookups, so init sees every field assigned, or null where the layout
    // lacks an id.
    init();
  }

  @Override
  public void flushEvents() {
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {
        // Any Throwable from the flush is passed to the default uncaught exception handler
        // together with the background thread, so the failure is reported as an uncaught exception
        // on that thread instead of ending silently inside the task.
        try {
          EcQuizActivity_.super.flushEvents();
        } catch (Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<EcQuizActivity_.IntentBuilder_> {

    private Fragment fragment;

    private android.support.v4.app.Fragment fragmentSupport;

    public IntentBuilder_(Context context) {
      super(context, EcQuizActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), EcQuizActivity_.class);
      this.fragment = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), EcQuizActivity_.class);
      fragmentSupport = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Same launch order as the other builders: support fragment without options, then framework
      // fragment, then an Activity through ActivityCompat, otherwise plain startActivity, where
      // requestCode is not used.
      if (fragmentSupport!= null) {
        fragmentSupport.startActivityForResult(intent, requestCode);
      } else {
        if (fragment != null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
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

}
