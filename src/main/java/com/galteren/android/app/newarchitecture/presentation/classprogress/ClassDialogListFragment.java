/*
 * Shows a paged list of a class's dialogs, plus empty-state messages whose embedded links lead
 * home or to the courses tab. The injected presenter drives the screen through the View methods.
 * Scrolling, row taps, link taps and the retry button flow back to the presenter. onCreateView
 * builds the adapter before attaching and starting the presenter, since every list-changing View
 * method uses classDialogListAdapter. Lifecycle events are forwarded to the presenter as resume,
 * pause and destroy.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressTabFocusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CreateVideoPlayerIntentUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.widget.LinearLayoutManagerIOOBWrapper;
import com.galteren.android.core.util.ECSpannableString;
import com.galteren.android.core.util.UITools;

import java.util.List;

import javax.inject.Inject;

public class ClassDialogListFragment extends BaseFragment implements ClassDialogListContract.View, ClassDialogListAdapter.OnItemClickListener {

  @Inject
  ClassDialogListContract.ActionListener presenter;

  @Inject
  CreateVideoPlayerIntentUseCase createVideoPlayerIntentUseCase;

  @Inject
  ClassProgressNavigationUseCase classProgressNavigationUseCase;

  @Inject
  ClassProgressTabFocusUseCase classProgressTabFocusUseCase;

  @Inject
  NetworkHelperUseCase networkHelper;

  @BindView(R.id.class_progress_class_dialog_list_recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.class_progress_class_dialog_progress_bar)
  ProgressBar progressBar;

  @BindView(R.id.class_progress_class_dialog_list_no_video_container)
  LinearLayout noVideoMessageContainer;

  @BindView(R.id.class_progress_class_dialog_list_no_video_message)
  TextView noVideoMessage;

  @BindView(R.id.rl_retry_holder)
  RelativeLayout rlRetryHolder;

  @BindView(R.id.class_progress_class_dialog_list_no_video_title)
  TextView noVideoTitle;

  /**
   * Created in setupRecyclerView and null before onCreateView, which is why onResume checks it.
   */
  private ClassDialogListAdapter classDialogListAdapter;

  /**
   * Kept so the scroll listener can read the item count and the last visible position.
   */
  private LinearLayoutManagerIOOBWrapper layoutManager;

  public ClassDialogListFragment() {
  }

  public static ClassDialogListFragment newInstance() {
    return new ClassDialogListFragment();
  }

  /**
   * Adds a page of rows and switches the screen from loader or empty message to the list.
   */
  @Override
  public void appendDialogs(List<DialogModel> dialogs) {
    UITools.hide(noVideoMessageContainer);
    UITools.hide(progressBar);
    UITools.show(recyclerView);
    classDialogListAdapter.appendDialogs(dialogs);
  }

  @Override
  public void clearDialogs() {
    UITools.hide(noVideoMessageContainer);
    UITools.show(progressBar);
    classDialogListAdapter.clearDialogs();
  }

  /**
   * Unlike clearDialogs, this also lets the caller hide the full-screen progress bar, and it
   * always empties the list first.
   */
  @Override
  public void showProgressBar(boolean show) {
    classDialogListAdapter.clearDialogs();
    UITools.hide(noVideoMessageContainer);
    if (show) {
      UITools.show(progressBar);
    } else {
      UITools.hide(progressBar);
    }
  }

  @Override
  public void showNextProgressBar(boolean show) {
    classDialogListAdapter.showNextProgressBar(show);
  }

  @Override
  public void setAsStudentSelect() {
    UITools.show(noVideoMessageContainer);
    UITools.hide(progressBar);
    classDialogListAdapter.clearDialogs();

    ECSpannableString messageWithSpan = new ECSpannableString(getString(R.string.class_video_list_student_select_message));
    // The span keyed "hs" is wired to homeClickableSpan. Without LinkMovementMethod below, taps on
    // a ClickableSpan in a TextView are not delivered.
    messageWithSpan.setLink("hs", homeClickableSpan);
    messageWithSpan.setLinkColors(ContextCompat.getColor(getContext(), R.color.blue_ivy));

    noVideoMessage.setText(messageWithSpan);
    noVideoMessage.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void setAsEmptyList(boolean showCourses) {
    UITools.show(noVideoMessageContainer);
    UITools.hide(progressBar);
    classDialogListAdapter.clearDialogs();

    // showCourses only picks the message template; both templates get the "hs" and "cc" link
    // spans.
    final String messageTemplate = showCourses ?
      getString(R.string.class_video_list_empty_with_courses_message) :
      getString(R.string.class_video_list_empty_without_courses_message);

    ECSpannableString messageWithSpan = new ECSpannableString(messageTemplate);
    messageWithSpan.setLink("hs", homeClickableSpan);
    messageWithSpan.setLink("cc", coursesClickableSpan);
    messageWithSpan.setLinkColors(ContextCompat.getColor(getContext(), R.color.blue_ivy));

    noVideoMessage.setText(messageWithSpan);
    noVideoMessage.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void showVideoPlayer(DialogModel dialogModel) {
    // Opens the player with an intent that the injected use case builds from the model's dialog
    // id.
    startActivity(createVideoPlayerIntentUseCase.createVideoPlayerIntent(dialogModel.getDialogId()));
  }

  @Override
  public void navigateToHome() {
    classProgressNavigationUseCase.requestNavigation(1);
  }

  @Override
  public void navigateToClassCourses() {
    classProgressTabFocusUseCase.requestFocus(3);
  }

  @Override
  public void showDialogProgress(List<DialogModel> dialogs) {
    // Redraws the rows the adapter already holds, posted to the view's queue rather than run
    // inside the current call; skipped while no view is bound.
    if (recyclerView != null) {
      recyclerView.post(() -> classDialogListAdapter.notifyDataSetChanged());
    }
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.class_progress_class_dialog_list_fragment;
  }

  @Override
  protected void onCreateView(Bundle bundle) {
    // The adapter must exist before the presenter is attached and started below.
    setupRecyclerView();
    noVideoTitle.setText(Html.fromHtml(getString(R.string.class_video_list_empty_title)));

    presenter.setView(this);
    presenter.start();
    // The retry panel only appears when offline. The presenter has already been started;
    // retryConnectionBtnClick starts it again once a connection exists.
    if (!networkHelper.isConnected()) {
      rlRetryHolder.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.resume();
    // Rows are redrawn on every resume, posted to the recycler's queue.
    if (classDialogListAdapter != null && recyclerView != null) {
      recyclerView.post(() -> classDialogListAdapter.notifyDataSetChanged());
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.pause();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.destroy();
  }

  /**
   * Link handlers for the empty-state messages. They are field initializers, so they exist before
   * setAsStudentSelect or setAsEmptyList attach them. updateDrawState turns off underlining.
   */
  private ClickableSpan homeClickableSpan = new ClickableSpan() {
    @Override
    public void onClick(View textView) {
      presenter.onClickHome();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      ds.setUnderlineText(false);
    }
  };

  private ClickableSpan coursesClickableSpan = new ClickableSpan() {
    @Override
    public void onClick(View textView) {
      presenter.onClickClassCourses();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      ds.setUnderlineText(false);
    }
  };

  private void setupRecyclerView() {
    layoutManager = new LinearLayoutManagerIOOBWrapper(getContext(), LinearLayoutManager.VERTICAL, false);
    classDialogListAdapter = new ClassDialogListAdapter(this);

    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(classDialogListAdapter);

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Example with OFFSET 4: for 20 rows, last visible position 16 triggers a load (20 <= 20),
        // and position 15 does not (20 > 19). The check runs on every scroll event, so onLoadNext
        // can be called repeatedly while the user is near the end. An empty list never triggers
        // it.
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // Load the next page when close to the end of the list
        if (totalItemCount != 0) {
          final int OFFSET = 4;

          if (totalItemCount <= lastVisibleItem + OFFSET) {
            presenter.onLoadNext();
          }
        }
      }
    });
  }

  @Override
  public void onItemClick(DialogModel dialogModel) {
    // Row taps from the view holders arrive here and go to the presenter.
    presenter.onClickDialog(dialogModel);
  }

  @Override
  protected String getScreenName() {
    return "MyClasses screen";
  }

  @OnClick(R.id.tv_retry)
  protected void retryConnectionBtnClick() {
    // Does nothing while still offline, leaving the retry panel visible.
    if (networkHelper.isConnected()) {
      rlRetryHolder.setVisibility(View.GONE);
      presenter.start();
    }
  }
}
