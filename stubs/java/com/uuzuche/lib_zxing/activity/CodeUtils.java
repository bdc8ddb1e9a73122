/*
 * Stand-in for lib_zxing's CodeUtils (com.uuzuche.lib_zxing, not served): the result keys, the
 * scan callback, the scan screen's layout and the torch of the camera that CaptureFragment holds.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;

@SuppressWarnings("deprecation")
public class CodeUtils {
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;
    static final String LAYOUT_ID = "layout_id";

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    /** The layout shown over the camera picture. */
    public static void setFragmentArgs(CaptureFragment fragment, int layoutId) {
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID, layoutId);
        fragment.setArguments(args);
    }

    /** Turns the torch on or off; throws when no camera is open. */
    public static void isLightEnable(boolean enable) {
        Camera camera = CaptureFragment.camera;
        if (camera == null) {
            throw new IllegalStateException("no camera is open");
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(enable ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }
}
