/*
 * Shows a paged guide of three launcher images with styled indicator dots. Paging starts at once,
 * and the jump listener leaves for MainActivity. guide_view is filled by
 * GuideActivity_ViewBinding, so the chained setup in initData and the listener in initEvent need
 * that binding to have run first. The status bar call and fitsSystemWindows(false) set up the
 * window before the guide is drawn.
 */
package com.zaltaza.merlothealth.app_ui.com;

import android.graphics.Color;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.widget.SimpleGuiderView;

import java.util.Arrays;

/**
 * 描述：引导界面
 */

public class GuideActivity extends BaseActivity {
    @BindView(R.id.guide_view)
    SimpleGuiderView guide_view;
    /**
     * Integer[] and not int[]: Arrays.asList on an int[] would give a List<int[]> with one
     * element, not a List<Integer> of three.
     */
    private Integer[] ids = new Integer[]{R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher};

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected void initView() {
        fitsSystemWindows(false);
    }

    @Override
    protected void initData() {
        guide_view.setIndicatorWidth(6f).setIndicatorSelectColor(Color.parseColor("#FF9702"))
                .setIndicatorUnselectColor(Color.parseColor("#FFEBCD")).setIndicatorHeight(6f)
                .setIndicatorGap(12f).setIndicatorCornerRadius(3.5f).barPadding(0f, 10f, 0f, 10f).setSource(Arrays.asList(ids)).startScroll();
    }

    @Override
    protected void initEvent() {
        guide_view.setOnJumpOnClickListener(new SimpleGuiderView.OnJumpOnClickListener() {
            @Override
            public void onJumpClick() {
                startActivity(MainActivity.class);
                finish();
                // The transition is applied right after finish, so the zoom animations replace the
                // default exit animation.
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }
}
