/*
 * Draws one option row and reports taps on it. setOptionItem stores the item and sets its label,
 * then picks the icon, sub-label and badge by the item's id before showing or hiding the row
 * spinner from the item's progress flag. A tap briefly disables the row and emits the stored item
 * through a subject that the adapter subscribes to.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.core.util.EcBadgeUtil;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

import rx.Observable;
import rx.subjects.PublishSubject;

public class MyEnglishInitialOptionsRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.home_myenglish_initial_option_item_icon)
    ImageView iconImg;

    @BindView(R.id.home_myenglish_initial_option_item_label)
    TextView labelTv;

    @BindView(R.id.home_myenglish_initial_option_item_sublabel)
    TextView subLabelTv;

    @BindView(R.id.home_myenglish_initial_option_container)
    RelativeLayout container;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * The last item bound; onClick emits this, so a tap reports whatever was most recently passed
     * to setOptionItem.
     */
    MyEnglishInitialContract.OptionItem optionItem;

    final PublishSubject<MyEnglishInitialContract.OptionItem> onOptionItemClickSubject = PublishSubject.create();
    /**
     * Taken from the item view at construction and used to check and draw the badge.
     */
    private Context context;


    public MyEnglishInitialOptionsRecyclerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The whole row is the click target.
        itemView.setOnClickListener(this);
        context = itemView.getContext();
    }

    public void setOptionItem(MyEnglishInitialContract.OptionItem optionItem) {

        this.optionItem = optionItem;

        labelTv.setText(optionItem.getLabel());
        // The option id selects the icon; only option 0 shows a sub-label and badge
        switch (optionItem.getId()) {
            case 0: {

                iconImg.setImageResource(R.drawable.ec_go_live);

                // A null or empty sub-label is hidden and the badge is left as it was; otherwise
                // the text is shown and the badge is added or removed according to
                // EcBadgeUtil.showBadge.
                String subLabel = optionItem.getSubLabel();
                if (subLabel != null && !subLabel.isEmpty()) {
                    subLabelTv.setText(subLabel);
                    if (subLabel != null) {
                        UITools.show(subLabelTv);
                    }

                    if (context != null
                            && EcBadgeUtil.showBadge(context)) {
                        ImageHelper.appendBadge(context, container, iconImg);
                    } else {
                        ImageHelper.removeBadge(container);
                    }

                } else {
                    UITools.hide(subLabelTv);
                }
            }
            break;
            // Ids 1 to 6 each clear the badge and sub-label that a recycled holder may still show
            // from option 0.
            case 1:
                iconImg.setImageResource(R.drawable.ec_my_videos_all_empty);
                ImageHelper.removeBadge(container);
                subLabelTv.setVisibility(View.GONE);
                break;
            case 2:
                iconImg.setImageResource(R.drawable.ec_no_courses_all);
                ImageHelper.removeBadge(container);
                subLabelTv.setVisibility(View.GONE);
                break;
            case 3:
                iconImg.setImageResource(R.drawable.ec_class_videos_all_empty);
                ImageHelper.removeBadge(container);
                subLabelTv.setVisibility(View.GONE);
                break;
            case 4:
                iconImg.setImageResource(R.drawable.ec_no_class_courses_all);
                ImageHelper.removeBadge(container);
                subLabelTv.setVisibility(View.GONE);
                break;

            case 5:
                iconImg.setImageResource(R.drawable.myclasses);
                ImageHelper.removeBadge(container);
                subLabelTv.setVisibility(View.GONE);
                break;

            case 6:
                iconImg.setImageResource(R.drawable.ec_my_words);
                ImageHelper.removeBadge(container);
                subLabelTv.setVisibility(View.GONE);
                break;
        }

        // Runs for every id, so a recycled row does not keep the previous item's spinner; an id
        // outside 0 to 6 skips the switch and keeps the previous icon, badge and sub-label.
        if (optionItem.isShowProgressBar()) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    public Observable<MyEnglishInitialContract.OptionItem> getOnOptionItemClick() {
        // Returned as a plain Observable so subscribers cannot emit into the subject.
        return onOptionItemClickSubject.asObservable();
    }

    @Override
    public void onClick(View v) {

        // Disabling the view for 1000 ms drops repeated taps; the Handler posts the re-enable on
        // the looper of the thread handling the click, which is the main thread.
        v.setEnabled(false);
        new Handler().postDelayed(() -> v.setEnabled(true), 1000);

        // If setOptionItem was never called, this emits null.
        onOptionItemClickSubject.onNext(optionItem);
    }
}
