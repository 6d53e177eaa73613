/*
 * Builder for a permission request. permission() takes the list, and reqPermissionDesc and
 * callback set the toast text and the receiver. request() reports onGranted at once when all
 * permissions are held; otherwise it shows the text and asks through utilcode's PermissionUtils,
 * forwarding its result.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Asks for permissions, telling the user why first, and reports the outcome.
 */
public class StkPermissionHelper {
    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * callback must be set before this; it is called without a null check.
     */
    public void request() {
        if (PermissionUtils.isGranted(permissions)) {
            callback.onGranted();
            return;
        }
        ToastUtils.showShort(desc);
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        /**
         * Denial is ignored unless a subclass overrides this.
         */
        public void onDenied() {
        }
    }
}
