/*
 * Supplies a view pager with one LineTranscriptFragment per entry in the given list. Each page is
 * titled with its line's text and shows an icon based on that line's stored progress in the
 * current player mode. Lines passed to invalidateLine report no position on the next check, so the
 * pager rebuilds their pages after a data-set change. The list and the PlayerPM are the caller's
 * own references, not copies.
 */
package com.galteren.android.core.video.adapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galteren.android.core.R;
import com.galteren.android.core.data.InternalProgress;
import com.galteren.android.core.data.db.ProgressDB;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.video.PlayerPM;
import com.galteren.android.core.video.fragments.LineTranscriptFragment;
import com.galteren.android.core.widget.pageIndicator.IconPagerAdapter;

import java.util.LinkedList;
import java.util.List;

public class LineFragmentAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {
	private Context context;
	private PlayerPM pm;
	private List<AbstractModel> lines;
	/**
	 * Ids of lines whose pages must be rebuilt. Duplicates are kept, and each match in
	 * getItemPosition removes one occurrence.
	 */
	private LinkedList<Integer> invalidLines = new LinkedList<Integer>();

	public LineFragmentAdapter(FragmentManager fm, Context context, PlayerPM pm, List<AbstractModel> lines) {
		super(fm);
		this.context = context;
		this.pm = pm;
		this.lines = lines;
	}

	public void invalidateLine(int lineId) {

		invalidLines.add(lineId);
	}

	@Override
	public Fragment getItem(int position) {
		// Every element of lines must be an InternalModels.Line or this cast fails. Each new
		// fragment receives the shared PlayerPM through init.
		LineTranscriptFragment fragment = LineTranscriptFragment.newInstance((InternalModels.Line) lines.get(position));
		fragment.init(this.pm);

		return fragment;
	}

	// Invalidated lines report POSITION_NONE so the pager recreates their fragments
	@Override
	public int getItemPosition(Object object) {
		Integer lineId = ((LineTranscriptFragment) object).getLineId();
		if (invalidLines.contains(lineId)) {
			invalidLines.remove(lineId);
			return POSITION_NONE;
		} else
			return super.getItemPosition(object);
	}

	@Override
	public int getCount() {
		return lines.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return ((InternalModels.Line) lines.get(position)).getText();
	}

	@Override
	public int getIconResId(int position, ReflectionDB db, SQLiteDatabase sqliteDb) {
		// When either handle is missing, the method opens its own connection from ProgressDB and
		// closes it at the end. Handles supplied by the caller are left open.
		boolean closeDb = (db == null || sqliteDb == null);
		if (closeDb) {
			db = ProgressDB.getInstance(context);
			sqliteDb = db.openDB();
		}

		// The default icon is kept when no mode matches or no progress entry exists.
		int iconId = R.drawable.ec_icon_default_selector;

		InternalModels.ProgressEntry pe = null;
		InternalModels.Line line = (InternalModels.Line) lines.get(position);
		// Set different page icons depending on the mode
		if (pm.isWatchMode()) {
			pe = InternalProgress.getProgressEntry(db, sqliteDb, context, line, "LineWatchState");
			if (pe != null && "COMPLETE".equals(pe.getProgressDetail()))
				iconId = R.drawable.ec_icon_done_selector;
		} else if (pm.isLearnMode()) {
			pe = InternalProgress.getProgressEntry(db, sqliteDb, context, line, "LineLearnState");
			// A missing entry and an unrecognised detail string both keep the default icon.
			String detail = (pe == null ? null : pe.getProgressDetail());
			if (detail != null) {
				if (detail.equals("COMPLETE"))
					iconId = R.drawable.ec_icon_done_selector;
				else if (detail.equals("INCOMPLETE"))
					iconId = R.drawable.ec_icon_learn_incomplete_selector;
				else if (detail.equals("FAILED"))
					iconId = R.drawable.ec_icon_learn_failed_selector;
			}
		} else if (pm.isSpeakMode()) {
			pe = InternalProgress.getProgressEntry(db, sqliteDb, context, line, "LineSpeakStatus");
			// An existing entry that is neither BAD nor GOOD, including one with a null detail,
			// shows the incomplete icon, while no entry at all keeps the default.
			if (pe != null) {
				String progressDetail = pe.getProgressDetail();
				if ("BAD".equals(progressDetail))
					iconId = R.drawable.ec_icon_speak_failed_selector;
				else if ("GOOD".equals(progressDetail))
					iconId = R.drawable.ec_icon_speak_done_selector;
				else
					iconId = R.drawable.ec_icon_speak_incomplete_selector;
			}
		}

		if (closeDb)
			sqliteDb.close();

		return iconId;
	}
}
