/*
 * A list-row view that shows one recommended tutor dialog: its title, difficulty level and icon,
 * view count, formatted duration, and a thumbnail loaded through the asset cache. Callers fill it
 * through updateUi, which stores the session type and the recommendation before it wires the
 * thumbnail click. A click posts a ShowDialogFromReportEvent on the default EventBus and then
 * sends an analytics event built from the session type and the dialog id. The @ViewById fields are
 * assigned by the subclass's view lookup after inflation, so the setters work only once that
 * lookup has run.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.events.ShowDialogFromReportEvent;
import com.galteren.android.core.asset.AssetManager;
import com.galteren.android.core.data.db.progress.EcTutorDialogRecommendation;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;
import com.squareup.picasso.Callback;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@Deprecated
@EViewGroup(R.layout.lt_report_recommendations_dialog_item)
public class ReportRecommendationsDialogItem extends RelativeLayout {
	/**
	 * Process-wide default bus; thumbnail clicks are posted here for whoever is registered.
	 */
	private EventBus eventBus = EventBus.getDefault();
	/**
	 * These stay null until the layout is inflated and onViewChanged assigns them, and every
	 * setter dereferences them.
	 */
	@ViewById ImageView lt_report_recommendation_dialog_thumbnail;
	@ViewById ImageView lt_report_recommendation_dialog_difficulty_icon;
	@ViewById TextView lt_report_recommendation_dialog_message;
	@ViewById TextView lt_report_recommendation_dialog_title;
	@ViewById TextView lt_report_recommendation_dialog_difficulty;
	@ViewById TextView lt_report_recommendation_dialog_duration;
	@ViewById TextView lt_report_recommendation_dialog_views;
	@ViewById ViewGroup lt_report_recommendations_item;
	@ViewById View lt_report_recommendation_dialog_divider;
	/**
	 * Read when the click happens rather than when the listener is installed, so a later
	 * setEcDialog changes which dialog a click opens.
	 */
	private EcTutorDialogRecommendation ecTutorDialogRecommendation;
	/**
	 * Kept from the constructor; setDifficulty uses it while the other setters take a context
	 * argument.
	 */
	private Context context;
	/**
	 * Must be set before any thumbnail click, because sendGaEvent calls getMachineName on it;
	 * updateUi sets it first.
	 */
	private EcConstants.SessionType sessionType;

	public ReportRecommendationsDialogItem(Context context) {
		super(context);
		this.context = context;
	}
	
	public ReportRecommendationsDialogItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * Each call replaces the previous listener. The null check makes a click before any
	 * recommendation is stored do nothing.
	 */
	private void initializeThumbnailListener() {
		lt_report_recommendation_dialog_thumbnail.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (ecTutorDialogRecommendation != null) {
					eventBus.post(new ShowDialogFromReportEvent(ecTutorDialogRecommendation));

					sendGaEvent(ecTutorDialogRecommendation.getDialogId());
				}
			}
		});

	}

	/**
	 * The category and action are fixed strings; only the label, built from the session's machine
	 * name and the dialog id, varies per click.
	 */
	private void sendGaEvent(long dialogId) {
		EcGaManager ecGaManager = EcGaManager.getInstance();
		ecGaManager.sendGaEvent("TutorReport",
		                        "RecommendedDialog",
		                        EcGaEventsUtil.getLtReportDialogEvent(sessionType.getMachineName(), dialogId),
		                        EcGaEventsUtil.getGaEventTimeStamp());

	}
	
	/**
	 * dialogRecommendation must be non-null, since its getters are called directly. The context
	 * argument feeds the icon, view count and thumbnail, but setDifficulty uses the stored
	 * context.
	 */
	public void updateUi(Context context, EcConstants.SessionType sessionType, EcTutorDialogRecommendation dialogRecommendation) {
		this.sessionType = sessionType;
		setEcDialog(dialogRecommendation);
		initializeThumbnailListener();
		setDifficultyIcon(context, dialogRecommendation.getDifficulty());
		setDifficulty(dialogRecommendation.getDifficulty());
		setViews(context, dialogRecommendation.getViewCountsTotal());
		setDuration(dialogRecommendation.getDuration());
		setTitle(dialogRecommendation.getTitle());
		setThumbnailImage(context, dialogRecommendation.getDialogId(), dialogRecommendation.getDemoPictureUrl());
	}
	
	public void setTitle(String title) {
		lt_report_recommendation_dialog_title.setText(title);
	}
	
	public void setDuration(String duration) {
		// The duration string is parsed to a number and formatted again, so the shown text follows
		// ECStringUtils.formatTime and not the source string's format.
		lt_report_recommendation_dialog_duration.setText(ECStringUtils.formatTime(ECStringUtils.parseStringTimeToLong(duration)));
	}
	
	public void setViews(Context context, int views) {
		// views both selects the plural form and fills the format argument; in English, 1 picks
		// the singular form and 5 the plural.
		lt_report_recommendation_dialog_views.setText(context.getResources().getQuantityString(R.plurals.dialog_views, views, views));
	}
	
	public void setDifficulty(int difficulty) {
		lt_report_recommendation_dialog_difficulty.setText(context.getResources().getString(R.string.level, difficulty));
	}
	
	public void setDifficultyIcon(Context context, int difficulty) {
		lt_report_recommendation_dialog_difficulty_icon.setImageResource(UITools.getDifficultyDrawableRes(context, difficulty));
	}
	
	public void setMessage(String message){
		lt_report_recommendation_dialog_message.setText(message);
	}
	
	public void showMessage(boolean show){
		if(show){
			UITools.show(lt_report_recommendation_dialog_message);
		}else{
			UITools.hide(lt_report_recommendation_dialog_message);
		}
	}

	
	public void setThumbnailImage(Context context, long dialogId, String thumbnailUrl) {
		// The cache key is the dialog id plus "-demo_picture", so id 42 gives "42-demo_picture";
		// the URI this returns is loaded instead of thumbnailUrl directly.
		String imageUri = AssetManager.getInstance().getOrCreateCache(dialogId + "-demo_picture", thumbnailUrl);
		updateThumbnail(context, imageUri);
	}

	public void showLayout(boolean show) {
		if(show){
			UITools.show(lt_report_recommendations_item);
		}else{
			UITools.hide(lt_report_recommendations_item);
		}
	}
	
	private void updateThumbnail(Context context, String uri) {
		// Made visible before the load starts. Both callbacks are empty, so a failed load leaves
		// whatever ImageHelper puts in the view.
		lt_report_recommendation_dialog_thumbnail.setVisibility(VISIBLE);
		ImageHelper.loadFromURI(context, lt_report_recommendation_dialog_thumbnail, uri, false, new Callback() {
			
			@Override
			public void onSuccess() {
			}
			
			@Override
			public void onError() {
			}
		});
	}

	
	public void setEcDialog(EcTutorDialogRecommendation ecTutorDialogRecommendation) {
		this.ecTutorDialogRecommendation = ecTutorDialogRecommendation;
	}

	public void showDivider(boolean show) {
		if(show){
			UITools.show(lt_report_recommendation_dialog_divider);
		}else{
			UITools.hide(lt_report_recommendation_dialog_divider);
		}
	}

	/**
	 * Follows EventBus's onEventMainThread naming, so a registered instance would receive
	 * EcBaseEvent posts on the main thread; the shown class never registers itself.
	 */
	public void onEventMainThread(EcBaseEvent data) {
		//intentionally empty
	}
}
