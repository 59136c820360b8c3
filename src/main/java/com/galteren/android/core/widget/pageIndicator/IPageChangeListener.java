/*
 * Being a page change listener itself lets an indicator be set directly on the pager, while
 * setOnPageChangeListener gives other code the events it forwards.
 */
package com.galteren.android.core.widget.pageIndicator;

import android.support.v4.view.ViewPager;

/**
 * A page indicator bound to a view pager: it follows the pager's pages and passes its page changes
 * on to a listener.
 */
public interface IPageChangeListener extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();

    /**
     * Reloads the icon of one page, whose progress has changed.
     */
    void refreshIcon(int position);
}
