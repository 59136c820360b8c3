/*
 * Shows one saved word: its spelling and favorite star in a header, and its detail cards in a list
 * fed by the presenter. onCreateView reads the word head id, name and favorite flag from the
 * arguments, gives the presenter the view and id, builds the list adapter and draws the header.
 * Lifecycle callbacks are forwarded to the presenter. A tap on the star changes the session's
 * favorited-word set at once and asks the presenter to store the change. The star stays
 * unclickable until updateFavoriteIcon is called again.
 */
package com.galteren.android.core.newarchitecture.presentation.words;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.WordCardDetailsPlayerUseCase;
import com.galteren.android.core.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.newarchitecture.presentation.widget.LinearLayoutManagerIOOBWrapper;
import com.galteren.android.core.util.UITools;

import java.util.List;

import javax.inject.Inject;

public class MyWordDetailsFragment extends BaseFragment implements MyWordDetailsContract.View {

    @Inject MyWordDetailsContract.ActionListener presenter;
    @Inject WordCardDetailsPlayerUseCase wordCardDetailsPlayerUseCase;
    @BindView(R.id.myWordDetails) RecyclerView recyclerView;
    @BindView(R.id.progressbarContainer) LinearLayout progressbarContainer;
    @BindView(R.id.favorite_icon) ImageView favoriteIcon;
    @BindView(R.id.word_ortho) TextView wordOrthography;

    private EcSessionManager sessionManager = null;
    private boolean isFavorite = false;
    private long wordHeadId = 0;
    private String word;
    private MyWordDetailsAdapter adapter;

    public MyWordDetailsFragment() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.my_word_details_fragment;
    }

    @Override
    protected void onCreateView(Bundle savedState) {
        sessionManager = EcSessionManager.getInstance();
        setupPresenter();
        setupRecyclerView();
        showWordDetailsCardLabel();
    }

    private void setupPresenter() {
        Bundle myWordDetailsFragmentArguments = getArguments();
        presenter.setView(this);
        // These keys must match the ones MyWordDetailsActivity puts. A missing arguments Bundle
        // throws here, and missing keys give 0, null and false.
        wordHeadId = myWordDetailsFragmentArguments.getLong("wordHeadId");
        word = myWordDetailsFragmentArguments.getString("wordName");
        isFavorite = myWordDetailsFragmentArguments.getBoolean("isFavorite");
        // setView comes before setWordHeadId, so the presenter already has a view when it receives
        // the id.
        presenter.setWordHeadId(wordHeadId);
    }

    private void setupRecyclerView() {
        LinearLayoutManagerIOOBWrapper myWordDetailsLayoutManager = new LinearLayoutManagerIOOBWrapper(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(myWordDetailsLayoutManager);
        adapter = new MyWordDetailsAdapter(getActivity(), wordCardDetailsPlayerUseCase);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            UITools.show(progressbarContainer);
        } else {
            UITools.hide(progressbarContainer);
        }
    }

    @Override
    public void setMyWordDetailsList(List<MyWordDetailsPresenter.WordItem> myWordDetails) {
        adapter.setMyWordDetails(myWordDetails);
    }

    @OnClick(R.id.favorite_icon)
    public void updateFavoriteStatus() {
        // Disabling the star stops repeated taps from sending several updates while one is
        // pending. The session set is changed right away, before the presenter is told.
        favoriteIcon.setClickable(false);
        boolean updateFavorite;
        // If isFavorite is true, the id is removed and false is sent; if it is false, the id is
        // added and true is sent. isFavorite itself is not flipped here; only updateFavoriteIcon
        // changes it.
        if (isFavorite) {
            updateFavorite = false;
            sessionManager.getFavoritedWords().remove(wordHeadId);
            presenter.updateFavoriteStatus(updateFavorite, wordHeadId);
        } else {
            updateFavorite = true;
            sessionManager.getFavoritedWords().add(wordHeadId);
            presenter.updateFavoriteStatus(updateFavorite, wordHeadId);
        }
    }

    @Override
    public void showWordDetailsCardLabel() {
        wordOrthography.setText(word);
        updateFavoriteIcon(isFavorite);
    }

    @Override
    public void updateFavoriteIcon(boolean isFavorite) {
        favoriteIcon.setClickable(true);
        this.isFavorite = isFavorite;
        // The star is filled if either the argument or the session set marks the word, and
        // isFavorite takes that result. For example, an argument of false with the id still in the
        // session set shows the filled star and leaves isFavorite true.
        if (isFavorite || sessionManager.getFavoritedWords().contains(wordHeadId)) {
            this.isFavorite = true;
            favoriteIcon.setImageResource(R.drawable.favorite_vector);
        } else {
            this.isFavorite = false;
            favoriteIcon.setImageResource(R.drawable.unfavorite_vector);
        }
    }
}
