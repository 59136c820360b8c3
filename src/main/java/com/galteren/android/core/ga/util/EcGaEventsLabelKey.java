/*
 * Collects key/value label pairs in a hash map and renders them as "key = value" entries joined by
 * " | ", in the map's unspecified iteration order.
 */
package com.galteren.android.core.ga.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EcGaEventsLabelKey {
    private Map<String, String> gaEventLabelKeyMap = new HashMap();

    public void addLabelAndKey(String key, String value) {
        // A repeated key replaces its earlier value.
        gaEventLabelKeyMap.put(key, value);
    }

    @Override
	public String toString() {
        String toStringReturn = "";
        int index = 0;

        Iterator it = this.gaEventLabelKeyMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry)it.next();
            toStringReturn += pair.getKey() + " = " + pair.getValue();
            // The separator is skipped after the last entry, so two pairs give "a = 1 | b = 2".
            if(index != (gaEventLabelKeyMap.size() - 1)) {
                toStringReturn += " | ";
            }
            index++;
        }

        return toStringReturn;
    }
}
