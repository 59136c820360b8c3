/*
 * Builds a class's dialog list in session order from cached content and progress data. Dialog
 * metadata is loaded for the class, EcDialogProgressProcessor returns and pages the class's
 * progress rows for those dialog IDs in session order, and each row is mapped back to its dialog.
 * On the first page, dialogs with no progress go in front. The overload taking a language then
 * runs that result through checkAndLoadDialogsByLanguage.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.support.v4.util.LongSparseArray;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogProgress;

import java.util.ArrayList;
import java.util.List;

import org.scribe.model.Token;

public class EcClassDialogsProcessor extends EcBaseProcessor {

    public EcClassDialogsProcessor(Context ctx, EcBaseManager baseMgr){
        super(ctx, baseMgr);
    }

    public List<EcDialog> loadClassDialogsMetadataOrderbySessionFromCache(long classId) throws EcException
    {
        // Uses every difficulty level, offset 0 and no practical limit, so the result holds both
        // the dialogs without progress and every dialog with progress.
        return loadClassDialogsMetadataOrderbySessionFromCache( classId, EcDialog.DifficultyLevel.ALL,
                0, Integer.MAX_VALUE, false );
    }

    public List<EcDialog> loadClassDialogsMetadataOrderbySessionFromCache(long classId, EcDialog.DifficultyLevel difficultyLevel,
                                                                          int offSet, int limit, boolean includeTag) throws EcException {
        // Loads all matching dialogs without paging; offSet and limit are applied to the progress
        // query instead.
        List<EcDialog> dialogs = ecContentDb.loadClassDialogsMetadataFromCache(classId, difficultyLevel,  0 ,  Integer.MAX_VALUE);
        LongSparseArray<EcDialog> dialogsArray = new LongSparseArray<>();

        List<Long> dialogIds = new ArrayList<>();
        int size = dialogs.size();
        for(int i=0;i<size;i++){
            EcDialog dialog = dialogs.get(i);
            dialogIds.add(dialog.getDialogId());
            // Indexed by dialog ID so that progress rows can be mapped back to their metadata.
            dialogsArray.put(dialog.getDialogId(), dialog);
        }

        EcDialogProgressProcessor dialogProgressMgr = new EcDialogProgressProcessor(context, ecBaseManager);
        List<EcDialogProgress> dialogProgress = dialogProgressMgr.loadClassDialogProgressesOrderbySessionFromCache(classId, dialogIds, offSet, limit, includeTag);

        dialogs.clear();
        // Only the first page prepends dialogs without progress, and limit does not cap them. For
        // example, offSet 0 with limit 10 gives every unstarted dialog plus up to 10 dialogs with
        // progress, while offSet 10 gives only dialogs with progress.
        if(offSet == 0){
            List<Long> nonProgressDialogIds = dialogProgressMgr.loadDialogIdsWithoutProgress(classId, dialogIds);
            dialogs.addAll(ecContentDb.loadDialogs(nonProgressDialogIds));
        }

        for(EcDialogProgress dp : dialogProgress){
            EcDialog dialog = dialogsArray.get(dp.getDialogId());
            // A progress row whose dialog is not in the loaded set, such as one excluded by
            // difficulty level, is dropped.
            if(dialog != null) {
                dialogs.add(dialog);
            }
        }
        return  dialogs;
    }

    public List<EcDialog> loadClassDialogsMetadataOrderbySession(long courseId, EcDialog.DifficultyLevel difficultyLevel, Token oAuthToken, String language,
                                                                 int offset, int limit, boolean includeTag) throws EcException {
        List<EcDialog> dialogs = loadClassDialogsMetadataOrderbySessionFromCache( courseId,  difficultyLevel,  offset,  limit, includeTag);
        dialogs = checkAndLoadDialogsByLanguage(dialogs, language);
        return  dialogs;
    }
}
