// Stand-in for BottomBar (com.roughike:bottom-bar), which Maven Central does not serve. A row of tabs
// read from an XML resource (<tabs><tab id="@+id/..." icon="@drawable/..." title="..."/></tabs>);
// one is selected at a time, and the listeners are told of selections and of taps on the selected one.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class BottomBar extends LinearLayout {
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;
    private int selectedTabId = View.NO_ID;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Replaces the tabs with those of the XML resource; the first one is selected. */
    public void setItems(int xmlRes) {
        removeAllViews();
        selectedTabId = View.NO_ID;
        XmlResourceParser parser = getResources().getXml(xmlRes);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(parser);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Unreadable tabs resource " + xmlRes, e);
        } finally {
            parser.close();
        }
        if (getChildCount() > 0) {
            selectTabWithId(getChildAt(0).getId());
        }
    }

    private void addTab(XmlResourceParser parser) {
        int id = parser.getAttributeResourceValue(null, "id", View.NO_ID);
        int iconRes = parser.getAttributeResourceValue(null, "icon", 0);
        int titleRes = parser.getAttributeResourceValue(null, "title", 0);
        Drawable icon = iconRes != 0 ? getContext().getDrawable(iconRes) : null;
        CharSequence title = titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(null, "title");
        BottomBarTab tab = new BottomBarTab(getContext(), id, icon, title);
        tab.setOnClickListener(v -> {
            if (v.getId() == selectedTabId) {
                if (onTabReselectListener != null) {
                    onTabReselectListener.onTabReSelected(selectedTabId);
                }
            } else {
                selectTabWithId(v.getId());
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * This stub only stores the listener, while BottomBar's own setter also calls it at once with
     * the selected tab's id when tabs are present, so code that relies on that first call gets no
     * call here until the selection changes.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    /** Selects the tab; the select listener is told when the selection changes. */
    public void selectTabWithId(int tabId) {
        if (getTabWithId(tabId) == null || tabId == selectedTabId) {
            return;
        }
        selectedTabId = tabId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == tabId);
        }
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabId);
        }
    }

    /** The tab with the id, or null. */
    public BottomBarTab getTabWithId(int tabId) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == tabId) {
                return (BottomBarTab) getChildAt(i);
            }
        }
        return null;
    }
}
