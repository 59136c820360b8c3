/*
 * Presents a stored class exam record together with the class id it belongs to. Each value is read
 * from the wrapped EcClassExam, with null progress counts defaulting to 0 and a null sync flag
 * defaulting to true. toClassExam builds a new EcClassExam from these getters, so those defaults
 * become concrete values in the copy. setProgressSynced is the only method that changes the
 * wrapped record.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.data.db.content.EcClassExam;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamModel;

import java.util.Date;

public class ClassExamVM extends Model implements ClassExamModel
{

    private EcClassExam classExam;
    /**
     * Kept beside the exam rather than read from it; toClassExam writes it into the copy's id.
     */
    private Long classId;

    public ClassExamVM(EcClassExam classExam, Long classId)
    {
        this.classExam = classExam;
        this.classId = classId;
    }

    public ClassExamVM(int id)
    {
        super(id);
    }

    @Override
    public Long getClassExamId()
    {
        return classExam.getClassTestExamId();
    }

    @Override
    public Long getClassTestId()
    {
        return classExam.getClassTestId();
    }

    @Override
    public Date getDateCreated()
    {
        return classExam.getDateCreated();
    }

    @Override
    public Date getExpiry()
    {
        return classExam.getExpiry();
    }

    @Override
    public Date getExamStart()
    {
        return classExam.getExamStart();
    }

    @Override
    public Boolean getIsAbsent()
    {
        return classExam.getIsAbsent();
    }

    @Override
    public Long getClassId()
    {
        return classId;
    }

    @Override
    public Double getAvtProgress()
    {
        // Reads the ratio complete, the same value getRatioComplete returns.
        return classExam.getRatioComplete();
    }

    @Override
    public Double getPercentageCorrect()
    {
        return classExam.getPercentageCorrect();
    }

    @Override
    public Double getRatioComplete()
    {
        return classExam.getRatioComplete();
    }

    @Override
    public Boolean getCompleted()
    {
        return classExam.getCompleted();
    }

    @Override
    public Boolean isProgressSynced()
    {
        // A null flag counts as synced: null gives true, and false stays false.
        return classExam.getIsProgressSynced() != null ? classExam.getIsProgressSynced() : true;
    }

    @Override
    public Date getAvtTestDate()
    {
        return classExam.getDateCreated();
    }

    @Override
    public int getCurrentCorrect()
    {
        // Null counts become 0, so an exam with no stored correct count reports 0 here and in
        // toClassExam.
        return classExam.getCurrentCorrect() != null ? classExam.getCurrentCorrect() : 0;
    }

    @Override
    public int getCurrentIncorrect()
    {
        return classExam.getCurrentIncorrect() != null ? classExam.getCurrentIncorrect() : 0;
    }

    @Override
    public int getTotalCount()
    {
        return classExam.getCurrentTotal() != null ? classExam.getCurrentTotal() : 0;
    }

    @Override
    public long getTimeToLiveTimestamp()
    {
        // Comes from the exam's last sync timestamp.
        return classExam.getLastSyncTimestamp();
    }

    @Override
    public void setProgressSynced(boolean progressSynced)
    {
        classExam.setIsProgressSynced(progressSynced);
    }

    public EcClassExam toClassExam()
    {
        // Builds a fresh entity on each call; the wrapped classExam is left untouched.
        EcClassExam exam = new EcClassExam();
        exam.setClassTestExamId(getClassExamId());
        exam.setClassTestId(getClassTestId());
        exam.setDateCreated(getDateCreated());
        exam.setExpiry(getExpiry());
        exam.setExamStart(getExamStart());
        exam.setIsAbsent(getIsAbsent());
        exam.setId(getClassId());
        // Ratio complete is copied through getAvtProgress, which reads the same ratio.
        exam.setRatioComplete(getAvtProgress());
        exam.setCompleted(getCompleted());
        exam.setIsProgressSynced(isProgressSynced());
        // getAvtTestDate also returns the creation date, so this writes the same value already set
        // above.
        exam.setDateCreated(getAvtTestDate());
        exam.setCurrentCorrect(getCurrentCorrect());
        exam.setCurrentIncorrect(getCurrentIncorrect());
        exam.setPercentageCorrect(getPercentageCorrect());
        exam.setCurrentTotal(getTotalCount());
        exam.setLastSyncTimestamp(getTimeToLiveTimestamp());
        return exam;
    }

}
