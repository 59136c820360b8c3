/*
 * Carries a recommended video's thumbnail link, title, description and dialog id through a Parcel.
 * The Parcel constructor must read the fields in the same order writeToParcel writes them. CREATOR
 * is what Android uses to rebuild an instance, so the three change together. The no-argument
 * constructor leaves every field null until its setter runs.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.classroom.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The video recommended in the classroom's dialogs: what they show of it and the dialog it
 * opens. Parcelable, so a dialog can take it in its arguments.
 */
public class Video implements Parcelable {
    private String thumbnailUrl;
    private String title;
    private String description;
    /**
     * Boxed, so it may be null; it travels with writeValue and readValue, which keep null, where
     * writeLong could not.
     */
    private Long dialogId;

    public Video() {
    }

    /**
     * Reads in write order; swapping two readString calls would put the title into description
     * without any error.
     */
    protected Video(Parcel in) {
        thumbnailUrl = in.readString();
        title = in.readString();
        description = in.readString();
        // readValue returns Object, hence the cast; a null written by writeValue comes back as
        // null.
        dialogId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getDialogId() {
        return dialogId;
    }

    public void setDialogId(Long dialogId) {
        this.dialogId = dialogId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbnailUrl);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeValue(dialogId);
    }
}
