/*
 * Loads images into views or Picasso targets, optionally rounding or blurring them through Picasso
 * transformations, and decorates images with a badge. Each load method builds a Picasso request
 * from a URL or resource, attaches a placeholder and optional transformation, then hands the
 * result to the view with an optional callback. Rounding can also be done directly on a bitmap
 * with getRoundedCornerBitmap. Badges come in two forms: a layered drawable returned to the
 * caller, or a separate ImageView added to a RelativeLayout that removeBadge later finds by the
 * same fixed id.
 */
package com.galteren.android.core.util.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galteren.android.core.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

/**
 * This helper tool is used to assist loading image from different location. By
 * using this helper to load image, inside the code will use {@link Picasso}
 * which has a concept of bitmap caching.
 * <p/>
 * using Picasso in the project will make it easier to load and show a image,
 * since Picasso handles the processes behind scene, includes resize, transform
 * etc, as well as cache (which normally people have to do that manually)
 */
public class ImageHelper {

    /**
     * Parsed to an int and used as the view id of the badge ImageView, so appendBadge and
     * removeBadge must both use this same constant to find each other's view.
     */
    private final static String BADGE_ID = "10001";

    /**
     * One shared transformation instance is reused by every rounded load request rather than
     * created per call.
     */
    private static final Transformation roundedCornerBitmap = new RoundedBitmapHelper();

    /**
     * Create a bitmap with rounded corner, based on the original bitmap given
     *
     * @param bitmap The original bitmap
     * @param radius The radius of the rounded corner
     * @return The bitmap with rounded corner
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int radius) {
        // Output has the source's size but its own ARGB_8888 pixels, so the transparent corners
        // survive and the source bitmap is left unchanged.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Only the alpha of this mask color matters, because SRC_IN below keeps the source pixels
        // wherever the mask is opaque and discards the mask's own RGB.
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = radius;

        paint.setAntiAlias(true);
        // Clearing to fully transparent ensures that pixels outside the rounded rectangle stay
        // transparent after compositing.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);

        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // With SRC_IN the bitmap is drawn only inside the opaque rounded rectangle, so the corners
        // outside each arc of the given radius are cut away.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    public static void loadFromURI(Context context, ImageView imageView, String imageURL, boolean shouldBeRound,
                                   Callback callback) {
        final RequestCreator requestCreator = Picasso
                .with(context)
                .load(imageURL)
                .placeholder(R.drawable.ec_thumbnail_placeholder);

        if (shouldBeRound) {
            requestCreator.transform(roundedCornerBitmap);
        }

        requestCreator.into(imageView, callback);
    }

    public static void loadFromURIBlur(Context context, ImageView imageView, String imageURL, Callback callback) {
        final RequestCreator requestCreator = Picasso
                .with(context)
                .load(imageURL)
                .placeholder(R.drawable.ec_thumbnail_placeholder);
        // A new blur transformation is created per call because it is built from the given
        // context.
        requestCreator.transform(new BlurTransformation(context));
        requestCreator.into(imageView, callback);
    }

    public static void getUrlBitmap(Context context, String imageURL, int placeholder, Target target) {
        Picasso
                .with(context)
                .load(imageURL)
                .placeholder(placeholder)
                .into(target);
    }

    public static void loadFromURIWithPlaceHolder(Context context, ImageView imageView, String imageURL, int placeHolder, boolean shouldBeRound,
                                                  Callback callback) {
        // A null or empty URL skips Picasso entirely: the placeholder is shown and the callback,
        // if any, is told the load failed, so callers get onError without a request being made.
        if (imageURL == null || imageURL.isEmpty()) {
            imageView.setImageDrawable(context.getResources().getDrawable(placeHolder));
            if (callback != null) {
                callback.onError();
            }
            return;
        }


        final RequestCreator requestCreator = Picasso
                .with(context)
                .load(imageURL)
                .placeholder(placeHolder);

        if (shouldBeRound) {
            requestCreator.transform(roundedCornerBitmap);
        }

        requestCreator.into(imageView, callback);
    }

    public static void loadFromURISkipCache(Context context, ImageView imageView, String imageURL, int placeHolder, boolean shouldBeRound,
                                            Callback callback) {
        final RequestCreator requestCreator = Picasso
                .with(context)
                .load(imageURL)
                .skipMemoryCache()
                .placeholder(placeHolder);

        if (shouldBeRound) {
            requestCreator.transform(roundedCornerBitmap);
        }

        requestCreator.into(imageView, callback);
    }

    public static void loadFromResource(Context context, ImageView imageView, int resource) {
        Picasso
                .with(context)
                .load(resource)
                .into(imageView);
    }

    public static Drawable appendBadge(Context context, Drawable drawable) {
        final Resources resources = context.getResources();
        final int badgeColor = resources.getColor(R.color.ec_red);
        final int badgeStrokeColor = resources.getColor(R.color.white);
        final int badgeIconSize = resources.getDimensionPixelSize(R.dimen.badge_icon_size);
        final int badgeInset = resources.getDimensionPixelSize(R.dimen.badge_inset);
        final int badgeStrokeWidth = resources.getDimensionPixelSize(R.dimen.badge_stroke_width);
        final int badgedViewPadding = resources.getDimensionPixelSize(R.dimen.badged_view_padding);

        GradientDrawable badge = new GradientDrawable();
        badge.setStroke(badgeStrokeWidth, badgeStrokeColor);
        badge.setColor(badgeColor);
        badge.setSize(badgeIconSize, badgeIconSize);
        badge.setShape(GradientDrawable.OVAL);

        final Drawable[] drawables = {drawable, badge};
        final LayerDrawable badgedDrawable = new LayerDrawable(drawables);

        // Shrinks the original image by the padding on all four sides, leaving room for the badge
        // to overlap its corner.
        badgedDrawable.setLayerInset(0, badgedViewPadding, badgedViewPadding, badgedViewPadding, badgedViewPadding);
        // Insets the badge from the left and bottom only, so it fills the top-right corner; with
        // 48px bounds and a 32px inset the badge becomes a 16x16 oval at the top right.
        badgedDrawable.setLayerInset(1, badgeInset, 0, 0, badgeInset);

        return badgedDrawable;
    }

    public static void appendBadge(Context context, RelativeLayout layout, ImageView badgedImageView) {
        final int badgeIconSize = context.getResources().getDimensionPixelSize(R.dimen.badge_icon_size);
        final int badgeTopMargin = context.getResources().getDimensionPixelSize(R.dimen.badge_top_margin);
        final int badgedViewPadding = context.getResources().getDimensionPixelSize(R.dimen.badged_view_padding);

        badgedImageView.setPadding(badgedViewPadding, badgedViewPadding, badgedViewPadding, badgedViewPadding);
        ImageView badge = new ImageView(context);
        badge.setImageDrawable(context.getResources().getDrawable(R.drawable.ec_badge));
        // The fixed id is what removeBadge searches for, so each layout should hold at most one
        // badge added here.
        badge.setId(Integer.parseInt(BADGE_ID));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(badgeIconSize, badgeIconSize);
        lp.topMargin = badgeTopMargin;
        // Aligns the badge's right edge with the badged view, which only works if that view has an
        // id and is a child of the same RelativeLayout.
        lp.addRule(RelativeLayout.ALIGN_RIGHT, badgedImageView.getId());
        layout.addView(badge, lp);
    }

    public static void removeBadge(RelativeLayout layout) {

        // Removes whichever view in this layout carries the badge id; it relies on appendBadge
        // having added the badge to this same layout.
        layout.removeView((ImageView) layout.findViewById(Integer.parseInt(BADGE_ID)));
    }
}
