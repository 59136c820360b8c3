/*
 * Decides how one chat row looks from its neighbours: whether a timestamp or a scheduler icon
 * shows, whether the avatar shows, and how much bottom padding the bubble gets. adjustViewByTime
 * does this from the current, previous and next messages passed to it, using pastNMin for time
 * gaps and isYesterday with DateUtils.isToday to pick the timestamp wording. setPosition must run
 * before adjustViewByTime, because the padding branch reads the stored position. The messages
 * stored by setMessage are not read by adjustViewByTime, which works only on its arguments.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class BaseChatMessageAdapterViewHolder extends RecyclerView.ViewHolder {

  /*
   * NECESSARY FOR DETERMINING CHAT MESSAGE DISPLAY
  */
  protected long TWO_MINUTES = TimeUnit.MILLISECONDS.convert(2, TimeUnit.MINUTES);
  /**
   * Gap thresholds in milliseconds: 120,000 for two minutes and 600,000 for ten minutes.
   */
  protected long TEN_MINUTES = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES);

  protected final String DATE_DISPLAY_FORMAT = "h:mm a";
  protected final String DATE_PAST_YESTERDAY_DISPLAY_FORMAT = "MMM d, yyyy h:mm a";
  /**
   * One formatter per holder, reused on every bind; its pattern is switched to the long form only
   * while formatting older dates and is then restored.
   */
  protected SimpleDateFormat displayFormat = new SimpleDateFormat(DATE_DISPLAY_FORMAT);
  private ChatMessageVM chatMessageVM;
  private ChatMessageVM nextChatMessageVM;
  private ChatMessageVM prevChatMessageVM;
  private int position;
  private OnChatClickListener onChatClickListener;
  Date scheduledLessonCreated;

  public BaseChatMessageAdapterViewHolder(View itemView, OnChatClickListener onChatClickListener) {
    super(itemView);
    this.onChatClickListener = onChatClickListener;
  }

  public OnChatClickListener getOnChatClickListener() {
    return onChatClickListener;
  }

  public void setOnChatClickListener(OnChatClickListener onChatClickListener) {
    this.onChatClickListener = onChatClickListener;
  }

  public void setMessage(ChatMessageVM chatMessageVM, ChatMessageVM prevMsgVM,
      ChatMessageVM nextMsgVM) {
    this.chatMessageVM = chatMessageVM;
    this.prevChatMessageVM = prevMsgVM;
    this.nextChatMessageVM = nextMsgVM;
  }

  public ChatMessageVM getChatMessageVM() {
    return chatMessageVM;
  }

  public void setChatMessageVM(ChatMessageVM chatMessageVM) {
    this.chatMessageVM = chatMessageVM;
  }

  public Date getScheduledLessonCreated() {
    return scheduledLessonCreated;
  }

  public void setScheduledLessonCreated(Date scheduledLessonCreated) {
    this.scheduledLessonCreated = scheduledLessonCreated;
  }

  /**
   * True when chatMsgDate is at least n ms after prevChatMsgDate. Example: 10:00:00 then 10:03:00
   * gives 180,000 ms, which passes the two-minute test but not the ten-minute one. A message dated
   * earlier than its predecessor gives a negative gap and returns false. Both dates must be
   * non-null.
   */
  protected boolean pastNMin(long n, Date chatMsgDate, Date prevChatMsgDate) {
    return (chatMsgDate.getTime() - prevChatMsgDate.getTime()) >= n;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  /**
   * Compares calendar days in the default time zone: both dates are cut to yyyy-MM-dd text and
   * parsed back to midnight before comparing, so any time on the previous day matches.
   */
  protected boolean isYesterday(Date date) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    String dateToCompare = sdf.format(date);
    String dateForYesterday = sdf.format(getYesterdayDate());
    try {
      if (sdf.parse(dateToCompare).equals(sdf.parse(dateForYesterday))) {
        return true;
      } else {
        return false;
      }
    } catch (ParseException e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Same time of day as now, one calendar day back.
   */
  protected Date getYesterdayDate() {
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DATE, -1);
    return cal.getTime();
  }

  // Depends on the order of the timestamps of the received messages
  public void adjustViewByTime(RelativeLayout messageBubble, TextView timestamp, View schedulerIcon,
      ImageView ishiAvatar, ChatMessageVM current, ChatMessageVM previous, ChatMessageVM next) {

    // current.getDateSent() must be non-null; the previous message counts as absent when it is
    // null or has no send date.
    Date chatMsgDate = current.getDateSent();
    Date prevChatMsgDate = previous != null ? previous.getDateSent() : null;
    boolean prevIsNull = (prevChatMsgDate == null);
    boolean nextIsNull = (next == null);

    boolean showTimestamp = false;
    boolean showSchedulerIcon = false;
    boolean ispastTenMin = false;
    boolean ispastTwoMin = false;

    if (!prevIsNull) {
      // if the prev message is not from the same sender and not a scheduler button, show the scheduler icon.
      showSchedulerIcon = (!previous.isShowSchedulerButton()
          && (current.fromMe() != previous.fromMe()));
      // The two-minute check runs only when the ten-minute one fails, so at most one of the two
      // flags is true.
      ispastTenMin = pastNMin(TEN_MINUTES, chatMsgDate, prevChatMsgDate);
      ispastTwoMin = !ispastTenMin ? pastNMin(TWO_MINUTES, chatMsgDate, prevChatMsgDate) : false;
    }

    // Resets state left over from a recycled row before deciding what to show.
    timestamp.setText("");
    timestamp.setVisibility(View.VISIBLE);
    schedulerIcon.setVisibility(View.GONE);

    //if it's the first msg or more than ten minutes passed since the prev msg, show the timestamp
    if (prevIsNull || ispastTenMin) {
      showTimestamp = true;
    } else if (ispastTwoMin) {
      // A gap of two to under ten minutes: the scheduler icon takes the timestamp's place.
      // Example: 10:00 then 10:05 hides the timestamp and shows the icon; 10:00 then 10:01 hides
      // both unless the sender changed.
      schedulerIcon.setVisibility(View.VISIBLE);
      timestamp.setVisibility(View.GONE);
    } else {
      timestamp.setVisibility(View.GONE);
    }

    // A sender change overrides the gap rules, so the icon can appear alongside a timestamp.
    if (showSchedulerIcon) {
      schedulerIcon.setVisibility(View.VISIBLE);
    }

    if (showTimestamp) {
      // Today and yesterday get a word prefix plus h:mm a; anything older uses the full date
      // pattern.
      if (DateUtils.isToday(chatMsgDate.getTime())) {
        timestamp.setText(
            timestamp.getContext().getString(R.string.today) + ", " + displayFormat.format(
                chatMsgDate));
      } else if (isYesterday(chatMsgDate)) {
        timestamp.setText(
            timestamp.getContext().getString(R.string.yesterday) + ", " + displayFormat.format(
                chatMsgDate));
      } else {
        // The pattern must be restored right after, or later binds on this holder would print full
        // dates for today and yesterday.
        displayFormat.applyPattern(DATE_PAST_YESTERDAY_DISPLAY_FORMAT);
        timestamp.setText(displayFormat.format(chatMsgDate));
        displayFormat.applyPattern(DATE_DISPLAY_FORMAT);
      }
    }

    // With a following message the avatar starts hidden and is shown only when the next message
    // ends this run: from the other sender, or sent at least two minutes later (any ten-minute gap
    // also passes the two-minute test). A following scheduler button shows it only on such a gap.
    if (ishiAvatar != null && !nextIsNull) {
      ishiAvatar.setVisibility(View.INVISIBLE);

      // This inner if condition is when CS message is different Chatmessage or Scheduler Button
      if (!next.isShowSchedulerButton()
          && ((current.fromMe() != next.fromMe())
          || pastNMin(TEN_MINUTES, next.getDateSent(), chatMsgDate)
          || pastNMin(TWO_MINUTES, next.getDateSent(), chatMsgDate))) {
        ishiAvatar.setVisibility(View.VISIBLE);
      } else if (next.isShowSchedulerButton() && (pastNMin(TEN_MINUTES, next.getDateSent(), chatMsgDate)
          || pastNMin(TWO_MINUTES, next.getDateSent(), chatMsgDate))) {
        ishiAvatar.setVisibility(View.VISIBLE);
      }

    } else if (ishiAvatar != null && !current.fromMe() && nextIsNull) {
      // The last message shows the avatar when it is not from me; for my own last message the
      // avatar's visibility is left as it was.
      ishiAvatar.setVisibility(View.VISIBLE);
    }

    int padding = messageBubble.getContext().getResources().getDimensionPixelOffset(
        R.dimen.chat_message_item_container_padding);
    // The row at position 0 gets the extra bottom padding; every other row gets none.
    if (position == 0) {
      int bottomPadding = messageBubble.getContext().getResources().getDimensionPixelOffset(
          R.dimen.chat_message_item_container_padding_bottom);
      messageBubble.setPadding(padding, 0, padding, bottomPadding);
    } else {
      messageBubble.setPadding(padding, 0, padding, 0);
    }
  }

  /**
   * Receives the message of a tapped row.
   */
  public interface OnChatClickListener {

    public void onChatClick(ChatMessageVM chatMessageVM);
  }
}
