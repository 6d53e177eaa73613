package flc.ast.activity;

/**
 * Once the picture is laid out, puts the largest square crop frame over it (square tiles).
 */
public class GridInitRunnable implements Runnable {
    private final PicGridActivity a;

    public GridInitRunnable(PicGridActivity a) {
        this.a = a;
    }

    @Override
    public void run() {
        a.mDataBinding.a.setRatioCropRect(a.mDataBinding.e.getBitmapRect(), 1f);
    }
}
