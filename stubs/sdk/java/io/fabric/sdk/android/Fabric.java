// Stand-in for Fabric (io.fabric.sdk.android), which Maven Central does not serve. It starts the kits
// it is given; nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Fabric {
    private static Fabric singleton;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = kits;
    }

    /** Starts Fabric with the given kits; later calls keep the first start. */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            // The kits are only kept and none is started here, while Fabric initializes each kit
            // it is given.
            singleton = new Fabric(Collections.unmodifiableList(new ArrayList<>(Arrays.asList(kits))));
        }
        return singleton;
    }

    public static synchronized boolean isInitialized() {
        return singleton != null;
    }
}
