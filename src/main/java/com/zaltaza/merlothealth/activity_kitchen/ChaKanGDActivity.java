/*
 * Detail screen for one food item. initView reads weight, title, reliang, dbz and zf from the
 * launching intent into the header text views. It then builds a 24-row list from the single map
 * parsed out of Config.getKitChenYYCF() and shows it through ChaKanGDAdapter, which also receives
 * the weight. initData and initEvent are empty, so all setup happens in initView.
 */
package com.zaltaza.merlothealth.activity_kitchen;

import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_kitchen.adapter.ChaKanGDAdapter;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChaKanGDActivity extends BaseActivity {
    @BindView(R.id.title_text_ckgd)
    public TextView title_text_ckgd;
    @BindView(R.id.title_shicai_text)
    TextView title_shicai_text;
    @BindView(R.id.ckgd_text1)
    TextView ckgd_text1;
    @BindView(R.id.ckgd_text2)
    TextView ckgd_text2;
    @BindView(R.id.ckgd_text3)
    TextView ckgd_text3;
    @BindView(R.id.ckgd_list_recycler_view)
    RecyclerView mRecyclerView;
    private ChaKanGDAdapter mAdapter;
    /**
     * Raw intent extras, kept as strings. Only weight is used after initView, because it is handed
     * to the adapter.
     */
    String weight;
    String title;
    String reliang;
    String dbz;
    String zf;

    /**
     * Filled during initView. Every entry is the same map object, so a change to one row's map
     * shows up in every row.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();

    /**
     * The initial empty map is replaced by the parsed config map before it is used.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cha_kan_gd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        weight = getIntent().getStringExtra("weight");
        title = getIntent().getStringExtra("title");
        reliang = getIntent().getStringExtra("reliang");
        dbz = getIntent().getStringExtra("dbz");
        zf = getIntent().getStringExtra("zf");

        // If the weight extra is missing, string concatenation turns null into text and the view
        // shows null克.
        title_text_ckgd.setText(weight + "克");
        title_shicai_text.setText(title);
        ckgd_text1.setText(reliang);
        ckgd_text2.setText(dbz);
        ckgd_text3.setText(zf);
        map = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getKitChenYYCF());
        // Adds the same map reference 24 times, which gives the adapter 24 rows built from one
        // data set.
        for (int i = 0; i < 24; i++) {
            mapList.add(map);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The list reaches the adapter twice: once through the constructor and again through add
        // below.
        mAdapter = new ChaKanGDAdapter(this,mapList,weight);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.add(mapList);
    }


}
