/*
 * Once the views are bound, sets the congratulation text and fills every ImageView child of the
 * sparkle layout with one decoded sparkle bitmap. It starts the rotate and scale animations unless
 * UITools.isAnimationDisabled returns true. It then plays the post-roll sound and places the share
 * and next-video fragment in its container.
 */
package com.galteren.android.core.newdesign.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.audio.player.SimpleMediaPlayer;
import com.galteren.android.core.newdesign.fragment.EcCompletedVideoPostRollShareNextVideoFragment_;
import com.galteren.android.core.util.UITools;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.AnimationRes;

/**
 * The post-roll shown once every activity of a video (watch, learn and speak) is completed: a
 * congratulation with sparkles and a turning background, with the share and next-video offer below.
 * It closes on a tap.
 */
@EActivity(resName = "ec_post_roll_fragment_completed_all_activities")
public class EcPostRollCompletedAllActivitiesActivity extends AppCompatActivity {

    @ViewById
    TextView postroll_msg1;

    @ViewById
    TextView postroll_msg2;

    @ViewById
    RelativeLayout ec_sparkle;

    @ViewById
    ImageView post_roll_bg;

    @ViewById
    View completed_all_activities_container;

    @ViewById
    RelativeLayout fragment_container;

    @AnimationRes
    Animation ec_postroll_rotate;

    @AnimationRes
    Animation ec_postroll_scale;

    @AfterViews
    protected void initializeUi() {
        postroll_msg1.setText(getString(R.string.label_congratulations));

        // Decoded once and shared by all the sparkle views, instead of once per view.
        Bitmap sparkleImage = BitmapFactory.decodeResource(getResources(), R.drawable.ec_star_sparkle);
        for (int i = 0; i < ec_sparkle.getChildCount(); i++) {
            View child = ec_sparkle.getChildAt(i);
            // Children of the sparkle layout that are not ImageViews are left as they are.
            if (child instanceof ImageView) {
                ((ImageView) child).setImageBitmap(sparkleImage);
            }
        }
        // Without the animations, the background and the sparkles still show but stay still.
        if (!UITools.isAnimationDisabled(this)) {
            post_roll_bg.startAnimation(ec_postroll_rotate);
            ec_sparkle.startAnimation(ec_postroll_scale);
        }

        SimpleMediaPlayer.play(this, R.raw.ec_sound_postroll);
        // replace removes whatever the container already holds, so the container ends up with a
        // single fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, EcCompletedVideoPostRollShareNextVideoFragment_.builder().build())
                .commit();
    }

    /**
     * Ends the activity without setting a result.
     */
    protected void onCompletedVideoContainerClick() {
        finish();
    }

}
