package com.galteren.android.app.newarchitecture.presentation.models.contracts;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VPTStatus;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassCourseItem;

import java.util.Date;
import java.util.List;

/**
 * Vocab Progress Test Widget Model contract, to provide widget information.
 */

public interface VocabProgressTestWidgetModel extends ClassCourseItem {

  /**
   * @return wordListName
   */
  String getWordListName();

  /**
   * @param wordListName new wordListName value
   */
  void setWordListName(String wordListName);

  /**
   * @return className
   */
  String getClassName();

  /**
   * @param className new className value
   */
  void setClassName(String className);

  /**
   * @return dateRange
   */
  String getDateRange();

  /**
   * @param dateRange new dateRange value
   */
  void setDateRange(String dateRange);

  /**
   * @return metaData
   */
  String getMetaData();

  /**
   * @param metaData new metaData value
   */
  void setMetaData(String metaData);

  /**
   * @return quizTypesIds
   */
  List<Long> getQuizTypeIds();

  /**
   * @param ids new quizTypesIds value
   */
  void setQuizTypesIds(List<Long> ids);

  /**
   * @return status
   */
  VPTStatus getStatus();

  /**
   * @param status new status value
   */
  void setStatus(VPTStatus status);

  /**
   * @return classId
   */
  long getClassId();

  /**
   * @param classId new classId value
   */
  void setClassId(long classId);

  /**
   * @return isMixed
   */
  boolean isMixed();

  /**
   * @param mixed new isMixed value
   */
  void setMixed(boolean mixed);

  /**
   * @return classTestExamId
   */
  long getClassTestExamId();

  /**
   * @param classTestExamId new classTestExamId value
   */
  void setClassTestExamId(long classTestExamId);

  /**
   * @return examStart
   */
  Date getExamStart();

  /**
   * @param examStart new examStart value
   */
  void setExamStart(Date examStart);

  /**
   * @return expiry
   */
  Date getExpiry();

  /**
   * @param expiry new expiry value
   */
  void setExpiry(Date expiry);

  /**
   * @return classTestName
   */
  String getClassTestName();

  /**
   * @param classTestName new classTestName value
   */
  void setClassTestName(String classTestName);

}
