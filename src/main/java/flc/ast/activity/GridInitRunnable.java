package flc.ast.activity;

/**
 * Once the picture is laid out, puts the largest square crop frame over it (square tiles).
 */
public class GridInitRunnable implements Runnable {
    private final PicGridActivity activity;

    public GridInitRunnable(PicGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A ratio of 1f makes the frame's width equal its height, keeping it square.
        activity.mDataBinding.a.setRatioCropRect(activity.mDataBinding.e.getBitmapRect(), 1f);
    }
}
