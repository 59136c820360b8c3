/*
 * Extends EcVideoThumbnailFragment to build and bind its view. It inflates
 * ec_video_thumbnail_fragment when the parent class returns no view, looks up the view fields by
 * id, attaches three click handlers, and clears every view reference when the view is destroyed.
 * During onCreate it makes its own notifier the current one, so that init_ registers this fragment
 * on it, and then puts the previous notifier back. onViewCreated later fires that notifier, which
 * calls onViewChanged, and onViewChanged finds views through internalFindViewById on contentView_.
 * The static builder creates this subclass and attaches the accumulated arguments.
 */
package com.galteren.android.core.newdesign.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.core.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcVideoThumbnailFragment_
  extends EcVideoThumbnailFragment
  implements HasViews, OnViewChangedListener
{

  /**
   * Root view from onCreateView. It is null before inflation and again after onDestroyView, and
   * lookups return null in those windows.
   */
  private View contentView_;
  /**
   * Owned by this instance. init_ registers this fragment on it while it is the current notifier,
   * and onViewCreated fires it once the view exists.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // registerOnViewChangedListener in init_ adds to whichever notifier is current. Swapping this
    // one in first makes the registration land here, and putting the previous one back afterwards
    // leaves the caller's notifier unchanged.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null rather than failing when there is no view, so onViewChanged leaves fields null
    // and skips listener setup.
    if (contentView_ == null) {
      return null;
    }
    return (T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A non-null view from the parent class takes priority. The layout is inflated only as a
    // fallback, with attachToRoot false so the container is not modified here.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.ec_video_thumbnail_fragment, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping these references keeps the destroyed view tree from being held. onViewChanged binds
    // them again after the next onViewCreated.
    contentView_ = null;
    ecVideoThumbnailImage = null;
    ecVideoThumbnailPlay = null;
    ecVideoThumbnailProgressStatus = null;
    ecVideoThumbnailCompletedMessage = null;
    ecVideoThumbnailProgress = null;
    ec_video_thumbnail_fragment = null;
    ecViewLessonPlan = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // getActivity() is used here, so the fragment must already be attached when onCreate runs.
    ec_play_icon = ContextCompat.getDrawable(getActivity(), R.drawable.ec_play_icon);
    ec_gl_icon = ContextCompat.getDrawable(getActivity(), R.drawable.ec_gl_icon);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires after the parent class has handled the view, so onViewChanged sees a complete
    // hierarchy.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static EcVideoThumbnailFragment_.FragmentBuilder_ builder() {
    return new EcVideoThumbnailFragment_.FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    ecVideoThumbnailImage = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoThumbnailImage));
    ecVideoThumbnailPlay = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoThumbnailPlay));
    ecVideoThumbnailProgressStatus = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoThumbnailProgressStatus));
    ecVideoThumbnailCompletedMessage = ((TextView) hasViews.internalFindViewById(R.id.ecVideoThumbnailCompletedMessage));
    ecVideoThumbnailProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.ecVideoThumbnailProgress));
    ec_video_thumbnail_fragment = ((ViewGroup) hasViews.internalFindViewById(R.id.ec_video_thumbnail_fragment));
    ecViewLessonPlan = ((ImageView) hasViews.internalFindViewById(R.id.ecViewLessonPlan));
    // The share button is needed only for its listener, so it is held in a local variable instead
    // of a field.
    View viewShareButton = hasViews.internalFindViewById(R.id.ecVideoShareButton);
    // Each listener is attached only if its view exists in the layout.
    if (ecVideoThumbnailPlay!= null) {
      ecVideoThumbnailPlay.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          EcVideoThumbnailFragment_.this.thumbnailClicked();
        }

      }
      );
    }
    if (viewShareButton!= null) {
      viewShareButton.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          EcVideoThumbnailFragment_.this.shareButtonClicked();
        }

      }
      );
    }
    if (ecViewLessonPlan!= null) {
      ecViewLessonPlan.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          EcVideoThumbnailFragment_.this.onClickLessonPlan();
        }

      }
      );
    }
    // Runs after every field is bound and every listener is set, then switches to the loading
    // state.
    this.initialize();
    this.showLoadingUi();
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<EcVideoThumbnailFragment_.FragmentBuilder_, EcVideoThumbnailFragment>
  {


    @Override
    public EcVideoThumbnailFragment build() {
      EcVideoThumbnailFragment_ fragment_ = new EcVideoThumbnailFragment_();
      // args holds whatever was put on the builder; it must be attached before the fragment is
      // returned.
      fragment_.setArguments(args);
      return fragment_;
    }

  }

}
