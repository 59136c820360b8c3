/*
 * Supplies a ViewPager with six MyWordsItemFragment pages, one for each word filter index 0 to 5,
 * plus their titles and custom tab views. Each tab view shows an icon from a typed array loaded at
 * construction and a count text from a MyWordsCountUseCase. updateMyWordsCount must be called
 * before getCustomTabView, which reads that use case. FragmentStatePagerAdapter asks getItem for
 * pages as they are needed.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCountUseCase;

public class MyWordsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * getItem, getPageTitle and the icon lookup handle positions 0 to 5, which is this count.
     */
    private static int MY_WORDS_FILTER_COUNT = 6;
    private Context context;
    private TypedArray icons;
    private MyWordsCountUseCase myWordsCountUseCase;

    public MyWordsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        initItems();
    }

    private void initItems() {
        icons = context.getResources().obtainTypedArray(R.array.my_words_filter_icons);
    }

    /**
     * Page n gets filter n; any position outside 0–5 falls back to filter 0.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return MyWordsItemFragment.newInstance(0);
            case 1:
                return MyWordsItemFragment.newInstance(1);
            case 2:
                return MyWordsItemFragment.newInstance(2);
            case 3:
                return MyWordsItemFragment.newInstance(3);
            case 4:
                return MyWordsItemFragment.newInstance(4);
            case 5:
                return MyWordsItemFragment.newInstance(5);
            default:
                return MyWordsItemFragment.newInstance(0);
        }
    }

    /**
     * Reuses the container from the tab's existing custom view if it has one; otherwise inflates a
     * new one with no parent. In both cases the count text and icon are refreshed for position.
     */
    public LinearLayout getCustomTabView(TabLayout.Tab tab, int position) {
        LinearLayout tabContainer;
        if (tab.getCustomView() != null && tab.getCustomView().findViewById(R.id.tab) != null) {
            tabContainer = (LinearLayout) tab.getCustomView().findViewById(R.id.tab);
        } else {
            tabContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        }
        TextView tv_tab = (TextView) tabContainer.findViewById(R.id.tab_text);
        ImageView tab_image = (ImageView) tabContainer.findViewById(R.id.tab_image);
        tv_tab.setText(myWordsCountUseCase.getFormattedMyWordsCount(position));
        // If the array has no resource at position, -1 is passed as the image resource.
        tab_image.setImageResource(icons.getResourceId(position, -1));
        return tabContainer;
    }

    @Override
    public int getCount() {
        return MY_WORDS_FILTER_COUNT;
    }

    /**
     * Only stores the use case; the tabs show new counts only when getCustomTabView runs again.
     */
    public void updateMyWordsCount(MyWordsCountUseCase myWordsCountUseCase) {
        this.myWordsCountUseCase = myWordsCountUseCase;

    }

    /**
     * Titles follow the filter indices; positions 1 and 2 both read "missed", and out-of-range
     * positions read "ready".
     */
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "ready";
            case 1:
                return "missed";
            case 2:
                return "missed";
            case 3:
                return "mastered";
            case 4:
                return "favorites";
            case 5:
                return "known";
            default:
                return "ready";
        }
    }
}
