// Stand-in for ImageWatcher's ImageWatcherHelper (com.github.ielse.imagewatcher), which no registry
// serves: collects the viewer's settings from the app and lays an ImageWatcher over the activity
// when a thumbnail is tapped. Only the members the app uses, written from its callers.
package com.github.ielse.imagewatcher;

import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcherHelper {
    private final FragmentActivity activity;
    private ImageWatcher.Loader loader;
    private int errorImageRes;
    private ImageWatcher.OnPictureLongPressListener longPressListener;
    private ImageWatcher.OnStateChangedListener stateChangedListener;
    private View otherView;
    private final List<ViewPager.OnPageChangeListener> pageListeners = new ArrayList<>();
    private ImageWatcher.LoadingUIProvider loadingUIProvider;
    private ImageWatcher watcher;

    public ImageWatcherHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public static ImageWatcherHelper with(FragmentActivity activity, ImageWatcher.Loader loader) {
        ImageWatcherHelper helper = new ImageWatcherHelper(activity);
        helper.loader = loader;
        return helper;
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        this.stateChangedListener = listener;
        return this;
    }

    /** A view shown over the pictures for as long as the viewer is open. */
    public ImageWatcherHelper setOtherView(View otherView) {
        this.otherView = otherView;
        return this;
    }

    public ImageWatcherHelper addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListeners.add(listener);
        return this;
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider provider) {
        this.loadingUIProvider = provider;
        return this;
    }

    /** Opens the viewer at the picture of the tapped thumbnail; thumbs maps positions to thumbnails. */
    public void show(ImageView clicked, SparseArray<ImageView> thumbs, List<Uri> uris) {
        if (uris == null || uris.isEmpty()) return;
        handleBackPressed();
        watcher = new ImageWatcher(activity);
        watcher.configure(loader, errorImageRes, longPressListener, stateChangedListener, otherView,
                pageListeners, loadingUIProvider);
        watcher.show(activity, clicked, thumbs, uris);
    }

    /** How many pictures the open viewer pages through (0 when none was shown). */
    public int getImageCount() {
        return watcher == null ? 0 : watcher.getImageCount();
    }

    /** Closes this helper's viewer when it is showing; returns whether it was. */
    public boolean handleBackPressed() {
        return watcher != null && watcher.handleBackPressed();
    }

    /** Closes whatever viewer is laid over the activity, whichever helper opened it. */
    public void removeFromBackStack(FragmentActivity activity) {
        if (activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof ImageWatcher) ((ImageWatcher) child).handleBackPressed();
        }
    }
}
