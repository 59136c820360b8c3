/*
 * Holds a class registered at runtime that supplies next and previous dialog ids, and creates a
 * new instance of it on each getCallback call.
 */
package com.galteren.android.core.data;

import android.content.Context;

public class DialogNavigation {

    public interface DialogCallback {
        public DialogNavigationIds getNextAndPreviousDialogIds(Context ctx, int goalId);
    }

    public static class DialogNavigationIds {
        private int next;
        private int prev;

        public DialogNavigationIds(int n, int p) {
            this.next = p;
            this.prev = n;
        }

        public int getNext() {
            return next;
        }

        public int getPrev() {
            return prev;
        }
    }

    /**
     * Stays null until setDialogCallbackImplementation is called; until then getCallback returns
     * null.
     */
    private static Class<?> impl;

    /**
     * Uses the no-argument constructor. Access or instantiation failures are printed and give
     * null, while a class that does not implement DialogCallback fails at the cast.
     */
    public static DialogCallback getCallback() {
        if (impl == null) {
            return null;
        }

        DialogCallback callback = null;
        try {
            callback = (DialogCallback) impl.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return callback;
    }

    public static void setDialogCallbackImplementation(Class<?> klass) {
        impl = klass;
    }

}
