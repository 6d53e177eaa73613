package flc.ast.activity;

/**
 * Once the picture is laid out, puts the crop frame over the whole picture.
 */
public class TailorInitRunnable implements Runnable {
    private final PictureTailorActivity activity;

    public TailorInitRunnable(PictureTailorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // No ratio is forced here, so the frame follows the picture's own bounds.
        activity.mDataBinding.a.setCropRect(activity.mDataBinding.d.getBitmapRect());
    }
}
