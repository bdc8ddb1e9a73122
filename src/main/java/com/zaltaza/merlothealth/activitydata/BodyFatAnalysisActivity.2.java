package com.zaltaza.merlothealth.activitydata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.util.HashMap;
import java.util.Map;

/**
 * Body fat analysis screen. Views are bound by ButterKnife, and data arrives through
 * BodyFatAnalysisView from the presenter.
 */
public class BodyFatAnalysisActivity  extends MvpActivity<BodyFatAnalysisView,BodyFatAnalysisPresenter>implements BodyFatAnalysisView,View.OnClickListener {

    private IWXAPI wxAPI;
    @BindView(R.id.text1)
    public TextView text1;//本次体脂肪率
    @BindView(R.id.warn_msg_baby)
    TextView warn_msg_baby;           //下面显示的保健预警内容  警告文字
    @BindView(R.id.xinlv_text_txqj)
    public TextView xinlv_text_txqj;//体质分析图表横坐标  安全检测标准
    @BindView(R.id.xinlv_text_txqj_two)
    TextView xinlv_text_txqj_two;
    @BindView(R.id.rela_inclu_body7)
    public RelativeLayout rela_inclu_body7;//圆圈 和三角形所在的layout
    @BindView(R.id.text_move)
    public TextView text_move; //三角形显示
    @BindView(R.id.xinlv_text_pf)
    public TextView xinlv_text_pf;
    @BindView(R.id.text_yyzt)
    public TextView text_yyzt;    //标准的一种圆圈显示标题
    @BindView(R.id.text_image1)
    public RadioButton text_image1;
    @BindView(R.id.text_image2)
    public RadioButton text_image2;
    @BindView(R.id.text_image3)
    public RadioButton text_image3;
    @BindView(R.id.text_image4)
    public RadioButton text_image4;
    @BindView(R.id.text_image5)
    public RadioButton text_image5;
    @BindView(R.id.text_move4)
    public TextView text_move4;
    @BindView(R.id.text_move5)
    public TextView text_move5;
    @BindView(R.id.text_move6)
    public TextView text_move6;
    @BindView(R.id.text_move7)
    public TextView text_move7;
    @BindView(R.id.text_move8)
    public TextView text_move8;
    @BindView(R.id.text_move9)
    public TextView text_move9;
    @BindView(R.id.text_move10)
    public TextView text_move10;
    @BindView(R.id.text_move11)
    public TextView text_move11;
    @BindView(R.id.text_move12)
    public TextView text_move12;
    @BindView(R.id.text_move13)
    public TextView text_move13;
    @BindView(R.id.text_move14)
    public TextView text_move14;
    @BindView(R.id.text_move15)
    public TextView text_move15;
    @BindView(R.id.text_move20)
    public TextView text_move20;
    @BindView(R.id.text_move21)
    public TextView text_move21;
    @BindView(R.id.text_tz)
    public TextView text_tz;
    @BindView(R.id.text_tz4)
    public TextView text_tz4;
    @BindView(R.id.text_tz5)
    public TextView text_tz5;
    @BindView(R.id.text_tz6)
    public TextView text_tz6;
    @BindView(R.id.text_tz7)
    public TextView text_tz7;
    @BindView(R.id.text_tz8)
    public TextView text_tz8;
    @BindView(R.id.text_tz9)
    public TextView text_tz9;
    @BindView(R.id.text_tz10)
    public TextView text_tz10;
    @BindView(R.id.text_tz11)
    public TextView text_tz11;
    @BindView(R.id.text_tz12)
    public TextView text_tz12;
    @BindView(R.id.text_tz13)
    public TextView text_tz13;
    @BindView(R.id.text_tz14)
    public TextView text_tz14;
    @BindView(R.id.text_tz15)
    public TextView text_tz15;
    @BindView(R.id.text_tz17)
    public TextView text_tz17;
    @BindView(R.id.text_tz18)
    public TextView text_tz18;
    @BindView(R.id.text_tz19)
    public TextView text_tz19;
    @BindView(R.id.text_tz20)
    public TextView text_tz20;
    @BindView(R.id.text_tz21)
    public TextView text_tz21;
    @BindView(R.id.text_tz22)
    public TextView text_tz22;

    @BindView(R.id.rela_inclu_body8)
    public RelativeLayout rela_inclu_body8;
    @BindView(R.id.rela_inclu_body9)
    public RelativeLayout rela_inclu_body9;     //标准范围
    @BindView(R.id.text14)
    public TextView text14;     //标准范围

    @BindView(R.id.tzc_jifen_image)
    ImageView tzc_jifen_image;
    @BindView(R.id.tizhicheng_tz_image)
    ImageView tizhicheng_tz_image;
    @BindView(R.id.tizhicheng_tz_nickname)
    TextView tizhicheng_tz_nickname;
    @BindView(R.id.tizhicheng_tz_time)
    TextView tizhicheng_tz_time;
    @BindView(R.id.text15)
    public TextView text15;     //标准范围 的值
    @BindView(R.id.text16)
    public TextView text16;     //标准范围
    @BindView(R.id.text17)
    public TextView text17;     //标准范围 的值
    @BindView(R.id.text18)
    public TextView text18;     //标准范围
    @BindView(R.id.text19)
    public TextView text19;     //标准范围 的值

    @BindView(R.id.text110)//标准范围
    public TextView text110;     //1标准范围  医学标准的
    @BindView(R.id.text111)
    public TextView text111;     //1标准范围
    @BindView(R.id.text112)
    public TextView text112;
    @BindView(R.id.text113)
    public TextView text113;     //1标准范围
    @BindView(R.id.text114)
    public TextView text114;
    @BindView(R.id.text115)
    public TextView text115;     //1标准范围

    @BindView(R.id.text_image10)//标准范围 头部图片
    public RadioButton text_image10;
    @BindView(R.id.text_image11)
    public RadioButton text_image11;
    @BindView(R.id.text_image12)
    public RadioButton text_image12;
    @BindView(R.id.text_image13)
    public RadioButton text_image13;
    @BindView(R.id.text_image6)
    public RadioButton text_image6;
    @BindView(R.id.text_image7)
    public RadioButton text_image7;
    @BindView(R.id.text_image8)
    public RadioButton text_image8;
    @BindView(R.id.text_image9)
    public RadioButton text_image9;
    @BindView(R.id.text120)
    public TextView text120;
    @BindView(R.id.text121)
    public TextView text121;


    String userId;
    public double tzlCZ;
    public double weightZ;
    public double tzlSele;
    public int tzlDuan;
    public boolean txVorG = false;
    public String toX;
    private int mTargetScene = 0;
    public CountDownTimer timer;
    Map<String, String> mapHCData = new HashMap<>();
    @BindView(com.zaltaza.merlothealth.R.id.body_fat_lin_image_erweima) LinearLayout body_fat_lin_image_erweima;
    /**
     * Written by the image-load callback and read when sharing; null until a load completes.
     */
    Bitmap bitmap = null;//分享到微信朋友圈的图片bitmap

    // 图片加载完成后保存bitmap并分享
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", resource + "-------" + BodyFatAnalysisActivity.this.bitmap);
            // The field is set before share is called so share sees the freshly loaded image. The
            // log line above prints the previous value.
            BodyFatAnalysisActivity.this.bitmap = resource;
            share(false, userId);
        }
    };

    /*** 滚动获取屏幕长度之和获取bitmap*/
    public Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int h = 0;
        // Adds up every child's height to get the full content length, because the ScrollView's
        // own height covers only the visible part.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        ApinLog.e("body_fat_lin_image_erweima", h + "---------1----"+scrollView.getChildCount());//获取屏幕上所有view的长度之和
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        ApinLog.e("body_fat_lin_image_erweima", bitmap.toString() + "---------2----"+h);
        // Drawing has to happen before the section below is collapsed, so that
        // body_fat_lin_image_erweima still appears in the captured image.
        scrollView.draw(new Canvas(bitmap));
        // The cast requires the parent of body_fat_lin_image_erweima to be a RelativeLayout; any
        // other parent throws ClassCastException.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) body_fat_lin_image_erweima.getLayoutParams(); //取控件当前的布局参数
        // Hides the section again after capture. Once layout has run, a later call sees it at
        // height 0 and leaves it out of the image.
        linearParams.height = 0;
        body_fat_lin_image_erweima.setLayoutParams(linearParams);
        // Returns a new bitmap without storing it in the bitmap field; the local name hides that
        // field.
        return bitmap;
    }

    public int randomT = 0;


    @Override
    protected BodyFatAnalysisPresenter initPresenter() {
        return new BodyFatAnalysisPresenter();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    protected void initSystemConfig() {
        // Makes the status bar transparent so the layout can draw beneath it.
        StatusBarCompat.compat(this, Color.TRANSPARENT);
    }
}
