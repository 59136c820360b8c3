/*
 * Mutable descriptor of a topic entry: goal id, title, skill flag and sort value, plus a category
 * held in type. The category defaults to GOAL and can only be changed through setType. It is read
 * back only through the isRecommended, isRecentAdded and isAllTopic checks.
 */
package com.galteren.android.app.newarchitecture.presentation.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Topic {

    private Long goalId;
    private String title;
    private boolean isSkill;
    private int sortBy;

    /**
     * Starts as GOAL, so a new Topic answers false to all three category checks until setType is
     * called.
     */
    private int type = Type.GOAL;




    /**
     * Integer constants for type; ALL is -1 so it cannot clash with the positive categories.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int ALL = -1;
        int RECOMMENDED = 1;
        int RECENTLY_ADDED = 2;
        int GOAL = 3;
    }

    public Topic() {
    }

    /**
     * Leaves type at GOAL; the category has to be set separately with setType.
     */
    public Topic(Long goalId, int sortBy, String title, boolean isSkill) {
        this.goalId = goalId;
        this.sortBy = sortBy;
        this.title = title;
        this.isSkill = isSkill;
    }


    public Long getGoalId() {
        return goalId;
    }

    public void setGoalId(Long goalId) {
        this.goalId = goalId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSkill() {
        return isSkill;
    }

    public void setIsSkill(boolean isSkill) {
        this.isSkill = isSkill;
    }

    public int getSortBy() {
        return sortBy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Takes any int; a value outside Type makes every category check return false.
     */
    public void setType(int type){
        this.type = type;
    }

    public boolean isRecommended(){
        return this.type == Type.RECOMMENDED;
    }

    public boolean isRecentAdded(){
        return this.type == Type.RECENTLY_ADDED;
    }

    public boolean isAllTopic(){
        return this.type == Type.ALL;
    }


}
