package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.DateUtils;
import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entity mapped to table "EC_CLASS_TEST".
 */
public class EcClassTest implements Serializable {

    private Long id;
    private Long classTestId;
    private Long classId;
    private Long accountId;
    private Integer classTestTypeId;
    private Integer itemGoal;
    private Integer active;
    private Date testStart;
    private Date testEnd;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcClassTestDao myDao;

    private EcClass ecClass;
    private Long ecClass__resolvedKey;

    private List<EcClassExam> classExamPerClassTest;

    public EcClassTest() {
    }

    public EcClassTest(Long id) {
        this.id = id;
    }

    public EcClassTest(Long id, Long classTestId, Long classId, Long accountId, Integer classTestTypeId, Integer itemGoal, Integer active, Date testStart, Date testEnd) {
        this.id = id;
        this.classTestId = classTestId;
        this.classId = classId;
        this.accountId = accountId;
        this.classTestTypeId = classTestTypeId;
        this.itemGoal = itemGoal;
        this.active = active;
        this.testStart = testStart;
        this.testEnd = testEnd;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getEcClassTestDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getClassTestId() {
        return classTestId;
    }

    public void setClassTestId(Long classTestId) {
        this.classTestId = classTestId;
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Integer getClassTestTypeId() {
        return classTestTypeId;
    }

    public void setClassTestTypeId(Integer classTestTypeId) {
        this.classTestTypeId = classTestTypeId;
    }

    public Integer getItemGoal() {
        return itemGoal;
    }

    public void setItemGoal(Integer itemGoal) {
        this.itemGoal = itemGoal;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Date getTestStart() {
        return testStart;
    }

    public void setTestStart(Date testStart) {
        this.testStart = testStart;
    }

    public Date getTestEnd() {
        return testEnd;
    }

    public void setTestEnd(Date testEnd) {
        this.testEnd = testEnd;
    }

    /** To-one relationship, resolved on first access. */
    public EcClass getEcClass() {
        Long __key = this.classId;
        // Reloads whenever classId differs from the id the cached class was loaded for, so a
        // change made through setClassId is picked up on the next call. While the resolved key is
        // null, every call queries again.
        if (ecClass__resolvedKey == null || !ecClass__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcClassDao targetDao = daoSession.getEcClassDao();
            // Loaded outside the lock. Only the two fields are assigned together under it, so a
            // reader never sees a class paired with a different key.
            EcClass ecClassNew = targetDao.load(__key);
            synchronized (this) {
                ecClass = ecClassNew;
            	ecClass__resolvedKey = __key;
            }
        }
        return ecClass;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setEcClass(EcClass ecClass) {
        synchronized (this) {
            this.ecClass = ecClass;
            // Keeps classId and the resolved key in step with the given class, so getEcClass
            // returns it without a database load.
            classId = ecClass == null ? null : ecClass.getClassId();
            ecClass__resolvedKey = classId;
        }
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcClassExam> getClassExamPerClassTest() {
        if (classExamPerClassTest == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcClassExamDao targetDao = daoSession.getEcClassExamDao();
            // Queries by the local row id, not by classTestId.
            List<EcClassExam> classExamPerClassTestNew = targetDao._queryEcClassTest_ClassExamPerClassTest(id);
            synchronized (this) {
                // Checked again under the lock so that a list set by another thread in the
                // meantime is kept.
                if(classExamPerClassTest == null) {
                    classExamPerClassTest = classExamPerClassTestNew;
                }
            }
        }
        return classExamPerClassTest;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetClassExamPerClassTest() {
        classExamPerClassTest = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.refresh(this);
    }

    public static EcClassTest create(EcClassTest ecClassTest, JSONObject jsonObject) throws JSONException, ParseException {
        // A null target gives a new entity; otherwise the given entity is updated in place and
        // returned.
        ecClassTest = ecClassTest == null ? new EcClassTest() : ecClassTest;

        // accountId falls back to 0 when absent. The other fields below fall back to their current
        // value, or to 0 when that is null. id and active are never touched here.
        ecClassTest.setAccountId(JsonUtil.optLong(jsonObject, "accountId", 0L));
        ecClassTest.setClassId(JsonUtil.optLong(jsonObject, "classId", ecClassTest.getClassId() != null ? ecClassTest.getClassId() : 0));
        ecClassTest.setClassTestId(JsonUtil.optLong(jsonObject, "classTestId", ecClassTest.getClassTestId() != null ? ecClassTest.getClassTestId() : 0));
        ecClassTest.setClassTestTypeId(JsonUtil.optInt(jsonObject, "classTestTypeId", ecClassTest.getClassTestTypeId() != null ? ecClassTest.getClassTestTypeId() : 0));
        ecClassTest.setItemGoal(JsonUtil.optInt(jsonObject, "itemGoal", ecClassTest.getItemGoal() != null ? ecClassTest.getItemGoal() : 0));


        // A missing key keeps the current date.
        ecClassTest.setTestStart(JsonUtil.optDate(jsonObject, "testStart", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ecClassTest.getTestStart()));
        ecClassTest.setTestEnd(JsonUtil.optDate(jsonObject, "testEnd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ecClassTest.getTestEnd()));

        return ecClassTest;
    }


    /**
     * Filters the loaded class exams by their start date when isStudentApp is set.
     * @param isStudentApp - whether only exams available to students are kept
     * @return this
     */
    public EcClassTest filterClassExams(boolean isStudentApp) {
        // Works only on a list already loaded or added and never triggers the lazy query. The
        // filtered list replaces the cached one until resetClassExamPerClassTest.
        if(classExamPerClassTest != null && !classExamPerClassTest.isEmpty()) {
            classExamPerClassTest = isStudentApp ? filterByExamStart(classExamPerClassTest) : classExamPerClassTest;
        }
        return this;
    }
    /**
     * Keeps exams without a start date, exams that started before today, and exams
     * that start today only if they also expire today.
     * @param classExamPerClassTest - all exams, as read from database.
     * @return - list of student specific exams. Will never be NULL
     */
    public static List<EcClassExam> filterByExamStart(List<EcClassExam> classExamPerClassTest) {
        // Always returns a new list, never the input. The input itself must not be null.
        List<EcClassExam> filteredExam = new ArrayList<EcClassExam>(0);
        if(classExamPerClassTest.isEmpty()) {
            return filteredExam;
        }

        for(EcClassExam ecClassExam : classExamPerClassTest) {
            Date examStart = ecClassExam.getExamStart();
            Date examEnd = ecClassExam.getExpiry();
            if(examStart != null) {
                // An exam starting today is kept only if it also expires today; one starting after
                // today is dropped.
                if(DateUtils.isToday(examStart, true)) {
                    if(DateUtils.isToday(examEnd, true)) {
                        filteredExam.add(ecClassExam);
                    }
                } else if(DateUtils.isBeforeToday(examStart, true)) {
                    filteredExam.add(ecClassExam);
                }
            } else {
                // An exam without a start date is always kept.
                filteredExam.add(ecClassExam);
            }
        }
        return filteredExam;
    }

    public void addEcClassExam(EcClassExam ecClassExam) {
        // Starting a list here means a later getClassExamPerClassTest returns only the added exams
        // and does not query the database.
        if(classExamPerClassTest == null) {
            classExamPerClassTest = new ArrayList<EcClassExam>(0);
        }
        classExamPerClassTest.add(ecClassExam);
    }

}
