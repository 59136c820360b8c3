/*
 * Selects a class's dialogs by progress status. One path walks every cached dialog from
 * EcContentManager and checks each dialog's cached progress record against the wanted status. The
 * other path lets the progress database filter, order by session and page the progress rows for
 * the class's dialog IDs, then maps each row back to cached metadata. The overload taking a
 * language runs the second path and then checkAndLoadDialogsByLanguage.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class EcClassDialogsProgressProcessor extends EcBaseProcessor {

    public EcClassDialogsProgressProcessor(Context ctx, EcBaseManager baseMgr){
        super(ctx, baseMgr);
    }

    /**
     * NOT_STARTED matches dialogs with no progress record, and STARTED and COMPLETED match on the
     * record's status value. Any other status matches nothing and gives an empty list.
     */
    public List<EcDialog> loadClassDialogs(long classId, EcConstants.ProgressStatus progressStatus) throws EcException {

        List<EcDialog> allClassDialogs = EcContentManager.getInstance().loadClassDialogsMetadataFromCache(context, EcDialog.DifficultyLevel.ALL, false);
        List<EcDialog> classDialogs =  new ArrayList<>();
        int size = allClassDialogs.size();
        for(int i=0;i<size;i++) {
            EcDialog dialog = allClassDialogs.get(i);
            // Makes one cached progress lookup per dialog, so the cost grows with the number of
            // cached dialogs.
            EcDialogProgress dp = EcProgressManager.getInstance().loadDialogProgressFromCache(context, dialog);
            if (progressStatus == EcConstants.ProgressStatus.NOT_STARTED && dp == null) {
                classDialogs.add(dialog);
                continue;
            }

            if (progressStatus == EcConstants.ProgressStatus.STARTED && dp != null && dp.getProgressStatus() == EcConstants.ProgressStatus.STARTED.getValue() ) {
                classDialogs.add(dialog);
                continue;
            }

            if (progressStatus == EcConstants.ProgressStatus.COMPLETED && dp != null && dp.getProgressStatus() == EcConstants.ProgressStatus.COMPLETED.getValue() ) {
                classDialogs.add(dialog);
            }
        }

        return classDialogs;
    }

    public List<EcDialog> loadClassDialogsFromCache(long classId, EcConstants.ProgressStatus progressStatus, int offSet, int limit ) throws EcException {

        // Loaded unpaged; offSet and limit go to the progress query below.
        List<EcDialog> allClassDialogs = ecContentDb.loadClassDialogsMetadataFromCache(classId, EcDialog.DifficultyLevel.ALL, 0, Integer.MAX_VALUE);
        Map<Long, EcDialog> dialogMap =  new HashMap<>();
        int size = allClassDialogs.size();
        for(int i=0;i<size;i++) {
            EcDialog dialog = allClassDialogs.get(i);
            dialogMap.put(dialog.getDialogId(), dialog);
        }

        // The result follows this list: its size, its session order and its paging decide which
        // dialogs come back.
        List<EcDialogProgress> dpList = ecProgressDb.loadDialogProgressesOrderbySession(classId, progressStatus, new ArrayList(dialogMap.keySet()) , offSet, limit);

        // The metadata list is emptied and reused as the output.
        allClassDialogs.clear();
        size = dpList.size();
        for(int i=0;i<size;i++) {
            EcDialog dialog = dialogMap.get(dpList.get(i).getDialogId());
            allClassDialogs.add(dialog);
        }
        return  allClassDialogs;
    }

    public List<EcDialog> loadClassDialogs(long classId, EcConstants.ProgressStatus progressStatus, String language,
                                           int offSet, int limit) throws EcException {
        List<EcDialog> dialogs = loadClassDialogsFromCache( classId, progressStatus, offSet,  limit );
        dialogs = checkAndLoadDialogsByLanguage(dialogs, language);
        return  dialogs;
    }
}
