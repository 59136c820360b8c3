/*
 * Extends ClassCoursesFragment to fill its view and string fields and to route UI work to the main
 * thread. onCreate loads the string resources and registers with its own OnViewChangedNotifier.
 * onViewCreated fires that notifier, so onViewChanged finds the tab layout and the pager and then
 * calls init. The overridden UI methods hand the parent's code to UiThreadExecutor as tasks, and
 * onDestroyView clears the view references.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ClassCoursesFragment_
  extends ClassCoursesFragment
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;
  
  public void onCreate(Bundle savedInstanceState)
  {
    // The fragment's own notifier is current only during init_, so registration goes to it. The
    // previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public <T extends View> T internalFindViewById(int id)
  {
    // Returns null outside the span between onCreateView and onDestroyView.
    return (T) (contentView_ == null ? null : contentView_.findViewById(id));
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      // Inflated with attachToRoot false, because the fragment manager adds the returned view to
      // the container itself.
      this.contentView_ = inflater.inflate(R.layout.my_english_default_view_pager_fragment, container, false);
    }
    return this.contentView_;
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
    // Nulled together with the view, so destroyed widgets are not kept.
    tabLayout = null;
    my_courses_view_pager = null;
  }
  
  private void init_(Bundle savedInstanceState)
  {
    // Needs an attached activity. Strings are read before super.onCreate, so getTitle and
    // initializeTabs find them set.
    Resources resources_ = getActivity().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.class_courses = resources_.getString(R.string.class_courses);
    this.browseBeginnerTab = resources_.getString(R.string.browse_beginner_tab);
    this.browseIntermediateTab = resources_.getString(R.string.browse_intermediate_tab);
    this.browseAdvancedTab = resources_.getString(R.string.browse_advanced_tab);
    this.topicNameAll = resources_.getString(R.string.topic_name_all);
    this.myenglish_in_progress_tab = resources_.getString(R.string.myenglish_in_progress_tab);
    this.myenglish_completed_tab = resources_.getString(R.string.myenglish_completed_tab);
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static FragmentBuilder_ builder()
  {
    return new FragmentBuilder_();
  }
  
  public void onViewChanged(HasViews hasViews)
  {
    tabLayout = ((TabLayout)hasViews.internalFindViewById(R.id.tab_layout));
    my_courses_view_pager = ((ViewPager)hasViews.internalFindViewById(R.id.my_courses_view_pager));
    // init runs only after both views are assigned.
    init();
  }
  
  protected void removeTabs()
  {
    UiThreadExecutor.runTask("", new Runnable()
    {
      public void run()
      {
        ClassCoursesFragment_.super.removeTabs();
      }
    }, 0L);
  }
  
  public void initializeTabs()
  {
    // The parent's tab setup is handed to UiThreadExecutor with no delay instead of running in the
    // caller.
    UiThreadExecutor.runTask("", new Runnable()
    {
      public void run()
      {
        ClassCoursesFragment_.super.initializeTabs();
      }
    }, 0L);
  }
  
  public void initializeViewPager()
  {
    UiThreadExecutor.runTask("", new Runnable()
    {
      public void run()
      {
        ClassCoursesFragment_.super.initializeViewPager();
      }
    }, 0L);
  }
  
  public void setViewPagerItem()
  {
    // Also reached from the parent's initializeViewPager, so restoring the saved tab becomes a
    // further UI-thread task after the adapter is set.
    UiThreadExecutor.runTask("", new Runnable()
    {
      public void run()
      {
        ClassCoursesFragment_.super.setViewPagerItem();
      }
    }, 0L);
  }
  
  public static class FragmentBuilder_
    extends FragmentBuilder<FragmentBuilder_, ClassCoursesFragment>
  {
    public ClassCoursesFragment build()
    {
      // build always returns this subclass, carrying the arguments the builder gathered.
      ClassCoursesFragment_ fragment_ = new ClassCoursesFragment_();
      fragment_.setArguments(this.args);
      return fragment_;
    }
  }
}
