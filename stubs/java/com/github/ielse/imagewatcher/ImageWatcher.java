// Stand-in for ImageWatcher (com.github.ielse.imagewatcher), which no registry serves: a
// full-screen image viewer laid over the activity. It shows the tapped picture of a list of URIs,
// loaded through the app's Loader, pages between them with a ViewPager and closes on back. Only
// the members the app uses, written from its callers.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    private static final int STATE_ENTER_DISPLAYING = 3;
    private static final int STATE_EXIT_HIDING = 4;

    /** Loads one picture; the viewer hands it the callback that receives the result. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /** Supplies the view shown over a picture while it loads. */
    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    private final ViewPager pager;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            handleBackPressed();
        }
    };
    private Loader loader;
    private int errorImageRes;
    private OnPictureLongPressListener longPressListener;
    private final List<OnStateChangedListener> stateListeners = new ArrayList<>();
    private final List<ViewPager.OnPageChangeListener> pageListeners = new ArrayList<>();
    private LoadingUIProvider loadingUIProvider;
    private List<Uri> uris = new ArrayList<>();
    private ImageView clicked;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void configure(Loader loader, int errorImageRes, OnPictureLongPressListener longPress,
                   OnStateChangedListener stateListener, View otherView,
                   List<ViewPager.OnPageChangeListener> pageListeners, LoadingUIProvider loadingUIProvider) {
        this.loader = loader;
        this.errorImageRes = errorImageRes;
        this.longPressListener = longPress;
        if (stateListener != null) stateListeners.add(stateListener);
        this.loadingUIProvider = loadingUIProvider;
        if (otherView != null) {
            if (otherView.getParent() != null) ((ViewGroup) otherView.getParent()).removeView(otherView);
            addView(otherView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        this.pageListeners.addAll(pageListeners);
    }

    /** Lays the viewer over the activity's content at the picture whose thumbnail was tapped. */
    void show(FragmentActivity activity, ImageView clicked, SparseArray<ImageView> thumbs, List<Uri> uris) {
        this.clicked = clicked;
        this.uris = new ArrayList<>(uris);
        int pos = thumbs.indexOfValue(clicked) >= 0 ? thumbs.keyAt(thumbs.indexOfValue(clicked)) : 0;
        pos = Math.max(0, Math.min(pos, this.uris.size() - 1));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
        pager.setAdapter(new PicturesAdapter());
        pager.setCurrentItem(pos, false);
        // listeners join after the first page is set, and hear of it here
        for (ViewPager.OnPageChangeListener l : pageListeners) {
            pager.addOnPageChangeListener(l);
            l.onPageSelected(pos);
        }
        // Listeners hear the enter state once, with the end value 1. The real ImageWatcher calls
        // onStateChangeUpdate over and over while its enter animation runs.
        notifyState(pos, 1f, STATE_ENTER_DISPLAYING);
    }

    int getImageCount() {
        return uris.size();
    }

    /** Closes the viewer when it is showing; returns whether it was. */
    public boolean handleBackPressed() {
        // The viewer is taken off at once. The real ImageWatcher first animates the picture back
        // toward its thumbnail, and reports the exit state through that animation rather than in
        // one call with 0.
        if (getParent() == null) return false;
        int pos = pager.getCurrentItem();
        ((ViewGroup) getParent()).removeView(this);
        backCallback.remove();
        notifyState(pos, 0f, STATE_EXIT_HIDING);
        return true;
    }

    private void notifyState(int pos, float value, int state) {
        Uri uri = pos < uris.size() ? uris.get(pos) : null;
        for (OnStateChangedListener l : stateListeners) {
            l.onStateChangeUpdate(this, clicked, pos, uri, value, state);
            l.onStateChanged(this, pos, uri, state);
        }
    }

    private class PicturesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            final ImageView image = new ImageView(container.getContext());
            // This is a plain ImageView, so it has no pinch or double-tap zoom. The pictures of
            // the real viewer offer both.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            image.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longPressListener != null) longPressListener.onPictureLongPress(image, uris.get(position), position);
                    return longPressListener != null;
                }
            });
            final View loading = loadingUIProvider == null ? null : loadingUIProvider.initialView(container.getContext());
            if (loading != null) page.addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            container.addView(page);
            if (loader != null) {
                loader.load(container.getContext(), uris.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        if (loading != null) loadingUIProvider.stop(loading);
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        if (loading != null) loadingUIProvider.start(loading);
                        if (placeholder != null) image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (loading != null) loadingUIProvider.stop(loading);
                        if (errorImageRes != 0) image.setImageResource(errorImageRes);
                        else image.setImageDrawable(errorDrawable);
                    }
                });
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
