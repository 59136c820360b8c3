/*
 * Builds pages of recommended dialogs for an account. Each path reads the recommended dialog ids
 * from the progress database, has EcContentManager fetch metadata for ids missing from the local
 * cache, and narrows the ids by difficulty or by progress status. It then loads dialogs in the
 * order the progress database returns them by session. Page 0 of the difficulty variant also puts
 * dialogs without progress ahead of the ordered ones.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.List;

public class EcRecommendedDialogProcessor extends EcBaseProcessor {
    public EcRecommendedDialogProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    public List<EcDialog> loadRecommendedDialogsMetadata(long account, EcDialog.DifficultyLevel diffLevel,
                                                         String language, int page, int pageSize) throws EcException {
        List<Long> recommendedDialogsIds = getRecommendedDialogIds(account);
        List<Long> dialogIdsToDownload = new ArrayList<>();

        for (int i = 0, size = recommendedDialogsIds.size(); i < size; i++) {
            // The cache check takes no language, while the download below is requested in the
            // given language.
            EcDialog ecDialog = EcContentManager.getInstance().loadDialogFromCache(context, recommendedDialogsIds.get(i));
            if (ecDialog == null) {
                dialogIdsToDownload.add(recommendedDialogsIds.get(i));
            }
        }

        // Runs before the difficulty lookup, which reads from the cache, so dialogs downloaded
        // here can pass the filter.
        EcContentManager.getInstance().loadDialogMetadata(context, dialogIdsToDownload, language);

        List<Long> dialogIds;
        // Both null and ALL mean no difficulty filter.
        if (diffLevel != null && diffLevel != EcDialog.DifficultyLevel.ALL) {
            dialogIds = EcContentManager.getInstance().loadDialogIdsFromCache(context, recommendedDialogsIds, diffLevel);
        } else {
            dialogIds = recommendedDialogsIds;
        }

        List<EcDialog> ecDialogs = getDialogWithProgressOrderBySessionTimeKey(account, dialogIds, page, pageSize);

        // Only the first page gets dialogs without progress, placed in front, so page 0 can exceed
        // pageSize: 3 such dialogs plus 6 ordered ones give 9.
        if (page == 0) {
            List<Long> dialogIdsWithoutProgress = ecProgressDb.loadDialogIdsWithoutProgress(account, dialogIds);
            if (dialogIdsWithoutProgress != null && !dialogIdsWithoutProgress.isEmpty()) {
                List<EcDialog> dialogsWithoutProgress = new ArrayList<>();

                for (int i = 0, size = dialogIdsWithoutProgress.size(); i < size; i++) {
                    dialogsWithoutProgress.add(ecContentDb.loadDialog(dialogIdsWithoutProgress.get(i)));
                }

                dialogsWithoutProgress.addAll(ecDialogs);
                ecDialogs = dialogsWithoutProgress;
            }
        }


        return ecDialogs;
    }

    /**
     * Here the progress status query does the paging itself, and only ids on that page have their
     * metadata fetched.
     */
    public List<EcDialog> loadRecommendedDialogsMetadata(long account, EcConstants.ProgressStatus progressStatus, String language, int page, int pageSize) throws EcException {
        List<Long> recommendedDialogsIds = getRecommendedDialogIds(account);

        List<Long> dialoqIds;

        if (progressStatus != null) {
            dialoqIds = ecProgressDb.loadDialogIdsWithProgressOrderBySessionTimeKey(progressStatus, recommendedDialogsIds, page, pageSize);
        } else {
            dialoqIds = recommendedDialogsIds;
        }

        List<Long> dialogIdsToDownload = new ArrayList<>();
        for (int i = 0, size = dialoqIds.size(); i < size; i++) {
            EcDialog ecDialog = EcContentManager.getInstance().loadDialogFromCache(context, dialoqIds.get(i));
            if (ecDialog == null) {
                dialogIdsToDownload.add(dialoqIds.get(i));
            }
        }

        EcContentManager.getInstance().loadDialogMetadata(context, dialogIdsToDownload, language);

        // When a status was given the ids are already one page, so page 0 is passed to avoid
        // paging them twice; without a status the caller's page applies here.
        return getDialogWithProgressOrderBySessionTimeKey(account, dialoqIds, progressStatus != null ? 0 : page, pageSize);
    }

    /**
     * Ids come back from the progress database already paged and ordered; each is then loaded from
     * the content database in that order.
     */
    private List<EcDialog> getDialogWithProgressOrderBySessionTimeKey(long account, List<Long> dialogIds, int page, int pageSize) throws EcException {
        List<Long> orderedDialogIds = ecProgressDb.loadDialogIdsWithProgressOrderBySession(account, dialogIds, page, pageSize);
        int size = orderedDialogIds.size();

        List<EcDialog> ecDialogs = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            EcDialog ecDialog = ecContentDb.loadDialog(orderedDialogIds.get(i));
            ecDialogs.add(ecDialog);
        }

        return ecDialogs;
    }

    public List<Long> getRecommendedDialogIds(long accountId) throws EcException {
        return ecProgressDb.loadRecommendedDialogIds(accountId);
    }


}
