/*
 * Only the page count and per-page icons are asked for; the indicator passes null handles, leaving
 * the database to the adapter.
 */
package com.galteren.android.core.widget.pageIndicator;

import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.data.db.ReflectionDB;

/**
 * A pager adapter that gives each page an icon for the indicator. The icon may depend on stored
 * progress, read through the open database handles given (or opened by the adapter when null).
 */
public interface IconPagerAdapter {

    int getIconResId(int position, ReflectionDB db, SQLiteDatabase sqliteDb);

    int getCount();
}
