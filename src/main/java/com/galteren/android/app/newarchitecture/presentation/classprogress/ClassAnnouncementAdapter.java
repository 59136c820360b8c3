/*
 * Shows class announcements in a RecyclerView. setAnnouncementList swaps in a new list and redraws
 * every row, and each row shows the formatted creation date and the announcement text rendered as
 * HTML. The list starts empty, so getItemCount is 0 before any data arrives.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassAnnouncementModel;

import java.util.Collections;
import java.util.List;

public class ClassAnnouncementAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list so the adapter can be attached before data loads.
     * setAnnouncementList keeps the caller's list reference rather than a copy.
     */
    private List<ClassAnnouncementModel> classAnnouncementModelList = Collections.emptyList();
    private DateTimeFormatterUseCase dateTimeFormatterUseCase;


    public ClassAnnouncementAdapter(DateTimeFormatterUseCase dateTimeFormatterUseCase) {
        this.dateTimeFormatterUseCase = dateTimeFormatterUseCase;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.class_announcement_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        populateView((ViewHolder) holder, classAnnouncementModelList.get(position));
    }

    private void populateView(ViewHolder holder, ClassAnnouncementModel classAnnouncementModel) {
        holder.tvDate.setText(dateTimeFormatterUseCase.formatDate(classAnnouncementModel.getDateCreated()));
        // Newlines become <br /> first because HTML parsing treats a newline as plain whitespace.
        // Without this, a multi-line announcement would collapse into one line. Markup already in
        // the text is rendered too.
        holder.tvText.setText(Html.fromHtml(classAnnouncementModel.getAnnouncement().replace("\n", "<br />")));
    }

    @Override
    public int getItemCount() {
        return classAnnouncementModelList.size();
    }

    public void setAnnouncementList(List<ClassAnnouncementModel> classAnnouncementModelList) {
        this.classAnnouncementModelList = classAnnouncementModelList;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.class_announcement_date)
        TextView tvDate;
        @BindView(R.id.class_announcement_text)
        TextView tvText;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
