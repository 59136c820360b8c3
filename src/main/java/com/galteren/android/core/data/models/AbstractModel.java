/*
 * Gives every stored model its int id and a child list that is loaded on first use. getChildren
 * reads link ids from ReflectionDB, fetches each child by id and caches the list until
 * invalidateChildren clears it; updateChild writes one child and swaps it into that cache. The
 * child class must be set before the first getChildren, because a null child class caches an empty
 * list that stays until invalidated.
 */
package com.galteren.android.core.data.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galteren.android.core.data.db.ReflectionDB;

import java.util.LinkedList;
import java.util.List;

/**
 * Base of the models ReflectionDB stores. ReflectionDB maps every non-static String and int field
 * of a model and its superclasses to a column, so the int id here is the "id" column of each
 * model table. A model with a child class is linked to its children through the link table
 * ReflectionDB keeps for the pair of classes.
 */
public abstract class AbstractModel {

    /** The name of the id column, used as the ordering key of filtered queries. */
    public static final String ID_KEY = "id";

    private int id;

    /** The class of this model's children; null when it has none. Not stored. */
    private transient Class<?> childClass;

    /** The children once loaded; null until then. Not stored. */
    protected transient List<AbstractModel> children;

    public AbstractModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Class<?> getChildClass() {
        return childClass;
    }

    public void setChildClass(Class<?> childClass) {
        this.childClass = childClass;
    }

    /**
     * The children linked to this model, in link order; loaded once and then kept. Empty when the
     * model has no child class.
     */
    public List<AbstractModel> getChildren(Context context) {
        if (children == null) {
            List<AbstractModel> list = new LinkedList<AbstractModel>();
            if (childClass != null) {
                ReflectionDB db = ReflectionDB.getInstance(context);
                // Link ids come back as Strings and are parsed with Integer.valueOf; one that is
                // not a number throws NumberFormatException and nothing is cached.
                for (String childId : db.getLinks(this, getId())) {
                    AbstractModel child = db.retrieveById(childClass, Integer.valueOf(childId));
                    // A null from retrieveById is skipped, so the list can be shorter than the
                    // links.
                    if (child != null) {
                        list.add(child);
                    }
                }
            }
            // Set only after the loop, so a failure while loading leaves children null and the
            // next call loads again.
            children = list;
        }
        return children;
    }

    /** Drops the loaded children, so the next getChildren reads them again. */
    public void invalidateChildren() {
        children = null;
    }

    /**
     * Stores the changed child and puts it in place of the loaded child with the same id. A
     * failed write is logged and leaves the stored row as it was.
     */
    public void updateChild(AbstractModel child, ReflectionDB db) {
        try {
            db.update(child, ID_KEY);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Failed updating child " + child.getId(), e);
            // Returns before the cache is touched, so the loaded children keep the old object when
            // the write fails.
            return;
        }
        // With nothing loaded there is nothing to swap, and the next getChildren reads the stored
        // row.
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                // There is no break, so every loaded entry with this id is replaced by the same
                // object.
                if (children.get(i).getId() == child.getId()) {
                    children.set(i, child);
                }
            }
        }
    }

    /** The grade of this model between 0 and 1; a model that is not graded has 0. */
    double getNumericGrade(Context context) {
        // Package-private, so only subclasses in this package can override it.
        return 0.0D;
    }

    /** As getNumericGrade(Context), with the caller's open progress database. */
    double getNumericGrade(Context context, SQLiteDatabase db, ReflectionDB rdb) {
        return 0.0D;
    }
}
