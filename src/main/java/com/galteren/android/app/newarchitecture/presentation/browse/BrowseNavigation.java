/*
 * Turns a dialog selection on the browse screen into a DialogSelectedEvent posted on the default
 * EventBus, then records a thumbnail-click event through EcGaManager. The injected Context is used
 * only to read the connectivity type for that tracking event.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import android.content.Context;

import com.galteren.android.app.activities.events.DialogSelectedEvent;
import com.galteren.android.app.newarchitecture.presentation.Navigation;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;
import com.galteren.android.core.newarchitecture.presentation.model.DialogQueryParam;
import com.galteren.android.core.newdesign.util.EcNextDialogParams;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

@PerChildFragment
public class BrowseNavigation implements Navigation<DialogQueryParam> {
    public static final String NAME = "BrowseNavigation";
    private Context context;
    /**
     * EventBus.getDefault() is the process-wide bus, so only subscribers registered on that
     * default instance receive the DialogSelectedEvent.
     */
    private EventBus eventBus = EventBus.getDefault();

    @Inject
    public BrowseNavigation(Context context) {
        this.context = context;
    }

    @Override
    public void execute(DialogQueryParam dialogQueryParam) {
        EcNextDialogParams params = new EcNextDialogParams();
        params.setDialogId(dialogQueryParam.getDialogID());
        params.setTopic(dialogQueryParam.getTopicId());
        // Sort order and difficulty are converted by the parse methods of EcConstants.SortBy and
        // EcDialog.DifficultyLevel before being stored in the params.
        params.setSortBy(EcConstants.SortBy.parseSortBy(dialogQueryParam.getSortBy()));
        params.setDifficultyLevel(EcDialog.DifficultyLevel.parse(dialogQueryParam.getDifficultyLevel()));
        // The selection event is posted before the tracking call, so a failure while tracking
        // cannot undo the navigation.
        eventBus.post(new DialogSelectedEvent(params));

        // EcGaEventsUtil packs the dialog ID, the fixed source string "Browse" and the current
        // connectivity type into the event payload, and a timestamp is taken at send time.
        EcGaManager.getInstance()
                .sendGaEvent("Browse Screen",
                        "Browse", "Thumbnail",
                        EcGaEventsUtil.getGaThumbnailClickEvent(dialogQueryParam.getDialogID(),
                                "Browse",
                                NetworkHelper.getConnectivityType(context)),
                        EcGaEventsUtil.getGaEventTimeStamp());
    }
}
