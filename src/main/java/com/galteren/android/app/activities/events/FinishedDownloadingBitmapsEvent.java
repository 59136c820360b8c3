package com.galteren.android.app.activities.events;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Event carrying the bitmaps whose download has finished.
 */
public class FinishedDownloadingBitmapsEvent {
    /**
     * The sender's list is kept by reference here, not copied.
     */
    private List<Bitmap> bitmaps;

    public FinishedDownloadingBitmapsEvent(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }
}
