/*
 * Shows a report header: a progress wheel with the average score, the level, an account or class
 * name, and the test schedule. The views are styled once after binding, and while resumed the
 * fragment is registered on the default event bus. An UpdateLtReportUiEvent fills the wheel, score
 * and level for level-test sessions found in the session cache. An UpdateSessionIdEvent sets the
 * title and schedule from the cached session and active account. On resume, a background task
 * looks up the class name and keeps it in classiName.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.UpdateSessionIdEvent;
import com.galteren.android.app.util.TutorSessionTextUtils;
import com.galteren.android.app.widgets.events.UpdateLtReportUiEvent;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.widget.progress.ProgressWheel;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.lt_report_overall_fragment)
public class LevelTestReportOverallFragment extends BaseFragment {
  @ViewById ProgressWheel lt_report_overall_progress_wheel;
  @ViewById TextView lt_report_account_name;
  @ViewById ImageView lt_report_icon;
  @ViewById TextView lt_report_overall_score;
  @ViewById TextView lt_report_overall_level;
  @ViewById TextView lt_report_test_schedule;
  @ViewById ViewGroup lt_report_details_container;
  @ViewById ViewGroup lt_report_other_details_container;

  @ColorRes int ec_red_500;
  @ColorRes int ec_gray_800;
  @ColorRes int ec_red_500_transparent;
  @ColorRes int ec_gray_500;
  @ColorRes int ec_gray_500_transparent;
  @DimensionPixelSizeRes int lt_report_progress_wheel_size;
  @StringRes String lt_report_title;
  @StringRes String lt_report_test_conducted;

  /**
   * Taken from the latest report event; each event overwrites it.
   */
  private long sessionId;
  /**
   * Kept across resumes: once set, later resumes skip the lookup and only post the text again.
   */
  private String classiName;

  @AfterViews
  protected void updateUi() {
    updateWheelUi();
    updateLtIcon();
  }

  /**
   * Changes nothing unless both an active account and a cached session for the id exist.
   */
  private void updateLtSessionDetailUi(Context context, long sessionId) {
    EcTutorSession tutorSession = getTutorSessionFromCache(context, sessionId);
    EcAccount activeAccount = EcAccountManager.getInstance().getActiveAccount(getActivity());
    if (activeAccount != null) {
      String accountName = activeAccount.getName();
      if (tutorSession != null) {
        updateSessionDetails(accountName, TutorSessionTextUtils.formatScheduleDateForReport(getActivity(),
            tutorSession.getSchedule()),
            EcConstants.SessionType.parseSessionType(tutorSession.getSessionType()));
      }
    }
  }

  private void updateLtIcon() {
    // MULTIPLY tints the icon with the gray color while keeping its shape and transparency.
    lt_report_icon.setColorFilter(ec_gray_800, PorterDuff.Mode.MULTIPLY);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with unregister in onPause, so the event handlers run only while the fragment is
    // resumed.
    EventBus.getDefault().register(this);

    EcAccount currentAccount = ecAccountManager.getActiveAccount(getContext());
    // The lookup is skipped when no account is active, since loadClassiName reads its partner id
    // without a check.
    if (currentAccount != null) {
      loadClassiName(currentAccount);
    }
  }

  /**
   * Runs off the main thread; the context check returns early when the fragment is no longer
   * attached.
   */
  @Background
  protected void loadClassiName(EcAccount currentAccount) {
    Context context = getContext();
    if (context == null) {
      return;
    }

    if (classiName == null) {
      try {
        Long partnerId = null;
        // Uses the partner id stored on the active account, or else asks the network for the
        // current account's id.
        if (currentAccount.getPartnerAccountId() != null) {
          try {
            partnerId = Long.parseLong(currentAccount.getPartnerAccountId());
          } catch (NumberFormatException e) {
            e.printStackTrace();
          }
        } else {
          EcAccount account = EcAccountManager.getInstance().getCurrentAccountFromNetwork(context);
          try {
            partnerId = Long.parseLong(account.getPartnerAccountId());
          } catch (NumberFormatException e) {
            e.printStackTrace();
          }
        }
        // A parse failure leaves partnerId null, which ends the lookup without touching
        // classiName.
        if (partnerId == null) {
          return;
        }
        Map<Long, String> stringMap = EcAccountManager.getInstance().getClassiName(context, Arrays.asList(partnerId));
        // An empty map leaves classiName null, so the next resume tries again.
        if (!stringMap.isEmpty()) {
          classiName = stringMap.get(partnerId);
        }
      } catch (EcException e) {
        // The exception is logged as non-fatal; classiName stays as it was, so a null value is
        // retried on the next resume.
        CrashlyticsReporter.logNonFatalException(e);
        e.printStackTrace();
      }
    }

    if (classiName != null) {
      // The text is set through the handler after a null check on the view field. It writes the
      // same view as updateSessionDetails, so whichever runs last is shown.
      handler.post(() -> {
        if (lt_report_account_name != null) {
          lt_report_account_name.setText(classiName);
        }
      });
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  /**
   * The details container appears only if the report's session is in the cache; the wheel, score
   * and level are filled only when the event's session type is LT.
   */
  public void onEventMainThread(UpdateLtReportUiEvent event) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      EcTutorReport ecTutorReport = event.getEcTutorReport();
      sessionId = ecTutorReport.getSessionId();
      EcTutorSession tutorSession = getTutorSessionFromCache(activity, sessionId);
      if (tutorSession != null) {
        UITools.show(lt_report_details_container);
        if (event.getSessionType() != null && event.getSessionType().equals(EcConstants.SessionType.LT)) {
          UITools.show(lt_report_other_details_container);
          // intValue drops any fractional part, e.g. 87.6 becomes 87, and the same integer drives
          // both the wheel and the score text.
          int averageScore = ecTutorReport.getAverageScore().intValue();
          updateProgressWheel(averageScore);
          lt_report_overall_score.setText(Integer.toString(averageScore));
          lt_report_overall_level.setText(ecTutorReport.getLevelName());
        }
      }
    }
  }

  public void onEventMainThread(UpdateSessionIdEvent event) {
    FragmentActivity activity = getActivity();
    long sessionId = event.getSessionId();
    updateLtSessionDetailUi(activity, sessionId);
  }

  /**
   * An EcException is printed and turned into null, so callers treat a failed read the same as a
   * missing session.
   */
  private EcTutorSession getTutorSessionFromCache(Context context, long sessionId) {
    try {
      return EcTutorManager.getInstance().getSessionByIdFromCache(context, sessionId);
    } catch (EcException exception) {
      exception.printStackTrace();
    }
    return null;
  }

  /**
   * Session types other than LT and GL leave the title unchanged, but the schedule is always set
   * as the label, a colon, a line break and the formatted date.
   */
  private void updateSessionDetails(String accountName, String schedule, EcConstants.SessionType sessionType) {
    if (sessionType.equals(EcConstants.SessionType.LT)) {
      lt_report_account_name.setText(getString(R.string.lt_report_title, accountName));
    } else if (sessionType.equals(EcConstants.SessionType.GL)) {
      lt_report_account_name.setText(getString(R.string.gl_report_title, accountName));
    }

    lt_report_test_schedule.setText(lt_report_test_conducted + ":\n" + schedule);
  }

  private void updateProgressWheel(int score) {
    lt_report_overall_progress_wheel.setProgress(getProgressWheelValue(score));
    lt_report_overall_progress_wheel.invalidate();
  }

  // Converts a percentage score into degrees of the wheel.
  private int getProgressWheelValue(int score) {
    // Multiplying before dividing limits integer truncation: 75 gives 270 degrees, and 33 gives
    // 118 (11880 / 100, truncated).
    return 360 * score / 100;
  }

  private void updateWheelUi() {
    // The bar uses the opaque red and gray, and the rim uses their transparent variants, both
    // sized to the wheel.
    lt_report_overall_progress_wheel.setBarShader(getWheelShader(lt_report_progress_wheel_size, ec_red_500, ec_gray_500));
    lt_report_overall_progress_wheel.setRimShader(getWheelShader(lt_report_progress_wheel_size, ec_red_500_transparent, ec_gray_500_transparent));
  }

  private Shader getWheelShader(int size, int colorFromTop, int colorFromBottom) {
    // The gradient runs from the top color at y 0 to the bottom color at y size, and MIRROR
    // reflects it beyond that range; the 90-degree rotation then turns it to run along the x axis.
    Shader shader = new LinearGradient(0, 0, 0, size, new int[]{colorFromTop, colorFromBottom},
        null, Shader.TileMode.MIRROR);
    Matrix matrix = new Matrix();
    matrix.setRotate(90);
    shader.setLocalMatrix(matrix);
    return shader;
  }
}
