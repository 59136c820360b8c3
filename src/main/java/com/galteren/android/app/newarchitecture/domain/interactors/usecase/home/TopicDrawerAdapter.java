/*
 * RecyclerView adapter for a topic drawer that shows option rows, section labels and one row per
 * topic. setData flattens the topics into drawerItems: options first, then a topics label, then
 * goal rows, with a skills label placed before the first skill topic. Every row gets the same
 * height, so that the whole list plus one spare slot fills the screen height. Clicking an option
 * or goal row reports its Topic to the listener and marks only that row as selected, which shades
 * it on the next bind. showRecommended and setTopicSelectedListener must be called before setData
 * and before any click.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.annotation.IntDef;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.models.Topic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TopicDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  Context context;
  /**
   * Pixel height given to every row; recomputed on each setData call.
   */
  private int itemHeight;
  private int screenHeight;
  List<DrawerItem> drawerItems = new ArrayList<>();
  boolean showRecommended;
  /**
   * Guards that only one skills label is added per setData pass.
   */
  boolean skillSubHeaderAdded;
  private OnTopicSelectedListener topicSelectedListener;

  @Inject
  public TopicDrawerAdapter(Activity context) {
    this.context = context;
  }

  public void setData(List<Topic> topics) {
    // Uses the system display metrics, not the activity's, so the height is the full screen height
    // in pixels.
    screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    drawerItems.clear();
    // Reset so that a repeated setData can add the skills label again.
    skillSubHeaderAdded = false;
    // Option items carry a topic type: -1 all topics, 1 recommended, 2 recently added
    drawerItems.add(createOptionItem(-1, context.getString(R.string.all_topics)));
    if (showRecommended) {
      drawerItems.add(createOptionItem(1, context.getString(R.string.recommended)));
    }
    drawerItems.add(createOptionItem(2, context.getString(R.string.recently_added)));
    drawerItems.add(createDrawerItem(null, ItemType.LABEL, context.getString(R.string.topics)));

    for (int i = 0; i < topics.size(); i++) {
      Topic topic = topics.get(i);
      // Only the first skill topic adds the label, so any non-skill topic after it is listed under
      // skills; TopicListGenerator.arrangeTopicsForDrawer puts skills last for this reason.
      if (topic.isSkill() && !skillSubHeaderAdded) {
        skillSubHeaderAdded = true;
        drawerItems.add(createDrawerItem(null, ItemType.LABEL, context.getString(R.string.skills)));
      }
      drawerItems.add(createDrawerItem(topic, ItemType.GOAL, topic.getTitle()));
    }
    // Integer division, one slot more than the item count. Example: 3 options, 1 label and 5 goals
    // make 9 items; a 1920 px screen gives 1920 / 10 = 192 px per row.
    itemHeight = screenHeight / (drawerItems.size() + 1);
    notifyDataSetChanged();
  }

  /**
   * Takes effect only at the next setData call, since the option rows are built there.
   */
  public void showRecommended(boolean isRecommended) {
    showRecommended = isRecommended;
  }

  public void setTopicSelectedListener(OnTopicSelectedListener topicSelectedListener) {
    this.topicSelectedListener = topicSelectedListener;
  }

  /**
   * The Topic carries only the type. The item starts selected when isAllTopic() reports true for
   * that type.
   */
  private DrawerItem createOptionItem(int type, String title) {
    Topic topic = new Topic();
    topic.setType(type);
    DrawerItem item = createDrawerItem(topic, ItemType.OPTIONS, title);
    item.setSelected(topic.isAllTopic());
    return item;
  }

  /**
   * Returns a DrawerItem that holds the given values plus its own mutable selected flag. Label
   * items pass a null topic, so getTopic must not be called on them.
   */
  private DrawerItem createDrawerItem(final Topic topic, @ItemType final int type, final String title) {
    return new DrawerItem() {

      boolean selected;

      @Override
      public int getItemType() {
        return type;
      }

      @Override
      public String getItemTitle() {
        return title;
      }

      @Override
      public Topic getTopic() {
        return topic;
      }

      @Override
      public boolean isSelected() {
        return selected;
      }

      @Override
      public void setSelected(boolean selected) {
        this.selected = selected;
      }
    };
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    RecyclerView.ViewHolder viewHolder = null;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Options and goals share one layout and holder type. Only those rows are made clickable.
    switch (viewType) {
      case ItemType.OPTIONS:
      case ItemType.GOAL:
        view = inflater.inflate(R.layout.drawer_item, parent, false);
        view.setClickable(true);
        viewHolder = new GoalItemHolder(view);
        break;
      case ItemType.LABEL:
        view = inflater.inflate(R.layout.drawer_label, parent, false);
        viewHolder = new LabelItemHolder(view);
        break;
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (holder.getItemViewType()) {
      case ItemType.GOAL:
      case ItemType.OPTIONS:
        populateGoalItem((GoalItemHolder) holder, position);
        break;
      case ItemType.LABEL:
        LabelItemHolder labelItemHolder = (LabelItemHolder) holder;
        labelItemHolder.tvItemName.setText(drawerItems.get(position).getItemTitle());
        ViewGroup.LayoutParams layoutParams = labelItemHolder.llItem.getLayoutParams();
        layoutParams.height = itemHeight;
        labelItemHolder.llItem.setLayoutParams(layoutParams);
        break;
    }
  }

  @ItemType
  @Override
  public int getItemViewType(int position) {
    return drawerItems.get(position).getItemType();
  }

  @Override
  public int getItemCount() {
    return drawerItems.size();
  }

  /**
   * Fills an option or goal row: height, title, icon and selection shading. The click handler
   * reports the topic first and then selects the row, using the position it had when it was bound.
   */
  private void populateGoalItem(GoalItemHolder goalItemHolder, final int position) {
    final DrawerItem item = drawerItems.get(position);

    ViewGroup.LayoutParams layoutParams = goalItemHolder.llItem.getLayoutParams();
    layoutParams.height = itemHeight;
    goalItemHolder.llItem.setLayoutParams(layoutParams);

    goalItemHolder.tvItemName.setText(item.getItemTitle());
    // getTopic is non-null here because only option and goal items reach this method.
    if (item.getTopic().isRecommended()) {
      goalItemHolder.ivItemIcon.setVisibility(View.VISIBLE);
      goalItemHolder.ivItemIcon.setImageResource(R.drawable.ic_topic_academic);
    } else {
      // INVISIBLE rather than GONE keeps the icon's space, so titles line up on all rows.
      goalItemHolder.ivItemIcon.setVisibility(View.INVISIBLE);
    }

    goalItemHolder.llItem.setOnClickListener(view -> {
      topicSelectedListener.onTopicSelected(item.getTopic());
      selectItem(position);
    });

    // Both branches set a background, because a recycled holder may still show the shading of a
    // previously selected row.
    if (item.isSelected()) {
      goalItemHolder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.ec_gray_200));
    } else {
      setSelectableItemBackground(goalItemHolder.llItem);
    }
  }

  /**
   * Leaves exactly one item selected, then rebinds every row so the old and new selection are both
   * redrawn.
   */
  private void selectItem(int selectedPosition) {
    for (int i = 0; i < drawerItems.size(); i++) {
      if (i == selectedPosition) {
        drawerItems.get(i).setSelected(true);
      } else {
        drawerItems.get(i).setSelected(false);
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Resolves the theme's selectableItemBackground attribute to a resource id (0 if it is not set)
   * and recycles the TypedArray after use.
   */
  private void setSelectableItemBackground(LinearLayout itemView) {
    int[] attributes = new int[]{R.attr.selectableItemBackground};
    TypedArray typedArray = context.obtainStyledAttributes(attributes);
    int backgroundResource = typedArray.getResourceId(0, 0);
    itemView.setBackgroundResource(backgroundResource);
    typedArray.recycle();
  }

  /**
   * Holder shared by option and goal rows; ButterKnife fills its fields from the row view.
   */
  protected class GoalItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_item)
    protected
    LinearLayout llItem;
    @BindView(R.id.iv_item_icon)
    protected
    ImageView ivItemIcon;
    @BindView(R.id.tv_item_name)
    protected
    TextView tvItemName;

    public GoalItemHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for section label rows, which have no icon and no click handling.
   */
  protected class LabelItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_item)
    protected
    LinearLayout llItem;
    @BindView(R.id.tv_label_name)
    protected
    TextView tvItemName;

    public LabelItemHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnTopicSelectedListener {
    void onTopicSelected(Topic topic);
  }

  /**
   * One row of the drawer. Only the selected flag changes after creation.
   */
  interface DrawerItem {
    boolean isSelected();

    void setSelected(boolean selected);

    @ItemType
    int getItemType();

    String getItemTitle();

    Topic getTopic();
  }

  /**
   * Source-only IntDef that limits row type values to these three; the values double as
   * RecyclerView view types.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({ItemType.OPTIONS, ItemType.GOAL, ItemType.LABEL})
  public @interface ItemType {
    int OPTIONS = 0;
    int GOAL = 1;
    int LABEL = 2;
  }
}
