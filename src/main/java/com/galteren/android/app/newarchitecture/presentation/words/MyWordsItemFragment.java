/*
 * Shows one filtered tab of saved words as a paged RecyclerView, with a count summary, a loading
 * overlay and an empty screen that depends on the filter. The filter code comes from the fragment
 * arguments and decides which adapter is built, which icons and labels appear and whether paging
 * runs. During view creation the filter is read first and the list is set up second. The presenter
 * then gets the view, the visibility flag and start, in that order, and later pushes lists and
 * counts back through the View methods. Tapping a row opens a word detail screen, whose result
 * triggers a refresh and, when the list end was showing, a scroll back to the end.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AddBackWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.dialog.MaxWordsQuizNotificationDialog;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.presentation.widget.LinearLayoutManagerIOOBWrapper;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.words.ProgressDialogPopup;
import com.galteren.android.core.util.DeviceMeasurementManager;
import com.galteren.android.core.util.UITools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class MyWordsItemFragment extends BaseFragment implements MyWordsItemContract.View, MyWordsItemContract.OnItemClickMyWords {
  /**
   * Argument key under which newInstance stores the filter code and parseArgument reads it back.
   */
  public static final String MY_WORD_FILTER = "myWordsFilter";

  @Inject
  MyWordsItemContract.ActionListener presenter;

  @Inject
  MyWordsCountUseCase myWordsCountUseCase;

  @Inject
  MyWordsChangeListenerUseCase myWordsChangeListenerUseCase;

  @Inject
  StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase;

  @Inject
  AddBackWordsSelectedUseCase addBackWordsSelectedUseCase;

  @Inject
  UserLevelUseCase userLevelUseCase;

  @Inject
  WordsRepository wordsRepository;

  @Inject
  ThreadExecutorProvider threadExecutorProvider;

  @Inject
  PostExecutionThread postExecutionThread;

  @BindView(R.id.my_words_list)
  RecyclerView myWordsList;

  @BindView(R.id.loading_container)
  RelativeLayout loadingContainer;

  @BindView(R.id.tv_word_count_all_words)
  TextView tvAllWordCount;

  @BindView(R.id.tv_word_count_summary)
  TextView tvWordCountSummary;

  @BindView(R.id.level)
  TextView tvLevel;

  @BindView(R.id.empty_screen_container)
  LinearLayout emptyScreenContainer;

  @BindView(R.id.tv_empty_screen_label)
  TextView tvEmptyScreenLabel;

  @BindView(R.id.progress)
  TextView tvProgress;

  @BindView(R.id.mastered_animation)
  ImageView ivMasteredAnimation;

  @BindView(R.id.animation_sublabel)
  TextView tvAnimationSublabel;

  /**
   * Filter code of this tab; it stays 0 until parseArgument reads the arguments. Going by the
   * labels each code selects here: 0 is all words, 1 selected, 2 incorrect, 3 mastered, 4
   * favorited and 5 removed, while 6 is used only to request the ready-to-quiz label.
   */
  int myWordFilter;
  private MyWordsListAdapter adapter;
  private AlertDialog alert = null;
  /**
   * Last value passed to setUserVisibleHint. It gates the loading overlay and paging, so a hidden
   * tab neither shows loading nor requests pages.
   */
  private boolean isVisibleToUser;
  private LinearLayoutManagerIOOBWrapper linearLayoutManager;
  /**
   * Set when the scroll listener sees the end of the list, and cleared when a page is appended.
   * After the detail screen returns, it decides whether the list scrolls back to its end.
   */
  private boolean isEndOfList = false;
  private boolean popupShown;

  /**
   * Putting the filter in the arguments lets the fragment read it again after Android recreates
   * it, because arguments survive recreation.
   */
  public static MyWordsItemFragment newInstance(int myWordsFilter) {
    Bundle bundle = new Bundle();
    bundle.putInt(MY_WORD_FILTER, myWordsFilter);
    MyWordsItemFragment fragment = new MyWordsItemFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void onCreateView(Bundle savedInstanceState) {

    // Must run before initRecyclerview, which picks the adapter from myWordFilter, and before the
    // presenter starts, because it also passes the filter to the presenter.
    parseArgument();

    initRecyclerview();

    presenter.setView(this);
    // Visibility is handed over before start, so the presenter has the current on-screen state
    // when its first load begins.
    presenter.setFragmentVisibility(isVisibleToUser);
    presenter.start();

  }

  private void parseArgument() {
    Bundle bundle = getArguments();
    // Without arguments, myWordFilter keeps its default of 0 and the tab behaves as the all-words
    // tab.
    if (bundle != null) {
      myWordFilter = bundle.getInt(MY_WORD_FILTER);
    }

    TypedArray imgs = getResources().obtainTypedArray(R.array.my_words_filter_icons);

    // The all-words tab shows two labels: the summary with the ready icon and a ready-to-quiz
    // count of 0, and the all-words count with the icon at index 0 of my_words_filter_icons. Every
    // other tab hides the all-words label and shows only the summary.
    if (myWordFilter == 0) {
      tvWordCountSummary.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ec_ready, 0, 0, 0);
      tvWordCountSummary.setText(getResources().getString(R.string.ready_to_quiz_count, 0));

      tvAllWordCount.setCompoundDrawablesWithIntrinsicBounds(imgs.getResourceId(myWordFilter, -1), 0, 0, 0);
      tvAllWordCount.setText(loadDefaultSummaryLabel());
      UITools.show(tvAllWordCount);
    } else {
      UITools.hide(tvAllWordCount);

      int wordFilter;
      // Tab 1 uses a fixed drawable. Other tabs take the icon at their own index in
      // my_words_filter_icons, or -1 when that index has no resource.
      if (myWordFilter == 1) {
        wordFilter = R.drawable.locked_checkmark;
      } else {
        wordFilter = imgs.getResourceId(myWordFilter, -1);
      }
      tvWordCountSummary.setCompoundDrawablesWithIntrinsicBounds(wordFilter, 0, 0, 0);
      tvWordCountSummary.setText(loadDefaultSummaryLabel());
    }

    presenter.setMyWordFilter(myWordFilter);
    // Shows the overlay only if the tab is already visible; see showLoading.
    showLoading(true);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.my_words_selection_list;
  }

  /**
   * Builds the zero-count placeholder shown before real counts arrive. For example, filter 2 gives
   * the incorrect_count plural with quantity 1 and argument 0. Codes outside 0 to 6 give an empty
   * string.
   */
  private String loadDefaultSummaryLabel() {
    switch (myWordFilter) {
      case 0:
        return getResources().getQuantityString(R.plurals.all_words_count, 1, 0);
      case 1:
        return getResources().getQuantityString(R.plurals.selected_count, 1, 0);
      case 2:
        return getResources().getQuantityString(R.plurals.incorrect_count, 1, 0);
      case 3:
        return getResources().getQuantityString(R.plurals.mastered_count, 1, 0);
      case 4:
        return getResources().getQuantityString(R.plurals.favorited_count, 1, 0);
      case 5:
        return getResources().getQuantityString(R.plurals.removed_count, 1, 0);
      case 6:
        return getResources().getString(R.string.ready_to_quiz_count, 0);
    }
    return "";
  }

  private void initRecyclerview() {

    // The removed tab's adapter works with add-back selection. Every other tab's adapter works
    // with quiz selection and also receives the thread executor provider.
    if (myWordFilter == 5) {
      adapter = new MyWordsListAdapter(getContext(), this, userLevelUseCase.getUserLevel(), addBackWordsSelectedUseCase);
    } else {
      adapter = new MyWordsListAdapter(getContext(), this, userLevelUseCase.getUserLevel(), startQuizWordsSelectedUseCase, threadExecutorProvider);
    }
    linearLayoutManager = new LinearLayoutManagerIOOBWrapper(getActivity());

    myWordsList.setLayoutManager(linearLayoutManager);
    myWordsList.setNestedScrollingEnabled(false);

    myWordsList.setAdapter(adapter);

    // The 400 ms add and remove animations apply to rows that the adapter inserts or removes.
    final RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
    itemAnimator.setAddDuration(400);
    itemAnimator.setRemoveDuration(400);
    myWordsList.setItemAnimator(itemAnimator);

    myWordsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = linearLayoutManager.getItemCount();
        int pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition();
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

        // The end counts as reached when the first visible position plus the number of attached
        // children covers every item. For example, 20 items with first visible 15 and 5 children
        // gives 20 >= 20. This is the only place the flag is set to true.
        if ((firstVisibleItem + linearLayoutManager.getChildCount()) >= visibleItemCount) {
          isEndOfList = true;
        }

        // load the next page when within 4 items of the end (not for the selected-words tab)
        if (visibleItemCount != 0) {
          // With 20 items and last visible position 16, 20 <= 20, so the next page is requested;
          // at position 15 the sum is 19 and nothing happens. The check runs on every scroll
          // event, so onLoadNext can be called several times while the condition holds, and an
          // empty list never triggers it.
          pastVisibleItems += 4;
          if (visibleItemCount <= pastVisibleItems && isVisibleToUser) {
            if (myWordFilter != 1) {
              presenter.onLoadNext();
            }
          }
        }
      }
    });
  }

  @Override
  public void onStart() {
    super.onStart();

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
  public void onClickMyWord(boolean isAnimated, long wordHeadId, String word, int wordImageStatusId) {
    if (isEndOfList) {
      // Re-checks a possibly stale end flag, so the list scrolls back after the detail screen only
      // if the last row was visible when the row was tapped.
      isEndOfList = isLastVisible();
    }
    presenter.sendStartWordDetailEvent(wordHeadId);
    // Only the result code is acted on in onActivityResult. The request code is never checked
    // there.
    startActivityForResult(MyWordDetailsActivity.createIntent(getContext(), isAnimated, wordHeadId, word, wordImageStatusId), EcConstants.UPDATE_WORD_DETAILS_REQUEST_CODE);
  }

  /**
   * True when the last visible position is the final adapter position, for example 10 items with
   * last visible position 9.
   */
  boolean isLastVisible() {
    LinearLayoutManagerIOOBWrapper layoutManager = (LinearLayoutManagerIOOBWrapper) myWordsList.getLayoutManager();
    int pos = layoutManager.findLastVisibleItemPosition();
    int numItems = layoutManager.getItemCount();
    return pos == numItems - 1;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (resultCode == EcConstants.UPDATE_WORD_DETAILS_RESULT_CODE) {
      // The filter is read from startQuizWordsSelectedUseCase, not from this tab's myWordFilter.
      // When it is 4, the list is fetched from the network again before the adapter is redrawn and
      // the filter change is broadcast.
      if (startQuizWordsSelectedUseCase.getMyWordFilter() == 4) {
        presenter.loadMyWordsFromNetwork(startQuizWordsSelectedUseCase.getMyWordFilter());
      }
      adapter.notifyDataSetChanged();
      myWordsChangeListenerUseCase.filterWordChanged(startQuizWordsSelectedUseCase.getMyWordFilter());

      if (isEndOfList) {
        // The scroll to the last row is posted 500 ms later, after the refresh above, and uses the
        // item count at that moment.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            myWordsList.smoothScrollToPosition(linearLayoutManager.getItemCount() - 1);
          }
        }, 500);
      }
    }
  }

  @Override
  public void onFavoriteWord(boolean isAddback, long wordHeadId) {
    presenter.favoriteWord(isAddback, wordHeadId);
  }

  @Override
  public void onRemoveWord(long wordHeadId) {
    // Wraps the single id in a modifiable list for the use case, and updates the cached known-word
    // ids before the presenter removes the word.
    List<Long> longList = new ArrayList<>(Arrays.asList(wordHeadId));
    startQuizWordsSelectedUseCase.updateCachedAddedKnownMyWords(longList);
    presenter.removeWord(wordHeadId);
  }

  @Override
  public void onAddBackWord(long wordHeadId) {
    presenter.addBackWord(wordHeadId);
  }

  @Override
  public void showMaxWordsSelectedPopup() {
    MaxWordsQuizNotificationDialog maxWordsQuizNotificationDialog = new MaxWordsQuizNotificationDialog();
    Bundle bundle = new Bundle();
    bundle.putString("message", getResources().getString(R.string.my_words_limit_message, 30));
    maxWordsQuizNotificationDialog.setArguments(bundle);

    maxWordsQuizNotificationDialog.show(getFragmentManager(), "myWordsQuizLimit");
  }

  @Override
  public void showLoading(boolean show) {
    // The overlay appears only when it is requested and the tab is visible; every other call hides
    // it.
    if (show && isVisibleToUser) {
      UITools.show(loadingContainer);
    } else {
      UITools.hide(loadingContainer);
    }
  }

  @Override
  public void refreshWordsList() {
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showProgressLabel(boolean show) {
    tvProgress.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
  }

  @OnClick(R.id.progress)
  public void onClickProgress() {
    new ProgressDialogPopup().show(getFragmentManager(), "");
  }

  private void startMasteredAnimation() {
    // The background resource must be an AnimationDrawable, or the cast below fails.
    ivMasteredAnimation.setBackgroundResource(R.drawable.mastered_animation_);
    AnimationDrawable frameAnimation = (AnimationDrawable) ivMasteredAnimation.getBackground();
    frameAnimation.start();
  }

  @Override
  public void setMyWordsCountLabel() {
    // Returns early when the fragment is detached, because the count labels need a Context.
    if (getContext() == null) {
      return;
    }
    // Tab 0 fills both labels, the all-words count from code 0 and the summary from code 6. Every
    // other tab fills only the summary, using its own code.
    if (myWordFilter == 0) {
      tvAllWordCount.setText(myWordsCountUseCase.getMyWordsCountLabel(getContext(), myWordFilter));
      tvWordCountSummary.setText(myWordsCountUseCase.getMyWordsCountLabel(getContext(), 6));
    } else {
      tvWordCountSummary.setText(myWordsCountUseCase.getMyWordsCountLabel(getContext(), myWordFilter));
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    this.isVisibleToUser = isVisibleToUser;
    // Only the selected tab refreshes on each visibility change, reloading its label and its list.
    // If this runs before parseArgument, myWordFilter is still 0 and this branch is skipped.
    if (myWordFilter == 1) {
      setMyWordsCountLabel();
      presenter.loadSelectedMyWordsList(myWordFilter);
    }
  }

  @Override
  public void displayMyWordsList(List<MyWord> myWords, int myWordsFilterAll) {
    UITools.hide(emptyScreenContainer);
    showLoading(false);
    adapter.setMyWordItems(myWords);
    UITools.show(myWordsList);
  }

  @Override
  public void appendMyWordList(List<MyWord> myWordList) {
    // Appended rows move the end of the list, so the end flag is cleared.
    isEndOfList = false;
    adapter.appendMyWordsList(myWordList);
  }

  @Override
  public void showEmptyScreen(int filter) {
    UITools.show(emptyScreenContainer);
    UITools.hide(tvAnimationSublabel);
    UITools.hide(ivMasteredAnimation);

    // The label follows this tab's myWordFilter, and the filter argument is not read. The
    // animation and its sublabel are hidden first and shown again only for the mastered tab. Codes
    // outside 0 to 5 leave the label text unchanged.
    switch (myWordFilter) {
      case 0:
        tvEmptyScreenLabel.setText(getResources().getString(R.string.empty_my_words_ready));
        break;
      case 1:
        tvEmptyScreenLabel.setText(getResources().getString(R.string.empty_selected_words));
        break;
      case 2:
        tvEmptyScreenLabel.setText(getResources().getString(R.string.empty_my_words_incorrect));
        break;
      case 3:
        tvEmptyScreenLabel.setText(getResources().getString(R.string.empty_my_words_mastered));
        UITools.show(ivMasteredAnimation);
        UITools.show(tvAnimationSublabel);
        startMasteredAnimation();
        break;
      case 4:
        // replace the tab character in the label with the favorite icon
        Drawable favoriteIcon = getResources().getDrawable(R.drawable.favorite_vector);
        int pixels = (int) DeviceMeasurementManager.convertDpToPixel(15, getContext());
        // Bounds make the icon a square whose side is 15 dp converted to pixels.
        favoriteIcon.setBounds(0, 0, pixels, pixels);
        tvEmptyScreenLabel.setText(getResources().getString(R.string.empty_my_words_favorites));
        SpannableStringBuilder textWithImage = new SpannableStringBuilder(tvEmptyScreenLabel.getText());
        // The span replaces the one character at the tab. The string must contain a tab, since a
        // -1 position would give setSpan an invalid range.
        int position = tvEmptyScreenLabel.getText().toString().indexOf("\t");
        textWithImage.setSpan(new ImageSpan(favoriteIcon, ImageSpan.ALIGN_BASELINE), position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvEmptyScreenLabel.setText(textWithImage);
        break;
      case 5:
        tvEmptyScreenLabel.setText(getResources().getString(R.string.empty_my_words_removed));
        break;
    }
  }

  @Override
  public void showNextProgressBar(boolean show) {
    adapter.showNextProgressBar(show);
  }

  @Override
  protected String getScreenName() {
    return "MyWords screen";
  }
}
