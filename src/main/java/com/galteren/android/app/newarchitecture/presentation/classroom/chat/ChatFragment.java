/*
 * Runs the classroom chat screen: it binds the message list, input field, send button and loader,
 * passes lifecycle and user actions to the presenter, and draws whatever the presenter pushes back
 * through ChatContract.View. The session id travels in the fragment arguments to the presenter,
 * which loads the classroom data and then calls initClassRoom. There the fragment builds the
 * Twilio chat provider around the presenter's listener and hands the provider back. The input
 * stays disabled until the presenter calls enabledChatFeature(true).
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.adapters.ChatProviderAdapter;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.TwilioChat;
import com.galteren.android.app.newarchitecture.presentation.models.Message;
import com.galteren.android.app.widgets.NpaLinearLayoutManager;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassRoomData;

import java.util.List;

import javax.inject.Inject;

public class ChatFragment extends BaseFragment implements ChatContract.View {

  @BindView(R.id.rv_chat)
  RecyclerView rvChat;
  @BindView(R.id.et_message)
  EditText etMessage;
  @BindView(R.id.btn_send)
  Button btnSend;
  @BindView(R.id.pb_chat_loader)
  ProgressBar pbChatLoader;

  @Inject
  ChatContract.UserActionListener presenter;
  @Inject
  MessageAdapter messageAdapter;

  private NpaLinearLayoutManager npaLinearLayoutManager;
  /**
   * Set only in initClassRoom; the presenter receives the same instance and releases it on
   * destroy.
   */
  ChatProviderAdapter chatProviderAdapter;
  /**
   * Bound to the main looper, so the delayed scroll in onMessageAdded runs on the UI thread
   * whichever thread delivered the message.
   */
  private Handler handler = new Handler(Looper.getMainLooper());

  /**
   * The id is stored under "sessionID" and read back with the same key in onCreateView; the two
   * must match.
   */
  public static ChatFragment newInstance(long sessionId) {
    Bundle bundle = new Bundle();
    bundle.putLong("sessionID", sessionId);
    final ChatFragment chatFragment = new ChatFragment();
    chatFragment.setArguments(bundle);
    return chatFragment;
  }

  /**
   * The recycler view and its adapter are set up before the presenter starts, so the list is ready
   * for anything it delivers. setSessionId must come before start, because start requests the
   * classroom data by that id.
   */
  @Override
  protected void onCreateView(Bundle savedInstanceState) {
    initRecyclerView();

    presenter.setView(this);
    presenter.setSessionId(getArguments().getLong("sessionID"));
    presenter.start();
  }

  private void initRecyclerView() {
    // Vertical with the reverse flag set, so position 0 is drawn at the bottom edge; the scroll to
    // position 0 in onMessageAdded depends on this.
    npaLinearLayoutManager = new NpaLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
        true);
    rvChat.setLayoutManager(npaLinearLayoutManager);
    rvChat.addOnScrollListener(onScrollListener);
    rvChat.setAdapter(messageAdapter);
  }

  /**
   * The presenter calls this once the classroom data has loaded, passing itself as chatListener,
   * so provider events go straight back to it.
   */
  @Override
  public void initClassRoom(ClassRoomData classRoomData,
      ChatProviderAdapter.ChatListener chatListener) {
    chatProviderAdapter = new TwilioChat(getActivity(), classRoomData, chatListener);
    presenter.setChatProvider(chatProviderAdapter);
  }

  @OnClick(R.id.btn_send)
  protected void sendOnClick() {
    // Trimming means whitespace-only input is never sent. The field is cleared only when something
    // is handed to the presenter, before it is, so a send that fails at once can put the text back.
    final String message = etMessage.getText().toString().trim();
    if (!message.isEmpty()) {
      etMessage.setText("");
      presenter.sendMessage(message);
    }
  }

  /**
   * The loader is hidden whether the chat is being enabled or disabled, since either call means
   * loading has finished.
   */
  @Override
  public void enabledChatFeature(boolean enable) {
    btnSend.setEnabled(enable);
    etMessage.setEnabled(enable);
    pbChatLoader.setVisibility(android.view.View.GONE);
  }

  @Override
  public String getLessonEndedMessage() {
    return getString(R.string.rtc_lesson_ended);
  }

  @Override
  public void chatInitializationError() {
    pbChatLoader.setVisibility(android.view.View.GONE);
  }

  /**
   * The failed text replaces whatever is in the field at that moment, including anything typed
   * after the send.
   */
  @Override
  public void sendMessageError(String message) {
    showToast(getString(R.string.whoops_there_was_a_problem));
    etMessage.setText(message);
  }

  @Override
  public void setPreviousMessages(List<Message> chatMessages) {
    messageAdapter.addPreviousMessages(chatMessages);
  }

  /**
   * The scroll is posted 50 ms later rather than run at once; the null check skips it if unbind
   * has cleared the bindings in the meantime.
   */
  @Override
  public void onMessageAdded(Message chatMessage) {
    messageAdapter.messageAdded(chatMessage);
    handler.postDelayed(() -> {
      if (rvChat != null) {
        rvChat.smoothScrollToPosition(0);
      }
    }, 50);
  }

  /**
   * Destroying the presenter releases the chat provider and drops its subscriptions before the
   * view goes away.
   */
  @Override
  public void onDestroyView() {
    presenter.destroy();
    super.onDestroyView();
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.classroom_chat_fragment;
  }

  @Override
  protected String getScreenName() {
    return "Classroom";
  }

  /**
   * Every scroll event is passed on with the item count and last visible position; the presenter
   * decides whether to load a page.
   */
  private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      presenter.onTopScrolled(npaLinearLayoutManager.getItemCount(),
          npaLinearLayoutManager.findLastVisibleItemPosition());
    }
  };
}
