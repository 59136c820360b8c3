package com.galteren.android.core.data.nextvideo;

import java.util.Iterator;

/**
 * Gives the ids of the dialogs to play after the current one, in the order of the list the player
 * was opened from (browse, my videos, a course, a class).
 */
public abstract class NextDialogIdIterator implements Iterator<Long> {
}
