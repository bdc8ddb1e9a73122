/*
 * A FrameLayout that stacks a ViewPager of full-screen images, a bottom row of indicator dots and
 * a jump button that starts hidden. The indicator setters and setSource only store values.
 * startScroll reads them to build the adapter and the dots, so they have to be called before it,
 * and later changes show only at the next startScroll. showPage runs at start and on every page
 * change, recolouring all dots and toggling the button.
 */
package com.zaltaza.merlothealth.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：左右滑动的图片，底部一排指示点；最后一页显示“立即体验”按钮，点击回调 onJumpClick。
 * 指示点的尺寸、间距、圆角和内边距单位为 dp。
 */
public class SimpleGuiderView extends FrameLayout {

    public interface OnJumpOnClickListener {
        void onJumpClick();
    }

    private final ViewPager pager;
    private final LinearLayout bar;
    private final TextView jump;
    /**
     * Filled by copying in setSource, so later changes to the caller's list do not reach the
     * pager.
     */
    private final List<Integer> source = new ArrayList<>();
    /**
     * Defaults are in dp: a 6x6 dot with 3dp corners is a circle, and dots are 8dp apart.
     */
    private float indicatorWidth = 6, indicatorHeight = 6, indicatorGap = 8, cornerRadius = 3;
    private int selectColor = Color.DKGRAY, unselectColor = Color.LTGRAY;
    private OnJumpOnClickListener listener;

    public SimpleGuiderView(Context context) {
        this(context, null);
    }

    public SimpleGuiderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // A generated id gives the pager the view id that Android needs to save and restore its
        // current page.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        // Added after the pager, so the dot row draws over the bottom of the images.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        jump = new TextView(context);
        jump.setText("立即体验");
        jump.setTextColor(Color.WHITE);
        jump.setBackgroundColor(Color.parseColor("#FF9702"));
        jump.setPadding(dp(24), dp(10), dp(24), dp(10));
        jump.setVisibility(GONE);
        jump.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onJumpClick();
            }
        });
        LayoutParams jumpParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        jumpParams.bottomMargin = dp(48);
        // Added last, so the button sits above both the pager and the dots.
        addView(jump, jumpParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public SimpleGuiderView setIndicatorWidth(float dp) {
        indicatorWidth = dp;
        return this;
    }

    public SimpleGuiderView setIndicatorHeight(float dp) {
        indicatorHeight = dp;
        return this;
    }

    public SimpleGuiderView setIndicatorGap(float dp) {
        indicatorGap = dp;
        return this;
    }

    public SimpleGuiderView setIndicatorCornerRadius(float dp) {
        cornerRadius = dp;
        return this;
    }

    public SimpleGuiderView setIndicatorSelectColor(int color) {
        selectColor = color;
        return this;
    }

    public SimpleGuiderView setIndicatorUnselectColor(int color) {
        unselectColor = color;
        return this;
    }

    public SimpleGuiderView barPadding(float left, float top, float right, float bottom) {
        // Converted to pixels at once, unlike the dot sizes, which are converted in startScroll.
        bar.setPadding(dp(left), dp(top), dp(right), dp(bottom));
        return this;
    }

    /** 各页图片的资源 id */
    public SimpleGuiderView setSource(List<Integer> images) {
        source.clear();
        source.addAll(images);
        return this;
    }

    /** 显示第一页 */
    public void startScroll() {
        // A new adapter on each call puts the pager back on the first page.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return source.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each page is a new ImageView built from the resource id, and destroyItem removes
                // it again when the pager drops it.
                image.setImageResource(source.get(position));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        bar.removeAllViews();
        for (int i = 0; i < source.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(indicatorWidth), dp(indicatorHeight));
            // The gap is split into half margins on each side. An 8dp gap gives 4dp left and
            // right, so neighbouring dots sit 8dp apart.
            params.leftMargin = params.rightMargin = dp(indicatorGap / 2);
            bar.addView(dot, params);
        }
        // Page 0 is painted directly, because setting the adapter does not call onPageSelected.
        showPage(0);
    }

    public void setOnJumpOnClickListener(OnJumpOnClickListener listener) {
        this.listener = listener;
    }

    private void showPage(int position) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Each dot gets a new drawable on every page change, so recolouring one dot never
            // affects another.
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(dp(cornerRadius));
            shape.setColor(i == position ? selectColor : unselectColor);
            bar.getChildAt(i).setBackground(shape);
        }
        // With one image the button shows from the start. With an empty list there are no dots,
        // and since 0 never equals -1 the button stays hidden.
        jump.setVisibility(position == source.size() - 1 ? VISIBLE : GONE);
    }

    private int dp(float value) {
        // applyDimension returns a float and the cast truncates it: 6dp at density 2.75 is 16.5px,
        // which becomes 16px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
