/*
 * Subclass of EcLineIndicatorFragment that supplies its resources, views and threading. During
 * onCreate it loads four padding dimensions into inherited fields. onCreateView inflates
 * ec_line_indicator_fragment when the superclass returns no view. Once the scroll view and its
 * linear layout are bound, it calls init(). updateIndicatorIcon is re-routed so the inherited
 * implementation always runs as a task on the main thread.
 */
package com.galteren.android.core.newdesign.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.galteren.android.core.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcLineIndicatorFragment_
    extends EcLineIndicatorFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this instance's notifier while init_ registers the listener, then restores the
        // previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Without a content view every lookup returns null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Falls back to the layout inflated without attaching it, because the fragment manager
            // adds the view to the container itself.
            contentView_ = inflater.inflate(R.layout.ec_line_indicator_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clears the bound views. They are null until the next onViewChanged binds them again.
        ecLineIndicator = null;
        ecLineIndicatorLinear = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Runs in onCreate, after the fragment is attached, so getActivity() supplies the
        // resources.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The paddings are loaded before any view exists, so init() can use them.
        // getDimensionPixelSize converts each value to whole pixels, so 8dp at density 1.5 becomes
        // 12.
        ec_line_indicator_padding_left = resources_.getDimensionPixelSize(R.dimen.ec_line_indicator_padding_left);
        ec_line_indicator_padding_right = resources_.getDimensionPixelSize(R.dimen.ec_line_indicator_padding_right);
        ec_line_indicator_padding_top = resources_.getDimensionPixelSize(R.dimen.ec_line_indicator_padding_top);
        ec_line_indicator_padding_bottom = resources_.getDimensionPixelSize(R.dimen.ec_line_indicator_padding_bottom);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EcLineIndicatorFragment_.FragmentBuilder_ builder() {
        return new EcLineIndicatorFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ecLineIndicator = ((HorizontalScrollView) hasViews.internalFindViewById(R.id.ecLineIndicator));
        ecLineIndicatorLinear = ((LinearLayout) hasViews.internalFindViewById(R.id.ecLineIndicatorLinear));
        // init() runs only after both views have been looked up.
        EcLineIndicatorFragment_.this.init();
    }

    @Override
    protected void updateIndicatorIcon(final int position) {
        // Queues the inherited update on the main thread with no delay, so callers on any thread
        // get the icon change on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // EcLineIndicatorFragment_.super calls the base implementation instead of this
                // override, so the task does not queue itself again.
                EcLineIndicatorFragment_.super.updateIndicatorIcon(position);
            }
        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<EcLineIndicatorFragment_ .FragmentBuilder_, EcLineIndicatorFragment>
    {


        @Override
        public EcLineIndicatorFragment build() {
            EcLineIndicatorFragment_ fragment_ = new EcLineIndicatorFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
