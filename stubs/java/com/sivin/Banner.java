/*
 * Stand-in for the Sivin Banner (com.sivin, not served): an image banner on Android's ViewPager
 * that moves on to the next item every few seconds (back to the first after the last), shows the
 * current item's tip and a dot per item, and reports taps on an image with its position.
 */
package com.sivin;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class Banner extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private static final long INTERVAL_MS = 4000;

    private final ViewPager pager;
    private final TextView tips;
    private final LinearLayout dots;
    private BannerAdapter<?> adapter;
    private OnBannerItemClickListener listener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = pages.getCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    private final PagerAdapter pages = new PagerAdapter() {
        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.getCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            adapter.bindImage(image, position);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(pages);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        tips = new TextView(context);
        tips.setTextColor(Color.WHITE);
        bar.addView(tips, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        dots = new LinearLayout(context);
        bar.addView(dots);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCurrent();
            }
        });
    }

    public void setBannerAdapter(BannerAdapter<?> adapter) {
        this.adapter = adapter;
        notifyDataHasChanged();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the adapter's items again after the app has changed its list. */
    public void notifyDataHasChanged() {
        pages.notifyDataSetChanged();
        dots.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages.getCount(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            dots.addView(dot, lp);
        }
        showCurrent();
    }

    private void showCurrent() {
        int current = pager.getCurrentItem();
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setBackgroundColor(i == current ? Color.WHITE : Color.GRAY);
        }
        if (current < pages.getCount()) {
            adapter.bindTips(tips, current);
        } else {
            tips.setText("");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        postDelayed(next, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
