/*
 * Builds a horizontally scrolling row of tabs from a ViewPager's adapter and keeps it in step with
 * the pager in both directions. Tapping a tab sets the pager's current item, and the pager's
 * page-selected callback recolours the tabs, shows only the selected tab's underline and scrolls
 * that tab toward the centre. The setters only store style values, which addTab reads while tabs
 * are built, so they must be called before setupWithViewPager to take effect. tabTexts and
 * tabLines are indexed like the strip's children, and select relies on that.
 */
package com.zaltaza.merlothealth.activityclassroom.tablayoututiles;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of tabs over a ViewPager, one per page, titled by the adapter's page titles. The
 * selected tab has its own text colour and a bar under its text; a tap on a tab turns to its page,
 * and each page selected is reported to the OnTabLayoutItemSelectListener.
 */
public class ModifyTabLayout extends HorizontalScrollView {

    public interface OnTabLayoutItemSelectListener {
        void onTabLayoutItemSelect(int index);
    }

    /**
     * The scroll view's single child; it holds one FrameLayout per tab, in page order.
     */
    private final LinearLayout tabStrip;
    /**
     * tabTexts[i] and tabLines[i] belong to tab i; they are cleared and refilled together.
     */
    private final List<TextView> tabTexts = new ArrayList<>();
    private final List<View> tabLines = new ArrayList<>();
    private ViewPager viewPager;
    private OnTabLayoutItemSelectListener onTabLayoutItemSelectListener;
    /**
     * Height given to every tab in the strip; by default each tab wraps its content.
     */
    private int viewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Underline width defaults to the tab's full width, while its height defaults to 0, so no line
     * shows until a height is set.
     */
    private int bottomLineWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int bottomLineHeight;
    /**
     * Background drawable for the underline; 0 means none is set and the line stays transparent.
     */
    private int bottomLineHeightBgResId;
    private int itemInnerPaddingLeft;
    private int itemInnerPaddingRight;
    /**
     * ARGB colours: opaque black for the selected tab, opaque grey for the others.
     */
    private int mTextColorSelect = 0xFF000000;
    private int mTextColorUnSelect = 0xFF666666;
    private int textSize = 15;

    /**
     * Runs for taps as well as swipes, because a tap goes through setCurrentItem, so the listener
     * hears of both.
     */
    private final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
            if (onTabLayoutItemSelectListener != null) {
                onTabLayoutItemSelectListener.onTabLayoutItemSelect(position);
            }
        }
    };

    public ModifyTabLayout(Context context) {
        this(context, null);
    }

    public ModifyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport lets the weighted tabs stretch across the full width when their
        // total is narrower than the view.
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setBottomLineWidth(int bottomLineWidth) {
        this.bottomLineWidth = bottomLineWidth;
    }

    public void setBottomLineHeight(int bottomLineHeight) {
        this.bottomLineHeight = bottomLineHeight;
    }

    public void setBottomLineHeightBgResId(int bottomLineHeightBgResId) {
        this.bottomLineHeightBgResId = bottomLineHeightBgResId;
    }

    public void setItemInnerPaddingLeft(int itemInnerPaddingLeft) {
        this.itemInnerPaddingLeft = itemInnerPaddingLeft;
    }

    public void setItemInnerPaddingRight(int itemInnerPaddingRight) {
        this.itemInnerPaddingRight = itemInnerPaddingRight;
    }

    public void setmTextColorSelect(int mTextColorSelect) {
        this.mTextColorSelect = mTextColorSelect;
    }

    public void setmTextColorUnSelect(int mTextColorUnSelect) {
        this.mTextColorUnSelect = mTextColorUnSelect;
    }

    /** In sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setOnTabLayoutItemSelectListener(OnTabLayoutItemSelectListener onTabLayoutItemSelectListener) {
        this.onTabLayoutItemSelectListener = onTabLayoutItemSelectListener;
    }

    /** Builds one tab per page of the pager's adapter as it is now; call again when pages change. */
    public void setupWithViewPager(ViewPager viewPager) {
        // Detaches from a previously bound pager so its page changes no longer drive this strip.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Rebuilds from scratch so repeated calls don't duplicate tabs.
        tabStrip.removeAllViews();
        tabTexts.clear();
        tabLines.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gives zero tabs, and the select call below then changes
        // nothing.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        // Syncs the highlight with the page already showing, since onPageSelected is not fired for
        // it.
        select(viewPager.getCurrentItem());
    }

    private void addTab(final int index, CharSequence title) {
        FrameLayout item = new FrameLayout(getContext());
        // The padding sits around the text but still inside the clickable area.
        item.setPadding(itemInnerPaddingLeft, 0, itemInnerPaddingRight, 0);
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        // The size is in sp, so it follows the user's font-scale setting.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        item.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        View line = new View(getContext());
        if (bottomLineHeightBgResId != 0) {
            line.setBackgroundResource(bottomLineHeightBgResId);
        }
        // The underline is layered at the bottom of the same frame and overlaps the text area when
        // they meet.
        item.addView(line, new FrameLayout.LayoutParams(bottomLineWidth, bottomLineHeight,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // The captured index makes each tab turn the pager to its own page; the pager then calls
        // onPageSelected, which does the highlighting.
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(index);
            }
        });
        // WRAP_CONTENT width with weight 1 shares spare width equally on top of each tab's natural
        // width; when the tabs overflow, the strip scrolls instead.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, viewHeight);
        lp.weight = 1;
        tabStrip.addView(item, lp);
        tabTexts.add(text);
        tabLines.add(line);
    }

    /**
     * A position outside 0..count-1, e.g. -1, unhighlights every tab and skips the scroll.
     */
    private void select(int position) {
        for (int i = 0; i < tabTexts.size(); i++) {
            tabTexts.get(i).setTextColor(i == position ? mTextColorSelect : mTextColorUnSelect);
            tabLines.get(i).setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
        if (position >= 0 && position < tabStrip.getChildCount()) {
            View item = tabStrip.getChildAt(position);
            // Centres the tab: with left 300, view width 400 and tab width 100, this scrolls to x
            // = 300 - (400 - 100) / 2 = 150. HorizontalScrollView clamps negative targets to 0.
            smoothScrollTo(item.getLeft() - (getWidth() - item.getWidth()) / 2, 0);
        }
    }
}
