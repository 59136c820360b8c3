/*
 * Declares the chained setter surface for one quiz result row model, and every method returns the
 * builder so calls can be strung together. The implementing model stores listeners, a mark state,
 * question and answer text, an id and a span override. Question and answer each accept literal
 * text, a string resource, a formatted string resource or a plural quantity resource.
 */
package com.galteren.android.quiz.module.cq.cqresult;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.core.lib.presentation.view.mark.MarkView;

@EpoxyBuildScope
public interface ComprehensionQuizResultItemViewModelBuilder {
    ComprehensionQuizResultItemViewModelBuilder onBind(OnModelBoundListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> onModelBoundListener);

    ComprehensionQuizResultItemViewModelBuilder onUnbind(OnModelUnboundListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> onModelUnboundListener);

    ComprehensionQuizResultItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> onModelVisibilityStateChangedListener);

    ComprehensionQuizResultItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ComprehensionQuizResultItemViewModel_, ComprehensionQuizResultItemView> onModelVisibilityChangedListener);

    /**
     * Required: the implementing model rejects null here, and its addTo fails if this was never
     * called.
     */
    ComprehensionQuizResultItemViewModelBuilder mark(MarkView.State state);

    ComprehensionQuizResultItemViewModelBuilder question(CharSequence charSequence);

    ComprehensionQuizResultItemViewModelBuilder question(int i);

    /**
     * i is a string resource id and objArr holds its format arguments, applied only when the text
     * is resolved against a Context at bind time.
     */
    ComprehensionQuizResultItemViewModelBuilder question(int i, Object... objArr);

    /**
     * Takes a plural resource id, then the quantity that selects the plural form, then the format
     * arguments.
     */
    ComprehensionQuizResultItemViewModelBuilder questionQuantityRes(int i, int i2, Object... objArr);

    ComprehensionQuizResultItemViewModelBuilder answer(CharSequence charSequence);

    ComprehensionQuizResultItemViewModelBuilder answer(int i);

    ComprehensionQuizResultItemViewModelBuilder answer(int i, Object... objArr);

    ComprehensionQuizResultItemViewModelBuilder answerQuantityRes(int i, int i2, Object... objArr);

    /**
     * Each id overload forwards to EpoxyModel.id, which combines the given numbers or keys into
     * the model's single id.
     */
    ComprehensionQuizResultItemViewModelBuilder id(long j);

    ComprehensionQuizResultItemViewModelBuilder id(long j, long j2);

    ComprehensionQuizResultItemViewModelBuilder id(CharSequence charSequence);

    ComprehensionQuizResultItemViewModelBuilder id(CharSequence charSequence, long j);

    ComprehensionQuizResultItemViewModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    ComprehensionQuizResultItemViewModelBuilder id(Number... numberArr);

    /**
     * The implementing model's own getSpanSize always returns the full span count; this callback
     * is stored by EpoxyModel.
     */
    ComprehensionQuizResultItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
