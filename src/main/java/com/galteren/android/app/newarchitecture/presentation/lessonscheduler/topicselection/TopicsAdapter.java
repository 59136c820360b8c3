/*
 * Binds a list of scheduler topic items to RecyclerView rows, where an item flagged as footer
 * becomes a loading row. Lists arrive through setItems, addItems and showFooter/removeFooter.
 * setSupportedTopics feeds updateTopicAccessibility, which marks each non-footer item as locked
 * when its session type is absent from the supported list. Binding then greys locked rows and
 * turns their click into an error toast. Selecting an unlocked row clears every selection, marks
 * that item, reports it to the scheduler use case and redraws. Row width can be scaled from a
 * height given by setExpandedSectionContentHeight before holders are built.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.newarchitecture.presentation.base.ItemAdapter;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.SchedulerTopicItem;
import com.galteren.android.core.newarchitecture.presentation.model.TopicItemVM;
import com.galteren.android.core.util.DifficultyLevelUtil;
import com.galteren.android.core.util.EcConstants.SessionType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows scheduler topics plus an optional trailing loading footer, and locks items whose session
 * type is not in the supported list. Every change notification waits for the attached
 * RecyclerView, so nothing is redrawn before onAttachedToRecyclerView.
 */
public class TopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemAdapter<List<SchedulerTopicItem>> {

  /**
   * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder;
   * footer items map to LIST_FOOTER and all others to LIST_ITEM.
   */
  private static final int LIST_ITEM = 1;
  private static final int LIST_FOOTER = 2;
  /**
   * setItems replaces this list with the caller's own list, and addItems, showFooter and
   * removeFooter then change it in place, so that list must be modifiable.
   */
  private List<SchedulerTopicItem> items;
  /**
   * It starts empty, which makes updateTopicAccessibility skip locking until setSupportedTopics
   * supplies a non-empty list.
   */
  private List<SessionType> supportedSessionTypes;
  private Context context;
  private ImageLoader imageLoader;
  private SchedulerUseCase schedulerUseCase;
  /**
   * This is null until onAttachedToRecyclerView; every notify call checks it first, so changes
   * made earlier update the data without redrawing.
   */
  private RecyclerView recyclerView;
  /**
   * Zero means row sizes come from the layout; a non-zero value only affects holders created
   * afterwards, because sizing happens in the holder constructor.
   */
  private int expandedSectionContentHeight = 0;

  @Inject
  public TopicsAdapter(Context context, ImageLoader imageLoader, SchedulerUseCase schedulerUseCase) {
    this.context = context;
    this.imageLoader = imageLoader;
    this.schedulerUseCase = schedulerUseCase;
    items = new ArrayList<>();
    supportedSessionTypes = new ArrayList<>();
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @SuppressLint("NotifyDataSetChanged")
  public void setSupportedTopics(List<SessionType> topics) {
    // The list is stored by reference and applied to the current items at once.
    this.supportedSessionTypes = topics;
    updateTopicAccessibility(true);
  }

  @SuppressLint("NotifyDataSetChanged")
  private void updateTopicAccessibility(boolean needNotification) {
    if (supportedSessionTypes.isEmpty()) {
      // Nothing to do until the supported session types are known
      return;
    }

    // Each flag is true when the type appears in the supported list, and an item is locked when
    // its type's flag is false. Example: supported [OT, LT] leaves OT and LT items open and locks
    // LUT and GL items.
    boolean ot = isIncludedInList(SessionType.OT, supportedSessionTypes);
    boolean lut = isIncludedInList(SessionType.LUT, supportedSessionTypes);
    boolean lt = isIncludedInList(SessionType.LT, supportedSessionTypes);
    boolean gl = isIncludedInList(SessionType.GL, supportedSessionTypes);

    // Items of any other session type keep their current lock state, because no branch matches
    // them.
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).isFooter()) {
        continue;
      }
      if (items.get(i).getItemType() == SessionType.OT) {
        items.get(i).setIsLocked(!ot);
      } else if (items.get(i).getItemType() == SessionType.LUT) {
        items.get(i).setIsLocked(!lut);
      } else if (items.get(i).getItemType() == SessionType.GL) {
        items.get(i).setIsLocked(!gl);
      } else if (items.get(i).getItemType() == SessionType.LT) {
        items.get(i).setIsLocked(!lt);
      }
    }
    if (needNotification && recyclerView != null) {
      // The refresh is posted to the view's message queue, so the redraw runs after the current
      // call returns rather than during it.
      recyclerView.post(this::notifyDataSetChanged);
    }
  }

  /**
   * Linear scan comparing by reference with ==; it returns false for an empty list.
   */
  private boolean isIncludedInList(SessionType type, List<SessionType> topicList) {
    for (SessionType item : topicList) {
      if (type == item) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setItems(List<SchedulerTopicItem> items) {
    // updateTopicAccessibility then sets locks on the new list and posts its own refresh when the
    // supported list is non-empty.
    this.items = items;
    if (recyclerView != null) {
      recyclerView.post(this::notifyDataSetChanged);
    }
    updateTopicAccessibility(true);
  }

  @Override
  public int getItemViewType(int position) {
    // The footer flag alone decides the row type, so a footer at any position renders as a loader.
    if (items.get(position).isFooter()) {
      return LIST_FOOTER;
    } else {
      return LIST_ITEM;
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void addItems(List<SchedulerTopicItem> items) {
    // Here items is the argument and this.items is the adapter list; last is the old size, so the
    // new block starts there. For example, 10 existing rows plus 5 new ones notifies an insert at
    // positions 10 to 14. Locks are set without a full refresh.
    int size = items.size();
    int last = this.items.size();
    this.items.addAll(items);
    updateTopicAccessibility(false);
    if (recyclerView != null) {
      notifyItemRangeInserted(last, size);
    }
  }

  @Override
  public void showFooter() {
    // The footer is a bare TopicItemVM flagged as footer and appended after all topics; pos is
    // captured before posting, so the notification names the index the footer was added at.
    TopicItemVM footerItem = new TopicItemVM();
    footerItem.setIsFooter(true);
    items.add(footerItem);
    int pos = items.size() - 1;
    if (recyclerView != null) {
      recyclerView.post(() -> {
        notifyItemInserted(pos);
      });
    }
  }

  @Override
  public void removeFooter() {
    // Only a footer in the last slot is removed, so calling this with no footer or with an empty
    // list changes nothing.
    if (items.size() > 0) {
      int pos = items.size() - 1;
      if (items.get(pos).isFooter()) {
        items.remove(pos);
        if (recyclerView != null) {
          notifyItemRemoved(pos);
        }
      }
    }
  }

  public void setExpandedSectionContentHeight(int height) {
    expandedSectionContentHeight = height;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // An unknown viewType leaves the holder null; in practice only the two codes from
    // getItemViewType reach this method.
    RecyclerView.ViewHolder viewHolder = null;
    View viewItem = null;
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case LIST_ITEM:
        viewItem = layoutInflater.inflate(R.layout.topics_item, parent, false);
        viewHolder = new TopicItemViewHolder(viewItem);
        break;
      case LIST_FOOTER:
        viewItem = layoutInflater.inflate(R.layout.loader_item_horizontal, parent, false);
        viewHolder = new FooterItemHolder(viewItem);
        break;
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Footer holders need no data, so only topic rows are bound.
    if (holder.getItemViewType() == LIST_ITEM) {

      TopicItemViewHolder itemHolder = (TopicItemViewHolder) holder;
      SchedulerTopicItem item = items.get(position);

      if (item.isVideo()) {
        // A video item
        DialogModel video = item.getVideo();
        DifficultyLevelUtil
            .setLevelDrawable(itemHolder.ivLevelIcon, itemHolder.tvLevelText, null,
                video.getDifficulty());

        itemHolder.tvTitle.setText(video.getTitle());

        // Keep blank if topic name is null
        String topicName = video.getTopicNames();
        if (topicName != null) {
          itemHolder.tvLabel.setText(topicName);
        } else {
          itemHolder.tvLabel.setText("");
        }

        // Set thumbnail image
        imageLoader.loadFromUri(itemHolder.ivThumb, video.getThumbnailUrl());

        // Level bar is visible
        itemHolder.flLevelHolder.setVisibility(View.VISIBLE);

      } else {
        // A type item: level bar is hidden, label set by type
        if (item.getItemType() == SessionType.LT) {
          // Type rows hide the difficulty bar and use fixed strings and a bundled thumbnail chosen
          // by session type.
          itemHolder.flLevelHolder.setVisibility(View.GONE);
          itemHolder.tvTitle.setText(context.getString(R.string.level_test));
          itemHolder.tvLabel.setText(context.getString(R.string.level_test_topic_label));
          itemHolder.ivThumb.setImageResource(R.drawable.lt_topic_thumb);
        } else if (item.getItemType() == SessionType.LUT) {
          itemHolder.flLevelHolder.setVisibility(View.GONE);
          itemHolder.tvTitle.setText(context.getString(R.string.level_up_test));
          itemHolder.tvLabel.setText(context.getString(R.string.check_your_progress));
          itemHolder.ivThumb.setImageResource(R.drawable.lut_topic_thumb);
        } else if (item.getItemType() == SessionType.OT) {
          itemHolder.flLevelHolder.setVisibility(View.GONE);
          itemHolder.tvTitle.setText(context.getString(R.string.open_talk));
          itemHolder.tvLabel.setText(context.getString(R.string.choose_own_topic));
          itemHolder.ivThumb.setImageResource(R.drawable.ot_topic_thumb);
        }
      }

      // A locked row that was selected is deselected, and the use case is sent a new
      // TopicItemVM(0) in place of the item.
      if (item.isLocked()) {
        //Remove selection if needed
        if (item.isSelected()) {
          item.setSelected(false);
          items.get(position).setSelected(false);
          schedulerUseCase.onTopicSelected(new TopicItemVM(0));
          itemHolder.flItem.setSelected(false);
        }
        //Set foreground
        itemHolder.flItem.setForeground(new ColorDrawable(
            ContextCompat.getColor(context, R.color.ec_gray_600_transparent)));
        //Set onClick listener
        itemHolder.flItem.setOnClickListener(v -> {
          //Show error message
          Toast.makeText(context, context.getString(R.string.topic_not_supported_error),
              Toast.LENGTH_SHORT).show();
        });
      } else {
        //Clear foreground if needed
        itemHolder.flItem
            .setForeground(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));

        //Set onClick listener
        itemHolder.flItem.setOnClickListener(v -> {
          // Both item and position are captured at bind time, so the click acts on the index the
          // row had when it was last bound. After every item is cleared and this one is marked,
          // the posted full refresh repaints all highlights, including the previous selection.
          if (!item.isSelected()) {
            unSelectAllItems();
            items.get(position).setSelected(true);
            schedulerUseCase.onTopicSelected(items.get(position));
            if (recyclerView != null) {
              recyclerView.post(this::notifyDataSetChanged);
            }
          }
        });
      }
      //Refresh highlight
      itemHolder.flItem.setSelected(item.isSelected());
      itemHolder.tvLabel.setTextColor(
          ContextCompat.getColor(context, item.isSelected() ? R.color.white : R.color.ec_gray_500));
      itemHolder.tvTitle.setTextColor(
          ContextCompat.getColor(context, item.isSelected() ? R.color.white : R.color.black));
    }
  }

  /**
   * Clears the flag on every item, the footer included, without notifying; the caller triggers the
   * redraw.
   */
  private void unSelectAllItems() {
    for (int i = 0; i < this.items.size(); i++) {
      this.items.get(i).setSelected(false);
    }
  }

  @Override
  public int getItemCount() {
    // The footer is counted too, so while it is shown the count is the number of topics plus one.
    return items.size();
  }

  /**
   * Loader row; its only bound view is the progress bar with id progressBar2.
   */
  protected class FooterItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar;

    public FooterItemHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * This is an inner, non-static class so that its constructor can read
   * expandedSectionContentHeight and context from the adapter.
   */
  public class TopicItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fl_thumbnail_container)
    RelativeLayout rlThumbnailContainer;
    @BindView(R.id.video_thumbnail_image)
    ImageView ivThumb;
    @BindView(R.id.video_difficulty_icon)
    ImageView ivLevelIcon;
    @BindView(R.id.video_difficulty_text)
    TextView tvLevelText;
    @BindView(R.id.video_thumbnail_title)
    TextView tvTitle;
    @BindView(R.id.video_thumbnail_topics)
    TextView tvLabel;
    @BindView(R.id.fl_topic_item)
    FrameLayout flItem;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    @BindView(R.id.fl_difficulty_holder)
    FrameLayout flLevelHolder;

    public TopicItemViewHolder(final View rootView) {
      super(rootView);
      ButterKnife.bind(this, rootView);

      // Width is the content height times the dimen percentage, and height is width times 0.56,
      // with both truncated to int. Example: height 500 and percentage 0.6 give width 300 and
      // height 168.
      if (expandedSectionContentHeight != 0) {
        int width = (int) (expandedSectionContentHeight * getHeightPercentage());
        int height = (int) (width * 0.56);

        rlItem.getLayoutParams().width = width;
        rlThumbnailContainer.getLayoutParams().width = width;
        rlThumbnailContainer.getLayoutParams().height = height;
        ivThumb.getLayoutParams().width = width;
        ivThumb.getLayoutParams().height = height;
      }
    }

    /**
     * Reads the dimen resource into a TypedValue with references resolved; getFloat only gives a
     * meaningful result when the resource is stored as a float rather than a dimension.
     */
    private float getHeightPercentage() {
      TypedValue value = new TypedValue();
      context.getResources().
          getValue(R.dimen.topic_height_header_container_percentage, value, true);
      return value.getFloat();
    }
  }
}
