/*
 * Binds ChatMoreInfoActivity's view fields, click handlers and resources from a view tree, and
 * later clears the view references. The constructor looks up each required view by id under the
 * source view, casts it, and stores it on the activity. Three of those views also get click
 * listeners that forward to activity methods, and they are kept in this class's own fields so
 * unbind can detach the listeners. Drawables and strings are loaded last from the source view's
 * context. unbind may be called only once per binding.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ChatMoreInfoActivity_ViewBinding implements Unbinder {
  private ChatMoreInfoActivity target;

  /**
   * Kept separately from the activity's bookFreeBtn field so unbind can still remove the listener
   * after that field has been set to null.
   */
  private View bookFreeBtnView;

  private View moreInfoExpandArrowView;

  private View chatSendView;

  @UiThread
  public ChatMoreInfoActivity_ViewBinding(ChatMoreInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be attached to
    // its window, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatMoreInfoActivity_ViewBinding(final ChatMoreInfoActivity target, View source) {
    this.target = target;

    // Reused as scratch for each view that needs both a field and a click listener; its value is
    // copied into the matching ...View field before being overwritten.
    View view;
    // Throws if the id is absent under source or the view is not an AppBarLayout; the quoted field
    // name goes into that error message.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.chat_app_bar, "field 'appBar'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.chat_coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.chatInfoContainer = Utils.findRequiredViewAsType(source, R.id.chat_info_container, "field 'chatInfoContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.chat_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.book_free_btn, "field 'bookFreeBtn' and method 'bookFreeBtnClicked'");
    target.bookFreeBtn = Utils.castView(view, R.id.book_free_btn, "field 'bookFreeBtn'", Button.class);
    bookFreeBtnView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so
    // bookFreeBtnClicked runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bookFreeBtnClicked();
      }
    });
    target.bookNowContainer = Utils.findRequiredViewAsType(source, R.id.book_now_container, "field 'bookNowContainer'", RelativeLayout.class);
    target.chatMessageSenderContainer = Utils.findRequiredViewAsType(source, R.id.chat_message_sender_container, "field 'chatMessageSenderContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.more_info_expand_arrow, "field 'moreInfoExpandArrow' and method 'expandArrowClicked'");
    target.moreInfoExpandArrow = Utils.castView(view, R.id.more_info_expand_arrow, "field 'moreInfoExpandArrow'", ImageView.class);
    moreInfoExpandArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.expandArrowClicked();
      }
    });
    target.chatMessageList = Utils.findRequiredViewAsType(source, R.id.chat_message_list, "field 'chatMessageList'", RecyclerView.class);
    target.etChatMessage = Utils.findRequiredViewAsType(source, R.id.chat_message, "field 'etChatMessage'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.chat_send, "field 'btChatSend' and method 'onChatSendClick'");
    target.btChatSend = Utils.castView(view, R.id.chat_send, "field 'btChatSend'", ImageButton.class);
    chatSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChatSendClick();
      }
    });
    target.llCsChatNotificationHolder = Utils.findRequiredViewAsType(source, R.id.ll_cs_notification_msg_holder, "field 'llCsChatNotificationHolder'", LinearLayout.class);
    target.tvCSNotificationMsg = Utils.findRequiredViewAsType(source, R.id.tv_cs_notification_msg, "field 'tvCSNotificationMsg'", TextView.class);
    target.tvMoreInfoFirstItem = Utils.findRequiredViewAsType(source, R.id.more_info_first_item, "field 'tvMoreInfoFirstItem'", TextView.class);

    // Drawables and strings come from the source view's context, the activity itself when the
    // one-argument constructor is used.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.expandMoreIcon = ContextCompat.getDrawable(context, R.drawable.ec_expand_more_icon);
    target.expandLessIcon = ContextCompat.getDrawable(context, R.drawable.ec_expand_less_icon);
    target.oneOnOneFreeLiveLesson = res.getString(R.string.one_on_one_free_live_lesson);
    target.oneOnOneLiveLesson = res.getString(R.string.one_on_one_live_lesson);
    target.bookFreeLesson = res.getString(R.string.chat_book_free_lesson);
    target.bookLesson = res.getString(R.string.chat_book_lesson);
    target.chatTitle = res.getString(R.string.chat);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMoreInfoActivity target = this.target;
    // A null target marks an already-unbound instance, so a second unbind throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared here; the drawables and strings assigned at the end of the
    // constructor remain on the activity.
    target.appBar = null;
    target.coordinatorLayout = null;
    target.chatInfoContainer = null;
    target.toolbar = null;
    target.bookFreeBtn = null;
    target.bookNowContainer = null;
    target.chatMessageSenderContainer = null;
    target.moreInfoExpandArrow = null;
    target.chatMessageList = null;
    target.etChatMessage = null;
    target.progressBar = null;
    target.btChatSend = null;
    target.llCsChatNotificationHolder = null;
    target.tvCSNotificationMsg = null;
    target.tvMoreInfoFirstItem = null;

    // Listeners are detached through the references kept in this class, because the activity's own
    // fields were nulled just above.
    bookFreeBtnView.setOnClickListener(null);
    bookFreeBtnView = null;
    moreInfoExpandArrowView.setOnClickListener(null);
    moreInfoExpandArrowView = null;
    chatSendView.setOnClickListener(null);
    chatSendView = null;
  }
}
