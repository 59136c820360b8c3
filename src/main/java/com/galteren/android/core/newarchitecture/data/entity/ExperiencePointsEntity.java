/*
 * Wraps the stored record of experience points awarded per activity, with one Integer per kind of
 * activity such as watching, learning or speaking. Every getter and setter forwards directly to
 * the wrapped EcInfoExperiencePoints, so the entity holds no values of its own and any change
 * lands in that record.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcInfoExperiencePoints;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

/**
 * Represents the data class storing information about the experience points rewarded
 */
public class ExperiencePointsEntity extends Model implements ExperiencePoints {

    /**
     * The only state; every accessor below reads or writes this record.
     */
    private EcInfoExperiencePoints xpPoints;

    public ExperiencePointsEntity() {
        // Starts from an empty record so the setters can fill in a new set of point values.
        xpPoints = new EcInfoExperiencePoints();
    }

    public ExperiencePointsEntity(EcInfoExperiencePoints xpPoints) {
        // Keeps a reference to the given record, so the setters change that record directly.
        this.xpPoints = xpPoints;
    }

    public ExperiencePointsEntity(int userId) {
        super(userId);
    }

    @Override
    public Long getInfoExperiencePointsId() {
        return xpPoints.getInfoExperiencePointsId();
    }

    @Override
    public void setInfoExperiencePointsId(Long infoExperiencePointsId) {
        xpPoints.setInfoExperiencePointsId(infoExperiencePointsId);
    }

    @Override
    public Integer getWatch() {
        return xpPoints.getWatch();
    }

    @Override
    public void setWatch(Integer watch) {
        xpPoints.setWatch(watch);
    }

    @Override
    public Integer getLearn() {
        return xpPoints.getLearn();
    }

    @Override
    public void setLearn(Integer learn) {
        xpPoints.setLearn(learn);
    }

    @Override
    public Integer getSpeak() {
        return xpPoints.getSpeak();
    }

    @Override
    public void setSpeak(Integer speak) {
        xpPoints.setSpeak(speak);
    }

    @Override
    public Integer getSharing() {
        return xpPoints.getSharing();
    }

    @Override
    public void setSharing(Integer sharing) {
        xpPoints.setSharing(sharing);
    }

    @Override
    public Integer getLevelTest() {
        // The level test amount is a separate field from the level-up test amount further down;
        // each is read and written on its own.
        return xpPoints.getLevelTest();
    }

    @Override
    public void setLevelTest(Integer levelTest) {
        xpPoints.setLevelTest(levelTest);
    }

    @Override
    public Integer getGoLive() {
        return xpPoints.getGoLive();
    }

    @Override
    public void setGoLive(Integer golive) {
        xpPoints.setGoLive(golive);
    }

    /**
     * @return the experience points for the level up test
     */
    @Override
    public Integer getLevelUpTest() {
        return xpPoints.getLevelUpTest();
    }

    @Override
    public void setLevelUpTest(Integer levelUpTest) {
        xpPoints.setLevelUpTest(levelUpTest);
    }
}
