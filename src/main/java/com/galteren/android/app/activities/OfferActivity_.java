/*
 * Subclass of OfferActivity that fills its string and view fields and wires the subscribe button.
 * It moves several superclass dialog and pitch methods onto the UI thread and one check onto a
 * background thread. It also supplies a builder for launch intents. In onCreate, it loads the
 * strings and registers itself for view-change callbacks before calling the superclass. Setting
 * the content view then fires onViewChanged, which looks up the views and calls initialize. Every
 * setContentView overload fires that notification, so replacing the content binds the views again.
 * IntentBuilder_ remembers whether it was created from a context, a platform fragment or a support
 * fragment, and launches through that source.
 */
package com.galteren.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.GridViewScrollable;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class OfferActivity_ extends OfferActivity
    implements HasViews, OnViewChangedListener {
  /**
   * Per-activity notifier. It holds the listeners registered during init_ and calls them whenever
   * a content view is set.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Makes this activity's notifier current, so that registerOnViewChangedListener in init_
    // attaches to it. The previous notifier is restored once super.onCreate returns.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Runs before super.onCreate, so the string fields are already filled when the superclass's
    // onCreate runs.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Called after the notifier is restored. Through the overridden setContentView it triggers
    // onViewChanged and, from there, initialize().
    setContentView(R.layout.offer_page_activity);
  }

  /**
   * Plain findViewById. onViewChanged uses it for every lookup.
   */
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  /**
   * Loads the string fields from resources and registers this activity as a view-change listener.
   */
  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    subscribeFor = resources_.getString(R.string.subscribe_for);
    contactUsFormat = resources_.getString(R.string.contact_us_format);
    offer_page_upgrade = resources_.getString(R.string.offer_page_upgrade);
    purchase_screen_unlimited_access_header = resources_.getString(R.string.purchase_screen_unlimited_access_header);
    purchase_screen_go_live_header = resources_.getString(R.string.purchase_screen_go_live_header);
    purchase_screen_one_hundred_percent_guarantee = resources_.getString(R.string.purchase_screen_one_hundred_percent_guarantee);
  }

  /**
   * Each overload calls super first, so the new views exist before listeners look them up.
   */
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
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

  public static OfferActivity_.IntentBuilder_ intent(Context context) {
    return new OfferActivity_.IntentBuilder_(context);
  }

  public static OfferActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new OfferActivity_.IntentBuilder_(fragment);
  }

  public static OfferActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new OfferActivity_.IntentBuilder_(supportFragment);
  }

  /**
   * A lookup returns null when the layout lacks that id. The click listener is attached only when
   * the button exists.
   */
  @Override
  public void onViewChanged(HasViews hasViews) {
    pbSubscribe = (ProgressBar) hasViews.internalFindViewById(R.id.pb_subscribe);
    pbPartners = (ProgressBar) hasViews.internalFindViewById(R.id.pb_partners);
    btnSubscribe = (Button) hasViews.internalFindViewById(R.id.btn_subscribe);
    tvContactUs = (TextView) hasViews.internalFindViewById(R.id.tv_contact_us);
    partnersGridview = (GridViewScrollable) hasViews.internalFindViewById(R.id.partners_gridview);
    ivUnlimitedAccessPrimaryImage = (ImageView) hasViews.internalFindViewById(R.id.unlimited_access_primary_image);
    tvUnlimitedAccessHeader = (TextView) hasViews.internalFindViewById(R.id.unlimited_access_header);
    tvGoLiveHeader = (TextView) hasViews.internalFindViewById(R.id.go_live_header);
    tvGuarantee = (TextView) hasViews.internalFindViewById(R.id.guarantee_header);
    ivOfferPageBg = (ImageView) hasViews.internalFindViewById(R.id.offer_page_bg);
    llPartnersContainer = (LinearLayout) hasViews.internalFindViewById(R.id.partners_container);
    lwGoLiveContainer = (LinearLayout) hasViews.internalFindViewById(R.id.go_live_container);
    if (btnSubscribe != null) {
      btnSubscribe.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          OfferActivity_.this.onBtnSubscribeClick();
        }
      });
    }
    // Called after every lookup, so initialize sees the fields bound to the current layout.
    initialize();
  }

  @Override
  protected void showGoLivePitch(final boolean setup) {
    // Passes the superclass call to the UI thread executor with no delay, so callers on worker
    // threads can use it. This applies here and in the four dialog methods below.
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        OfferActivity_.super.showGoLivePitch(setup);
      }
    }, 0);
  }

  @Override
  protected void showVerificationDialog(final boolean congrats) {
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        OfferActivity_.super.showVerificationDialog(congrats);
      }
    }, 0);
  }

  @Override
  protected void showSetupDialog(final boolean congrats) {
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        OfferActivity_.super.showSetupDialog(congrats);
      }
    }, 0);
  }

  @Override
  protected void closeVerificationDialog() {
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        OfferActivity_.super.closeVerificationDialog();
      }
    }, 0);
  }

  @Override
  protected void closeSetupDialog() {
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        OfferActivity_.super.closeSetupDialog();
      }
    }, 0);
  }

  @Override
  protected void hideGoLivePitchIfGlIsDisabled() {
    // Runs the superclass check on AndroidAnnotations' background executor rather than on the
    // caller's thread.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
        try {
          OfferActivity_.super.hideGoLivePitchIfGlIsDisabled();
        } catch (Throwable e) {
          // A Throwable from the check goes to the default uncaught exception handler instead of
          // being lost on the worker thread.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    }
    );
  }

  /**
   * Builds an intent for OfferActivity_ and starts it from whichever source created the builder.
   */
  public static class IntentBuilder_ extends ActivityIntentBuilder<OfferActivity_.IntentBuilder_> {
    private android.support.v4.app.Fragment fragmentSupport_;

    private Fragment fragment_;

    public IntentBuilder_(Context context) {
      super(context, OfferActivity_.class);
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      // The fragment's host activity serves as the context, and the fragment is kept so results
      // come back to it.
      super(fragment.getActivity(), OfferActivity_.class);
      fragmentSupport_ = fragment;
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), OfferActivity_.class);
      fragment_ = fragment;
    }

    /**
     * Precedence: the support fragment first, then the platform fragment, then an Activity
     * context. Any other context falls back to a plain start. The support-fragment path does not
     * pass lastOptions.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_ != null) {
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            // A non-Activity context cannot receive results, so requestCode is ignored on this
            // path.
            context.startActivity(intent, lastOptions);
          }
        }
      }
      // Wraps the context the launch used.
      return new PostActivityStarter(context);
    }

  }
}
