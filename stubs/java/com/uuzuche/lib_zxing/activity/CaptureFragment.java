/*
 * Stand-in for lib_zxing's CaptureFragment (com.uuzuche.lib_zxing, not served): shows the camera
 * picture with the app's layout over it and decodes each preview frame with the served ZXing
 * core until a code is read, then hands its text and a picture of the frame to the callback.
 * When no camera can be opened the callback hears that the scan failed.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

@SuppressWarnings("deprecation")
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /** The camera while the fragment is resumed (for CodeUtils.isLightEnable). */
    static Camera camera;

    private final MultiFormatReader reader = new MultiFormatReader();
    private CodeUtils.AnalyzeCallback callback;
    private SurfaceHolder holder;
    private boolean done;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        SurfaceView surface = new SurfaceView(inflater.getContext());
        frame.addView(surface, new FrameLayout.LayoutParams(-1, -1));
        int layout = getArguments() == null ? 0 : getArguments().getInt(CodeUtils.LAYOUT_ID);
        if (layout != 0) {
            inflater.inflate(layout, frame, true);
        }
        surface.getHolder().addCallback(this);
        return frame;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.w("CaptureFragment", "camera", e);
            camera = null;
        }
        if (camera == null) {
            if (callback != null) {
                callback.onAnalyzeFailed();
            }
            return;
        }
        camera.setPreviewCallback(this);
        if (holder != null) {
            startPreview();
        }
    }

    @Override
    public void onPause() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Log.w("CaptureFragment", "preview", e);
        }
    }

    /** Decodes a preview frame (NV21, the camera's default preview format). */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (done || callback == null || data == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                data, size.width, size.height, 0, 0, size.width, size.height, false);
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return;
        } finally {
            reader.reset();
        }
        done = true;
        Bitmap picture = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        callback.onAnalyzeSuccess(picture, result.getText());
    }
}
