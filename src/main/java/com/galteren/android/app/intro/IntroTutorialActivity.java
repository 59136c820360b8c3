/*
 * Runs the first-run tutorial screen. Dagger fills initWRetry before the database load starts in
 * onCreate. AndroidAnnotations then binds the views and calls initialize, which builds a
 * seven-page pager and one dot per page. Every page change, whether from a swipe or from the first
 * posted call, goes through showPage, which cancels the old page's animation, starts the new one
 * and recolours the dots. A page that is not yet resumed when selected starts later, when its
 * EcIntroPageCreatedEvent reaches this activity, which listens only between onResume and onPause.
 * The adapter records each fragment it instantiates, so both paths can reach a page by position.
 */
package com.galteren.android.app.intro;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.EcIntroPageCreatedEvent;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.InitWRetryUseCase;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity;
import com.galteren.android.core.account.Preferences;

import dagger.android.AndroidInjection;
import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.AnimationRes;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;

import javax.inject.Inject;

/**
 * The first-run tutorial: animated pages (opening, browse, watch, word detail, learn, speak,
 * ending) in a pager with dots. Each page animates while it is shown. The ending page's button
 * marks the tutorial as completed and hands over to the splash screen, which routes on.
 */
@EActivity(R.layout.intro_tutorial_layout)
public class IntroTutorialActivity extends AppCompatActivity {

    @Inject
    InitWRetryUseCase initWRetry;

    /**
     * Bound by AndroidAnnotations after the layout is set, so it is still null in onCreate; use
     * these fields only from initialize onward.
     */
    @ViewById
    ImageView whiteGradient;

    @ViewById
    VideoView activityVideo;

    @ViewById
    ViewPager pager;

    @ViewById
    LinearLayout pagerIndicator;

    @AnimationRes
    Animation intro_opening_gradient;

    /**
     * Serves both as the dot's width and height and, halved, as its left and right margin: 12 px
     * gives a 12 by 12 dot that takes 24 px of the row.
     */
    @DimensionPixelSizeRes
    int indicator_margin;

    private IntroPagerAdapter adapter;
    /**
     * -1 means no page has been shown yet: getPage(-1) returns null, so the first showPage cancels
     * nothing, and position 0 is not mistaken for a repeat.
     */
    private int currentPosition = -1;
    private boolean firstRun = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills initWRetry, so it has to run before the load call below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The content database is set up while the tutorial plays.
        initWRetry.load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Events posted while the activity is paused are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @AfterViews
    protected void initialize() {
        activityVideo.setVisibility(View.GONE);
        whiteGradient.startAnimation(intro_opening_gradient);

        adapter = new IntroPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(1);
        addIndicators(adapter.getCount());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // onPageSelected does not fire for the page shown at start, so the first page is shown
        // from a posted call, after the pager has had a layout pass to create its fragments.
        pager.post(() -> showPage(pager.getCurrentItem()));
    }

    /**
     * Stops the page that was shown, starts the new one's animation and moves the dot.
     */
    private void showPage(int position) {
        // Keeps the posted first call and a listener call for the same page from restarting that
        // page.
        if (position == currentPosition) {
            return;
        }
        IntroBasePageFragment previous = adapter.getPage(currentPosition);
        if (previous != null) {
            previous.cancelAnimation();
            // Only a real change from an earlier page clears the flag, because the first showPage
            // has no previous page.
            firstRun = false;
        }
        currentPosition = position;
        IntroBasePageFragment page = adapter.getPage(position);
        // A page that is not yet resumed is left alone and starts when its event arrives;
        // animationStarted keeps the two paths from starting it twice.
        if (page != null && page.isResumed() && !page.animationStarted) {
            page.startAnimation();
        }
        for (int i = 0; i < pagerIndicator.getChildCount(); i++) {
            // The cast below holds because addIndicators gives every dot a GradientDrawable
            // background.
            pagerIndicator.getChildAt(i).setSelected(i == position);
            ((GradientDrawable) pagerIndicator.getChildAt(i).getBackground())
                    .setColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }

    private void addIndicators(int count) {
        pagerIndicator.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(this);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.GRAY);
            dot.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicator_margin, indicator_margin);
            params.setMargins(indicator_margin / 2, 0, indicator_margin / 2, 0);
            pagerIndicator.addView(dot, params);
        }
    }

    /**
     * A page announces itself when resumed: the page being shown starts animating, and the ending
     * page's button finishes the tutorial.
     */
    public void onEventMainThread(EcIntroPageCreatedEvent event) {
        // Checks the page shown now, which need not be the page that sent the event.
        IntroBasePageFragment page = adapter == null ? null : adapter.getPage(currentPosition);
        if (page != null && !page.animationStarted) {
            page.startAnimation();
        }
        // Searched in the whole window, so it is null until the ending page's view is attached;
        // setting the listener again on later events just replaces it.
        View endingButton = findViewById(R.id.endingButton);
        if (endingButton != null) {
            endingButton.setOnClickListener(v -> finishTutorial());
        }
    }

    private void finishTutorial() {
        // Written before the splash screen starts, so that screen already sees the tutorial as
        // completed.
        new Preferences(this).setTutorialCompletion();
        Intent intent = new Intent(this, SplashActivity.class);
        // If a SplashActivity is already in the task, the activities above it are cleared;
        // finish() removes this one in either case.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * True until the user has left the first page shown, so the opening plays its full
     * animation only the first time.
     */
    public boolean isFirstRun() {
        return firstRun;
    }

    /**
     * An id no view of this screen uses, for views the pages build in code.
     */
    public int findUnusedId() {
        int id;
        do {
            // Each generated id is checked against the view tree and drawn again on a clash.
            id = View.generateViewId();
        } while (findViewById(id) != null);
        return id;
    }

    private static class IntroPagerAdapter extends FragmentPagerAdapter {

        /**
         * The length of 7 is the page count, and index i holds the fragment that getItem(i) built.
         */
        private final IntroBasePageFragment[] pages = new IntroBasePageFragment[7];

        IntroPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return IntroOpeningFragment_.builder().build();
                case 1:
                    return IntroBrowseFragment_.builder().build();
                case 2:
                    return IntroWatchFragment_.builder().build();
                case 3:
                    return IntroWordDetailFragment_.builder().build();
                case 4:
                    return IntroLearnFragment_.builder().build();
                case 5:
                    return IntroSpeakFragment_.builder().build();
                default:
                    return IntroEndingFragment_.builder().build();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the fragment the FragmentManager already holds, for example after a restore,
            // or else a new one from getItem; recording it here covers both cases, where getItem
            // alone would miss restored pages. Every page must extend IntroBasePageFragment, or
            // this cast fails.
            Object page = super.instantiateItem(container, position);
            pages[position] = (IntroBasePageFragment) page;
            return page;
        }

        IntroBasePageFragment getPage(int position) {
            // Out-of-range positions such as -1, and pages not yet instantiated, give null.
            return position >= 0 && position < pages.length ? pages[position] : null;
        }

        @Override
        public int getCount() {
            return pages.length;
        }
    }
}
