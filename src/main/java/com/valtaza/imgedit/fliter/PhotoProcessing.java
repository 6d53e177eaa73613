package com.valtaza.imgedit.fliter;

import android.graphics.Bitmap;

/**
 * Colour filters, applied in place to a mutable ARGB_8888 bitmap. Index 0 is the original; 1 to 11
 * follow the names of R.array.filters. Each filter is a 3x4 colour matrix: new r, g, b = row . (r, g, b, 1).
 */
public class PhotoProcessing {

    /**
     * FILTERS[i] is filter i + 1, because index 0 has no matrix; the order must follow
     * R.array.filters.
     */
    private static final float[][] FILTERS = {
        scale(0.8f, 40),               // 1 soft: less contrast, lifted shadows
        saturate(0, 0, 0, 0),          // 2 black and white
        {0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0}, // 3 classic: sepia
        saturate(1.5f, 0, 0, 0),       // 4 gorgeous: stronger colours
        saturate(0.5f, 30, 15, -20),   // 5 retro: faded and yellowed
        saturate(1, 5, 15, 30),        // 6 grace: lighter and cooler
        scale(1.3f, -38.4f),           // 7 film: more contrast around mid-grey
        saturate(0.5f, 20, 10, 0),     // 8 memory: half grey, warm
        scale(0.7f, 76.5f),            // 9 yogurt: milky and bright
        saturate(1, 25, 5, -25),       // 10 fleeting: warm
        scale(1.1f, 25),               // 11 shine: brighter
    };

    public static void applyFilter(Bitmap bmp, int index) {
        if (index == 0) {
            return;
        }
        // Indexes above 11 or below 0 throw ArrayIndexOutOfBoundsException.
        float[] m = FILTERS[index - 1];
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        // All pixels are read at once: width * height ints, so a 4000 x 3000 picture takes 48 MB.
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = (p >> 16) & 0xFF;
            float g = (p >> 8) & 0xFF;
            float b = p & 0xFF;
            // Alpha is kept as it was. Each channel is clamped to 0..255 before shifting, so it
            // cannot spill into its neighbour.
            pixels[i] = (p & 0xFF000000)
                | clamp(m[0] * r + m[1] * g + m[2] * b + m[3]) << 16
                | clamp(m[4] * r + m[5] * g + m[6] * b + m[7]) << 8
                | clamp(m[8] * r + m[9] * g + m[10] * b + m[11]);
        }
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Example: scale(0.8, 40) maps 0 to 40 and 255 to 244; scale(1.3, -38.4) keeps 128 at 128.
     */
    private static float[] scale(float k, float offset) {
        return new float[]{k, 0, 0, offset, 0, k, 0, offset, 0, 0, k, offset};
    }

    // Saturation s (0 grey, 1 unchanged) around the luminance, then the offsets added per channel
    private static float[] saturate(float s, float dr, float dg, float db) {
        float r = 0.299f * (1 - s);
        float g = 0.587f * (1 - s);
        float b = 0.114f * (1 - s);
        // With s = 0, every row becomes (0.299, 0.587, 0.114), so all three channels take the same
        // grey; with s = 1 it is the identity plus the offsets.
        return new float[]{r + s, g, b, dr, r, g + s, b, dg, r, g, b + s, db};
    }

    private static int clamp(float v) {
        // Values in range are truncated toward zero, so 254.9 becomes 254.
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
