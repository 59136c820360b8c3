package com.galteren.android.app.widgets;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * With two or more real pages, one extra page is added at each end so the pager can wrap: the
 * first shows the last real page, the last shows the first.
 */
public abstract class CarouselViewAdapter extends PagerAdapter {

    @Override
    public int getCount() {
        // Zero or one real page is shown as is, without padding.
        if (getRealCount() < 2) return getRealCount();
        return getPaddedCount();
    }

    protected int getPaddedCount() {
        return getRealCount() + 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return setViewForPosition(container, toRealPosition(position));
    }

    /**
     * This is essentially the delegated method for instantiateItem.  This is implemented by
     * subclasses.
     *
     * @param container ViewGroup required by instantiateItem
     * @param position Real (offset) position
     * @return Object required by instantiateItem
     */
    protected abstract Object setViewForPosition(ViewGroup container, int position);

    /**
     * Get the offset position
     *
     * @param position PagerAdapter-provided position
     * @return Offset Position
     */
    protected int toRealPosition(int position) {
        int realPosition = position - 1; // Indexes start at zero, while getRealCount() starts at 1
        // Example with 3 real pages (padded 5): 0→2, 1→0, 2→1, 3→2, 4→0. With 1 real page,
        // position 0 gives 3-3 = 0.
        if (position == getPaddedCount() - 1) {
            realPosition = 0;
        } else if (position == 0) {
            realPosition = getPaddedCount() - 3;
        }
        return realPosition;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public abstract int getRealCount();
}
