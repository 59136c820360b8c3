/*
 * Declares a mutable set of point values, keyed by an info experience points id, for watch, learn,
 * speak, sharing, level test, go live and level-up test. Each value is a boxed Integer that may be
 * null.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The ExperiencePoints contract
 */
public interface ExperiencePoints extends NullChecker {
    Long getInfoExperiencePointsId();

    void setInfoExperiencePointsId(Long infoExperiencePointsId);

    Integer getWatch();

    void setWatch(Integer watch);

    Integer getLearn();

    void setLearn(Integer learn);

    Integer getSpeak();

    void setSpeak(Integer speak);

    Integer getSharing();

    void setSharing(Integer sharing);

    Integer getLevelTest();

    void setLevelTest(Integer levelTest);

    Integer getGoLive();

    void setGoLive(Integer golive);

    Integer getLevelUpTest();

    void setLevelUpTest(Integer levelUpTest);
}
