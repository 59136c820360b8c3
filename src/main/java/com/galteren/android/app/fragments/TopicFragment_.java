/*
 * A subclass of TopicFragment that binds its layout and the home string, and runs removeTabs on
 * the main thread. onCreate installs its own view change notifier while init_ registers the
 * fragment and reads the string, and onViewCreated fires that notifier. onCreateView inflates
 * topic_fragment when the parent gives no view, and keeps the view for internalFindViewById until
 * onDestroyView. builder() creates instances with their arguments set.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopicFragment_
  extends TopicFragment
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;

  public void onCreate(Bundle savedInstanceState)
  {
    // The notifier is swapped in only around init_, so the registration in init_ lands on this
    // fragment's notifier; the previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public <T extends View> T internalFindViewById(int id)
  {
    // Returns null before onCreateView and after onDestroyView.
    return (T) (contentView_ == null ? null : contentView_.findViewById(id));
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // The parent's view is used first; the layout is inflated only when the parent returns null.
    if (this.contentView_ == null) {
      this.contentView_ = inflater.inflate(R.layout.topic_fragment, container, false);
    }
    return this.contentView_;
  }

  public void onDestroyView()
  {
    super.onDestroyView();
    this.contentView_ = null;
  }

  private void init_(Bundle savedInstanceState)
  {
    // Needs an attached activity by the time onCreate runs.
    Resources resources_ = this.getActivity().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    home = resources_.getString(R.string.home);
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
  }

  protected void removeTabs()
  {
    // Sends super.removeTabs to the main thread with an empty id and no delay, so it can be called
    // from any thread.
    UiThreadExecutor.runTask("", new Runnable()
    {
      public void run()
      {
        TopicFragment_.super.removeTabs();
      }
    }, 0L);
  }

  public static class FragmentBuilder_
    extends FragmentBuilder<FragmentBuilder_, TopicFragment>
  {
    public TopicFragment build()
    {
      TopicFragment_ fragment_ = new TopicFragment_();
      // The arguments collected by the builder become the fragment's arguments.
      fragment_.setArguments(this.args);
      return fragment_;
    }
  }
}
