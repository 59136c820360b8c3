/*
 * Shows DialogModel rows in a RecyclerView, optionally followed by one loader row at the end. View
 * type 0 is a dialog row populated through ClassDialogListAdapterViewHolder. Type 1 is the loader;
 * every position at or past the list size is a loader. Once the adapter is attached,
 * showNextProgressBar, appendDialogs and clearDialogs post their change to the RecyclerView and
 * call notifyDataSetChanged inside the same runnable. Before attachment they change the state
 * directly without notifying.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;

import java.util.ArrayList;
import java.util.List;

public class ClassDialogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public interface OnItemClickListener {
    void onItemClick(DialogModel dialogModel);
  }

  private OnItemClickListener onItemClickListener;
  private List<DialogModel> dialogModelList = new ArrayList<>();
  private RecyclerView recyclerView;
  /**
   * When true, one extra loader row follows the last dialog.
   */
  private boolean showNext = false;

  public ClassDialogListAdapter(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder vh;
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

    switch (viewType) {
      case 0:
        View browseClassCourseItem =
            layoutInflater.inflate(R.layout.browse_dialog_item, parent, false);
        vh = new ClassDialogListAdapterViewHolder(browseClassCourseItem,
            onItemClickListener);
        break;

      // default sits just before case 1, so any type other than 0 falls through to the loader
      // layout.
      default:
      case 1:
        View loaderItem = layoutInflater.inflate(R.layout.loader_item, parent, false);
        vh = new RecyclerView.ViewHolder(loaderItem) {
        };
        break;
    }

    return vh;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Loader rows carry no data, so they are left unbound. Example: with three dialogs and
    // showNext true, position 3 returns here.
    if (isProgressBar(position)) return;

    DialogModel dialogData = dialogModelList.get(position);

    ClassDialogListAdapterViewHolder itemViewHolder =
        (ClassDialogListAdapterViewHolder) holder;
    itemViewHolder.populateView(dialogData);
  }

  @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override public int getItemCount() {
    // Example: with three dialogs and showNext true, the count is 4 and position 3 has type 1.
    return dialogModelList.size() + (showNext ? 1 : 0);
  }

  @Override public int getItemViewType(int position) {
    if (position < dialogModelList.size()) {
      return 0;
    }
    return 1;
  }

  public boolean isProgressBar(int position) {
    return position >= dialogModelList.size();
  }

  public void showNextProgressBar(boolean show) {
    if (this.recyclerView != null) {
      // showNext changes inside the runnable, so the new count first becomes visible together with
      // notifyDataSetChanged.
      recyclerView.post(() -> {
        this.showNext = show;
        notifyDataSetChanged();
      });
    } else {
      this.showNext = show;
    }
  }

  public void appendDialogs(List<DialogModel> dialogModels) {
    if (this.recyclerView != null) {
      // Copies the list now, so later changes the caller makes to dialogModels do not alter what
      // the posted runnable appends.
      List<DialogModel> toAppend = new ArrayList<>(dialogModels);
      recyclerView.post(() -> {
        this.dialogModelList.addAll(toAppend);
        notifyDataSetChanged();
      });
    } else {
      this.dialogModelList.addAll(dialogModels);
    }
  }

  public void clearDialogs() {
    if (this.recyclerView != null) {
      // Clearing also hides the loader row, which leaves an empty adapter with a count of 0.
      recyclerView.post(() -> {
        this.dialogModelList.clear();
        this.showNext = false;
        notifyDataSetChanged();
      });
    } else {
      this.dialogModelList.clear();
      this.showNext = false;
    }
  }
}
