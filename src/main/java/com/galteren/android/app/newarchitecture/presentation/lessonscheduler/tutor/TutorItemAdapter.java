/*
 * Feeds a horizontal list of tutor accounts to a RecyclerView, with an optional loading row after
 * the last tutor. Positions below the list size are tutor rows (view type 0), and the one past it
 * is the loader (type 1). appendTutorList adds only accounts not already present and reports the
 * new range, while setTutorList replaces the list outright. Each tutor row highlights the
 * scheduler use case's current tutor and shows a gray any-tutor icon for empty or non-positive
 * ids. A tap records the id, reports it through the callback and rebinds all rows. Row sizes come
 * from a height set before holders are created.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.util.image.ImageHelper;

import java.util.ArrayList;
import java.util.List;

public class TutorItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * setTutorList swaps in the caller's list by reference, and appendTutorList then adds to
	 * whichever list is current.
	 */
	List<TutorAccount> recommendedTutors = new ArrayList<>();
	/**
	 * Whether the loader row follows the tutors; getItemCount counts it as one extra row.
	 */
	private boolean showNext = false;
	TutorContract.OnItemClickTutor onItemClickTutor;
	SchedulerUseCase schedulerUseCase;
	Context context;
	/**
	 * Null until attached; showNextProgressBar and appendTutorList skip notifications while it is
	 * null.
	 */
	private RecyclerView recyclerView;
	private long selectedTutorId = 0;
	/**
	 * Zero leaves rows at their layout sizes. It is read when a holder is constructed, so a change
	 * reaches only holders created afterwards.
	 */
	private int expandedSectionContentHeight = 0;

	public TutorItemAdapter(final Context context, final SchedulerUseCase schedulerUseCase, final TutorContract.OnItemClickTutor onItemClickTutor) {
		this.onItemClickTutor = onItemClickTutor;
		this.schedulerUseCase = schedulerUseCase;
		this.context = context;
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// Types come from getItemViewType: 0 is a tutor row and anything else is the loader.
		switch (viewType) {
			case 0:
				final View tutorItemView = inflater.inflate(R.layout.tutor_item, parent, false);
				return new TutorItemViewHolder(tutorItemView);
			default:
				final View viewProgress = inflater.inflate(R.layout.loader_item_horizontal, parent, false);
				// The loader needs no binding, so an anonymous holder around the inflated view is
				// enough.
				return new RecyclerView.ViewHolder(viewProgress) {};
		}
	}

	/**
	 * For example, with 3 tutors, position 3 is the loader.
	 */
	public boolean isProgressBar(int position) {
		return position >= recommendedTutors.size();
	}

	public void showNextProgressBar(boolean show) {
		// Returning on an unchanged state avoids reporting an insert or remove for a row that
		// already exists or is already gone.
		if (showNext == show) return;
		showNext = show;
		// The loader is the row after the last tutor, so that row is reported inserted or
		// removed; before attachment nothing is notified.
		if (recyclerView != null) {
			if (show) notifyItemInserted(recommendedTutors.size());
			else notifyItemRemoved(recommendedTutors.size());
		}
	}

	@Override public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		this.recyclerView = recyclerView;
	}

	@Override public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
		// The loader row has nothing to bind.
		if (!isProgressBar(position)) {
			TutorItemViewHolder tutorItemViewHolder = (TutorItemViewHolder) viewHolder;
			TutorAccount tutorItem = recommendedTutors.get(position);
			tutorItemViewHolder.bind(tutorItem);
		}
	}

	public void appendTutorList(List<TutorAccount> addTutorList) {
		int prevSize = recommendedTutors.size();
		// contains relies on TutorAccount equality, so repeats inside the input are dropped as
		// well. For example, [A,B] plus [B,C,C] gives [A,B,C]. That is 1 added, reported at
		// position 2, which is ahead of a visible loader.
		for (TutorAccount t : addTutorList)
			if (!recommendedTutors.contains(t))
				recommendedTutors.add(t);
		int addedCount = recommendedTutors.size() - prevSize;
		// When every input was already present, the range has count 0.
		if (recyclerView != null) notifyItemRangeInserted(prevSize, addedCount);
	}

	public void setTutorList(List<TutorAccount> newList) {
		recommendedTutors = newList;
		// Old and new lists are not compared, so every row is rebound; unlike the other
		// notifications this one is not guarded by attachment.
		notifyDataSetChanged();
	}

	@Override public int getItemCount() {
		// For example, 4 tutors with showNext set give 5 rows.
		return recommendedTutors.size() + (showNext ? 1 : 0);
	}

	@Override public int getItemViewType(final int position) {
		return position < recommendedTutors.size() ? 0 : 1;
	}

	public void setExpandedSectionContentHeight(int expandedSectionContentHeight) {
		this.expandedSectionContentHeight = expandedSectionContentHeight;
	}

	/**
	 * Inner class, so it reads the adapter's context, expandedSectionContentHeight and callback
	 * and can call notifyDataSetChanged.
	 */
	public class TutorItemViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tutor_image) ImageView tutorImageView;
		@BindView(R.id.tutor_display_name) TextView tutorDisplayName;
		@BindView(R.id.ll_tutor_item) LinearLayout tutorItem;

		private Drawable anyTutorDrawable;

		public TutorItemViewHolder(@NonNull final View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Built once per holder and reused on every bind.
			generateAnyTutorDrawable();

			// For example, a height of 500 with a percentage of 0.6 gives maxHeight 300 and
			// maxWidth 270. The row becomes 270 wide and the image 270 by 300, set on the layout
			// params before layout.
			if (expandedSectionContentHeight != 0) {
				int maxHeight = (int) (expandedSectionContentHeight * getHeightPercentage());
				int maxWidth = (int) ((double) maxHeight * 0.9);

				tutorItem.getLayoutParams().width = maxWidth;
				ViewGroup.LayoutParams params = tutorImageView.getLayoutParams();
				params.width = maxWidth;
				params.height = maxHeight;
			}
		}

		private void generateAnyTutorDrawable() {
			Resources res = context.getResources();
			anyTutorDrawable = res.getDrawable(R.drawable.ec_go_live);
			// mutate keeps the gray filter on this holder's copy rather than on drawable state
			// shared through resources.
			anyTutorDrawable.mutate();
			anyTutorDrawable.setColorFilter(res.getColor(R.color.gray_any_tutor), PorterDuff.Mode.SRC_ATOP);
		}

		public void bind(final TutorAccount tutorAccount) {
			highlightCurrentSelectedTutor(tutorAccount);

			// Each branch sets padding, scale type, text and image because holders are recycled; a
			// reused holder would otherwise keep the other branch's settings.
			if (tutorAccount.isEmpty() || tutorAccount.getTutorAccountId() <= 0) {
				int padding = (int) context.getResources().getDimension(R.dimen.any_tutor_padding);
				tutorImageView.setPadding(padding, padding, padding, padding);
				tutorImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				tutorDisplayName.setText(R.string.any_tutor_label);
				tutorImageView.setImageDrawable(anyTutorDrawable);
			} else {
				tutorImageView.setPadding(0, 0, 0, 0);
				tutorImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				tutorDisplayName.setText(tutorAccount.getDisplayName());
				// A null or empty URL falls back to the default profile picture.
				if (tutorAccount.getThumbnailUrl() == null || "".equals(tutorAccount.getThumbnailUrl())) {
					tutorImageView.setImageResource(R.drawable.ec_default_profile_picture);
				} else {
					ImageHelper.loadFromURI(context, tutorImageView, tutorAccount.getThumbnailUrl(), false, null);
				}
			}

			// notifyDataSetChanged rebinds every row. The highlight reads the use case's current
			// tutor, not selectedTutorId, so it moves only when that account changes.
			tutorItem.setOnClickListener(v -> {
				selectedTutorId = tutorAccount.getTutorAccountId();
				onItemClickTutor.onTutorSelected(tutorAccount);
				notifyDataSetChanged();
			});

			// Same action as the row handler, so tapping the image also selects the tutor.
			tutorImageView.setOnClickListener(v -> {
				selectedTutorId = tutorAccount.getTutorAccountId();
				onItemClickTutor.onTutorSelected(tutorAccount);
				notifyDataSetChanged();
			});
		}

		private void highlightCurrentSelectedTutor(TutorAccount tutorAccount) {
			// With no current tutor, the row whose id is zero or less is treated as selected; with
			// one, only the row whose id matches is.
			if (schedulerUseCase.getCurrentTutorAccount() == null && tutorAccount.getTutorAccountId() <= 0) { // any tutor
				tutorItem.setSelected(true);
				tutorDisplayName.setTextColor(Color.WHITE);
			} else if (schedulerUseCase.getCurrentTutorAccount() != null
						 && schedulerUseCase.getCurrentTutorAccount().getTutorAccountId() == tutorAccount.getTutorAccountId()) {
				tutorItem.setSelected(true);
				tutorDisplayName.setTextColor(Color.WHITE);
			} else {
				tutorItem.setSelected(false);
				tutorDisplayName.setTextColor(Color.BLACK);
			}
		}

		/**
		 * The resource holds a bare float rather than a sized dimension, so it is read through
		 * TypedValue.getFloat; this runs on every holder creation.
		 */
		private float getHeightPercentage() {
			TypedValue typedValue = new TypedValue();
			context.getResources().getValue(R.dimen.tutor_height_container_percentage, typedValue, true);
			return typedValue.getFloat();
		}
	}
}
