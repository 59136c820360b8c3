/*
 * Reads the source's pixels into an array and blurs them through a second buffer of the same size.
 * It then writes the result into a new ARGB_8888 bitmap and recycles the source. Both passes share
 * blurPass, which walks lines with given strides, so one routine serves both rows and columns.
 */
package com.galteren.android.core.util.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that blurs an image: a box blur of the given radius, run horizontally and
 * then vertically over the pixels.
 */
public class BlurTransformation implements Transformation {

    private static final int DEFAULT_RADIUS = 10;

    /**
     * Half-width of the window: each output pixel averages up to 2 × radius + 1 inputs.
     */
    private final int radius;

    public BlurTransformation(Context context) {
        this.radius = DEFAULT_RADIUS;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        int[] buffer = new int[width * height];
        // Horizontal pass: with step 1 and lineStep width, the pixel read is line × width + k, so
        // each row is averaged into buffer.
        blurPass(pixels, buffer, width, height, 1, width);
        // Vertical pass: the sizes and strides are swapped, so it reads column + k × width and
        // averages buffer's columns back into pixels, which setPixels then uses.
        blurPass(buffer, pixels, height, width, width, 1);

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        source.recycle();
        return output;
    }

    /**
     * Averages each pixel with its neighbours within the radius along one direction: length pixels
     * a line, lines lines, step between neighbours, lineStep between lines.
     */
    private void blurPass(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the ends, so edge pixels average fewer inputs: with
                // radius 10, i = 0 averages indices 0 to 10, which is 11 pixels.
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                for (int k = from; k <= to; k++) {
                    int pixel = in[base + k * step];
                    a += pixel >>> 24;
                    r += (pixel >> 16) & 0xff;
                    g += (pixel >> 8) & 0xff;
                    b += pixel & 0xff;
                    count++;
                }
                out[base + i * step] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }

    @Override
    public String key() {
        return "blur" + radius;
    }
}
