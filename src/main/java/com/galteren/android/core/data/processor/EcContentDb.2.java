package com.galteren.android.core.data.processor;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.DaoSession;
import com.galteren.android.core.data.db.content.EcAccountClassMatch;
import com.galteren.android.core.data.db.content.EcAccountClassMatchDao;
import com.galteren.android.core.data.db.content.EcAccountCourseMatch;
import com.galteren.android.core.data.db.content.EcAccountCourseMatchDao;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcActivityTest;
import com.galteren.android.core.data.db.content.EcActivityTestQuestionMatch;
import com.galteren.android.core.data.db.content.EcActivityTestQuestionMatchDao;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogActivityMatch;
import com.galteren.android.core.data.db.content.EcDialogActivityMatchDao;
import com.galteren.android.core.data.db.content.EcDialogDao;
import com.galteren.android.core.data.db.content.EcDialogSearch;
import com.galteren.android.core.data.db.content.EcDialogSearchDao;
import com.galteren.android.core.data.db.content.EcDialogSearchDialogMatch;
import com.galteren.android.core.data.db.content.EcDialogSearchDialogMatchDao;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcLineFeaturedWordMatchDao;
import com.galteren.android.core.data.db.content.EcLineWordMatch;
import com.galteren.android.core.data.db.content.EcLineWordMatchDao;
import com.galteren.android.core.data.db.content.EcMyWordCourseMatch;
import com.galteren.android.core.data.db.content.EcMyWordCourseMatchDao;
import com.galteren.android.core.data.db.content.EcQuestionAnswerMatch;
import com.galteren.android.core.data.db.content.EcQuestionAnswerMatchDao;
import com.galteren.android.core.data.db.content.EcTopic;
import com.galteren.android.core.data.db.content.EcTopicDao;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.content.EcWordDao;
import com.galteren.android.core.util.EcLogger;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import java.util.List;

@Instrumented
public class EcContentDb extends EcBaseDb {
    private DaoSession daoSession;

    List<EcAccountClassMatch> upsertAccountClassMatchesInTx(final List<EcAccountClassMatch> ecAccountClassMatches){
        final EcAccountClassMatchDao ecAccountClassMatchDao=getDaoSession().getEcAccountClassMatchDao();

        // All rows are written in one transaction. If any insertOrReplace throws, none of the list
        // is kept and the exception reaches the caller. A row whose key already exists is
        // overwritten, so for duplicate keys in the list the last one wins.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcAccountClassMatch match: ecAccountClassMatches){
                    ecAccountClassMatchDao.insertOrReplace(match);
                }
            }
        });
        // The same list instance is returned, not rows read back from the database.
        return ecAccountClassMatches;

    }

    EcAccountClassMatch upsertAccountClassMatch(EcAccountClassMatch match){
        // The session chooses the DAO from the entity's class. An existing row with the same key
        // is replaced.
        getDaoSession().insertOrReplace(match);
        return match;
    }

    EcDialogSearch insertDialogSearch(EcDialogSearch search){
        getDaoSession().getEcDialogSearchDao().insert(search);
        return search;
    }

    EcDialogSearch loadDialogSearch(final Long id){
        return getDaoSession().getEcDialogSearchDao().load(id);
    }

    EcDialogSearch updateDialogSearch(EcDialogSearch search){
        getDaoSession().getEcDialogSearchDao().update(search);
        return search;
    }

    EcDialogSearch upsertDialogSearch(EcDialogSearch search) throws EcException {
        // The row is found by its Key, but updateDialogSearch writes by the primary key of search
        // itself. So search must carry the stored row's key for the update to reach that row.
        EcDialogSearch foundSearch=loadDialogSearchByKey(search.getKey());
        if(foundSearch==null){
            insertDialogSearch(search);
        }
        else{
            updateDialogSearch(search);
        }

        return search;
    }

    EcDialogSearch loadDialogSearchByKey(final String key) throws EcException {
        QueryBuilder<EcDialogSearch> qb= getDaoSession().getEcDialogSearchDao().queryBuilder();
        qb.where(EcDialogSearchDao.Properties.Key.eq(key));

        try {
            // unique() gives null for no row and throws DaoException for more than one. That
            // second case becomes an ASSERT EcException.
            return qb.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT,"Expecting dialog search key to be unique.",e);
        }
    }

    EcDialogSearchDialogMatch insertDialogSearchDialogMatch(EcDialogSearchDialogMatch match){
        getDaoSession().getEcDialogSearchDialogMatchDao().insert(match);
        return match;
    }

    EcDialogSearchDialogMatch loadDialogSearchDialogMatch(final long id){
        return getDaoSession().getEcDialogSearchDialogMatchDao().load(id);
    }

    EcDialogSearchDialogMatch updateDialogSearchDialogMatch(EcDialogSearchDialogMatch match){
        getDaoSession().getEcDialogSearchDialogMatchDao().update(match);
        return match;
    }

    List<EcDialogSearchDialogMatch> upsertDialogSearchDialogMatchesInTx(final List<EcDialogSearchDialogMatch> ecDialogSearchDialogMatches){
        final EcDialogSearchDialogMatchDao ecDialogSearchDialogMatchDao=getDaoSession().getEcDialogSearchDialogMatchDao();

        // Same single-transaction overwrite as upsertAccountClassMatchesInTx: all rows or none,
        // last duplicate wins.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcDialogSearchDialogMatch match: ecDialogSearchDialogMatches){
                    ecDialogSearchDialogMatchDao.insertOrReplace(match);
                }
            }
        });
        return ecDialogSearchDialogMatches;
    }

    EcDialog insertDialog(EcDialog dialog){
        getDaoSession().getEcDialogDao().insert(dialog);
        return dialog;
    }

    EcDialog loadDialog(final long id){
        return getDaoSession().getEcDialogDao().load(id);
    }

    EcDialog updateDialog(EcDialog dialog){
        getDaoSession().getEcDialogDao().update(dialog);
        return dialog;
    }

    /**
     * Deletion goes by the entity's primary key. The object is still returned after its row is
     * gone.
     */
    EcDialog deleteDialog(EcDialog dialog){
        getDaoSession().getEcDialogDao().delete(dialog);
        return dialog;
    }

    EcDialog upsertDialog(EcDialog dialog){
        getDaoSession().insertOrReplace(dialog);

        return dialog;
    }

    /**
     * Upsert dialog topic keyed by topic id and dialog id.
     */
    EcTopic upsertDialogTopic(EcTopic topic) throws EcException {
        // Matching is on the pair of topic id and dialog id, so the same topic under two dialogs
        // gives two rows. A second row for one pair makes this lookup throw an ASSERT EcException
        // before anything is written.
        EcTopic foundTopic=loadDialogTopic(topic.getTopicID(),topic.getDialogId());
        EcTopicDao ecTopicDao=getDaoSession().getEcTopicDao();
        if(foundTopic==null){
            ecTopicDao.insert(topic);
        }
        else{
            // On a match the stored row is changed in place and keeps its own primary key. The
            // argument is not given that key and is returned just as it was passed in.
            foundTopic.setDialogId(topic.getDialogId());
            foundTopic.setName(topic.getName());
            foundTopic.setTopicID(topic.getTopicID());
            ecTopicDao.update(foundTopic);
        }

        return topic;
    }

    EcTopic loadDialogTopic(final long topicId, final long dialogId) throws EcException {
        QueryBuilder<EcTopic> qb= getDaoSession().getEcTopicDao().queryBuilder();
        qb.where(EcTopicDao.Properties.TopicID.eq(topicId),
                EcTopicDao.Properties.DialogId.eq(dialogId));

        try{
            // No row gives null. Two rows for the same topic and dialog become an ASSERT
            // EcException.
            return qb.unique();
        }
        catch(DaoException e){
            throw new EcException(EcException.Code.ASSERT,"Expecting dialog topic to be unique.",e);
        }
    }

    List<EcDialog> insertDialogInTx(List<EcDialog> dialogs){
        EcDialogDao ecDialogDao=getDaoSession().getEcDialogDao();
        // insertInTx runs as one transaction, so a single existing key fails the whole batch.
        // upsertDialogsInTx overwrites instead.
        ecDialogDao.insertInTx(dialogs);
        return dialogs;
    }

    List<EcDialog> updateDialogInTx(List<EcDialog> dialogs){
        EcDialogDao ecDialogDao=getDaoSession().getEcDialogDao();
        ecDialogDao.updateInTx(dialogs);
        return dialogs;
    }

    List<EcDialog> upsertDialogsInTx(final List<EcDialog> ecDialogs){
        final EcDialogDao ecDialogDao=getDaoSession().getEcDialogDao();

        // Same single-transaction overwrite as upsertAccountClassMatchesInTx: all rows or none,
        // last duplicate wins.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcDialog dialog: ecDialogs){
                    ecDialogDao.insertOrReplace(dialog);
                }
            }
        });
        return ecDialogs;
    }

    List<EcDialog> loadDialogs(List<Long> dialogIds){
        QueryBuilder<EcDialog> qb= getDaoSession().getEcDialogDao().queryBuilder();
        // Rows come back in database order, not in the order of dialogIds. Ids with no row are
        // simply absent from the result.
        qb.where(EcDialogDao.Properties.DialogId.in(dialogIds));

        return qb.list();
    }

    EcActivityTest insertActivityTest(EcActivityTest test){
        getDaoSession().getEcActivityTestDao().insert(test);
        return test;
    }

    EcActivityTest loadActivityTest(final long id){
        return getDaoSession().getEcActivityTestDao().load(id);
    }

    EcActivityTest updateActivityTest(EcActivityTest test){
        getDaoSession().getEcActivityTestDao().update(test);
        return test;
    }

    EcActivityTest upsertActivityTest(EcActivityTest test){
        getDaoSession().insertOrReplace(test);
        return test;
    }

    EcLine insertLine(EcLine line){
        getDaoSession().getEcLineDao().insert(line);
        return line;
    }

    EcLine loadLine(final long id){
        return getDaoSession().getEcLineDao().load(id);
    }

    EcLine updateLine(EcLine line){
        getDaoSession().getEcLineDao().update(line);
        return line;
    }

    EcLine upsertLine(EcLine line){
        getDaoSession().insertOrReplace(line);
        return line;
    }

    EcWord insertWord(EcWord word){
        getDaoSession().getEcWordDao().insert(word);
        return word;
    }

    EcWord loadWord(final long wordHeadId, final String orthography){
        QueryBuilder<EcWord> wordGroupBuilder= getDaoSession().getEcWordDao().queryBuilder();
        wordGroupBuilder.where(EcWordDao.Properties.WordHeadId.eq(wordHeadId),
                EcWordDao.Properties.Orthography.eq(orthography));

        List<EcWord> words=wordGroupBuilder.list();

        // The query has no ordering, so when several words share head id and orthography, the row
        // returned is whichever the database yields first.
        if(words==null ||words.isEmpty()){
            return null;
        }
        else{
            return words.get(0);
        }
    }

    EcWord loadWord(final long wordHeadId,final long wordRootId, final String orthography){
        QueryBuilder<EcWord> wordGroupBuilder= getDaoSession().getEcWordDao().queryBuilder();
        wordGroupBuilder.where(EcWordDao.Properties.WordHeadId.eq(wordHeadId),
                EcWordDao.Properties.WordRootId.eq(wordRootId),
                EcWordDao.Properties.Orthography.eq(orthography));

        List<EcWord> words=wordGroupBuilder.list();

        // As above, the first of several matches is returned, in no fixed order.
        if(words==null ||words.isEmpty()){
            return null;
        }
        else{
            return words.get(0);
        }
    }

    /**
     * Same query and the same result as loadWord with head id and orthography.
     */
    EcWord getWord(final long wordHeadId, final String orthography){
        QueryBuilder<EcWord> wordGroupBuilder= getDaoSession().getEcWordDao().queryBuilder();
        wordGroupBuilder.where(EcWordDao.Properties.WordHeadId.eq(wordHeadId),
                EcWordDao.Properties.Orthography.eq(orthography));

        List<EcWord> words=wordGroupBuilder.list();

        if(words==null ||words.isEmpty()){
            return null;
        }
        else{
            return words.get(0);
        }
    }

    EcWord updateWord(EcWord word){
        getDaoSession().getEcWordDao().update(word);
        return word;
    }

    EcWord upsertWord(EcWord word){
        getDaoSession().insertOrReplace(word);

        return word;
    }

    EcWord loadWord(Long wordInstanceId, long wordRootId, long wordHeadId) throws EcException {
        QueryBuilder<EcWord> qb= getDaoSession().getEcWordDao().queryBuilder();
        // A null instance id drops that column from the filter, so the match covers every instance
        // of the root and head. More than one such row then raises the ASSERT error.
        if(wordInstanceId != null) {
            qb.where(EcWordDao.Properties.WordInstanceId.eq(wordInstanceId),
                    EcWordDao.Properties.WordRootId.eq(wordRootId),
                    EcWordDao.Properties.WordHeadId.eq(wordHeadId));
        } else {
            qb.where(EcWordDao.Properties.WordRootId.eq(wordRootId),
                    EcWordDao.Properties.WordHeadId.eq(wordHeadId));
        }

        try {
            return qb.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT,"Expecting word to be unique.",e);
        }
    }

    List<EcWord> loadWords(List<Long> wordIds){
        QueryBuilder<EcWord> wordGroupBuilder= getDaoSession().getEcWordDao().queryBuilder();
        // Rows come back in database order, and ids with no row are absent.
        wordGroupBuilder.where(EcWordDao.Properties.WordId.in(wordIds));

        return wordGroupBuilder.list();
    }


    List<EcWord> loadWordsByHeadId(List<Long> headIds){
        QueryBuilder<EcWord> wordGroupBuilder= getDaoSession().getEcWordDao().queryBuilder();
        // One head id can match several words, so the result can be longer than headIds.
        wordGroupBuilder.where(EcWordDao.Properties.WordHeadId.in(headIds));

        return wordGroupBuilder.list();
    }


    EcMyWordCourseMatch loadMyWordsCourseMatch(long myWordId, long courseId){
        QueryBuilder<EcMyWordCourseMatch> qb= getDaoSession().getEcMyWordCourseMatchDao().queryBuilder();
        qb.where(EcMyWordCourseMatchDao.Properties.MyWordId.eq(myWordId),
                EcMyWordCourseMatchDao.Properties.CourseId.eq(courseId));

        List<EcMyWordCourseMatch> matches=qb.list();

        // Duplicates are not an error here and the first row is returned. The query has no
        // ordering, so which duplicate comes back is not fixed.
        if(matches==null ||matches.isEmpty()){
            return null;
        }
        else{
            return matches.get(0);
        }

    }

    EcMyWordCourseMatch insertMyWordCourseMatch(EcMyWordCourseMatch match){
        getDaoSession().getEcMyWordCourseMatchDao().insert(match);
        return match;
    }

    EcMyWordCourseMatch updateMyWordCourseMatch(EcMyWordCourseMatch match){
        getDaoSession().getEcMyWordCourseMatchDao().update(match);
        return match;
    }

    EcActivityTestQuestionMatch insertActivityTestQuestionMatch(EcActivityTestQuestionMatch match){
        getDaoSession().getEcActivityTestQuestionMatchDao().insert(match);
        return match;
    }

    EcActivityTestQuestionMatch loadActivityTestQuestionMatch(long activityId, long activityDataQuestionId){
        QueryBuilder<EcActivityTestQuestionMatch> qb= getDaoSession().getEcActivityTestQuestionMatchDao().queryBuilder();
        qb.where(EcActivityTestQuestionMatchDao.Properties.ActivityId.eq(activityId));
        qb.where(EcActivityTestQuestionMatchDao.Properties.ActivityDataQuestionId.eq(activityDataQuestionId));
        Query<EcActivityTestQuestionMatch> query=qb.build();

        EcActivityTestQuestionMatch match=null;
        try{
            // Unlike the key lookups that throw, duplicates here are only logged and the result
            // stays null. A caller gets the same answer for no row and for several rows.
            match=query.unique();
        }
        catch (DaoException e){
            EcLogger.error(this,"More than 1 Activity Test Question match.");
        }

        return match;

    }

    EcActivityTestQuestionMatch updateActivityTestQuestionMatch(EcActivityTestQuestionMatch match){
        getDaoSession().getEcActivityTestQuestionMatchDao().update(match);
        return match;
    }

    List<EcActivityTestQuestionMatch> upsertActivityTestQuestionMatchesInTx(final List<EcActivityTestQuestionMatch> ecActivityTestQuestionMatches){
        final EcActivityTestQuestionMatchDao ecActivityTestQuestionMatchDao=getDaoSession().getEcActivityTestQuestionMatchDao();

        // Same single-transaction overwrite as upsertAccountClassMatchesInTx: all rows or none,
        // last duplicate wins.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcActivityTestQuestionMatch match: ecActivityTestQuestionMatches){
                    ecActivityTestQuestionMatchDao.insertOrReplace(match);
                }
            }
        });
        return ecActivityTestQuestionMatches;
    }

    EcQuestionAnswerMatch insertQuestionAnswerMatch(EcQuestionAnswerMatch match){
        getDaoSession().getEcQuestionAnswerMatchDao().insert(match);
        return match;
    }

    EcQuestionAnswerMatch loadQuestionAnswerMatch(long activityDataQuestionId, long activityDataAnswerId){
        QueryBuilder<EcQuestionAnswerMatch> qb= getDaoSession().getEcQuestionAnswerMatchDao().queryBuilder();
        qb.where(EcQuestionAnswerMatchDao.Properties.ActivityDataQuestionId.eq(activityDataQuestionId));
        qb.where(EcQuestionAnswerMatchDao.Properties.ActivityDataAnswerId.eq(activityDataAnswerId));
        Query<EcQuestionAnswerMatch> query=qb.build();

        EcQuestionAnswerMatch match=null;

        try {
            // Several rows are logged and give null, the same as no row at all.
            match = query.unique();
        } catch (DaoException e) {
            EcLogger.error(this, "More than 1 Question Answer match.");
        }

        return match;

    }

    EcQuestionAnswerMatch updateQuestionAnswerMatch(EcQuestionAnswerMatch match){
        getDaoSession().getEcQuestionAnswerMatchDao().update(match);
        return match;
    }

    List<EcQuestionAnswerMatch> upsertQuestionAnswerMatchesInTx(final List<EcQuestionAnswerMatch> ecQuestionAnswerMatches){
        final EcQuestionAnswerMatchDao ecQuestionAnswerMatchDao=getDaoSession().getEcQuestionAnswerMatchDao();

        // Same single-transaction overwrite as upsertAccountClassMatchesInTx: all rows or none,
        // last duplicate wins.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcQuestionAnswerMatch match: ecQuestionAnswerMatches){
                    ecQuestionAnswerMatchDao.insertOrReplace(match);
                }
            }
        });
        return ecQuestionAnswerMatches;
    }

    EcLineWordMatch insertLineWordMatch(EcLineWordMatch match){
        getDaoSession().getEcLineWordMatchDao().insert(match);
        return match;
    }

    EcLineWordMatch loadLineWordMatch(final long id){
        return getDaoSession().getEcLineWordMatchDao().load(id);
    }

    EcLineWordMatch updateLineWordMatch(EcLineWordMatch match){
        getDaoSession().getEcLineWordMatchDao().update(match);
        return match;
    }

    List<EcLineWordMatch> upsertLineWordMatchesInTx(final List<EcLineWordMatch> ecLineWordMatches){
        final EcLineWordMatchDao ecLineWordMatchDao=getDaoSession().getEcLineWordMatchDao();

        // Same single-transaction overwrite as upsertAccountClassMatchesInTx: all rows or none,
        // last duplicate wins.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcLineWordMatch match: ecLineWordMatches){
                    ecLineWordMatchDao.insertOrReplace(match);
                }
            }
        });
        return ecLineWordMatches;
    }

    EcLineFeaturedWordMatch insertLineFeaturedWordMatch(EcLineFeaturedWordMatch match){
        getDaoSession().getEcLineFeaturedWordMatchDao().insert(match);
        return match;
    }

    EcLineFeaturedWordMatch loadLineFeaturedWordMatch(final long id){
        return getDaoSession().getEcLineFeaturedWordMatchDao().load(id);
    }

    void deleteLineFeaturedWordMatch(EcLineFeaturedWordMatch match){
        getDaoSession().getEcLineFeaturedWordMatchDao().delete(match);
    }

    EcLineFeaturedWordMatch updateLineFeaturedWordMatch(EcLineFeaturedWordMatch match){
        getDaoSession().getEcLineFeaturedWordMatchDao().update(match);
        return match;
    }

    List<EcLineFeaturedWordMatch> upsertLineFeaturedWordMatchesInTx(final List<EcLineFeaturedWordMatch> ecLineFeaturedWordMatches){
        final EcLineFeaturedWordMatchDao ecLineFeaturedWordMatchDao=getDaoSession().getEcLineFeaturedWordMatchDao();

        // Same single-transaction overwrite as upsertAccountClassMatchesInTx: all rows or none,
        // last duplicate wins.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcLineFeaturedWordMatch match: ecLineFeaturedWordMatches){
                    ecLineFeaturedWordMatchDao.insertOrReplace(match);
                }
            }
        });
        return ecLineFeaturedWordMatches;
    }

    EcActivity insertActivity(EcActivity activity){
        getDaoSession().getEcActivityDao().insert(activity);
        return activity;
    }

    EcActivity loadActivity(final long id){
        return getDaoSession().getEcActivityDao().load(id);
    }

    EcActivity updateActivity(EcActivity activity){
        getDaoSession().getEcActivityDao().update(activity);
        return activity;
    }

    EcActivity upsertActivity(EcActivity activity){
        getDaoSession().insertOrReplace(activity);
        return activity;

    }

    EcDialogActivityMatch insertDialogActivityMatch(EcDialogActivityMatch match){
        getDaoSession().getEcDialogActivityMatchDao().insert(match);
        return match;
    }

    void insertDialogActivityMatches(List<EcDialogActivityMatch> matches){
        // One transaction for the batch, so a single existing key fails all of it.
        getDaoSession().getEcDialogActivityMatchDao().insertInTx(matches);
    }

    void updateDialogActivityMatches(List<EcDialogActivityMatch> matches){
        getDaoSession().getEcDialogActivityMatchDao().updateInTx(matches);
    }

    EcDialogActivityMatch loadDialogActivityMatch(final long id){
        return getDaoSession().getEcDialogActivityMatchDao().load(id);
    }

    EcDialogActivityMatch updateDialogActivityMatch(EcDialogActivityMatch match){
        getDaoSession().getEcDialogActivityMatchDao().update(match);
        return match;
    }

    List<EcDialogActivityMatch> upsertDialogActivityMatchesInTx(final List<EcDialogActivityMatch> ecDialogActivityMatches){
        final EcDialogActivityMatchDao ecDialogActivityMatchDao=getDaoSession().getEcDialogActivityMatchDao();

        // Same single-transaction overwrite as upsertAccountClassMatchesInTx: all rows or none,
        // last duplicate wins.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcDialogActivityMatch match: ecDialogActivityMatches){
                    ecDialogActivityMatchDao.insertOrReplace(match);
                }
            }
        });
        return ecDialogActivityMatches;
    }

    EcAccountCourseMatch loadAccountCourseMatch(long accountId, long courseId){
        QueryBuilder<EcAccountCourseMatch> qb= getDaoSession().getEcAccountCourseMatchDao().queryBuilder();
        qb.where(EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));
        qb.where(EcAccountCourseMatchDao.Properties.CourseId.eq(courseId));
        Query<EcAccountCourseMatch> query=qb.build();

        EcAccountCourseMatch match=null;
        try{
            // Several rows are logged and give null, the same as no row at all.
            match=query.unique();
        }
        catch (DaoException e){
            EcLogger.error(this,"More than 1 account course match.");
        }

        return match;
    }

}
