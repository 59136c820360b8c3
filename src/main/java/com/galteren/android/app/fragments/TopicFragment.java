/*
 * Hosts a carousel and a topic list as child fragments and uses the home string as its title.
 * setFragments adds whichever of the two is missing from the child fragment manager, looked up by
 * tag, in one transaction. It runs from onCreate on a fresh start and again from onCreateView. The
 * recreated flag set in each onCreate makes the next onResume call removeTabs once.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.topic_fragment)
public class TopicFragment extends BaseFragment {

  /**
   * The tags let setFragments find children that the child fragment manager kept or restored, so
   * existing ones are not added twice.
   */
  private static final String CAROUSEL_TAG = "carousel";

  private static final String TOPICLIST_TAG = "topicList";

  protected CarouselFragment carousel;

  protected TopicListFragment topicListFragment;
  protected EventBus eventBus = EventBus.getDefault();

  @StringRes String home;

  private boolean recreated;

  public static TopicFragment newInstance() {
    // Returns the TopicFragment_ subclass rather than this class, with a name argument attached.
    TopicFragment fragment = new TopicFragment_();

    Bundle args = new Bundle();
    args.putString("name", "TopicFragment");
    fragment.setArguments(args);

    return fragment;
  }

  @Override public void onResume() {
    super.onResume();
    // onCreate sets the flag each time, so removeTabs runs on the first resume after each creation
    // but not on later resumes.
    if (recreated) {
      removeTabs();
      recreated = false;
    }
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public String getTitle() {
    return home;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState == null) {
      setFragments();
    }

    // Set on every creation, including a fresh start where savedInstanceState is null.
    recreated = true;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.topic_fragment, null);

    setFragments();

    return view;
  }

  /**
   * Adds the carousel and topic list child fragments that are not attached yet.
   */
  private void setFragments() {
    boolean carouselShown = getChildFragmentManager().findFragmentByTag(CAROUSEL_TAG) != null;
    boolean topicListShown = getChildFragmentManager().findFragmentByTag(TOPICLIST_TAG) != null;

    // For example, if the carousel exists but the topic list does not, the transaction only
    // replaces topic_list_fragment. If both exist, nothing is committed.
    if (!carouselShown || !topicListShown) {
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

      if (!carouselShown) {
        carousel = new CarouselFragment_();
        transaction.replace(R.id.carousel_fragment, carousel, CAROUSEL_TAG);
      }

      if (!topicListShown) {
        topicListFragment = new TopicListFragment_();
        transaction.replace(R.id.topic_list_fragment, topicListFragment, TOPICLIST_TAG);
      }

      transaction.commit();
    }
  }

}
