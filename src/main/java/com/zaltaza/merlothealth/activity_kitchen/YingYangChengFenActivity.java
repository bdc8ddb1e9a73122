/*
 * Shows reference nutrient values for one food and lets the user confirm it. initView reads the
 * food's JSON text and a title from the launching intent and rewrites one comma inside the part
 * that starts at "shicai". It parses the result into a key/value map and adds that map 24 times as
 * the list's rows. Confirming posts the energy, protein and fat with the title on EventBus, stores
 * the rewritten text in Config, opens KitActivity and closes this screen. The back arrow only
 * closes it.
 */
package com.zaltaza.merlothealth.activity_kitchen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_kitchen.adapter.YingYangChengFenAdapter;
import com.zaltaza.merlothealth.activity_kitchen.doman.ShiCaiBack;
import com.zaltaza.merlothealth.activityweight.KitActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class YingYangChengFenActivity extends BaseActivity {
    @BindView(R.id.title_iv_back_yycf)
    ImageView title_iv_back_yycf;
    @BindView(R.id.title_text_yycf)
    TextView title_text_yycf;
    @BindView(R.id.title_text_sure)
    TextView title_text_sure;
    @BindView(R.id.yycf_text_sm)
    TextView yycf_text_sm;
    @BindView(R.id.yycf_list_recycler_view)
    RecyclerView mRecyclerView;
    private YingYangChengFenAdapter mAdapter;
    /**
     * Raw JSON text from the "yycf" intent extra. initView calls contains on it straight away, so
     * the extra must be present.
     */
    String yycf;
    String title;
    /**
     * After initView this holds 24 references to the one parsed map, so a change made to that map
     * object shows in every row.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * Parsed nutrient map. The confirm button reads "energy", "protein" and "fat" from it at click
     * time, so it reflects whatever initView parsed.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Text that is actually parsed and saved to Config: either yycf with one comma replaced, or
     * yycf unchanged.
     */
    String yycftext = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ying_yang_cheng_fen;
    }

    @Override
    protected void initView() {
        yycf = getIntent().getStringExtra("yycf");
        title = getIntent().getStringExtra("title");

        // Takes the span from the first "shicai" up to the first ASCII ")". If that span holds a
        // comma, only its first comma becomes a full-width "，". The span's start is added back
        // because indexOf on the substring is relative to the span. For example, with "shicai" at
        // index 2 and the span's first comma at offset 10, character 12 of yycf is replaced. If
        // "shicai" is absent or comes after the parenthesis, substring throws
        // StringIndexOutOfBoundsException.
        if (yycf.contains(")")){
            String substring = yycf.substring(yycf.indexOf("shicai"),yycf.indexOf(")"));
            if (substring.contains(",")){
                int i = substring.indexOf(",")+yycf.indexOf("shicai");
                StringBuilder stringBuilder = new StringBuilder(yycf);
                stringBuilder.replace(i,i+1,"，");
                yycftext = String.valueOf(stringBuilder);
            }else {
                yycftext = yycf;
            }
            ApinLog.e("yycftexts",yycf.indexOf("shicai")+ "----------" + substring.indexOf(",") + "----------" + yycftext);
        }else if (yycf.contains("）")){
            String substring = yycf.substring(yycf.indexOf("shicai"),yycf.indexOf("）"));
            if (substring.contains(",")){
                int i = substring.indexOf(",")+yycf.indexOf("shicai");
                StringBuilder stringBuilder = new StringBuilder(yycf);
                stringBuilder.replace(i,i+1,"，");
                yycftext = String.valueOf(stringBuilder);
            }else {
                yycftext = yycf;
            }
            ApinLog.e("yycftexts",yycf.indexOf("shicai")+ "----1111------" + substring.indexOf(",") + "----------" + yycftext);
        }else {
            yycftext = yycf;
        }
        // Parsing runs after the rewrite, so the map and the text later saved in Config both come
        // from yycftext, not from the raw extra.
        map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(yycftext);
        ApinLog.e("yycf",map.get("se")+"----------"+ yycftext);
        // The same map object is added 24 times, one entry per list position.
        for (int i = 0;i<24;i++){
            mapList.add(map);
        }

        title_text_yycf.setText((title));

        yycf_text_sm.setText("100克 "+title +"所含营养成分参考值");

        title_iv_back_yycf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_text_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The event is posted before KitActivity is started. A key missing from the map
                // reaches ShiCaiBack as null.
                EventBus.getDefault().post(new ShiCaiBack(map.get("energy"),map.get("protein"),map.get("fat"),title));
                ApinLog.e("title_text_sure",map.get("energy")+
                        "---"+map.get("protein")+"----"+map.get("fat")+"-------"+title);
                ApinLog.e("title_text_sure",yycf);
                Config.setKitChenYYCF(yycftext);
                startActivity(KitActivity.class);
                ApinLog.e("title_text_sure",Config.getKitChenYYCF());
                finish();
            }
        });



        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new YingYangChengFenAdapter(this, mapList);
        mRecyclerView.setAdapter(mAdapter);
        //设置item的动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.add(mapList);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
