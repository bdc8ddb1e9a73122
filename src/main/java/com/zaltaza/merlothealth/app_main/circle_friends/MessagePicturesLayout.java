/*
 * Shows a post's thumbnails in a square-celled, three-column grid of at most nine and reports taps
 * to a Callback. The constructor creates a fixed pool of nine hidden ImageViews; set() loads
 * thumbnails into the first ones, keeps the full-size URIs and records the shown views by
 * position. onMeasure and onLayout size and place the rows from that record. onClick hands the
 * callback this layout's own collections, which the next set() clears and refills.
 */
package com.zaltaza.merlothealth.app_main.circle_friends;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of a post's pictures, three to a row, at most nine. Tapping one hands the tapped
 * thumbnail, all thumbnails by position and the full-size URIs to the Callback.
 */
public class MessagePicturesLayout extends ViewGroup implements View.OnClickListener {
    private static final int MAX_DISPLAY_COUNT = 9;
    private static final int COLUMNS = 3;

    public interface Callback {
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageGroupList, List<Uri> urlList);
    }

    private final List<ImageView> iPictureList = new ArrayList<>();
    /**
     * Shown views keyed 0..count-1, so valueAt(i) is the view at grid position i.
     */
    private final SparseArray<ImageView> visiblePictureList = new SparseArray<>();
    private final List<Uri> dataList = new ArrayList<>();
    private final int space;
    private Callback mCallback;

    public MessagePicturesLayout(Context context) {
        this(context, null);
    }

    public MessagePicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gap between cells and between rows is 4dp, for example 8px at density 2.
        space = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < MAX_DISPLAY_COUNT; i++) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setVisibility(View.GONE);
            image.setOnClickListener(this);
            addView(image);
            iPictureList.add(image);
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /** thumbs are shown in the grid; origins (the same length) are what the viewer opens. */
    public void set(List<Uri> thumbs, List<Uri> origins) {
        dataList.clear();
        dataList.addAll(origins);
        visiblePictureList.clear();
        // Thumbnails past the ninth are dropped, while dataList keeps every origin.
        int count = Math.min(thumbs.size(), MAX_DISPLAY_COUNT);
        for (int i = 0; i < MAX_DISPLAY_COUNT; i++) {
            ImageView image = iPictureList.get(i);
            if (i < count) {
                image.setVisibility(View.VISIBLE);
                visiblePictureList.put(i, image);
                Glide.with(getContext()).load(thumbs.get(i)).into(image);
            } else {
                image.setVisibility(View.GONE);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Three equal cells plus two gaps fill the inner width; for example, 300px wide with no
        // padding and an 8px gap gives (300 - 16) / 3 = 94.
        int cell = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - space * (COLUMNS - 1)) / COLUMNS);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        // All nine are measured, hidden ones included, so each view's measured width is the cell
        // size that onLayout reads.
        for (ImageView image : iPictureList) image.measure(cellSpec, cellSpec);
        // Rounds up: five pictures make (5 + 2) / 3 = 2 rows; with nothing shown the height is 0.
        int rows = (visiblePictureList.size() + COLUMNS - 1) / COLUMNS;
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * space + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < visiblePictureList.size(); i++) {
            ImageView image = visiblePictureList.valueAt(i);
            int cell = image.getMeasuredWidth();
            // Position i sits in column i % 3 and row i / 3, each step one cell plus one gap.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + space);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + space);
            image.layout(left, top, left + cell, top + cell);
        }
    }

    @Override
    public void onClick(View v) {
        if (mCallback != null) {
            mCallback.onThumbPictureClick((ImageView) v, visiblePictureList, dataList);
        }
    }
}
