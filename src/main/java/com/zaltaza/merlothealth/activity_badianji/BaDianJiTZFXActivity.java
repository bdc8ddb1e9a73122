/*
 * Shows a body-measurement result screen with a profile header and two swipeable pages: the first
 * is a data-indicator fragment and the second a ShenTiCPFragment. The user switches pages by
 * swiping or through a radio group. initLayout reads the record's extras from the launching
 * intent, stores the record id and an empty value in Config, fills the header, builds the pager,
 * and wires the back and share buttons. initData then adds the listener that keeps the radio
 * buttons in step with swipes. The launching intent must carry toX, because initLayout calls
 * equals on it.
 */
package com.zaltaza.merlothealth.activity_badianji;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.fragment.ShenTiCPFragment;
import com.zaltaza.merlothealth.activity_badianji.fragment.ShuJuZBFragment;
import com.zaltaza.merlothealth.activity_badianji.present.BadianjiTZ_ONE_Present;
import com.zaltaza.merlothealth.activity_badianji.view.BadianjiTZ_ONE_View;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaDianJiTZFXActivity extends MvpActivity<BadianjiTZ_ONE_View, BadianjiTZ_ONE_Present> implements BadianjiTZ_ONE_View {

    @BindView(R.id.badianji_tz_image)
    ImageView badianji_tz_image;
    @BindView(R.id.badianji_tz_nickname)
    TextView badianji_tz_nickname;
    @BindView(R.id.badianji_tz_time)
    TextView badianji_tz_time;
    @BindView(R.id.badianji_ct_back)
    ImageView badianji_ct_back;
    @BindView(R.id.xinlv_ct_text_duibi)
    TextView xinlv_ct_text_duibi;

    @BindView(R.id.invest_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.badianji_radiogroup)
    RadioGroup badianji_radiogroup;
    @BindView(R.id.radiobutton_one)
    RadioButton radiobutton_one;
    @BindView(R.id.radiobutton_two)
    RadioButton radiobutton_two;
    @BindView(R.id.badianji_ada_share)
    ImageView badianji_ada_share;

    /**
     * Position in this list is the page index. Index 0 must stay the data-indicator fragment and
     * index 1 the ShenTiCPFragment, because the radio listener and the page listener both
     * hard-code those indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    // 数据指标
    private ShuJuZBFragment mShuJuZBFragment;
    private ShenTiCPFragment mShenTiCPFragment;

    String sfdata;
    /**
     * Filled once from the intent in initLayout and read again later by the share click handler
     * and by startF; any of them is null if the sender left that extra out.
     */
    String ctime,insert_id,toX,avatarurl,nickname;
    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initLayout() {
        fitsSystemWindows(false);
        Config.setBDJSF("");
        sfdata = getIntent().getStringExtra("sfdata");
        ctime = getIntent().getStringExtra("ctime");
        insert_id = getIntent().getStringExtra("insert_id");
        toX = getIntent().getStringExtra("toX");
        avatarurl = getIntent().getStringExtra("avatarurl");
        nickname = getIntent().getStringExtra("nickname");
        // The record id is kept both in insert_id, for the share intent, and in Config.
        Config.setBDJ_id(insert_id);

        // When toX is "1", the header shows a profile from Config: the registered account's name
        // and image when getZiId returns "0", otherwise the Zi profile's. For any other toX, it
        // shows the nickname and avatarurl passed in the intent. In all three cases the time line
        // is formatted from ctime.
        if (toX.equals("1")){
            if (Config.getZiId().equals("0")){
                badianji_tz_nickname.setText(Config.getRegNickName());
                GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), badianji_tz_image);
                badianji_tz_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));
            }else {
                badianji_tz_nickname.setText(Config.getZiNickName());
                GlideUtils.displayRound(UIUtils.getContext(), Config.getZiImage(), badianji_tz_image);
                badianji_tz_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));
            }
        }else {
            badianji_tz_nickname.setText(nickname);
            GlideUtils.displayRound(UIUtils.getContext(),avatarurl, badianji_tz_image);
            badianji_tz_time.setText(UIUtils.mTimeUtilsBabyTh(ctime));
        }

        // Logs the nickname extra, which is not necessarily the name shown in the header when toX
        // is "1".
        ApinLog.e("badianji_tz_nickname",nickname+"-------111");

        // 数据指标
        if (mShuJuZBFragment==null) {
            mShuJuZBFragment = new ShuJuZBFragment();
        }
        fragments.add(mShuJuZBFragment);

        if (mShenTiCPFragment == null) {
            mShenTiCPFragment = new ShenTiCPFragment();
        }
        fragments.add(mShenTiCPFragment);

        // The adapter serves pages straight from the fragments list, so the page count is the list
        // size, two here.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // Tapping a radio button moves the pager to the matching page; the opposite direction is
        // handled by the page listener added in initData.
        badianji_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radiobutton_one.getId()) {
                    mViewPager.setCurrentItem(0);
                }
                if (checkedId == radiobutton_two.getId()) {
                    mViewPager.setCurrentItem(1);
                }
            }
        });
        badianji_ct_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaDianJiTZFXActivity.this.finish();
            }
        });

        // The share button is shown only when getZiId returns "0" and toX is "1" together; any
        // other combination, such as toX "2", hides it.
        if (Config.getZiId().equals("0")&&toX.equals("1")){
            badianji_ada_share.setVisibility(View.VISIBLE);
        }else {
            badianji_ada_share.setVisibility(View.GONE);
        }
        badianji_ada_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty ctime blocks sharing and shows a toast asking for a reload.
                // Otherwise ReleaseActivity opens with select "body", an empty idbody, the
                // record's ctime, and insert_id passed as bid.
                if (!TextUtils.isEmpty(ctime)){
                    Intent intentx = new Intent(BaDianJiTZFXActivity.this, ReleaseActivity.class);
                    intentx.putExtra("select", "body");
                    intentx.putExtra("idbody", "");
                    intentx.putExtra("ctime", ctime);
                    intentx.putExtra("bid", insert_id);
                    BaDianJiTZFXActivity.this.startActivity(intentx);
                }else {
                    ToastUtils.showErrorToast("请重新加载页面");
                }

            }
        });

        // This needs mShuJuZBFragment, which is created above, so it must stay after that
        // block.
        startF();
    }

    @Override
    protected BadianjiTZ_ONE_Present initPresenter() {
        return new BadianjiTZ_ONE_Present();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ba_dian_ji;
    }

    @Override
    protected void initData() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any page other than 0 checks the second button, which matches the pages only
                // while the list holds exactly two fragments.
                if (i == 0) {
                    radiobutton_one.setChecked(true);
                } else {
                    radiobutton_two.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Passes toX and nickname to the data-indicator fragment as its arguments, while the
     * ShenTiCPFragment gets none. It reads the toX and nickname fields, so it must run after
     * initLayout has read the intent.
     */
    public void startF(){
        Bundle bundle = new Bundle();
        bundle.putString("toX", toX);
        bundle.putString("nickname", nickname);
        mShuJuZBFragment.setArguments(bundle);
    }
    @Override
    public void showLoading(String loadText) {
        showSimpleLoadingDialog(loadText);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int type, String message) {
        ToastUtils.showErrorToast(message);
    }

    @Override
    public void getTZFX(Map<String, String> map, String message) {

    }
}
