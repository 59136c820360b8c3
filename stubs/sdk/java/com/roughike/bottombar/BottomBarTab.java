// Stand-in for BottomBar (com.roughike:bottom-bar), which Maven Central does not serve.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One tab of the bar: its icon, title and a badge with a count. */
public class BottomBarTab extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private final TextView badge;

    BottomBarTab(Context context, int id, Drawable iconDrawable, CharSequence titleText) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The badge here is a plain text row above the icon, while the library draws it as a small
        // round count over the icon.
        badge = new TextView(context);
        badge.setVisibility(View.GONE);
        icon = new ImageView(context);
        icon.setImageDrawable(iconDrawable);
        title = new TextView(context);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the count on the tab's badge; 0 or less hides it. */
    public void setBadgeCount(int count) {
        if (count <= 0) {
            removeBadge();
            return;
        }
        badge.setText(String.valueOf(count));
        badge.setVisibility(View.VISIBLE);
    }

    public void removeBadge() {
        badge.setText(null);
        badge.setVisibility(View.GONE);
    }
}
