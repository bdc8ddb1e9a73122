/*
 * Runs a food-ingredient search screen that pairs a search box with a row of history tags. Typing
 * in sck_edit asks the presenter for matches, and the presenter answers through getSCK. getSCK
 * shows the results list, hides the history panel and pushes the search term to the front of the
 * history. The history lives in list, saved through Config as its toString form and parsed back in
 * initLayout. Each entry is also a TextView tag in flowLayout, tracked in labels with a parallel
 * labelStates flag for the delete mark. Tags are created only through addLabel, which reads its
 * text from editText, so initEdittext must run before initAllLeblLayout and getSCK use it.
 */
package com.zaltaza.merlothealth.activity_kitchen;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_kitchen.adapter.ShiCaiKuAdapter;
import com.zaltaza.merlothealth.activity_kitchen.present.ShiCaiKuPresenter;
import com.zaltaza.merlothealth.activity_kitchen.view.ShiCaiKuView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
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

/**
 * 文件描述：  食材库
 */
public class ShiCaiKuActivity extends MvpActivity<ShiCaiKuView, ShiCaiKuPresenter> implements ShiCaiKuView {
    @BindView(R.id.shicaiku_list_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Rows from the latest search; the adapter is built on this list, and getSCK replaces its
     * contents.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    String zjc = "土豆";
    @BindView(R.id.sck_relat)
    public RelativeLayout sck_relat;
    private ShiCaiKuAdapter mAdapter;
    @BindView(R.id.delete_sck_image)
    ImageView delete_sck_image;
    @BindView(R.id.sck_text_delete)
    public TextView sck_text_delete;
    /**
     * Search history, newest first. It is the source of the string saved in Config and of the
     * tags, and removals match on the exact trimmed name.
     */
    public List<String> list = new ArrayList<>();
    @BindView(R.id.sck_edit)
    public EditText sck_edit;
    @BindView(R.id.sck_image1)
    public ImageView sck_image1;

    @Override
    protected ShiCaiKuPresenter initPresenter() {
        return new ShiCaiKuPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shi_cai_ku;
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("食材库");
        // The screen opens on the history panel; the results list appears only after getSCK
        // delivers data.
        mRecyclerView.setVisibility(View.GONE);
        sck_relat.setVisibility(View.VISIBLE);
        // The saved history is a List's toString form. For example, "[土豆, 白菜]" becomes {"土豆", "
        // 白菜"}: every entry after the first keeps a leading space, which is trimmed here.
        if (!TextUtils.isEmpty(Config.getKitChenSC())) {
            String[] array= stringToArray(Config.getKitChenSC());
            for (int i = 0; i < array.length; i++) {
              list.add(array[i].trim());
            }
        }
        // flowLayout holds the deletable history tags plus editText, while allFlowLayout shows
        // all_label_List as selectable tags.
        flowLayout = (FlowLayout) findViewById(R.id.id_flowlayout);
        allFlowLayout = (TagFlowLayout) findViewById(R.id.id_flowlayout_two);
        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, and params is shared by editText and every tag made by getTag.
        params.setMargins(10, 30, 10, 10);
        flowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the tag area with an empty editText only unmarks tags; otherwise the
                // typed text is turned into a tag.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    tagNormal();// 如果为空则说明不需要添加标签
                } else {
                    addLabel(editText);// 不为空则说明有需要添加的标签
                }
            }
        });
        sck_text_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag views, the stored string, list, labels and labelStates are cleared.
                flowLayout.removeAllViews();
                list.clear();
                labels.clear();
                labelStates.clear();
                // Storing an empty string makes the next initLayout skip loading, because its
                // TextUtils.isEmpty check then fails.
                Config.setKitChenSC("");
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new ShiCaiKuAdapter(this, mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        sck_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                ApinLog.e("beforeTextChanged", s + "-------1");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                ApinLog.e("beforeTextChanged", s + "-------2");
                // Each change that leaves text in the box sends a request, so typing "土豆" a
                // character at a time can search for "土" and then for "土豆".
                if (!TextUtils.isEmpty(s)) {
                    mPresenter.getSCK(Config.getRegToken(), s.toString().trim());
                    delete_sck_image.setVisibility(View.VISIBLE);
                } else {
                    // Emptying the box returns to the history panel without sending a request.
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
        //清楚唐鍵盤內容
        delete_sck_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.setVisibility(View.GONE);
                sck_relat.setVisibility(View.VISIBLE);
                // Clearing the text fires onTextChanged with an empty value, which also hides this
                // clear icon.
                sck_edit.setText("");
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> datas) {
                Intent yingyang = new Intent(ShiCaiKuActivity.this, YingYangChengFenActivity.class);
                // The whole row map is passed as its Map.toString text under "yycf", and the row's
                // "shicai" value becomes the next screen's title.
                yingyang.putExtra("yycf", datas.get(position).toString());
                yingyang.putExtra("title", datas.get(position).get("shicai"));
                startActivity(yingyang);
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    private FlowLayout flowLayout;
    private TagFlowLayout allFlowLayout;
    private LinearLayout.LayoutParams params;
    private EditText editText;

    @Override
    protected void initData() {
        // label_list joins the full tag list only when it has at least two entries; the history
        // entries follow it, so label_list's order comes first.
        if (label_list.size() > 1) {
            all_label_List.addAll(label_list);
        }
        for (int j = 0; j < list.size(); j++) {
            all_label_List.add(list.get(j).toString());
        }
        for (int i = 0; i < label_list.size(); i++) {
            // Each existing label gets a fresh EditText that only carries the text for addLabel;
            // addLabel does not add that EditText to any layout.
            editText = new EditText(getApplicationContext());
            editText.setText(label_list.get(i).trim());
            addLabel(editText);// 已有标签
        }
        ApinLog.e("all_label_List", all_label_List.toString() + "-----------all_label_List");
        ApinLog.e("all_label_List", label_list.toString() + "-----------label_list");
        // initEdittext replaces editText with the one placed in flowLayout, and initAllLeblLayout
        // then reuses it for every history tag.
        initEdittext();
        initAllLeblLayout();
    }

    /**
     * Builds the EditText that addLabel reads from and adds it to flowLayout; with zero text size
     * and zero minimum width it takes up little room.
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change, including addLabel clearing the box, unmarks every tag that
                // shows " ×".
                tagNormal();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private TagAdapter<String> tagAdapter;


    /**
     * labels and labelStates are parallel: entry i of labelStates is true when labels[i] shows the
     * " ×" delete mark.
     */
    List<TextView> labels = new ArrayList<TextView>();
    List<Boolean> labelStates = new ArrayList<Boolean>();

    private List<String> label_list = new ArrayList<String>();
    private List<String> all_label_List = new ArrayList<String>();


    /**
     * Fills allFlowLayout from all_label_List, then rebuilds the history tags in flowLayout from
     * the same list.
     */
    private void initAllLeblLayout() {
        tagAdapter = new TagAdapter<String>(all_label_List) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) getLayoutInflater().inflate(
                        R.layout.adapter_flag, allFlowLayout, false);
                tv.setText(o);
                return tv;
            }
        };
        allFlowLayout.setAdapter(tagAdapter);
        // For each label_list entry found in all_label_List, the index i of label_list is passed
        // to setSelectedList.
        for (int i = 0; i < label_list.size(); i++) {
            for (int j = 0; j < all_label_List.size(); j++) {
                if (label_list.get(i).equals(all_label_List.get(j))) {
                    tagAdapter.setSelectedList(i);
                }
            }

        }
        tagAdapter.notifyDataChanged();
        // addLabel skips a name that already has a tag, so a name repeated in all_label_List still
        // yields one tag.
        for (int i = 0; i < all_label_List.size(); i++) {
            editText.setText(all_label_List.get(i).trim());
            addLabel(editText);// 已有标签
        }
        allFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.e("all_label_List", all_label_List.toString() + "------" + all_label_List.get(position));
                // Tapping a tag copies its text into sck_edit, which starts a search.
                sck_edit.setText(all_label_List.get(position));
                return false;
            }
        });
        allFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // set mirrors the current selection of allFlowLayout, so delByTest can drop a
                // position from it and reapply the rest.
                set.clear();
                set.addAll(selectPosSet);
            }
        });
    }


    /**
     * Positions selected in allFlowLayout, kept in step by the OnSelectListener.
     */
    final Set<Integer> set = new HashSet<>();
    public boolean marking = false;

    /**
     * 添加标签
     */
    private boolean addLabel(EditText editText) {
        // Empty input adds nothing; the method returns true on every path.
        String et_s = editText.getText().toString().trim();
        if (et_s.equals("")) {
            return true;
        }
        // A name that already has a tag is not added again; the input is only cleared.
        for (TextView view : labels) {
            if (view.getText().toString().equals(et_s)) {
                editText.setText("");
                editText.requestFocus();
                return true;
            }
        }
        // The new tag starts unmarked, and its labelStates entry is appended at the same index as
        // its labels entry.
        final TextView temp = getTag(editText.getText().toString().trim());
        labels.add(temp);
        ApinLog.w("title_button_save", labels.get(0).getText().toString() + "----------");
        labelStates.add(false);
        temp.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The index is looked up on each press, because removals shift the positions of
                // later tags.
                int i = labels.indexOf(temp);
                marking = true;
                // The first long press marks the tag and a second long press deletes it. For
                // example "白菜" becomes "白菜 ×", and the stripped name "白菜" is what gets removed
                // from list.
                if (!labelStates.get(i)) {
                    temp.setText(temp.getText() + " ×");
                    temp.setBackgroundResource(R.drawable.vp_tagflotlin_true);
                    temp.setTextColor(Color.parseColor("#ffffff"));
                    labelStates.set(i, true);
                } else {
                    delByTest(temp.getText().toString());
                    flowLayout.removeView(temp);
                    labels.remove(i);
                    labelStates.remove(i);
                    list.remove(temp.getText().toString().replace(" ×", ""));
                    Config.setKitChenSC(list.toString());
                    // After a deletion, each label_list entry that still has a tag is selected
                    // again in allFlowLayout.
                    for (int m = 0; m < label_list.size(); m++) {
                        for (int n = 0; n < labels.size(); n++) {
                            if (label_list.get(m).equals(labels.get(n).getText())) {
                                tagAdapter.setSelectedList(m);
                            }
                        }
                    }
                    tagAdapter.notifyDataChanged();
                }
                // Returning true consumes the long press, so the click listener does not also run
                // for it.
                return true;
            }
        });
        temp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is removed from list by its name, without the " ×" suffix, before
                // the history is saved.
                int i = labels.indexOf(temp);
                // A tap on a marked tag deletes it the same way a second long press does; a tap on
                // an unmarked tag copies its name into sck_edit, which starts a search.
                if (temp.getText().toString().contains("×")) {
                    delByTest(temp.getText().toString());
                    flowLayout.removeView(temp);
                    labels.remove(i);
                    labelStates.remove(i);
                    list.remove(temp.getText().toString().replace(" ×", ""));
                    Config.setKitChenSC(list.toString());
                    for (int m = 0; m < label_list.size(); m++) {
                        for (int n = 0; n < labels.size(); n++) {
                            if (label_list.get(m).equals(labels.get(n).getText())) {
                                tagAdapter.setSelectedList(m);
                            }
                        }
                    }
                    tagAdapter.notifyDataChanged();
                } else {
                    if (!labelStates.get(i)) {
                        sck_edit.setText(temp.getText());
                        ApinLog.e("sck_edit", "-----------" + sck_edit.getText().toString().trim());
                    }
                }
            }
        });
        flowLayout.addView(temp);
        // bringToFront moves editText to the end of flowLayout's children, so it stays after the
        // newest tag; clearing it then runs tagNormal through its TextWatcher.
        editText.bringToFront();
        editText.setText("");
        editText.requestFocus();
        return true;
    }

    /**
     * 这边可以删除任意位置的标签
     *
     * @param del_content
     */
    private void delByTest(String del_content) {
        // del_content carries the " ×" mark, so a position matches when its name plus " ×" equals
        // it; for "白菜 ×" the position of "白菜" is dropped from set.
        for (int m = 0; m < all_label_List.size(); m++) {
            if ((all_label_List.get(m) + " ×").equals(del_content)) {
                set.remove(m);
            }
        }
        // The remaining positions are then reapplied as allFlowLayout's selection.
        tagAdapter.setSelectedList(set);
    }

    /**
     * 重置标签样式
     */
    private void tagNormal() {
        // Only marked tags change: each loses its " ×" suffix and goes back to the plain
        // background and black text.
        for (int i = 0; i < labelStates.size(); i++) {
            if (labelStates.get(i)) {
                TextView textView = labels.get(i);
                textView.setText(textView.getText()
                        .toString().replace(" ×", ""));
                labelStates.set(i, false);
                textView.setBackgroundResource(R.drawable.vp_tagflotlin);
                textView.setTextColor(Color.parseColor("#000000"));
            }
        }
    }

    /**
     * 得到标签
     */
    private TextView getTag(String name) {
        TextView et = new TextView(getApplicationContext());
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to keep it from
        // being scaled a second time.
        et.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_6));
        et.setBackgroundResource(R.drawable.vp_tagflotlin);
        et.setTextColor(Color.parseColor("#000000"));
        et.setText(name);
        et.setPadding(5, 5, 5, 5);
        et.setLayoutParams(params);
        return et;
    }

    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * Presenter errors are shown as a toast, and the screen's views are left as they were.
     */
    @Override
    public void errorHandling(int errorCode, String errorMsg) {
        ToastUtils.showErrorToast(errorMsg);
    }

    Handler handler = new Handler();
    /**
     * When run, repeats the search with the current trimmed text of sck_edit.
     */
    Runnable runnable = new Runnable() {

        @Override

        public void run() {
            ApinLog.e("sck_edit", "------2222-----" + sck_edit.getText().toString().trim());
            mPresenter.getSCK(Config.getRegToken(), sck_edit.getText().toString().trim());

        }
    };
    StringBuffer stringBuffer = new StringBuffer();

    /**
     * Presenter callback carrying the search results; the parameter shadows the history field,
     * which is reached through this.list.
     */
    @Override
    public void getSCK(List<Map<String, String>> list) {
        // This is an exact match against the history entries, so a search for "土" is added even
        // when "土豆" is already present.
        if (!this.list.contains(sck_edit.getText().toString().trim())) {
            // With up to ten entries the term is simply pushed to the front. Above ten, the last
            // and oldest entry is dropped first, so a history grown here peaks at eleven entries.
            if (this.list.size() <= 10) {
                this.list.add(0, sck_edit.getText().toString().trim());
            } else {
               this.list.remove(this.list.size()-1);
                this.list.add(0, sck_edit.getText().toString().trim());
            }
            // The list is saved as its toString form, for example "[白菜, 土豆]", which stringToArray
            // parses back.
            Config.setKitChenSC(this.list.toString());
            // Passing the term through editText gives it a history tag in flowLayout.
            editText.setText(sck_edit.getText().toString().trim());
            addLabel(editText);
            tagAdapter.notifyDataChanged();
        }
        ApinLog.e("getSCKlist", this.list.toString() + "------");
        mRecyclerView.setVisibility(View.VISIBLE);
        sck_relat.setVisibility(View.GONE);
        // Both mapList and the adapter's own data are replaced with the new rows.
        mapList.clear();
        mapList.addAll(list);
        mAdapter.clear();
        mAdapter.add(list);
    }


    /**
     * Removes every bracket and splits on commas. "[]" gives one empty-string element, and a name
     * containing a comma would come back as two entries.
     */
    private String[] stringToArray(String array) {
        array = array.replace("[", "").replace("]", "");
        return array.split(",");
    }
}
