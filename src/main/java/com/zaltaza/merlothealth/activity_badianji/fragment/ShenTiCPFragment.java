/*
 * Shows a per-segment body composition report with five fat segments and five muscle segments,
 * each with a value, a level label, a label background and a body-part image chosen by level.
 * initLayout shows the content, passes Config.getRegToken() and Config.getBDJ_id() to the
 * presenter and sets the unit heading. Results come in through the FragmentShuJuZZ_View callback
 * getTZFX as a string map plus a message. For each segment, getTZFX reads a value key and a level
 * key, parses the level as an int, and uses that int to pick drawables and to index a string array
 * for the label. Fat levels go through setTextBG and setImageBG; muscle levels go through the _TWO
 * helpers, which map the same flags to a rotated order of styles.
 */
package com.zaltaza.merlothealth.activity_badianji.fragment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.present.FragmentShuJuZZ_Present;
import com.zaltaza.merlothealth.activity_badianji.view.FragmentShuJuZZ_View;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.Map;

public class ShenTiCPFragment extends MvpFragment<FragmentShuJuZZ_View, FragmentShuJuZZ_Present> implements FragmentShuJuZZ_View {


    @BindView(R.id.jieduanzhifang_text_left_select_two)
    TextView jieduanzhifang_text_left_select_two;
    @BindView(R.id.jieduanzhifang_text_left_num_two)
    TextView jieduanzhifang_text_left_num_two;

    @BindView(R.id.jieduanzhifang_text_qugan_num_two)
    TextView jieduanzhifang_text_qugan_num_two;
    @BindView(R.id.jieduanzhifang_text_qugan_select_two)
    TextView jieduanzhifang_text_qugan_select_two;

    @BindView(R.id.jieduanzhifang_text_right_num_two)
    TextView jieduanzhifang_text_right_num_two;
    @BindView(R.id.jieduanzhifang_text_right_select_two)
    TextView jieduanzhifang_text_right_select_two;

    @BindView(R.id.jieduanzhifang_text_zuoxiazhi_select_two)
    TextView jieduanzhifang_text_zuoxiazhi_select_two;
    @BindView(R.id.jieduanzhifang_text_yzuoxiazhi_num_two)
    TextView jieduanzhifang_text_yzuoxiazhi_num_two;

    @BindView(R.id.jieduanzhifang_text_youxiazhi_select_two)
    TextView jieduanzhifang_text_youxiazhi_select_two;
    @BindView(R.id.jieduanzhifang_text_youxiazhi_num_two)
    TextView jieduanzhifang_text_youxiazhi_num_two;

    @BindView(R.id.jieduanzhifang_text_qugan_num)
    TextView jieduanzhifang_text_qugan_num;
    @BindView(R.id.jieduanzhifang_text_yzuoxiazhi_num)
    TextView jieduanzhifang_text_yzuoxiazhi_num;
    @BindView(R.id.jieduanzhifang_text_left_num)
    TextView jieduanzhifang_text_left_num;
    @BindView(R.id.jieduanzhifang_text_right_num)
    TextView jieduanzhifang_text_right_num;

    @BindView(R.id.jieduanzhifang_text_qugan_select)
    TextView jieduanzhifang_text_qugan_select;
    @BindView(R.id.jieduanzhifang_text_zuoxiazhi_select)
    TextView jieduanzhifang_text_zuoxiazhi_select;
    @BindView(R.id.jieduanzhifang_text_left_select)
    TextView jieduanzhifang_text_left_select;
    @BindView(R.id.jieduanzhifang_text_right_select)
    TextView jieduanzhifang_text_right_select;

    @BindView(R.id.jieduanzhifang_text_youxiazhi_select)
    TextView jieduanzhifang_text_youxiazhi_select;
    @BindView(R.id.jieduanzhifang_text_youxiazhi_num)
    TextView jieduanzhifang_text_youxiazhi_num;

    /**
     * Receives the message argument of getTZFX unchanged.
     */
    @BindView(R.id.jieduanzhifang_shengming_text)
    TextView jieduanzhifang_shengming_text;

    /**
     * Heading text is set in initLayout from the unit setting.
     */
    @BindView(R.id.shentichengfen_text_unit)
    TextView shentichengfen_text_unit;

    /**
     * image_stcf1 to 5 show the muscle images and image_stcf_zf1 to 5 the fat images. In both
     * sets, suffix 2 takes the btfc/btsm segment and suffix 3 the rafc/rasm segment, so the
     * suffixes do not follow the order in which getTZFX handles the keys.
     */
    @BindView(R.id.image_stcf1)
    ImageView image_stcf1;
    @BindView(R.id.image_stcf2)
    ImageView image_stcf2;
    @BindView(R.id.image_stcf3)
    ImageView image_stcf3;
    @BindView(R.id.image_stcf4)
    ImageView image_stcf4;
    @BindView(R.id.image_stcf5)
    ImageView image_stcf5;

    @BindView(R.id.image_stcf_zf1)
    ImageView image_stcf_zf1;
    @BindView(R.id.image_stcf_zf2)
    ImageView image_stcf_zf2;
    @BindView(R.id.image_stcf_zf3)
    ImageView image_stcf_zf3;
    @BindView(R.id.image_stcf_zf4)
    ImageView image_stcf_zf4;
    @BindView(R.id.image_stcf_zf5)
    ImageView image_stcf_zf5;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shenticp;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {
        // Content is made visible before the request is issued, so these views keep their layout
        // values until getTZFX fills them.
        isContentLayoutVisible(true);
        // The presenter gets the token and id from Config. On this screen, getTZFX is the view
        // callback that fills the fields.
        mPresenter.putBDJ_TZ_Data(Config.getRegToken(), Config.getBDJ_id());
        // Only the heading depends on this flag: true gives the kg label, false the 斤 label. The
        // muscle numbers themselves go through UIUtils.mUnitText1 in getTZFX.
        if (Config.getBooleUnitText()) {
            shentichengfen_text_unit.setText("节段肌肉(kg)");
        } else {
            shentichengfen_text_unit.setText("节段肌肉(斤)");
        }
    }

    @Override
    protected FragmentShuJuZZ_Present initPresenter() {
        // Each call builds a new presenter.
        return new FragmentShuJuZZ_Present();
    }

    /**
     * 0低 1标准 2 高
     **/
    public void setTextBG(TextView textView, int inetFlage) {
        // Flags outside 0 to 2 match no case, so the TextView keeps whatever background it had.
        // getResources() needs the fragment to be attached to a context, which also holds for
        // every drawable load in getTZFX.
        switch (inetFlage) {
            case 0:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new_di));
                break;
            case 1:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new));
                break;
            case 2:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new_gao));
                break;
        }
    }

    /**
     * Shows x, y or z for flag 0, 1 or 2. Any other flag keeps the current image.
     */
    public void setImageBG(ImageView imageView, int inetFlage, Drawable x, Drawable y, Drawable z) {
        switch (inetFlage) {
            case 0:
                imageView.setImageDrawable(x);
                break;
            case 1:
                imageView.setImageDrawable(y);
                break;
            case 2:
                imageView.setImageDrawable(z);
                break;
        }
    }

    /**
     * Uses the same three backgrounds as setTextBG, but rotated: flag 0 gets the background
     * setTextBG uses for 2, flag 1 the one for 0, and flag 2 the one for 1. It is used for the
     * muscle block; any other flag leaves the background unchanged.
     */
    public void setTextBG_TWO(TextView textView, int inetFlage) {
        switch (inetFlage) {
            case 0:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new_gao));
                break;
            case 1:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new_di));
                break;
            case 2:
                textView.setBackground(getResources().getDrawable(R.drawable.vp_button_new));
                break;
        }
    }

    /**
     * Same body as setImageBG. The muscle callers pass their drawables in pgao, pdi, bz order, so
     * each image lines up with the rotated background from setTextBG_TWO.
     */
    public void setImageBG_TWO(ImageView imageView, int inetFlage, Drawable x, Drawable y, Drawable z) {
        switch (inetFlage) {
            case 0:
                imageView.setImageDrawable(x);
                break;
            case 1:
                imageView.setImageDrawable(y);
                break;
            case 2:
                imageView.setImageDrawable(z);
                break;
        }
    }

    @Override
    public void getTZFX(Map<String, String> tzfx_map, String tzfx_mssage) {
        jieduanzhifang_shengming_text.setText(tzfx_mssage);
        // Fat labels are indexed by fat flags and muscle labels by muscle flags. A negative flag,
        // or one past the array's length, throws ArrayIndexOutOfBoundsException after the
        // background and image for that segment have already changed.
        String[] badianji_jieduan = UIUtils.getStringArray(R.array.badianji_jieduan);
        String[] badianji_jieduan_jirou = UIUtils.getStringArray(R.array.badianji_jieduan_jirou);
        //脂肪
        jieduanzhifang_text_left_num.setText(tzfx_map.get("lafc"));
        // A missing key gives parseInt a null, which throws NumberFormatException and stops the
        // method, so every later segment stays unfilled. Example: "1" becomes flag 1, which gives
        // the vp_button_new background, image y1 and label badianji_jieduan[1].
        int jieduanzhifang_text_left_select_int = Integer.parseInt(tzfx_map.get("bfc_la_l"));
        setTextBG(jieduanzhifang_text_left_select, jieduanzhifang_text_left_select_int);
        // Loaded in di, bz, gao order to match setImageBG's flags 0, 1 and 2, the same order
        // setTextBG uses for backgrounds.
        Drawable x1 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zsz_pdi);
        Drawable y1 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zsz_bz);
        Drawable z1 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zsz_pgao);
        setImageBG(image_stcf_zf1, jieduanzhifang_text_left_select_int, x1, y1, z1);
        jieduanzhifang_text_left_select.setText(badianji_jieduan[jieduanzhifang_text_left_select_int]);

        jieduanzhifang_text_right_num.setText(tzfx_map.get("rafc"));
        int jieduanzhifang_text_right_select_int = Integer.parseInt(tzfx_map.get("bfc_ra_l"));
        setTextBG(jieduanzhifang_text_right_select, jieduanzhifang_text_right_select_int);
        Drawable x2 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_ysz_pdi);
        Drawable y2 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_ysz_bz);
        Drawable z2 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_ysz_pgao);
        // This segment's image is image_stcf_zf3, while the next segment (bt keys) goes to
        // image_stcf_zf2.
        setImageBG(image_stcf_zf3, jieduanzhifang_text_right_select_int, x2, y2, z2);
        jieduanzhifang_text_right_select.setText(badianji_jieduan[jieduanzhifang_text_right_select_int]);

        jieduanzhifang_text_qugan_num.setText(tzfx_map.get("btfc"));
        int jieduanzhifang_text_qugan_select_int = Integer.parseInt(tzfx_map.get("bfc_bt_l"));
        setTextBG(jieduanzhifang_text_qugan_select, jieduanzhifang_text_qugan_select_int);
        Drawable x3 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_qg_pdi);
        Drawable y3 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_qg_bz);
        Drawable z3 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_qg_pgao);
        setImageBG(image_stcf_zf2, jieduanzhifang_text_qugan_select_int, x3, y3, z3);
        jieduanzhifang_text_qugan_select.setText(badianji_jieduan[jieduanzhifang_text_qugan_select_int]);


        jieduanzhifang_text_yzuoxiazhi_num.setText(tzfx_map.get("llfc"));
        int jieduanzhifang_text_zuoxiazhi_select_int = Integer.parseInt(tzfx_map.get("bfc_ll_l"));
        setTextBG(jieduanzhifang_text_zuoxiazhi_select, jieduanzhifang_text_zuoxiazhi_select_int);
        Drawable x4 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zxz_pdi);
        Drawable y4 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zxz_bz);
        Drawable z4 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_zxz_pgao);
        setImageBG(image_stcf_zf4, jieduanzhifang_text_zuoxiazhi_select_int, x4, y4, z4);
        jieduanzhifang_text_zuoxiazhi_select.setText(badianji_jieduan[jieduanzhifang_text_zuoxiazhi_select_int]);

        jieduanzhifang_text_youxiazhi_num.setText(tzfx_map.get("rlfc"));
        int jieduanzhifang_text_youxiazhi_select_int = Integer.parseInt(tzfx_map.get("bfc_rl_l"));
        setTextBG(jieduanzhifang_text_youxiazhi_select, jieduanzhifang_text_youxiazhi_select_int);
        Drawable x5 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_yxz_pdi);
        Drawable y5 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_yxz_bz);
        Drawable z5 = getResources().getDrawable(R.mipmap.pic_tzbgzhif_yxz_pgao);
        setImageBG(image_stcf_zf5, jieduanzhifang_text_youxiazhi_select_int, x5, y5, z5);
        jieduanzhifang_text_youxiazhi_select.setText(badianji_jieduan[jieduanzhifang_text_youxiazhi_select_int]);

        //肌肉
        UIUtils.mUnitText1("" + Double.parseDouble(tzfx_map.get("lasm")), jieduanzhifang_text_left_num_two);
        // Muscle flags use setTextBG_TWO, so here flag 0 gives the vp_button_new_gao background,
        // not the vp_button_new_di one that setTextBG uses.
        int jieduanzhifang_text_left_select_two_int = Integer.parseInt(tzfx_map.get("smc_la_l"));
        setTextBG_TWO(jieduanzhifang_text_left_select_two, jieduanzhifang_text_left_select_two_int);
        // Order is pgao, pdi, bz, so flag 0 shows x12, flag 1 shows y12 and flag 2 shows z12,
        // matching the backgrounds from setTextBG_TWO.
        Drawable x12 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zsz_pgao);
        Drawable y12 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zsz_pdi);
        Drawable z12 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zsz_bz);
        setImageBG_TWO(image_stcf1, jieduanzhifang_text_left_select_two_int, x12, y12, z12);
        jieduanzhifang_text_left_select_two.setText(badianji_jieduan_jirou[jieduanzhifang_text_left_select_two_int]);

        UIUtils.mUnitText1("" + Double.parseDouble(tzfx_map.get("rasm")), jieduanzhifang_text_right_num_two);
        int jieduanzhifang_text_right_select_two_int = Integer.parseInt(tzfx_map.get("smc_ra_l"));
        setTextBG_TWO(jieduanzhifang_text_right_select_two, jieduanzhifang_text_right_select_two_int);
        Drawable x22 = getResources().getDrawable(R.mipmap.pic_tzbgjr_yousz_pgao);
        Drawable y22 = getResources().getDrawable(R.mipmap.pic_tzbgjr_yousz_pdi);
        Drawable z22 = getResources().getDrawable(R.mipmap.pic_tzbgjr_yousz_bz);
        // As with fat, the rasm segment's image is image_stcf3 and the btsm segment's image is
        // image_stcf2.
        setImageBG_TWO(image_stcf3, jieduanzhifang_text_right_select_two_int, x22, y22, z22);
        jieduanzhifang_text_right_select_two.setText(badianji_jieduan_jirou[jieduanzhifang_text_right_select_two_int]);


        UIUtils.mUnitText1("" + Double.parseDouble(tzfx_map.get("btsm")), jieduanzhifang_text_qugan_num_two);
        int jieduanzhifang_text_qugan_select_two_int = Integer.parseInt(tzfx_map.get("smc_bt_l"));
        setTextBG_TWO(jieduanzhifang_text_qugan_select_two, jieduanzhifang_text_qugan_select_two_int);
        Drawable x32 = getResources().getDrawable(R.mipmap.pic_tzbgjr_qg_pgao);
        Drawable y32 = getResources().getDrawable(R.mipmap.pic_tzbgjr_qg_pdi);
        Drawable z32 = getResources().getDrawable(R.mipmap.pic_tzbgjr_qg_bz);
        setImageBG_TWO(image_stcf2, jieduanzhifang_text_qugan_select_two_int, x32, y32, z32);
        jieduanzhifang_text_qugan_select_two.setText(badianji_jieduan_jirou[jieduanzhifang_text_qugan_select_two_int]);


        UIUtils.mUnitText1("" + Double.parseDouble(tzfx_map.get("llsm")), jieduanzhifang_text_yzuoxiazhi_num_two);
        int jieduanzhifang_text_zuoxiazhi_select_two_int = Integer.parseInt(tzfx_map.get("smc_ll_l"));
        setTextBG_TWO(jieduanzhifang_text_zuoxiazhi_select_two, jieduanzhifang_text_zuoxiazhi_select_two_int);
        Drawable x42 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zxz_pgao);
        Drawable y42 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zxz_pdi);
        Drawable z42 = getResources().getDrawable(R.mipmap.pic_tzbgjr_zxz_bz);
        setImageBG_TWO(image_stcf4, jieduanzhifang_text_zuoxiazhi_select_two_int, x42, y42, z42);
        jieduanzhifang_text_zuoxiazhi_select_two.setText(badianji_jieduan_jirou[jieduanzhifang_text_zuoxiazhi_select_two_int]);


        UIUtils.mUnitText1("" + Double.parseDouble(tzfx_map.get("rlsm")), jieduanzhifang_text_youxiazhi_num_two);
        int jieduanzhifang_text_youxiazhi_select_two_int = Integer.parseInt(tzfx_map.get("smc_rl_l"));
        setTextBG_TWO(jieduanzhifang_text_youxiazhi_select_two, jieduanzhifang_text_youxiazhi_select_two_int);
        Drawable x52 = getResources().getDrawable(R.mipmap.pic_tzbgjr_yxz_pgao);
        Drawable y52 = getResources().getDrawable(R.mipmap.pic_tzbgjr_yxz_pdi);
        Drawable z52 = getResources().getDrawable(R.mipmap.pic_tzbgjr_yxz_bz);
        setImageBG_TWO(image_stcf5, jieduanzhifang_text_youxiazhi_select_two_int, x52, y52, z52);
        jieduanzhifang_text_youxiazhi_select_two.setText(badianji_jieduan_jirou[jieduanzhifang_text_youxiazhi_select_two_int]);

        // Logs the ten flags, fat first and then muscle, joined by runs of 5, 5, 4, 7, 4, 5, 5, 4
        // and 7 dashes. For example, all fat flags 1 and all muscle flags 2 give
        // "1-----1-----1----1-------1----2-----2-----2----2-------2". It runs only after every
        // view has been set.
        ApinLog.e("lafcARR", jieduanzhifang_text_left_select_int + "" + "-----" + jieduanzhifang_text_right_select_int + "" + "-----" + jieduanzhifang_text_qugan_select_int + "" + "----" + jieduanzhifang_text_zuoxiazhi_select_int + "-------" + jieduanzhifang_text_youxiazhi_select_int + "----" +
                jieduanzhifang_text_left_select_two_int + "" + "-----" + jieduanzhifang_text_right_select_two_int + "" + "-----" + jieduanzhifang_text_qugan_select_two_int + "" + "----" + jieduanzhifang_text_zuoxiazhi_select_two_int + "-------" + jieduanzhifang_text_youxiazhi_select_two_int
        );
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors from the presenter are not shown here, so the views keep whatever the last getTZFX
     * call set.
     */
    @Override
    public void errorHandling(int errorCode, String errorMsg) {

    }
}
