/*
 * Adapter that exposes an EcVocabTestActivity's title, subtitle, word count, id, children,
 * progress and completion time through the VocabTestModel contract. It also holds one sorted
 * children string that callers set.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.data.db.content.EcVocabTestActivity;
import com.galteren.android.core.newarchitecture.presentation.contract.VocabTestModel;

    public class VocabTestVM implements VocabTestModel {
        EcVocabTestActivity ecVocabTestActivity;

        /**
         * Rejecting null here lets every getter dereference the activity without further checks.
         */
        public VocabTestVM(EcVocabTestActivity ecVocabTestActivity) {
            if(ecVocabTestActivity == null)
                throw new IllegalArgumentException("Invalid argument for EcVocabTestActivity constructor. EcVocabTestActivity should not be null");
            this.ecVocabTestActivity = ecVocabTestActivity;
        }

        @Override
        public String getVptTitle() {
            return this.ecVocabTestActivity.getDialogTitle();
        }

        @Override
        public String getVptSubTitle() {
            return this.ecVocabTestActivity.getSubDialogTitle();
        }

        @Override
        public int getVptWordCount() {
            return this.ecVocabTestActivity.getWordCount();
        }

        @Override
        public long getVptVocabSetId() {
            return this.ecVocabTestActivity.getActivityId();
        }

        /**
         * Returns the same getChildren value as getChildrenData below; the sorted form is kept
         * separately.
         */
        @Override
        public String getChildrenActivity() {
            return this.ecVocabTestActivity.getChildren();
        }

        /**
         * Held only in this object and never derived from the activity; it is null until a caller
         * sets it.
         */
        @Override
        public void setSortedChildrenActivity(String children) {
            sortedChildrenActivity = children;
        }

        @Override
        public String getSortedChildrenActivity() {
            return sortedChildrenActivity;

        }
        @Override
        public int getVptProgress() {
           // A null progress becomes 0, so the int return never unboxes null and throws.
           if(this.ecVocabTestActivity.getProgress() ==null)
               return 0;
            return this.ecVocabTestActivity.getProgress();
        }

        @Override
        public String getProgressData() {
            return this.ecVocabTestActivity.getProgressData();
        }

        @Override
        public String getChildrenData() {
            return this.ecVocabTestActivity.getChildren();
        }

        /**
         * Returns the boxed value as is, so it can be null; VocabLevelTestWidgetVM checks for null
         * before comparing it.
         */
        @Override
        public Long completedTimestamp(){
            return this.ecVocabTestActivity.getCompleted();
        }

        private String sortedChildrenActivity;
    }
