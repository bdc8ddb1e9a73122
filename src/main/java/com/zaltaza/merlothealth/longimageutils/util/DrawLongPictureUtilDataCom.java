package com.zaltaza.merlothealth.longimageutils.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.activityhistory.DrawLongPicAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.longimageutils.data.Info;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Draws one body-fat record into a long picture: its date, the rows of DrawLongPicAdapter (a
 * hidden row takes no room), then the Info's footer text and pictures, on white, one screen wide.
 * The picture is saved as a PNG file and the listener gets its path, or hears of the failure, on
 * the main thread. The other long pictures extend it with their own rows and head picture.
 */
public class DrawLongPictureUtilDataCom {
    public interface Listener {
        void onSuccess(String path);

        void onFail();
    }

    private static final int AVATAR_DP = 64;
    private final Context context;
    private final Bitmap head;
    private final int headWidthDp;
    private final String title;
    private final RecyclerViewAdapter<Map<String, String>> rows;
    private Listener listener;
    private Info info;

    public DrawLongPictureUtilDataCom(Context context, Map<String, String> record) {
        this(context, null, record, new DrawLongPicAdapter(context));
    }

    /**
     * A record under the user's avatar (may be null); each row of the adapter reads the record.
     */
    protected DrawLongPictureUtilDataCom(Context context, Bitmap avatar, Map<String, String> record,
                                         RecyclerViewAdapter<Map<String, String>> rows) {
        this(context, avatar, AVATAR_DP, time(record), rows, Collections.nCopies(rows.getItemCount(), record));
    }

    /**
     * head is drawn headWidthDp wide (0: the full width), then title, then the rows adapter bound
     * to data; any of them may be null.
     */
    protected DrawLongPictureUtilDataCom(Context context, Bitmap head, int headWidthDp, String title,
                                         RecyclerViewAdapter<Map<String, String>> rows, List<Map<String, String>> data) {
        this.context = context;
        this.head = head;
        this.headWidthDp = headWidthDp;
        this.title = title;
        this.rows = rows;
        if (rows != null) {
            rows.add(data);
        }
    }

    /** The record's time ("ctime", in seconds) as the screens show it, or null without one. */
    protected static String time(Map<String, String> record) {
        try {
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(Long.parseLong(record.get("ctime")) * 1000));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setData(Info info) {
        this.info = info;
    }

    /** Lays the picture out and draws it here, then writes the file on another thread. */
    public void startDraw() {
        final Bitmap bitmap;
        try {
            bitmap = draw();
        } catch (RuntimeException e) {
            Log.e("DrawLongPicture", "drawing failed", e);
            answer(null);
            return;
        }
        new Thread(() -> {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(dir != null ? dir : context.getFilesDir(), "long_" + System.currentTimeMillis() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                answer(file.getAbsolutePath());
            } catch (IOException e) {
                Log.e("DrawLongPicture", "saving failed", e);
                answer(null);
            } finally {
                bitmap.recycle();
            }
        }).start();
    }

    private void answer(String path) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (path != null) listener.onSuccess(path);
            else listener.onFail();
        });
    }

    private Bitmap draw() {
        float density = context.getResources().getDisplayMetrics().density;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * density);
        page.setPadding(padding, padding, padding, padding);
        if (head != null) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setImageBitmap(head);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    headWidthDp > 0 ? (int) (headWidthDp * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            page.addView(image, params);
        }
        if (!TextUtils.isEmpty(title)) {
            page.addView(text(title, 16));
        }
        if (rows != null) {
            for (int i = 0; i < rows.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = rows.onCreateViewHolder(page, rows.getItemViewType(i));
                rows.onBindViewHolder(holder, i);
                page.addView(holder.itemView);
            }
        }
        if (info != null) {
            if (!TextUtils.isEmpty(info.getContent())) {
                page.addView(text(info.getContent(), 14));
            }
            for (String path : info.getImageList()) {
                Bitmap picture = BitmapFactory.decodeFile(path);
                if (picture == null) continue;
                ImageView image = new ImageView(context);
                image.setAdjustViewBounds(true);
                image.setImageBitmap(picture);
                page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        page.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        page.layout(0, 0, page.getMeasuredWidth(), page.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(page.getMeasuredWidth(), page.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        return bitmap;
    }

    private TextView text(String value, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        return view;
    }
}
