/*
 * Binding a pager installs the indicator as the pager's page change listener and builds one
 * ImageView per page into an inner horizontal LinearLayout. Page selections, whether from swipes
 * or icon taps, come back through onPageSelected. That method marks the matching icon and scrolls
 * it to the middle before passing the event on. Scroll events go straight to the outside listener.
 * Icons are looked up again only on a rebuild or through refreshIcon.
 */
package com.galteren.android.core.widget.pageIndicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of icons, one a page of the bound pager, with the current page's icon selected. The icons
 * come from the pager's {@link IconPagerAdapter}; a tap on an icon moves the pager to its page.
 */
public class IconPageIndicator extends HorizontalScrollView implements IPageChangeListener {

    private final LinearLayout iconsLayout;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    /**
     * The page last selected; kept so a rebuild can restore it.
     */
    private int selectedIndex;

    public IconPageIndicator(Context context) {
        this(context, null);
    }

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        iconsLayout = new LinearLayout(context);
        addView(iconsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing, so the icons are not rebuilt.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            // The old pager stops reporting to this indicator.
            viewPager.setOnPageChangeListener(null);
        }
        PagerAdapter adapter = view.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        // This replaces any page change listener already on the pager; outside listeners go
        // through setOnPageChangeListener instead.
        view.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        iconsLayout.removeAllViews();
        // The pager's adapter must also implement IconPagerAdapter, or this cast fails.
        IconPagerAdapter iconAdapter = (IconPagerAdapter) viewPager.getAdapter();
        int count = iconAdapter.getCount();
        for (int i = 0; i < count; i++) {
            ImageView view = new ImageView(getContext());
            // Null handles leave opening the database to the adapter.
            view.setImageResource(iconAdapter.getIconResId(i, null, null));
            // Each click listener captures its own page index.
            final int page = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page);
                }
            });
            iconsLayout.addView(view);
        }
        if (selectedIndex > count) {
            selectedIndex = count - 1;
        }
        setCurrentItem(selectedIndex);
        requestLayout();
    }

    @Override
    public void refreshIcon(int position) {
        // Positions without an icon are ignored.
        if (position < 0 || position >= iconsLayout.getChildCount()) {
            return;
        }
        IconPagerAdapter iconAdapter = (IconPagerAdapter) viewPager.getAdapter();
        ((ImageView) iconsLayout.getChildAt(position)).setImageResource(iconAdapter.getIconResId(position, null, null));
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        selectedIndex = item;
        // Moves the pager too, so a call from outside changes the page.
        viewPager.setCurrentItem(item);

        int tabCount = iconsLayout.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            final View child = iconsLayout.getChildAt(i);
            boolean isSelected = (i == item);
            child.setSelected(isSelected);
            if (isSelected) {
                // Centres the icon: with the icon's left at 400, an indicator 300 wide and an icon
                // 60 wide, it scrolls to 280.
                smoothScrollTo(child.getLeft() - (getWidth() - child.getWidth()) / 2, 0);
            }
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps selectedIndex and the icons' selected state in step before the outside listener
        // hears of the change.
        setCurrentItem(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }
}
