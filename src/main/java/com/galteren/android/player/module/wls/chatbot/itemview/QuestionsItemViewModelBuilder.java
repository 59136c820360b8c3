/*
 * Declares the chained setters a controller uses to set up a chat row that shows a list of
 * questions. Each method returns the builder so that calls can be chained. Next to the id
 * overloads and the bind, unbind and visibility listener setters, it takes the question list,
 * flags for sender display, selection and last-chat state, and a click callback.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.core.lib.presentation.data.TestQuestionData;
import com.galteren.android.player.module.domain.chatbot.ChatQuestionData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface QuestionsItemViewModelBuilder {
    /**
     * The overloads build the row's identity from numbers or string keys, which the list uses to
     * match rows across rebuilds.
     */
    QuestionsItemViewModelBuilder id(long id);

    QuestionsItemViewModelBuilder id(Number... ids);

    QuestionsItemViewModelBuilder id(long id, long id2);

    QuestionsItemViewModelBuilder id(CharSequence key);

    QuestionsItemViewModelBuilder id(CharSequence key, long id);

    QuestionsItemViewModelBuilder id(CharSequence key, CharSequence... others);

    /**
     * The list holds ChatQuestionData, while the click callback below receives TestQuestionData.
     */
    QuestionsItemViewModelBuilder questions(List<ChatQuestionData> questions);

    QuestionsItemViewModelBuilder showSender(boolean showSender);

    /**
     * Together with showSender and isLastChat, these are boolean display flags passed on to the
     * row.
     */
    QuestionsItemViewModelBuilder allowSelection(boolean allowSelection);

    QuestionsItemViewModelBuilder isLastChat(boolean isLastChat);

    /**
     * A Function1 returning Unit lets a Kotlin lambda be passed directly. The wildcard also
     * accepts a callback typed on any supertype of TestQuestionData.
     */
    QuestionsItemViewModelBuilder listener(Function1<? super TestQuestionData, Unit> clicked);

    /**
     * The listener setters follow the same pattern as the greeting row builder, typed on
     * QuestionsItemViewModel_ and QuestionsItemView.
     */
    QuestionsItemViewModelBuilder onBind(OnModelBoundListener<QuestionsItemViewModel_, QuestionsItemView> listener);

    QuestionsItemViewModelBuilder onUnbind(OnModelUnboundListener<QuestionsItemViewModel_, QuestionsItemView> listener);

    QuestionsItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QuestionsItemViewModel_, QuestionsItemView> listener);

    QuestionsItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<QuestionsItemViewModel_, QuestionsItemView> listener);

    QuestionsItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
