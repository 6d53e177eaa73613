package flc.ast.activity;

/**
 * Once the picture is laid out, puts the crop frame over the whole picture.
 */
public class TailorInitRunnable implements Runnable {
    private final PictureTailorActivity a;

    public TailorInitRunnable(PictureTailorActivity a) {
        this.a = a;
    }

    @Override
    public void run() {
        a.mDataBinding.a.setCropRect(a.mDataBinding.d.getBitmapRect());
    }
}
