// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipe-reveal-layout), which Maven
// Central does not serve. It keeps each row's open or closed state by the id of the item the row
// shows, so a recycled layout takes its item's state, and can keep at most one row open.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layoutsById = new HashMap<>();
    private boolean openOnlyOne;

    /** Ties the layout to the item id; it opens or closes to the state kept for that id. */
    public void bind(SwipeRevealLayout layout, String id) {
        layoutsById.values().remove(layout);
        layoutsById.put(id, layout);
        layout.setStateListener((view, opened) -> {
            if (opened) {
                if (openOnlyOne) {
                    for (String other : new HashSet<>(openIds)) {
                        SwipeRevealLayout otherLayout = layoutsById.get(other);
                        if (!other.equals(id) && otherLayout != null) {
                            otherLayout.close(true);
                        }
                    }
                    openIds.clear();
                }
                openIds.add(id);
            } else {
                openIds.remove(id);
            }
        });
        if (openIds.contains(id) && !layout.isOpened()) {
            layout.openAtOnce();
        } else if (!openIds.contains(id) && layout.isOpened()) {
            layout.close(false);
        }
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}
