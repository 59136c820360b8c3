/*
 * Hosts a tabbed pager of browse lists for one query, which it reads from its arguments. On
 * creation it hands itself to the presenter and starts it. The presenter then answers through
 * displayBrowse, which builds the pager adapter, the tabs and a page listener, and through
 * selectPage. Each page change goes to the presenter and is logged as an analytics event whose
 * label comes from the tab position and from the topic of the fragment on that page. The query
 * also picks the screen name and the title set on resume.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.browse.adapter.BrowsePagerAdapter;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemFragment;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.presentation.model.DialogQueryParam;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import javax.inject.Inject;

public class BrowseFragment extends BaseFragment implements BrowseContract.View {

  private static final String TAG = "BrowseFragment";

  @Inject protected BrowseContract.ActionListener presenter;

  @Inject protected HomeContract.View homeView;

  @BindView(R.id.tab_layout) protected TabLayout tabLayout;

  @BindView(R.id.browse_view_pager) protected ViewPager viewPager;

  private BrowsePagerAdapter pagerAdapter;

  @Inject protected HomeTitleUseCase homeTitleUseCase;

  /**
   * Query read from the arguments in onCreateView; it picks the screen name and the title, and it
   * may be null.
   */
  private DialogQueryParam params;

  @Inject protected AnalyticsEventSender analyticsEventSender;

  @Inject protected Tracking newRelicTracking;

  @Override protected int getLayoutResource() {
    return R.layout.browse_fragment;
  }

  /**
   * Checks run in a fixed order, so a recommended query wins over recently added, which wins over
   * a topic id; topic id 12 gives "Goal_12 browse screen", and with no match or no params the
   * result is null.
   */
  @Override protected String getScreenName() {
    if (params != null) {
      if (params.isRecommended()) {
        return "Recommended browse screen";
      }
      if (params.isRecentlyAdded()) {
        return "Recently added browse screen";
      }
      if (params.getTopicId() != null) {
        return String.format("Goal_%d browse screen", params.getTopicId());
      }
    }
    return null;
  }

  @Override protected void onCreateView(Bundle savedInstanceState) {
    // The arguments are those stored by newInstance; the view is set before start so the presenter
    // can call back into this fragment.
    params = (DialogQueryParam) getArguments().getSerializable("params");
    presenter.setView(this);
    presenter.start();
    // Disables swiping on the home screen while browsing and starts a tracking record for the
    // browse metric.
    homeView.enableSwipe(false);
    newRelicTracking.startRecord(EcNewRelicManager.EcNewRelicMetric.BROWSE);
  }

  /**
   * Stores the query under "params", the key that onCreateView and displayBrowse read back.
   */
  public static BrowseFragment newInstance(DialogQueryParam param) {
    Bundle args = new Bundle();
    args.putString("name", "BrowseFragment");
    args.putSerializable("params", param);
    BrowseFragment fragment = new BrowseFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onResume() {
    super.onResume();
    setTitle();
  }

  /**
   * A topic name takes precedence over the recently added label; with neither one, or with no
   * params, the current title is left unchanged.
   */
  public void setTitle() {
    if (params != null) {
      if (params.getTopicName() != null) {
        homeTitleUseCase.setTitle(params.getTopicName());
      } else if (params.isRecentlyAdded()) {
        homeTitleUseCase.setTitle(getString(R.string.recently_added));
      }
    }
  }

  /**
   * Builds a fresh adapter from the arguments. The offscreen limit covers the tab count that
   * sendEvent maps (six with the all tab, five without), so pages that are off screen are retained
   * rather than rebuilt.
   */
  @Override public void displayBrowse(boolean showAllTab) {
    pagerAdapter = new BrowsePagerAdapter(getActivity(),
        (DialogQueryParam) getArguments().getSerializable("params"), getChildFragmentManager(),
        showAllTab);
    viewPager.setAdapter(pagerAdapter);
    if (showAllTab) {
      viewPager.setOffscreenPageLimit(6);
    } else {
      viewPager.setOffscreenPageLimit(5);
    }

    // Each selection first tells the presenter, then logs the analytics event for the new
    // position.
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        presenter.pageSelected(position);
        sendEvent(position, showAllTab);
      }
    });

    // Tabs are set up after the adapter is attached, since setupWithViewPager creates one tab per
    // adapter page.
    setupTabs(pagerAdapter, showAllTab);
  }

  /**
   * The pager may not be bound yet, so the call is dropped when it is null.
   */
  @Override public void selectPage(int tabIndex) {
    if (viewPager != null) {
      viewPager.setCurrentItem(tabIndex);
    }
  }

  /**
   * When the all tab is shown, tab 0 is skipped and gets no icon or tag; every other tab gets the
   * adapter's tab view as both its icon and its tag.
   */
  private void setupTabs(final BrowsePagerAdapter adapter, boolean showAllTab) {
    tabLayout.setTabMode(TabLayout.MODE_FIXED);
    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.gray),
        ContextCompat.getColor(getActivity(), R.color.white));
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      if (!showAllTab || i != 0) {
        TabLayout.Tab tab = tabLayout.getTabAt(i);
        tab.setIcon(adapter.getTabView(i));
        tab.setTag(adapter.getTabView(i));
      }
    }
    tabLayout.requestFocus();
  }

  /**
   * Releases the presenter before the fragment's own teardown.
   */
  @Override public void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  private void sendEvent(int position, boolean isBrowseAll) {

    // Does nothing until displayBrowse has created the adapter.
    if (pagerAdapter != null) {
      // The topic id stays -1 and the name stays null when the page holds neither known fragment
      // type, or when its topic id is null.
      int topicId = -1;
      String topicName = null;

      if (pagerAdapter.getItem(position) instanceof BrowseItemFragment) {
        BrowseItemFragment itemFragment =
            (BrowseItemFragment) pagerAdapter.getItem(position);
        // A list page without a query sends no event at all.
        if (itemFragment.params == null) {
          return;
        }
        topicName = itemFragment.params.getTopicName();
        if (itemFragment.params.getTopicId() != null) {
          topicId = itemFragment.params.getTopicId().intValue();
        }
      } else if (pagerAdapter.getItem(position) instanceof VideosItemFragment) {
        VideosItemFragment videosItemFragment =
            (VideosItemFragment) pagerAdapter.getItem(position);
        topicName = videosItemFragment.topicName;
        if (videosItemFragment.topicId != null) {
          topicId = videosItemFragment.topicId.intValue();
        }
      }

      // The label is chosen by position and shifts by one when the all tab occupies position 0:
      // position 2 gives intermediate with the all tab and advanced without it; position 5 without
      // the all tab, or any later position, keeps this default.
      String buttonName = getString(R.string.browse_all_tab);
      switch (position) {
        case 0: {
          if (isBrowseAll) {
            buttonName = getString(R.string.browse_all_tab);
          } else {
            buttonName = getString(R.string.browse_beginner_tab);
          }
          break;
        }
        case 1: {
          if (isBrowseAll) {
            buttonName = getString(R.string.browse_beginner_tab);
          } else {
            buttonName = getString(R.string.browse_intermediate_tab);
          }
          break;
        }
        case 2: {
          if (isBrowseAll) {
            buttonName = getString(R.string.browse_intermediate_tab);
          } else {
            buttonName = getString(R.string.browse_advanced_tab);
          }
          break;
        }
        case 3: {
          if (isBrowseAll) {
            buttonName = getString(R.string.browse_advanced_tab);
          } else {
            buttonName = getString(R.string.myenglish_in_progress_tab);
          }
          break;
        }
        case 4: {
          if (isBrowseAll) {
            buttonName = getString(R.string.myenglish_in_progress_tab);
          } else {
            buttonName = getString(R.string.myenglish_completed_tab);
          }
          break;
        }
        case 5: {
          if (isBrowseAll) {
            buttonName = getString(R.string.myenglish_completed_tab);
          }
          break;
        }
      }
      // The label, topic id and topic name are combined by the analytics helper and sent as a
      // Screen/BrowseTopic event with a timestamp.
      buttonName = EcGaEventsUtil.getBrowseTabFromLevel(buttonName, topicId, topicName);
      analyticsEventSender.sendEvent("Screen", "BrowseTopic", buttonName,
          EcGaEventsUtil.getGaEventTimeStamp());
    }
  }

  /**
   * Scrolls only when the current page is a browse list, and it needs displayBrowse to have set
   * the adapter first.
   */
  @SuppressWarnings ("unused")
  public void scrollToTop() {
    Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
    if (fragment != null && fragment instanceof BrowseItemFragment) {
      ((BrowseItemFragment) fragment).scrollToTop();
    }
  }
}
