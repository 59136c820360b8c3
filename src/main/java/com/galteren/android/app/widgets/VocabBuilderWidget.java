/*
 * A card view that inflates the vocabulary-builder thumbnail layout in each constructor, binds its
 * one text view with ButterKnife, and renders a VBClassCourseSettingModel as a single HTML line.
 * setVocabBuilderThumb stores the model and redraws at once.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VBClassCourseSettingModel;

public class VocabBuilderWidget extends RelativeLayout {

    @BindView(R.id.tv_vb_metadata)
    protected TextView tvVBMetaData;

    private VBClassCourseSettingModel vbClassCourseSettingModel;

    public VocabBuilderWidget(Context context) {
        super(context);
        init();
    }

    public VocabBuilderWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VocabBuilderWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.vb_thumb_item, this);
        // Binding must follow inflation, because the binder looks up tv_vb_metadata among the
        // inflated children and fails if it is missing.
        ButterKnife.bind(this);
    }

    public void setVocabBuilderThumb(VBClassCourseSettingModel vbClassCourseSettingModel) {
        this.vbClassCourseSettingModel = vbClassCourseSettingModel;
        populateView();
    }

    public VBClassCourseSettingModel getVocabBuilderThumb() {
        return vbClassCourseSettingModel;
    }

    private void populateView() {
        // A null model leaves the previous text in place.
        if (vbClassCourseSettingModel != null) {
            String text = vbClassCourseSettingModel.getQuizTypeName();
            // More than one mode id replaces the quiz type name with the label_mixed string; one
            // id keeps the name.
            if (vbClassCourseSettingModel.getVocabBuilderModeIds().size() > 1) {
                text = getContext().getString(R.string.label_mixed);
            }
            // The arguments fill in order, and the rank is wrapped in black bold markup that
            // Html.fromHtml renders. For example, list "Basics", rank 3 and type "Quiz" give
            // "Basics: <b>3</b>, Quiz".
            String metadata = String.format(
                "%1s: <font color='black'><b>%2s</b></font>, %3s",
                vbClassCourseSettingModel.getWordListName(),
                vbClassCourseSettingModel.getRank(),
                text
            );
            tvVBMetaData.setText(Html.fromHtml(metadata));
        }
    }
}
