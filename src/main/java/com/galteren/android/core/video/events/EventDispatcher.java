/*
 * Listeners are held in per-name lists behind the instance lock. Dispatch copies the list under
 * that lock and calls the listeners outside it, so a listener may add or remove listeners while
 * being called without disturbing the loop.
 */
package com.galteren.android.core.video.events;

import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.data.db.ReflectionDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps listeners by event name and tells them of the events dispatched under that name, in the
 * order they were added.
 */
public class EventDispatcher {

    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    /**
     * The list is created for a name's first listener; adding the same listener twice makes it get
     * each event twice.
     */
    public synchronized void addListener(String name, EventListener listener) {
        List<EventListener> list = listeners.get(name);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(name, list);
        }
        list.add(listener);
    }

    /**
     * Removes one occurrence; an emptied list stays in the map.
     */
    public synchronized void removeListener(String name, EventListener listener) {
        List<EventListener> list = listeners.get(name);
        if (list != null) {
            list.remove(listener);
        }
    }

    private synchronized List<EventListener> getListeners(String name) {
        List<EventListener> list = listeners.get(name);
        return list != null ? new ArrayList<>(list) : new ArrayList<EventListener>();
    }

    /**
     * Drops every listener.
     */
    public synchronized void dispose() {
        listeners.clear();
    }

    public void dispatchEvent(Event event) {
        for (EventListener listener : getListeners(event.getName())) {
            listener.onEvent(event);
        }
    }

    /**
     * Listeners that work with the database get the open handles; the others get the event only.
     */
    public void dispatchEvent(SQLiteDatabase db, ReflectionDB rdb, Event event) {
        for (EventListener listener : getListeners(event.getName())) {
            // The database overload passes handles only to EventListenerWithDB listeners; plain
            // listeners see no difference between the two dispatch methods.
            if (listener instanceof EventListenerWithDB) {
                ((EventListenerWithDB) listener).onEvent(db, rdb, event);
            } else {
                listener.onEvent(event);
            }
        }
    }
}
