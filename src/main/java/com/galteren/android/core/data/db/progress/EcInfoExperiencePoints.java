/*
 * Holds a set of nullable Integer point values, one for each named activity, together with an
 * optional Long id. Instances are Serializable and have value-based equals and hashCode built from
 * the project's EqualsBuilder and HashCodeBuilder. Both methods cover the id and the same eight
 * point fields, leaving openTalk out. As a result, two instances that differ only in openTalk
 * compare equal and hash alike.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;

public class EcInfoExperiencePoints implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after recompilation,
     * as long as the field layout stays compatible; changing this value makes old data fail to
     * deserialize.
     */
    private static final long serialVersionUID = 670288464611888693L;

    /**
     * Boxed types throughout, so any value, including the id, may be null to mean it has not been
     * set.
     */
    private Long infoExperiencePointsId;
    private Integer watch;
    private Integer learn;
    private Integer speak;
    private Integer sharing;
    private Integer levelTest;
    private Integer goLive;
    private Integer levelUpTest;
    private Integer openTalk;

    public EcInfoExperiencePoints() {
    }

    public EcInfoExperiencePoints(Long infoExperiencePointsId) {
        this.infoExperiencePointsId = infoExperiencePointsId;
    }

    /**
     * Parameter order matches the field order; callers passing positional Integers must keep the
     * watch-to-openTalk sequence.
     */
    public EcInfoExperiencePoints(Long infoExperiencePointsId,
                                  Integer watch,
                                  Integer learn,
                                  Integer speak,
                                  Integer sharing,
                                  Integer levelTest,
                                  Integer goLive,
                                  Integer levelUpTest,
                                  Integer openTalk) {
        this.infoExperiencePointsId = infoExperiencePointsId;
        this.watch = watch;
        this.learn = learn;
        this.speak = speak;
        this.sharing = sharing;
        this.levelTest = levelTest;
        this.goLive = goLive;
        this.levelUpTest = levelUpTest;
        this.openTalk = openTalk;
    }

    public Long getInfoExperiencePointsId() {
        return infoExperiencePointsId;
    }

    public void setInfoExperiencePointsId(Long infoExperiencePointsId) {
        this.infoExperiencePointsId = infoExperiencePointsId;
    }

    public Integer getWatch() {
        return watch;
    }

    public void setWatch(Integer watch) {
        this.watch = watch;
    }

    public Integer getLearn() {
        return learn;
    }

    public void setLearn(Integer learn) {
        this.learn = learn;
    }

    public Integer getSpeak() {
        return speak;
    }

    public void setSpeak(Integer speak) {
        this.speak = speak;
    }

    public Integer getSharing() {
        return sharing;
    }

    public void setSharing(Integer sharing) {
        this.sharing = sharing;
    }

    public Integer getLevelTest() {
        return levelTest;
    }

    public void setLevelTest(Integer levelTest) {
        this.levelTest = levelTest;
    }

    public Integer getGoLive() {
        return goLive;
    }

    public void setGoLive(Integer goLive) {
        this.goLive = goLive;
    }

    public Integer getLevelUpTest() {
        return levelUpTest;
    }

    public void setLevelUpTest(Integer levelUpTest) {
        this.levelUpTest = levelUpTest;
    }

    public Integer getOpenTalk() { return openTalk; }

    public void setOpenTalk(Integer openTalk) { this.openTalk = openTalk; }

    @Override
    public boolean equals(final Object obj) {
        // A null argument is never equal, as the equals contract requires.
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if ((obj instanceof EcInfoExperiencePoints) == false) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // EcInfoExperiencePoints; this keeps equals symmetric.
        if (obj.getClass() != getClass()) {
            return false;
        }
        final EcInfoExperiencePoints rhs = (EcInfoExperiencePoints) obj;
        // The fields compared here must be the same as those appended in hashCode, so that equal
        // objects get equal hash codes; a field added to one method must be added to the other.
        return new EqualsBuilder()
                .append(infoExperiencePointsId, rhs.infoExperiencePointsId)
                .append(watch, rhs.watch)
                .append(learn, rhs.learn)
                .append(speak, rhs.speak)
                .append(sharing, rhs.sharing)
                .append(levelTest, rhs.levelTest)
                .append(goLive, rhs.goLive)
                .append(levelUpTest, rhs.levelUpTest)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same nine values as equals, in the same order, so any two instances that
        // equals accepts produce the same hash.
        return new HashCodeBuilder()
                .append(infoExperiencePointsId)
                .append(watch)
                .append(learn)
                .append(speak)
                .append(sharing)
                .append(levelTest)
                .append(goLive)
                .append(levelUpTest)
                .toHashCode();
    }
}
