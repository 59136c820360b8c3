/*
 * Shows a star rating bar with a label on the lesson report screen and relays star changes to its
 * presenter. After the activity is created it keeps both widgets hidden, tints the stars and
 * installs the change listener, then attaches itself to the presenter and starts it. The presenter
 * then calls back to show the bar as rated or unrated. A chosen rating is not stored here:
 * showRatingScreen hands the value to the injected report view for navigation. Lifecycle callbacks
 * are forwarded so the presenter can clear its subscriptions when the view is destroyed.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.graphics.drawable.DrawableWrapper;
import android.widget.RatingBar;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.util.UITools;
import com.lb.auto_fit_textview.AutoResizeTextView;

import javax.inject.Inject;

public class ReportRatingBarFragment extends BaseFragment implements ReportRatingBarContract.View {

    @Inject
    ReportRatingBarContract.UserActionListener presenter;

    /**
     * Owner of navigation; this fragment only forwards the chosen rating to it.
     */
    @Inject
    ReportContract.View reportView;

    @Inject
    Tracking tracking;

    @Inject
    LanguageUtil languageUtil;

    @BindView(R.id.report_rating_label)
    AutoResizeTextView ratingLabel;

    @BindView(R.id.report_rating_bar)
    RatingBar ratingBar;

    @BindColor(R.color.ec_yellow)
    int yellow;

    @BindColor(R.color.white)
    int white;

    @BindColor(R.color.ec_gray_500)
    int gray_500;

    @BindString(R.string.report_rated_label)
    String ratedLabel;

    @BindString(R.string.report_unrated_label)
    String unratedLabel;

    @Override
    protected int getLayoutResource() {
        return R.layout.report_rating_fragment;
    }

    @Override
    protected String getScreenName() {
        return "Lesson report screen";
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before setView and start so the widgets are hidden and the listener is in place
        // before the presenter can push any state.
        updateRatingUi();
        // setView must come first, because start subscribes to streams whose callbacks call
        // methods on the view.
        presenter.setView(this);
        presenter.start();
    }

    private void updateRatingUi() {
        UITools.softHide(ratingBar);
        UITools.softHide(ratingLabel);
        initializeRatingBarUi();
    }

    /**
     * The progress drawable may be a LayerDrawable itself or one wrapped in a support
     * DrawableWrapper; anything else leaves stars null and the default tint in place.
     */
    private void initializeRatingBarUi() {
        Drawable drawable = ratingBar.getProgressDrawable();
        LayerDrawable stars = null;
        if (drawable instanceof LayerDrawable) {
            stars = (LayerDrawable) ratingBar.getProgressDrawable();
        } else if (drawable instanceof DrawableWrapper) {
            drawable = ((DrawableWrapper) ratingBar.getProgressDrawable()).getWrappedDrawable();
            if (drawable instanceof LayerDrawable) {
                stars = (LayerDrawable) ((DrawableWrapper) ratingBar.getProgressDrawable()).getWrappedDrawable();
            }
        }
        if (stars != null) {
            // Layer 0 gets white, and layers 1 and 2 get yellow.
            Drawable wrapDrawable = DrawableCompat.wrap(stars.getDrawable(0));
            DrawableCompat.setTint(wrapDrawable, white);
            wrapDrawable = DrawableCompat.wrap(stars.getDrawable(1));
            DrawableCompat.setTint(wrapDrawable, yellow);
            wrapDrawable = DrawableCompat.wrap(stars.getDrawable(2));
            DrawableCompat.setTint(wrapDrawable, yellow);
        }

        // The float rating is cast to int, so 3.0 becomes 3, and fromUser is forwarded so the
        // presenter can ignore changes made by the setRating calls below.
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> presenter.onRatingClicked((int) rating, fromUser));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void showRatingScreen(int currentRating) {
        reportView.navigateToRatingScreen(currentRating);
    }

    @Override
    public void showRating() {
        UITools.show(ratingLabel);
        UITools.show(ratingBar);
    }

    @Override
    public void showUnratedBar() {
        ratingBar.setIsIndicator(false);
        ratingLabel.setText(unratedLabel);
        ratingBar.setRating(0);
    }

    @Override
    public void showRatedBar(int rating) {
        ratingBar.setIsIndicator(true);
        ratingLabel.setTextColor(gray_500);
        ratingLabel.setText(ratedLabel);
        ratingBar.setRating(rating);
    }
}
