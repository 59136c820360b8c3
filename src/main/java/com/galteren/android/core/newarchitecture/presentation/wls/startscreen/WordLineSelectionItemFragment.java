/*
 * Shows one tab of the word-or-line selection screen: a list of selectable words when the
 * selection mode is 0 and of lines otherwise, held in a RecyclerView backed by the matching
 * injected adapter. newInstance packs the tab settings into arguments, which onCreateView reads
 * back before wiring this fragment into the adapter as its click listener and handing the view and
 * selection details to the presenter. The presenter then pushes items and counts back through the
 * View methods. Click callbacks open word details, show toasts or pass the chosen session items up
 * to the parent WordLineSelectionFragment, which these casts require as the parent. The
 * selected-tab flag decides whether an instruction banner appears and whether item counts go to
 * the adapter or to the parent.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.widget.LinearLayoutManagerIOOBWrapper;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters.LineSelectionAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters.WordSelectionAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionItemContract;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.words.ProgressDialogPopup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class WordLineSelectionItemFragment extends BaseFragment implements WordLineSelectionItemContract.View, WordLineSelectionItemContract.OnItemViewClickListener {

  /**
   * Bundle keys shared by newInstance, which writes the arguments, and onCreateView, which reads
   * them back; both sides must use the same key for each value.
   */
  private static final String SELECTION_MODE_KEY = "SelectionMode";
  private static final String TAB_TYPE_KEY = "TabType";
  private static final String DIALOG_ID_KEY = "DialogId";
  private static final String COURSE_ID_KEY = "CourseId";

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.rl_instruction_container) RelativeLayout rlInstructionContainer;
  @BindView(R.id.tv_selection_instruction) TextView tvSelectionInstruction;

  @Inject WordLineSelectionItemContract.ActionListener presenter;
  @Inject WordSelectionAdapter wordSelectionAdapter;
  @Inject LineSelectionAdapter lineSelectionAdapter;
  @Inject WordLineSelectionNotifier wordLineSelectionNotifier;

  /**
   * 0 selects word mode; every other value selects line mode throughout this class.
   */
  private int selectionMode;
  /**
   * True for the tab the user is picking into; it turns on the instruction banner and the adapter
   * refreshes, and it routes setItemCount to the adapter instead of the parent.
   */
  private boolean selectedTab;
  private long dialogId;
  /**
   * The same instance is installed on the RecyclerView, and scrollToPosition casts the layout
   * manager back to this type.
   */
  private LinearLayoutManagerIOOBWrapper linearLayoutManager;
  private Long courseId;

  /**
   * The values travel in the argument bundle, so a fragment re-created by the system gets the same
   * settings back in onCreateView.
   */
  public static WordLineSelectionItemFragment newInstance(int selectionMode, boolean selectedTab, long dialogId,
      Long courseId) {
    Bundle args = new Bundle();
    WordLineSelectionItemFragment fragment = new WordLineSelectionItemFragment();
    args.putInt(SELECTION_MODE_KEY, selectionMode);
    args.putBoolean(TAB_TYPE_KEY, selectedTab);
    args.putLong(DIALOG_ID_KEY, dialogId);
    args.putLong(COURSE_ID_KEY, courseId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Holds the selected-count subscriptions made in initSelectionInstruction; onDestroy disposes
   * them so no callback reaches the views after teardown.
   */
  CompositeDisposable compositeDisposable;

  @Override protected int getLayoutResource() {
    return R.layout.word_line_selection_fragment;
  }

  /**
   * Adapters are configured and attached before the presenter gets its view and is started, so
   * items the presenter delivers land in an adapter that already has its tab flag and listener.
   */
  @Override protected void onCreateView(Bundle saveInstanceBundle) {
    selectionMode = getArguments().getInt(SELECTION_MODE_KEY);
    selectedTab = getArguments().getBoolean(TAB_TYPE_KEY);
    dialogId = getArguments().getLong(DIALOG_ID_KEY);
    // getLong returns a primitive that is boxed here, and a missing key reads back as 0.
    courseId = getArguments().getLong(COURSE_ID_KEY);

    compositeDisposable = new CompositeDisposable();

    // Only the adapter for the active mode gets the tab flag and listener; the line adapter also
    // receives the course id.
    if (selectionMode == 0) {
      wordSelectionAdapter.setSelectedTab(selectedTab);
      wordSelectionAdapter.setWordClickListener(this);
    } else {
      lineSelectionAdapter.setSelectedTab(selectedTab);
      lineSelectionAdapter.setItemViewListener(this);
      lineSelectionAdapter.setCourseId(courseId);
    }

    initRecyclerView();


    // The banner exists only on the selected tab; on the other tab it is never made visible here.
    if (selectedTab) {
      initSelectionInstruction();
    }

    presenter.setView(this);
    presenter.setSelectionDetails(selectionMode, selectedTab, dialogId, courseId);
    presenter.start();
  }

  /**
   * Shows the banner, makes a tap on it ask the notifier to switch to tab 0, and sets the
   * instruction text for the active mode. It then follows the selected-item count so the banner
   * hides while anything is selected. For example, a count of 3 gives GONE and a later count of 0
   * gives VISIBLE again.
   */
  private void initSelectionInstruction() {
    rlInstructionContainer.setVisibility(View.VISIBLE);
    rlInstructionContainer.setOnClickListener(v -> wordLineSelectionNotifier.tabSelected(0));
    if (selectionMode == 0) {
      // The flagged Html.fromHtml overload exists only from API 24 (N); older devices fall back to
      // the single-argument form.
      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        tvSelectionInstruction.setText(Html.fromHtml(getString(R.string.select_words),
            Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                | Html.FROM_HTML_MODE_COMPACT));
      } else {
        tvSelectionInstruction.setText(Html.fromHtml(getString(R.string.select_words)));
      }

      // Kept in compositeDisposable for disposal in onDestroy; errors on the stream are only
      // printed and the banner keeps its last visibility.
      Disposable wordCountDisposable = wordLineSelectionNotifier.selectedWordCount().subscribe(
          integer -> {
            int visibility = integer > 0 ? View.GONE : View.VISIBLE;
            rlInstructionContainer.setVisibility(visibility);
          },
          error -> error.printStackTrace());
      compositeDisposable.add(wordCountDisposable);
    } else {
      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        tvSelectionInstruction.setText(Html.fromHtml(getString(R.string.select_lines),
            Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                | Html.FROM_HTML_MODE_COMPACT));
      } else {
        tvSelectionInstruction.setText(Html.fromHtml(getString(R.string.select_lines)));
      }
      Disposable lineCountDisposable = wordLineSelectionNotifier.selectedLineCount().subscribe(
          integer -> {
            int visibility = integer > 0 ? View.GONE : View.VISIBLE;
            rlInstructionContainer.setVisibility(visibility);
          },
          error -> error.printStackTrace());
      compositeDisposable.add(lineCountDisposable);
    }
  }

  @Override public void showSelectionInstruction() {
    rlInstructionContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Scrolls only when the position is below the item count, and an offset of 0 puts that item at
   * the top of the list.
   */
  @Override public void scrollToPosition(int firstPositionOfUnselectedItems) {
    if (wordSelectionAdapter.getItemCount() > firstPositionOfUnselectedItems) {
      ((LinearLayoutManagerIOOBWrapper) recyclerView.getLayoutManager()).scrollToPositionWithOffset(firstPositionOfUnselectedItems, 0);
    }
  }

  /**
   * Subscriptions are disposed first so count updates stop before the presenter and adapters are
   * torn down; both adapters are destroyed whichever mode was used, since both are injected.
   */
  @Override public void onDestroy() {
    compositeDisposable.dispose();
    presenter.destroy();

    if (wordSelectionAdapter != null) {
      wordSelectionAdapter.destroy();
    }

    if (lineSelectionAdapter != null) {
      lineSelectionAdapter.destroy();
    }
    super.onDestroy();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.pause();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override public void onWordClick(boolean isCourseWord, long myWordId, String word, int position) {
    Intent intent = MyWordDetailsActivity.createIntent(getActivity(), isCourseWord, myWordId, word, position);
    startActivity(intent);
  }

  /**
   * A course context, meaning courseId is set and not -1, swaps in the course-specific message.
   */
  @Override public void onLockedWordClick() {
    String message = getString(R.string.required_word);
    if (courseId != null && courseId != -1) {
      message = getString(R.string.required_course_word);
    }
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
  }

  @Override public void onLockedLineClick() {
    String message = getString(R.string.required_line);
    if (courseId != null && courseId != -1) {
      message = getString(R.string.required_course_line);
    }
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
  }

  @Override public void onProgressClick() {
    showProgressExplanation();
  }

  @Override public void showProgressExplanation() {
    new ProgressDialogPopup().show(getFragmentManager(), "");
  }


  @Override public void setSelectableWords(List<WordModel> wordModels) {
    wordSelectionAdapter.setItems(wordModels);
  }

  @Override public void showMyWords(List<MyWord> myWords) {
    wordSelectionAdapter.setMyWords(myWords);
  }

  @Override public void setSelectableLines(List<LineModel> lineModels) {
    lineSelectionAdapter.setItems(lineModels);
  }

  /**
   * Collects the session items from the active adapter, reports them to the presenter, then hands
   * them to the parent fragment. Line mode also passes the words the user chose within those
   * lines.
   */
  @Override public void onStartClick() {
    if (selectionMode == 0) {
      List<WordModel> sessionWords = wordSelectionAdapter.getAllSessionWords();
      presenter.onStartLearn(sessionWords);
      ((WordLineSelectionFragment) getParentFragment()).onStartLearnMode(sessionWords);
    } else {
      List<LineModel> sessionLines = lineSelectionAdapter.getAllSessionLines();
      presenter.onStartSpeak(sessionLines);
      ((WordLineSelectionFragment) getParentFragment()).onStartSpeakMode(sessionLines,
          lineSelectionAdapter.getUserSelectedWordFromSelectedLines(sessionLines));
    }
  }

  /**
   * Valid only on the tab that is not the selected one; calling it on the selected tab throws
   * EcRuntimeException.
   */
  @Override public boolean isSelectedItemsCompleted() {
    if (!selectedTab) {
      if (selectionMode == 0) {
        return wordSelectionAdapter.areSelectedWordsCorrect();
      } else {
        return lineSelectionAdapter.areSelectedLinesCompleted();
      }
    } else {
      throw new EcRuntimeException("isSelectedItemsCompleted Method is only accessible in Selection Tab");
    }
  }

  /**
   * On the selected tab the total goes to the active adapter; on the other tab the parent fragment
   * receives it as the selectable item count.
   */
  @Override public void setItemCount(int itemCount) {
    if (selectedTab) {
      if (selectionMode == 0) {
        wordSelectionAdapter.setTotalItemCount(itemCount);
      } else {
        lineSelectionAdapter.setTotalItemCount(itemCount);
      }
    } else {
      ((WordLineSelectionFragment) getParentFragment()).updateSelectableItemCount(itemCount);
    }
  }

  @Override public void onSelectAllLinesClick(boolean selectAll) {
    lineSelectionAdapter.selectAllLines(selectAll);
  }

  /**
   * Must run before scrollToPosition, whose cast depends on this layout manager being installed.
   */
  private void initRecyclerView() {
    linearLayoutManager = new LinearLayoutManagerIOOBWrapper(getActivity());
    recyclerView.setLayoutManager(linearLayoutManager);
    if (selectionMode == 0) {
      recyclerView.setAdapter(wordSelectionAdapter);
    } else {
      recyclerView.setAdapter(lineSelectionAdapter);
    }
  }


  /**
   * Each time the visibility hint changes, whether to visible or hidden, the selected tab's active
   * adapter refreshes; the other tab does nothing.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    if (selectedTab) {
      if (selectionMode == 0) {
        wordSelectionAdapter.refresh();
      } else {
        lineSelectionAdapter.refresh();
      }
    }
  }
}
