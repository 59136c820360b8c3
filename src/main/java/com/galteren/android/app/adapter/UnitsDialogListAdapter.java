/*
 * Binds a list of activity groups to list rows, each showing a thumbnail, a title and a progress
 * icon, plus duration, difficulty level and view count for dialog entries. getView reuses rows
 * through a ViewHolder, sets labels and thumbnail by group type, then sets the progress icon from
 * the group's progress status. When a dialog's metadata is not yet available, its id is queued in
 * a shared list. A background runnable drains that list under the adapter's lock, loads all
 * drained ids in one call and, on success, posts notifyDataSetChanged to the main thread so the
 * rows are bound again with the loaded data. Replacing the group list drops any ids still queued.
 */
package com.galteren.android.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.util.MyEnglishStringDrawableUtil;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivityGroup;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.DifficultyLevelUtil;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

public class UnitsDialogListAdapter extends ArrayAdapter<EcActivityGroup> {

	private Context context;
	private List<EcActivityGroup> ecActivityGroups;
	private Preferences preferences;
	/**
	 * Ids of dialogs whose metadata getView found missing; guarded by synchronizing on this
	 * adapter, filled on the UI thread and drained by LoadDialogMetadataAsync.
	 */
	private List<Long> dialogIds;
	/**
	 * Bound to the main looper so the background loader can run notifyDataSetChanged on the UI
	 * thread.
	 */
	Handler handler;

	public UnitsDialogListAdapter(Context ctx, List<EcActivityGroup> resources) {
		// The base class's own item list stays empty; getCount and getItem are overridden to read
		// ecActivityGroups instead, and getView inflates its own row layout.
		super(ctx, R.layout.ec_units_list);
		this.context = ctx;
		this.ecActivityGroups = resources;
		preferences = new Preferences(ctx);
		this.dialogIds = new ArrayList<>();
		this.handler = new Handler(Looper.getMainLooper());
	}

	public void setEcActivityGroups(List<EcActivityGroup> ecActivityGroups) {
		// Compares references, so passing the same list object again does nothing even if its
		// contents changed; in that case the caller must call notifyDataSetChanged itself.
		if(this.ecActivityGroups != ecActivityGroups) {
			this.ecActivityGroups = ecActivityGroups;
			dialogIds.clear();
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return this.ecActivityGroups.size();
	}

	@Override
	public EcActivityGroup getItem(int position) {
		return this.ecActivityGroups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View rowView, ViewGroup parent) {
		ViewHolder viewHolder;

		if (rowView == null) {
			// inflate the list item layout
			LayoutInflater layoutInflater = LayoutInflater.from(parent
					.getContext());
			// Inflated with a null root, so the layout params declared on the item XML's root view
			// are not applied against the list.
			rowView = layoutInflater.inflate(R.layout.ec_course_units_items,
					null);

			viewHolder = new ViewHolder();
			viewHolder.ecUnitActivityThumbnail = (ImageView)rowView.findViewById(R.id.ec_unit_activity_thumbnail);
			viewHolder.ecUnitActivityTitle = (TextView)rowView.findViewById(R.id.ec_unit_activity_title);
			viewHolder.ecUnitActivitySpinner = (ProgressBar)rowView.findViewById(R.id.ec_unit_activity_spinner);
			viewHolder.ecUnitActivityProgress = (ImageView)rowView.findViewById(R.id.ec_unit_activity_progress);
			viewHolder.ecUnitDialogDuration = (TextView)rowView.findViewById(R.id.ec_unit_dialog_duration);
			viewHolder.ecUnitDialogDifficultyIcon = (TextView)rowView.findViewById(R.id.ec_unit_dialog_difficulty);
			viewHolder.ecUnitDialogLevel = (TextView)rowView.findViewById(R.id.ec_unit_dialog_level);
			viewHolder.ecUnitDialogViewsCount = (TextView)rowView.findViewById(R.id.ec_unit_dialog_views_count);
			viewHolder.ecUnitDialogViewsIcon = (ImageView)rowView.findViewById(R.id.ec_unit_dialog_views_icon);

			rowView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) rowView.getTag();
		}
		
		// A null entry skips all binding, so a recycled row keeps whatever its previous position
		// showed.
		EcActivityGroup ecActivityGroup = this.ecActivityGroups.get(position);
		if (ecActivityGroup != null) {
			// Cleared first because a recycled row may still hold the previous group's title, and
			// the dialog path with missing metadata sets no text.
			viewHolder.ecUnitActivityTitle.setText("");
			
			try {
				setThumbnailBaseOnActivityGroupType(ecActivityGroup,
						viewHolder.ecUnitActivityThumbnail,
						viewHolder.ecUnitActivityProgress,
						viewHolder.ecUnitActivityTitle,
						viewHolder.ecUnitDialogDuration,
						viewHolder.ecUnitDialogLevel,
						viewHolder.ecUnitDialogDifficultyIcon,
						viewHolder.ecUnitDialogViewsCount,
						viewHolder.ecUnitDialogViewsIcon,
						viewHolder.ecUnitActivitySpinner);
				
				// show progress
				EcConstants.ProgressStatus progressStatus =  ecActivityGroup.getProgressStatus(context);
				// COMPLETED shows the complete icon and STARTED the in-progress icon; a null
				// status or any other value soft-hides the icon so a recycled row drops its old
				// state.
				if (progressStatus != null) {
					if (progressStatus == EcConstants.ProgressStatus.COMPLETED) {
						UITools.show(viewHolder.ecUnitActivityProgress);
						viewHolder.ecUnitActivityProgress
								.setBackgroundResource(R.drawable.ec_icon_progress_complete);
					}
					else if (progressStatus == EcConstants.ProgressStatus.STARTED) {
						UITools.show(viewHolder.ecUnitActivityProgress);
						viewHolder.ecUnitActivityProgress
								.setBackgroundResource(R.drawable.ec_icon_progress_inprogress);
					}
					else {
						UITools.softHide(viewHolder.ecUnitActivityProgress);
					}
				}
				else {
					UITools.softHide(viewHolder.ecUnitActivityProgress);
				}

			} catch (EcException e) {
				// The exception is only logged and the row is still returned; when the throw
				// happens in the thumbnail step, the progress icon keeps its previous binding.
				e.printStackTrace();
			}
		}
		return rowView;
	}

	/** this function handles the thumbnail and the labels, it does nothing with progress **/
	private void setThumbnailBaseOnActivityGroupType(EcActivityGroup ecActivityGroup, ImageView thumbnail,
			ImageView progress, TextView text, TextView dialogDuration, TextView dialogLevel, TextView dialogDifficulty,
			TextView dialogViewsCount, ImageView dialogViewsIcon, ProgressBar spinner)
			throws EcException {

		// A null type and any type not listed in the switch end the same way: the generic
		// animation placeholder and the web-only label.
		EcActivityGroup.ActivityGroupType activityType = ecActivityGroup.getType();
		
		// Reset to gray on every bind because WORD_QUIZ_COURSE and DIALOG turn the title black,
		// and the view may be recycled.
		text.setTextColor(context.getResources().getColor(R.color.gray));
		
		// Here the spinner is not hidden directly; it is handed to UnitActivitiesCallback along
		// with the placeholder load.
		if (activityType == null) {
			ImageHelper.loadFromURIWithPlaceHolder( context, thumbnail, null,
					 R.drawable.ec_default_simple_pron_animation_thumb, false, new UnitActivitiesCallback(spinner));
			text.setText(context
					.getString(R.string.activity_web_only));
			
		} else {
			// hide the spinner and, for non-dialog types, show icon and title
			UITools.hide(spinner);
			
			// A recycled row may have been a dialog row with its extra fields shown, or one whose
			// title and thumbnail were hidden, so non-dialog types reset both.
			if (activityType != EcActivityGroup.ActivityGroupType.DIALOG) {
					UITools.softHide(dialogDuration);
					UITools.softHide(dialogLevel);
					UITools.softHide(dialogDifficulty);
					UITools.softHide(dialogViewsCount);
					UITools.softHide(dialogViewsIcon);

					UITools.show(text);
					UITools.show(thumbnail);
			}
			
			// Every non-dialog case passes a null URI, so the thumbnail is the type's placeholder
			// drawable; the label flag is false only for WORD_QUIZ_COURSE.
			switch (activityType) {
			case CLIPLIST_PRONUNCIATION:
				ImageHelper.loadFromURIWithPlaceHolder( context, thumbnail, null, R.drawable.ec_default_cliplist_pron_thumb, 
						false, new UnitActivitiesCallback(spinner));
				text.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, activityType, true));
				break;
			case CLIPLIST_VOCABULARY:
				ImageHelper.loadFromURIWithPlaceHolder( context, thumbnail, null, R.drawable.ec_default_cliplist_vocab_thumb, 
						false, new UnitActivitiesCallback(spinner));
				text.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, activityType,true));
				break;
			case WORD_QUIZ_COURSE:
				ImageHelper.loadFromURIWithPlaceHolder( context, thumbnail, null, R.drawable.ec_default_quiz_thumb, 
						false, new UnitActivitiesCallback(spinner));
				
				text.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, activityType, false));
				text.setTextColor(context.getResources().getColor(R.color.black));
				text.setGravity(Gravity.CENTER_HORIZONTAL);
				UITools.softHide(dialogLevel);
				break;
			case SIMPLE_PRONUNCIATION_ANIMATION:
				ImageHelper.loadFromURIWithPlaceHolder( context, thumbnail, null, R.drawable.ec_default_simple_pron_animation_thumb, false, new UnitActivitiesCallback(spinner));
				text.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, activityType, true));
				break;
			case SIMPLE_VIDEO:
				ImageHelper.loadFromURIWithPlaceHolder( context, thumbnail, null, R.drawable.ec_default_simple_pron_animation_thumb, false, new UnitActivitiesCallback(spinner));
				text.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, activityType, true));
				break;
			case COMPOSITE:
				ImageHelper.loadFromURIWithPlaceHolder( context, thumbnail, null, R.drawable.ec_default_cliplist_pron_thumb, false, new UnitActivitiesCallback(spinner));
				text.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, activityType, true));
				break;
			case SIMPLE_PRONUNCIATION_PROGRESS:
				ImageHelper.loadFromURIWithPlaceHolder( context, thumbnail, null, R.drawable.ec_default_pron_progress_thumb, false, new UnitActivitiesCallback(spinner));
				text.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, activityType, true));
				break;
			case DIALOG:
				EcDialog ecDialog = ecActivityGroup.getEcDialog(context);
				// Set synchronously so a recycled row does not show the previous dialog's image
				// while the real thumbnail loads.
				thumbnail.setImageResource(R.drawable.ec_videos_default_thumbnail);
				if (ecDialog != null) {
					UITools.show(dialogDuration);
					UITools.show(dialogLevel);
					UITools.show(text);
					UITools.show(thumbnail);
					UITools.show(dialogDifficulty);
					UITools.show(dialogViewsCount);
					UITools.show(dialogViewsIcon);

					text.setText(ecDialog.getTitle());
					text.setTextColor(context.getResources().getColor(android.R.color.black));
					dialogViewsCount.setText(Integer.toString(ecDialog.getViewCountsTotal().intValue()));
					dialogViewsIcon.setImageResource(R.drawable.ec_ic_views);
					dialogDuration.setBackgroundResource(R.color.duration_background);

					String duration = ecDialog.getDuration();
					if (duration != null && !duration.isEmpty()) {
						// The stored duration string is parsed to a long and reformatted; a null
						// or empty value soft-hides the label instead.
						dialogDuration.setText(ECStringUtils.formatTime(ECStringUtils.parseStringTimeToLong(duration)));
					} else {
						UITools.softHide(dialogDuration);
					}
					DifficultyLevelUtil.setDifficultyStringAndIconLevelGroup(context, dialogLevel, dialogDifficulty, ecDialog.getDifficulty(), true);

					// Passes no callback because the spinner was already hidden before the switch.
					ImageHelper.loadFromURIWithPlaceHolder(context, thumbnail, ecDialog.getThumbnailUrl(), R.drawable.ec_videos_default_thumbnail, false, null);
				} else {
					// dialog metadata not loaded yet: queue its id and load it in the background
					UITools.softHide(text);
					UITools.softHide(dialogDuration);
					UITools.softHide(dialogDifficulty);
					UITools.softHide(dialogLevel);
					UITools.softHide(dialogViewsCount);
					UITools.softHide(dialogViewsIcon);
					// Same monitor as prepareDialogIds, so an id is never added while the loader
					// is copying and clearing the list.
					synchronized (this) {
						// Each bind of a still-unloaded dialog queues its id again, so the list
						// can hold duplicates if the row is rebound before a load finishes.
						this.dialogIds.add(ecActivityGroup.getDialogId(context));
					}
					// Starts one runnable per unloaded row bind; each drains whatever is queued
					// when it runs, so later runnables may find the list empty and skip the load.
					loadDialogsMetadataAsync();
				}
			break;
			default:
				ImageHelper.loadFromURIWithPlaceHolder( context, thumbnail,
						null,
						R.drawable.ec_default_simple_pron_animation_thumb, false, new UnitActivitiesCallback(spinner));
				text.setText(context
						.getString(R.string.activity_web_only));
				break;
			}
		}
	}

	/**
	 * Holds a row's child views, looked up once per inflated row, so rebinding a recycled row
	 * skips findViewById.
	 */
	static class ViewHolder {
		ImageView ecUnitActivityThumbnail;
		TextView ecUnitActivityTitle;
		ProgressBar ecUnitActivitySpinner;
		ImageView ecUnitActivityProgress;
		TextView ecUnitDialogDuration;
		TextView ecUnitDialogDifficultyIcon;
		TextView ecUnitDialogLevel;
		ImageView ecUnitDialogViewsIcon;
		TextView ecUnitDialogViewsCount;
	}
	
	/*
	 * this class will control when the spinner will be hidden on
	 * activity unit list
	 * */
	private class UnitActivitiesCallback implements Callback {  
		
		private View spinner;

		public UnitActivitiesCallback(View spinner) {
			this.spinner = spinner;
		}

		/**
		 * Both outcomes hide the spinner, so a failed image load still removes it.
		 */
		public void onError() {
			UITools.hide(spinner);
		}

		public void onSuccess() {
			UITools.hide(spinner);
		}
	}

	/**
	 * A fresh runnable each time, handed to the androidannotations BackgroundExecutor; runnables
	 * keep no state between calls.
	 */
	private void loadDialogsMetadataAsync(){
		Runnable runnable = new LoadDialogMetadataAsync();
		BackgroundExecutor.execute(runnable);
	}

	private class LoadDialogMetadataAsync implements Runnable {

		/**
		 * Private copy of the ids taken in prepareDialogIds, so loadDialogMetadata runs without
		 * holding the adapter's lock.
		 */
		private List<Long> dialogIds;

		LoadDialogMetadataAsync(){
			this.dialogIds = new ArrayList<>();
		}

		@Override
		public void run() {
			// Drains the shared queue first; with nothing queued, no load runs, result stays false
			// and no refresh is posted.
			prepareDialogIds();
			boolean result = false;
			if(!dialogIds.isEmpty()) {
				result = loadDialogsMetadata();
			}
			if(result) {
				// Posted to the main-looper handler because adapter change notifications must run
				// on the UI thread; this rebinding lets getView find the loaded dialogs.
				handler.post(new Runnable() {
					public void run() {
						notifyDataSetChanged();
					}
				});
			}
			// Runs on every pass, whether or not anything was loaded or the load failed.
			EcNewRelicManager.getInstance().endRecord(context,
					EcNewRelicManager.EcNewRelicMetric.COURSE);
		}

		protected void prepareDialogIds(){
			synchronized (UnitsDialogListAdapter.this) {
				// Copy and clear happen in one critical section, so an id queued by getView is
				// either taken here or left for the next runner, never lost between the two steps.
				this.dialogIds.addAll(UnitsDialogListAdapter.this.dialogIds);
				UnitsDialogListAdapter.this.dialogIds.clear();
			}
		}

		private boolean loadDialogsMetadata(){
			try {
				// One call covers all drained ids with the stored site language; on EcException
				// the ids are already gone from the queue and are queued again only if getView
				// binds those rows again.
				EcContentManager.getInstance().loadDialogMetadata(context,dialogIds, preferences.getSiteLanguage());
				return true;
			} catch (EcException e) {
				e.printStackTrace();
			}
			return false;
		}

	}

}
