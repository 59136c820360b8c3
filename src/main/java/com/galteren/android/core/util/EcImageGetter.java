/*
 * Serves images inside Html text: each getDrawable call returns its placeholder immediately and
 * starts a background task that fetches the source with Picasso. The fetched bitmap is scaled to
 * imageHeight and handed to the placeholder. On success, the TextView's text is set again on the
 * UI thread so the new bounds take effect. A failed fetch leaves the placeholder without an image,
 * so it draws nothing.
 */
package com.galteren.android.core.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;

import java.io.IOException;

/**
 * Loads images for Html text in the background and hands out a placeholder drawable
 * that draws the image once it is available.
 */
@Instrumented
public class EcImageGetter implements Html.ImageGetter {
    
    TextView textView;
    /**
     * Target height in pixels; each image's width follows from its aspect ratio.
     */
    int imageHeight;
    Resources resources;
    Picasso picasso;
    
    public EcImageGetter(TextView textView, Resources res, Picasso picasso, int imageHeight) {
        this.textView = textView;
        this.resources = res;
        this.picasso = picasso;
        this.imageHeight = imageHeight;
    }
    
    @Override
    public Drawable getDrawable(final String source) {
        final BitmapDrawablePlaceHolder placeHolderDrawable = new BitmapDrawablePlaceHolder();
        AsyncTask<Void, Void, Bitmap> imageLoader = new AsyncTask<Void, Void, Bitmap>(){
            @Override
            protected Bitmap doInBackground(Void... voids) {
                if (isCancelled()) return null;
                
                Bitmap bitmap = null;
                try {
                    // Picasso's get() blocks, which is why it runs in doInBackground and not on
                    // the UI thread.
                    bitmap = picasso.load(source).get();
                } catch(OutOfMemoryError oom) {
                    oom.printStackTrace();
                } catch(IOException ioe) {
                    ioe.printStackTrace();
                }
    
                if(bitmap != null){
                    //Add the drawable that corresponds to this bitmap to the drawable placeholder.
                    Drawable drawable = new BitmapDrawable(resources, bitmap);
                    
                    // scale to the requested height, keeping the aspect ratio
                    int imageWidth = drawable.getIntrinsicWidth()
                                                * imageHeight / drawable.getIntrinsicHeight();
                    
                    // For example, a 200x100 image with imageHeight 50 gets width 100.
                    drawable.setBounds(0, 0, imageWidth, imageHeight);
                    // The placeholder takes the same bounds, so the reflowed layout reserves the
                    // image's size.
                    placeHolderDrawable.setBounds(0, 0, imageWidth, imageHeight);
                    placeHolderDrawable.setDrawable(drawable);
                    
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                /*
                * When the image is loaded, request a relayout of the textView
                */
                if(bitmap != null) {
                    //Reflow the textView.
                    textView.setText(textView.getText());
                }
            }
        };
        AsyncTaskInstrumentation.execute(imageLoader, new Void[0]);
        
        // Returned before the image arrives, with the default empty bounds until the fetch sets
        // them.
        return placeHolderDrawable;
    }
    
    /**
     * Draws nothing until setDrawable supplies the loaded image, then delegates drawing to it.
     */
    static class BitmapDrawablePlaceHolder extends BitmapDrawable {
        
        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if(drawable != null) {
                drawable.draw(canvas);
            }
        }
        
        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
