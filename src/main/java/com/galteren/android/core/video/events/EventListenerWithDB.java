/*
 * Also receives the plain onEvent when an event is dispatched without handles, so implementers
 * must handle both paths.
 */
package com.galteren.android.core.video.events;

import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.data.db.ReflectionDB;

/**
 * A listener that, for an event dispatched with open database handles, is given those handles to
 * work in the same database session.
 */
public interface EventListenerWithDB extends EventListener {

    void onEvent(SQLiteDatabase db, ReflectionDB rdb, Event event);
}
