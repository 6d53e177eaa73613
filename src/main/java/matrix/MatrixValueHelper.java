package matrix;

/**
 * Values of a scale-and-translate matrix (as Matrix.getValues gives them) and their inverse.
 */
public class MatrixValueHelper {
    private final float[] values;

    public MatrixValueHelper(float[] values) {
        // The array is cloned, so later changes to the caller's array leave this matrix unchanged.
        this.values = values.clone();
    }

    /**
     * Returns the inverse: it maps view coordinates back onto the bitmap.
     */
    public MatrixValueHelper calculate() {
        float sx = values[0];
        float sy = values[4];
        // Skew entries are taken as zero. Example: scale 2 and translate 10 invert to scale 0.5
        // and translate -5.
        return new MatrixValueHelper(new float[]{1 / sx, 0, -values[2] / sx, 0, 1 / sy, -values[5] / sy, 0, 0, 1});
    }

    public float[] getValues() {
        return values.clone();
    }
}
