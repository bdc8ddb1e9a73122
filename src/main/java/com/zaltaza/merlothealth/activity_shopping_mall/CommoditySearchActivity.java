/*
 * Runs the product search screen: typing into sck_edit sends each non-empty change to
 * CommoditySearchPresenter, and getListData receives the results, shows them in a two-column grid
 * and records the query in the search history. The history lives in list and is saved through
 * Config as list.toString(), for example "[a, b]", and stringToArray reads it back in initLayout.
 * History entries are drawn as removable TextView tags in flowLayout and as selectable tags in
 * allFlowLayout; tapping either kind of tag puts its text into sck_edit and so starts a new
 * search. initLayout must run before initData, because initData and the methods it calls use
 * flowLayout, allFlowLayout and params.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.present.CommoditySearchPresenter;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.CommoditySearchActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.home.home_adapter.ShoppingMallFragmentAdapter;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

//商品搜索shopp
public class CommoditySearchActivity extends MvpActivity<CommoditySearchActivityView, CommoditySearchPresenter> implements CommoditySearchActivityView {

    @BindView(R.id.sck_relat)
    public RelativeLayout sck_relat;
    @BindView(R.id.delete_sck_image)
    ImageView delete_sck_image;
    @BindView(R.id.sck_text_delete)
    public TextView sck_text_delete;
    @BindView(R.id.sck_edit)
    public EditText sck_edit;

    @BindView(R.id.sck_image1)
    public ImageView sck_image1;
    //列表
    @BindView(R.id.shicaiku_list_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Built in initLayout over mapList; getListData replaces its contents with each new result
     * set.
     */
    private ShoppingMallFragmentAdapter mAdapter;
    /**
     * Result rows, each a map with at least an "id" key, which the item click handler reads.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();

    Map<String, String> map = new HashMap<>();
    String zjc = "土豆";
    /**
     * Search history, newest first. Every change is written back with
     * Config.setKitChenSC(list.toString()).
     */
    public List<String> list = new ArrayList<>();


    //-----------标签----------------
    private List<String> label_list = new ArrayList<>();
    /**
     * Backing data of tagAdapter, filled once in initData from label_list and list; later changes
     * to list are not copied here.
     */
    private List<String> all_label_List = new ArrayList<>();
    private FlowLayout flowLayout;
    private EditText editText;
    private TagFlowLayout allFlowLayout;
    /**
     * Tag views in flowLayout. labelStates holds, at the same index, whether that tag is marked
     * for deletion, so both lists are always added to and removed from together.
     */
    final List<TextView> labels = new ArrayList<>();
    final List<Boolean> labelStates = new ArrayList<>();
    private TagAdapter<String> tagAdapter;
    private LinearLayout.LayoutParams params;
    /**
     * Positions selected in allFlowLayout, kept in step by onSelected and reduced by delByTest.
     */
    final Set<Integer> set = new HashSet<>();
    public boolean marking = false;//长按标记
    StringBuffer stringBuffer = new StringBuffer();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_search;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected CommoditySearchPresenter initPresenter() {
        return new CommoditySearchPresenter();
    }

    /**
     * Starts on the history panel with results hidden, restores the saved history, then wires the
     * tag area, the clear-history button, the search field, the clear-text icon and result clicks.
     */
    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("搜索");
        mRecyclerView.setVisibility(View.GONE);
        sck_relat.setVisibility(View.VISIBLE);
        // With no history saved as "[]", stringToArray returns one empty string, which the isEmpty
        // check below drops.
        if (!TextUtils.isEmpty(Config.getKitChenSC())) {
            String[] split = stringToArray(Config.getKitChenSC());
            for (int i = 0; i < split.length; i++) {
                if (!split[i].isEmpty()) {
                    list.add(split[i]);
                }
            }
        }
        flowLayout = (FlowLayout) findViewById(R.id.id_flowlayout);
        allFlowLayout = (TagFlowLayout) findViewById(R.id.id_flowlayout_two);
        // Shared by every tag TextView and the inline input, so they all use the same margins.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 30, 10, 10);
        flowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //输入框为空时恢复标签状态，否则把输入内容添加为标签
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    tagNormal();
                } else {
                    addLabel(editText);
                }
            }
        });
        sck_text_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag views, list, labels, labelStates and the stored string are cleared; the
                // inline input is put back.
                flowLayout.removeAllViews();
                list.clear();
                labels.clear();
                labelStates.clear();
                flowLayout.addView(editText);
                Config.setKitChenSC("");

            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ShoppingMallFragmentAdapter(CommoditySearchActivity.this, mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Every keystroke in the search field that leaves it non-empty sends a new request with
        // the trimmed text.
        sck_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ApinLog.e("beforeTextChanged", s + "-------1");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ApinLog.e("beforeTextChanged", s + "-------2");
                if (!TextUtils.isEmpty(s)) {
                    mPresenter.getCommSearch(Config.getRegToken(), s.toString().trim());
                    delete_sck_image.setVisibility(View.VISIBLE);
                } else {
                    // Once the field is empty, the result grid is swapped for the history panel.
                    mRecyclerView.setVisibility(View.GONE);
                    sck_relat.setVisibility(View.VISIBLE);
                    delete_sck_image.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                ApinLog.e("beforeTextChanged", s + "-------3");
            }

        });
        // Setting empty text also runs onTextChanged, whose empty branch hides this icon again.
        delete_sck_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.setVisibility(View.GONE);
                sck_relat.setVisibility(View.VISIBLE);
                sck_edit.setText("");
            }
        });

        // Stores the tapped row's "id" in Config before opening the details screen.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> allDate) {
                ApinLog.e("onItemClick", allDate.get(position).get("id") + "------");
                Config.setShoppingID(allDate.get(position).get("id"));
                startActivity(CommodityDetailsActivity.class);
            }
        });

    }


    /**
     * Makes the given field focusable, focuses it and asks the window to keep the soft keyboard
     * visible.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Merges label_list, only if it has two or more entries, and then the history into
     * all_label_List. It then builds the inline input and both tag areas.
     */
    @Override
    protected void initData() {
        if (label_list.size() > 1) {
            all_label_List.addAll(label_list);
        }
        for (int i = 0; i < list.size(); i++) {
            all_label_List.add(list.get(i).toString());
        }
        for (int i = 0; i < label_list.size(); i++) {
            editText = new EditText(getApplicationContext());
            editText.setText(label_list.get(i).trim());
            addLabel(editText);
        }
        ApinLog.e("all_label_List", all_label_List.toString() + "-----------all_label_List");
        ApinLog.e("all_label_List", label_list.toString() + "-----------label_list");
        initEdittext();
        initAllLeblLayout();
    }

    /**
     * Creates the inline input that sits after the tags in flowLayout. Any typing in it clears
     * every deletion mark through tagNormal.
     */
    private void initEdittext() {
        editText = new EditText(getApplicationContext());
        editText.setMinEms(0);
        editText.setTextSize(0);
        editText.setBackgroundResource(R.drawable.vp_toast_white_bg);
        editText.setHintTextColor(Color.parseColor("#b4b4b4"));
        editText.setTextColor(Color.parseColor("#000000"));
        editText.setLayoutParams(params);
        flowLayout.addView(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tagNormal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Binds all_label_List to allFlowLayout and preselects entries that also appear in label_list.
     * It then turns every entry into a removable tag in flowLayout by reusing the inline input as
     * the source text.
     */
    private void initAllLeblLayout() {
        tagAdapter = new TagAdapter<String>(all_label_List) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView text = (TextView) getLayoutInflater().inflate(R.layout.adapter_flag, allFlowLayout, false);
                text.setText(o);
                return text;
            }
        };
        allFlowLayout.setAdapter(tagAdapter);
        for (int i = 0; i < label_list.size(); i++) {
            for (int j = 0; j < all_label_List.size(); j++) {
                if (label_list.get(i).equals(all_label_List.get(j))) {
                    tagAdapter.setSelectedList(new int[]{i});
                }
            }
        }
        tagAdapter.notifyDataChanged();
        //添加之前已经存有的标签
        for (int i = 0; i < all_label_List.size(); i++) {
            // addLabel reads this text, skips it if a tag with the same text exists, and clears
            // the input again.
            editText.setText(all_label_List.get(i).trim());
            addLabel(editText);
        }
        allFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.e("all_label_List", all_label_List.toString() + "------" + all_label_List.get(position));
                // Tapping a tag here copies its text into sck_edit, which starts a search.
                sck_edit.setText(all_label_List.get(position));
                return false;
            }
        });
        allFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectedPosSet) {
                set.clear();
                set.addAll(selectedPosSet);
            }
        });
    }

    /**
     * 添加标签
     *
     * @param editText editText编辑框
     */
    private boolean addLabel(final EditText editText) {
        // Always returns true. Empty text and text already used by a tag add nothing; a duplicate
        // also clears the input and refocuses it.
        String label = editText.getText().toString().trim();
        if (label.equals("")) {
            return true;
        }
        for (final TextView t : labels) {
            if (t.getText().toString().equals(label)) {
                editText.setText("");
                editText.requestFocus();
                return true;
            }
        }
        // Builds the tag view, registers it in labels with an unmarked state, and gives it
        // long-click and click handlers.
        final TextView temp = getTag(editText.getText().toString().trim());
        labels.add(temp);
        ApinLog.w("title_button_save", labels.get(0).getText().toString() + "----------");
        labelStates.add(false);
        temp.setOnLongClickListener(new View.OnLongClickListener() {
            // The first long press marks the tag by adding " ×" and switching to the
            // white-on-highlight style. A long press on a tag that is already marked deletes it.
            @Override
            public boolean onLongClick(View v) {
                int index = labels.indexOf(temp);
                marking = true;
                if (!labelStates.get(index)) {
                    temp.setText(temp.getText() + " ×");
                    temp.setBackgroundResource(R.drawable.vp_tagflotlin_true);
                    temp.setTextColor(Color.parseColor("#ffffff"));
                    labelStates.set(index, true);
                } else {
                    // Deletion drops the tag's selection in allFlowLayout and removes its view. It
                    // also removes the tag from labels and labelStates at the same index and
                    // removes the unmarked text from the history, which is then saved again.
                    delByTest(temp.getText().toString());
                    flowLayout.removeView(temp);
                    labels.remove(index);
                    labelStates.remove(index);
                    list.remove(temp.getText().toString().replace(" ×", ""));
                    Config.setKitChenSC(list.toString());
                    //判断之前所选的中是否有相同的标签，如果有就选中。
                    for (int i = 0; i < label_list.size(); i++) {
                        for (int j = 0; j < labels.size(); j++) {
                            if (label_list.get(i).equals(labels.get(j).getText())) {
                                tagAdapter.setSelectedList(new int[]{i});
                            }
                        }
                    }
                    tagAdapter.notifyDataChanged();

                }

                return true;
            }
        });
        temp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = labels.indexOf(temp);
                // A marked label is removed on click. The same entry is also removed from list,
                // and the result is saved again.
                if (temp.getText().toString().contains("×")) {
                    delByTest(temp.getText().toString());
                    flowLayout.removeView(temp);
                    labels.remove(index);
                    labelStates.remove(index);
                    list.remove(temp.getText().toString().replace(" ×", ""));
                    Config.setKitChenSC(list.toString());
                    //判断之前所选的中是否有相同的标签，如果有就选中。
                    for (int i = 0; i < label_list.size(); i++) {
                        for (int j = 0; j < labels.size(); j++) {
                            if (label_list.get(i).equals(labels.get(j).getText())) {
                                tagAdapter.setSelectedList(new int[]{i});
                            }
                        }
                    }
                    tagAdapter.notifyDataChanged();
                } else {
                    // Only an unmarked tag starts a search, by copying its text into sck_edit.
                    if (!labelStates.get(index)) {
                        sck_edit.setText(temp.getText());
                        ApinLog.e("sck_edit", "-----------" + sck_edit.getText().toString().trim());

                    }
                }
            }
        });
        // bringToFront moves the input to the end of flowLayout's children, so it stays after the
        // new tag.
        flowLayout.addView(temp);
        editText.bringToFront();
        editText.setText("");
        editText.requestFocus();
        return true;

    }

    //根据是否有×来删除
    private void delByTest(String label) {
        // Matches the marked text, for example "soup ×", against each entry plus " ×". It removes
        // those positions from set and reapplies set as the selection.
        for (int i = 0; i < all_label_List.size(); i++) {
            if ((all_label_List.get(i) + " ×").equals(label)) {
                set.remove(i);
            }
        }
        tagAdapter.setSelectedList(set);
    }

    /**
     * 把选中的标签变正常
     */
    private void tagNormal() {
        // Removes the " ×" suffix from every marked tag, restores the normal style and clears its
        // state. Tags that are not marked are left as they are.
        for (int i = 0; i < labelStates.size(); i++) {
            if (labelStates.get(i)) {
                TextView t = labels.get(i);
                t.setText(t.getText().toString().replace(" ×", ""));
                labelStates.set(i, false);
                t.setBackgroundResource(R.drawable.vp_tagflotlin);
                t.setTextColor(Color.parseColor("#000000"));
            }
        }
    }

    /**
     * Builds an unmarked tag view. The 5-pixel padding and the shared params are in pixels.
     */
    private TextView getTag(String label) {
        TextView text = new TextView(getApplicationContext());
        // getDimension returns pixels, so the size is set in pixels.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_6));
        text.setBackgroundResource(R.drawable.vp_tagflotlin);
        text.setTextColor(Color.parseColor("#000000"));
        text.setText(label);
        text.setPadding(5, 5, 5, 5);
        text.setLayoutParams(params);
        return text;
    }

    //把字符串转成数组
    private String[] stringToArray(String replaceAll) {
        // "[a, b]" becomes {"a", "b"}; spaces around the commas are dropped.
        String[] split = replaceAll.replace("[", "").replace("]", "").trim().split("\\s*,\\s*");
        return split;
    }


    @Override
    public void showLoading(String loadingContent) {
        showSimpleLoadingDialog(loadingContent);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String error) {
        ToastUtils.showErrorToast(error);
    }

    /**
     * Called with search results. A new query first goes to the front of the history and is added
     * as a tag; the results then replace the grid's contents.
     */
    @Override
    public void getListData(List<Map<String, String>> listData) {
        // The duplicate test compares whole entries of list.
        if (!list.contains(sck_edit.getText().toString().trim())) {        //判断集合包含字符串
            // With 10 entries the query is added, giving 11. With 11, the oldest is dropped first,
            // so the list stays at 11.
            if (list.size() <= 10) {
                list.add(0, sck_edit.getText().toString().trim());
            } else {
                list.remove(list.size() - 1);
                list.add(0, sck_edit.getText().toString().trim());
            }
            Config.setKitChenSC(list.toString());
            // The inline input is reused to turn the query into a new tag in flowLayout.
            editText.setText(sck_edit.getText().toString().trim());
            addLabel(editText);
            tagAdapter.notifyDataChanged();
        }

        ApinLog.e("getSCKlist", list.toString() + "------");
        // Results are shown in place of the history panel whether or not the query was new.
        mRecyclerView.setVisibility(View.VISIBLE);
        sck_relat.setVisibility(View.GONE);
        mapList.clear();
        mapList.addAll(listData);
        mAdapter.clear();
        mAdapter.add(listData);
    }

}
