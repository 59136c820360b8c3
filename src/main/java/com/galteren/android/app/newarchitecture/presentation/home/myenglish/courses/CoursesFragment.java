/*
 * Hosts a tabbed pager of course lists for one courses type, which is carried in the "coursesType"
 * argument. The fragment passes that type to the injected presenter and starts it. The presenter
 * then calls back initPages, initTabs and selectTab, in that order. Page swipes go back to the
 * presenter as saveCurrentItem calls, and the lifecycle callbacks pass resume, pause and destroy
 * on to it.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishTabPagerAdapter;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemFragment;

import javax.inject.Inject;

public class CoursesFragment extends BaseFragment implements CoursesContract.View {

  @BindView(R.id.tab_layout)
  TabLayout tabLayout;

  @BindView(R.id.my_courses_view_pager)
  ViewPager viewPager;

  private MyEnglishTabPagerAdapter adapter;

  @Inject CoursesContract.ActionListener presenter;

  /**
   * The type is kept in the arguments bundle, not in a field, so it is still there when the system
   * recreates the fragment.
   */
  public static CoursesFragment newInstance(String type) {
    Bundle bundle = new Bundle();
    bundle.putString("coursesType", type);
    CoursesFragment coursesViewPagerFragment = new CoursesFragment();
    coursesViewPagerFragment.setArguments(bundle);
    return coursesViewPagerFragment;
  }

  @Override
  protected void onCreateView(Bundle savedInstanceState) {
    presenter.setView(this);
    // The type must reach the presenter before start, because start reads it to pick the saved tab
    // position.
    presenter.setCoursesType(getArguments().getString("coursesType"));
    presenter.start();
  }

  @Override
  public void initTabs() {
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public void initPages() {
    // Case-insensitive match: any type other than ClassCourses builds the adapter in its other
    // mode.
    boolean isClassCourses = getArguments().getString("coursesType")
        .equalsIgnoreCase(CoursesContract.CoursesType.CLASS_COURSES);

    adapter = new MyEnglishTabPagerAdapter(getActivity(), getChildFragmentManager(), isClassCourses, false);

    viewPager.setAdapter(adapter);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // not used
      }

      @Override
      public void onPageSelected(int position) {
        if (adapter != null) {
          // Every page the adapter returns must be a CoursesItemFragment, or this cast throws. The
          // page's tab name is passed on for analytics.
          presenter.saveCurrentItem(position,
              ((CoursesItemFragment) adapter.getItem(position)).getTabName());
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // not used
      }
    });
  }

  @Override
  public void selectTab(int position) {
    // viewPager is null once the view bindings are cleared, so a late call does nothing.
    if (viewPager != null) viewPager.setCurrentItem(position);
  }

  @Override
  public Context getAnalyticsContext() {
    return getContext();
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.my_english_default_view_pager_fragment;
  }

  @Override
  protected String getScreenName() {
    return "MyCourses screen";
  }

  @Override
  public String getCoursesType() {
    return getArguments().getString("coursesType");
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
  public void onDestroy() {
    // presenter is null if injection never ran. Otherwise destroy clears the presenter's
    // subscriptions before the fragment tears down.
    if (presenter != null) presenter.destroy();
    super.onDestroy();
  }
}
