/*
 * Measures device tilt over a full-screen landscape camera preview, shown as a dialog. While the
 * fragment is resumed, it listens to the accelerometer and the magnetometer. Every event stores
 * the latest readings for its sensor type and recomputes pitch through calculateOrientation, which
 * drives the AngleView and two text views. clickCalibrate saves the current pitch as an offset, so
 * later readings are relative to it. Camera permission is requested with the utility helper rather
 * than by CameraView, and the two exits either restore portrait or hand control back to the
 * activity.
 */
package flc.ast.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.CameraView;
import com.valtaza.camera.kit.angle.AngleView;
import com.wuai.sheng.R;

import java.text.DecimalFormat;
import java.util.List;

public class AngleMeasureFragment extends DialogFragment implements View.OnClickListener {

    private SensorManager mSensorManager;
    private float mDisDegree = 0;
    private float mDegree = 0;
    private float[] mAccelerometerValues = new float[3];
    private float[] mMagneticFieldValues = new float[3];
    private float[] mValues = new float[3];
    private float[] mInR = new float[9];
    private float[] mInclineMatrix = new float[9];
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.#°");
    private AngleView angleView;
    private TextView tvDegree;
    private TextView tvData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // This changes the host activity's orientation, not just the dialog's; the straighten
        // button switches it back to portrait when leaving.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //消除非内容区域，以达到全屏的效果
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_angle_measure, null);

        //点击外部消失对话框
        getDialog().getWindow().setBackgroundDrawable(null);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        //需要设置getDecorView(),否则全屏显示时是有padding值的，只针对全屏样式的dialog
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        initView(view);

        return view;
    }

    private void initView(View view) {
        CameraView cameraView = view.findViewById(R.id.cameraView);
        cameraView.setLifecycleOwner(this);
        Button btnCalibrate = view.findViewById(R.id.btn_calibrate);
        ImageView ivStraight = view.findViewById(R.id.ivStraight);
        ImageView ivBack = view.findViewById(R.id.ivBack);
        angleView = view.findViewById(R.id.angleView);
        tvData = view.findViewById(R.id.tv_data);
        tvDegree = view.findViewById(R.id.tv_degree);
        ivStraight.setOnClickListener(v -> {
            dismiss();
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        });
        btnCalibrate.setOnClickListener(v -> clickCalibrate());
        // CameraView must not ask for permission itself, because reqPermission asks instead and
        // shows a toast when camera access is refused.
        cameraView.setRequestPermissions(false);
        reqPermission();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the straighten button, this also sends a back press to the host activity
                // and leaves its orientation as it is.
                dismiss();
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        registerSensorListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensorListener();
    }

    @Override
    public void onClick(View v) {
    }

    private SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Only the latest values for each sensor type are kept; any other type falls through
            // and still triggers a recompute from the stored values.
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    mAccelerometerValues = event.values;
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    mMagneticFieldValues = event.values;
                    break;
                default:
                    break;
            }
            calculateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Pitch is element 1 of the orientation result, in radians, and the calibration offset is
     * subtracted before conversion to degrees. The AngleView gets the signed angle, while the
     * texts show its absolute value and its complement to 90. For example, pitch 0.5236 rad with
     * no offset gives 30.0, shown as 30° and then 30°, 60°, because #.# drops a zero decimal.
     * Pitch -0.2 rad gives -11.46, drawn signed but shown as 11.5° and 78.5°.
     */
    private void calculateOrientation() {
        SensorManager.getRotationMatrix(mInR, mInclineMatrix, mAccelerometerValues, mMagneticFieldValues);
        SensorManager.getOrientation(mInR, mValues);
        mDegree = (float) Math.toDegrees(mValues[1] - mDisDegree);
        angleView.setAngle(mDegree);
        mDegree = Math.abs(mDegree);
        tvDegree.setText(mDecimalFormat.format(mDegree));
        tvData.setText(mDecimalFormat.format(mDegree) + "\n" + mDecimalFormat.format(90 - mDegree));
    }

    private void clickCalibrate() {
        // The offset is stored in radians to match mValues. The angle view and tvData show zero
        // only until the next sensor event recomputes them, and tvDegree keeps its old text until
        // then.
        mDisDegree = mValues[1];
        angleView.setAngle(0);
        tvData.setText("0.0°");
    }

    private void registerSensorListener() {
        // A null manager marks the unregistered state, so repeated onResume calls register only
        // once, and onPause nulls it again to allow re-registering. The accelerometer reports at
        // game rate and the magnetometer at UI rate.
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            mSensorManager.registerListener(mSensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_GAME);
            mSensorManager.registerListener(mSensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void unregisterSensorListener() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
            mSensorManager = null;
        }
    }


    private void reqPermission() {
        String[] per = new String[]{android.Manifest.permission.CAMERA};
        PermissionUtils.permission(per).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllOk, List<String> granted, List<String> deniedForever, List<String> denied) {
                if (!isAllOk) {
                    ToastUtils.showShort(R.string.permission_no_granted);
                }
            }
        }).request();
    }
}
