/*
 * Lets the user search for members by text and keeps past queries as tappable chips. initLayout
 * restores the query history from Config.getSter() and wires the search button, the keyboard-hide
 * listener and the results list. initData then builds the chip row and the tag list from that
 * history, using the views and layout params that initLayout created. A search goes through
 * putUrlChange to the presenter, and the reply arrives in getSCK, which puts the query at the
 * front of the history, adds its chip and shows the rows. A long press marks a chip for deletion
 * and a second long press or a tap removes it, each removal saving the history again, while a
 * DeleteChengYuan event from EventBus reruns the current search.
 */
package com.zaltaza.merlothealth.activity_chazhaochengyuan;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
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
import com.zaltaza.merlothealth.activity_chazhaochengyuan.persenter.ChengYuanChaZhaoPresenter;
import com.zaltaza.merlothealth.activity_chazhaochengyuan.view.ChengYuanChaZhaoView;
import com.zaltaza.merlothealth.activity_news_member.MemberShipActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChaZaoChengYuanActivity extends MvpActivity<ChengYuanChaZhaoView, ChengYuanChaZhaoPresenter> implements ChengYuanChaZhaoView {

    /**
     * Rows of the latest search result. The adapter is built on this same list object, so getSCK
     * refills it in place rather than replacing it.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<String, String>();
    /**
     * Past queries, newest first, saved through Config.setSter as list.toString() and read back
     * with stringToArray in initLayout.
     */
    public List<String> list = new ArrayList<>();
    @BindView(R.id.shicaiku_list_recycler_view)
    RecyclerView mRecyclerView;
    private LinearLayout.LayoutParams params;
    private EditText editText;
    private List<String> label_list = new ArrayList<>();// 用于存储添加的tagflotlin的内容
    private List<String> all_label_List = new ArrayList<>();// 用于存储全部的标签内容
    /**
     * labels and labelStates are parallel lists: entry i of labelStates is true while chip i in
     * labels is marked for deletion and shows the trailing " ×". Every add and remove changes both
     * lists at the same index.
     */
    final List<TextView> labels = new ArrayList<>();
    final List<Boolean> labelStates = new ArrayList<>();
    /**
     * Positions selected in allFlowLayout. The select listener replaces the set on each change,
     * and delByTest prunes it.
     */
    final Set<Integer> set = new HashSet<>();
    private TagAdapter<String> tagAdapter;
    private FlowLayout flowLayout;
    private TagFlowLayout allFlowLayout;
    private SearchTeamAdapter mAdapter;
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
    public boolean marking = false;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        public void run() {
            ApinLog.e("sck_edit", "------2222-----" + sck_edit.getText().toString().trim());
            mPresenter.getSearch(Config.getRegToken(), sck_edit.getText().toString().trim());
        }
    };

    StringBuffer stringBuffer = new StringBuffer();

    /**
     * Reverses List.toString(): "[b, a]" gives "b" and " a". Elements after the first keep their
     * leading space, which initLayout trims. An empty string gives one empty element, so callers
     * check isEmpty first.
     */
    private String[] stringToArray(String str) {
        String s = str.replace("[", "").replace("]", "");
        return s.split(",");
    }


    /**
     * Sticky and on the main thread, so an event posted before this activity registers is
     * delivered as soon as register runs in initLayout. Either way the search box's current text
     * is searched again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteChengYuan deleteDataScoial) {
        ApinLog.i("DeleteChengYuan", "--222---------");
        putUrlChange();
    }


    @Override
    protected ChengYuanChaZhaoPresenter initPresenter() {
        return new ChengYuanChaZhaoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cha_zao_cheng_yuan;
    }

    @Override
    protected void initLayout() {

        EventBus.getDefault().register(this);
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("查找成员");
        mRecyclerView.setVisibility(View.GONE);
        sck_relat.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(Config.getSter())) {
            String[] stringArray = stringToArray(Config.getSter());
            for (int i = 0; i < stringArray.length; i++) {
                list.add(stringArray[i].trim());
            }
        }
        flowLayout = findViewById(R.id.id_flowlayout);
        allFlowLayout = findViewById(R.id.id_flowlayout_two);
        // One LayoutParams instance, with margins in raw pixels, is shared by the hidden input and
        // every chip built by getTag.
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 30, 10, 10);

        // A tap on the chip area clears all deletion marks when the hidden input is empty, and
        // otherwise turns its text into a new chip.
        flowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    tagNormal();
                } else
                    addLabel(editText);
            }
        });

        sck_text_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the chip views, the stored history string, list, labels and labelStates;
                // the input field is put back.
                flowLayout.removeAllViews();
                list.clear();
                labels.clear();
                labelStates.clear();
                flowLayout.addView(editText);
                Config.setSter("");
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new SearchTeamAdapter(this, mapList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Closing the soft keyboard searches whatever the box holds, or returns to the history
        // panel when the box is empty.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                putUrlChange();
            }
        });

        // Clears the query and switches from the results back to the history panel. The old rows
        // stay in mapList until the next non-empty result.
        delete_sck_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRecyclerView.setVisibility(View.GONE);
                sck_relat.setVisibility(View.VISIBLE);
                sck_edit.setText("");
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> data) {
                // position is used as the row index. Only rows whose "dshow" is "0" open the
                // member page; any other value shows a refusal toast. A row without "dshow" throws
                // here.
                if (data.get(position).get("dshow").equals("0")) {
                    Bundle mbundle = new Bundle();
                    mbundle.putString("did", data.get(position).get("did"));
                    mbundle.putString("guanxi", data.get(position).get("guanxi"));
                    mbundle.putString("ushow", data.get(position).get("ushow"));
                    mbundle.putString("nickname", data.get(position).get("nickname"));
                    mbundle.putString("avatarurl", data.get(position).get("avatarurl"));
                    mbundle.putString("age", data.get(position).get("age"));
                    mbundle.putString("gender", data.get(position).get("gender"));
                    mbundle.putString("height", data.get(position).get("height"));
                    mbundle.putString("mGuanXi", data.get(position).get("guanxi"));
                    mbundle.putString("beizhu", data.get(position).get("beizhu"));
                    mbundle.putString("phone", data.get(position).get("phone"));
                    mbundle.putString("miaoshu", data.get(position).get("miaoshu"));
                    mbundle.putString("goal_weight", data.get(position).get("goal_weight"));
                    startActivity(MemberShipActivity.class, mbundle);
                } else
                    ToastUtils.showAlertToast("对方不允许你查看数据");
            }
        });

        // Same steps as putUrlChange. Text made only of spaces is not empty to TextUtils.isEmpty,
        // so it is sent as a search, and getSCK then works with its trimmed form.
        sck_image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(sck_edit.getText().toString())) {
                    mPresenter.getSearch(Config.getRegToken(), sck_edit.getText().toString());
                    delete_sck_image.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    sck_relat.setVisibility(View.VISIBLE);
                    delete_sck_image.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Starts a search with Config.getRegToken() when the box has text, and the results come back
     * through getSCK. With an empty box the results list is hidden and the history panel shown
     * instead.
     */
    public void putUrlChange() {
        if (!TextUtils.isEmpty(sck_edit.getText().toString())) {
            mPresenter.getSearch(Config.getRegToken(), sck_edit.getText().toString());
            delete_sck_image.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            sck_relat.setVisibility(View.VISIBLE);
            delete_sck_image.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        if (label_list.size() > 1)
            all_label_List.addAll(label_list);
        for (int j = 0; j < list.size(); j++) {
            all_label_List.add(list.get(j).toString());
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

    @Override
    protected void initEvent() {

    }

    /**
     * Builds the invisible input (text size 0) that addLabel reads from. Its watcher calls
     * tagNormal on every text change, so any setText on it, including addLabel's own clearing,
     * drops all deletion marks.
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
                                        }
        );
    }

    /**
     * Shows all_label_List in allFlowLayout and adds a chip for each entry through the hidden
     * input. addLabel skips text that already has a chip, so a repeated entry gives only one chip.
     */
    private void initAllLeblLayout() {
        tagAdapter = new TagAdapter<String>(all_label_List) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(
                        R.layout.adapter_flag, allFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        allFlowLayout.setAdapter(tagAdapter);
        for (int i = 0; i < label_list.size(); i++) {
            for (int j = 0; j < all_label_List.size(); j++) {
                if (label_list.get(i).equals(all_label_List.get(j)))
                    tagAdapter.setSelectedList(i);
            }
        }
        tagAdapter.notifyDataChanged();
        for (int i = 0; i < all_label_List.size(); i++) {
            editText.setText(all_label_List.get(i).trim());
            addLabel(editText);
        }
        allFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.e("all_label_List", all_label_List.toString() + "------" + all_label_List.get(position));
                // Tapping a tag searches its text, as tapping its chip does.
                sck_edit.setText(all_label_List.get(position));
                putUrlChange();
                return false;
            }
        });
        allFlowLayout.setOnSelectListener(

                new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // The set is cleared before the copy, so it mirrors the current selection
                        // instead of accumulating old positions.
                        set.clear();
                        set.addAll(selectPosSet);
                    }
                }
        );
    }

    /**
     * Turns the trimmed text of the given input into a chip and returns true on every path. Empty
     * text is ignored, and text equal to an existing chip only clears the input. The new chip is
     * appended to labels with state false. Its handlers look it up by identity through
     * labels.indexOf, so the index stays correct after other chips are removed.
     */
    private boolean addLabel(EditText editText) {
        final String name = editText.getText().toString().trim();
        if (name.equals(""))
            return true;
        final TextView label;
        for (TextView textView : labels) {
            if (textView.getText().toString().equals(name)) {
                editText.setText("");
                editText.requestFocus();
                return true;
            }
        }
        label = getTag(editText.getText().toString().trim());
        labels.add(label);
        ApinLog.w("title_button_save", labels.get(0).getText().toString() + "----------");
        labelStates.add(false);
        //删除标签函数
        label.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press toggles in two steps. For chip "tom", the first press shows "tom ×"
                // in the highlighted style and sets its state to true. The second press removes
                // the chip from the row, from labels and from labelStates, drops "tom" from list
                // and saves the list.
                int index = labels.indexOf(label);
                marking = true;
                if (labelStates.get(index) == false) {
                    label.setText(label.getText() + " ×");
                    label.setBackgroundResource(R.drawable.vp_tagflotlin_true);
                    label.setTextColor(Color.parseColor("#ffffff"));
                    labelStates.set(index, true);
                } else {
                    delByTest(label.getText().toString());
                    flowLayout.removeView(label);
                    labels.remove(index);
                    labelStates.remove(index);
                    list.remove(label.getText().toString().replace(" ×", ""));
                    Config.setSter(list.toString());

                    for (int i = 0; i < label_list.size(); i++) {
                        for (int j = 0; j < labels.size(); j++) {
                            if (label_list.get(i).equals(labels.get(j).getText()))
                                tagAdapter.setSelectedList(i);
                        }
                    }
                    tagAdapter.notifyDataChanged();

                }

                return true;
            }
        });
        //查找标签函数
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = labels.indexOf(label);
                // A marked chip ("×" in its text) is deleted on tap. The history entry with the
                // chip's text is removed too and the list is saved again.
                if (label.getText().toString().contains("×")) {
                    ApinLog.e("stringToArray", "--------6666--");
                    delByTest(label.getText().toString());
                    flowLayout.removeView(label);
                    labels.remove(index);
                    labelStates.remove(index);
                    list.remove(label.getText().toString().replace(" ×", ""));
                    Config.setSter(list.toString());

                    for (int i = 0; i < label_list.size(); i++) {
                        for (int j = 0; j < labels.size(); j++) {
                            if (label_list.get(i).equals(labels.get(j).getText()))
                                tagAdapter.setSelectedList(i);
                        }
                    }
                    tagAdapter.notifyDataChanged();
                } else {
                    // An unmarked chip runs its text as a search. Marked chips are handled by the
                    // branch above.
                    if (labelStates.get(index) == false) {
                        sck_edit.setText(label.getText());
                        putUrlChange();
                        ApinLog.e("sck_edit", "-----------" + sck_edit.getText().toString().trim());
                    }
                }
            }

        });
        // bringToFront moves the hidden input to the end of the row's children, so it stays after
        // the new chip. Clearing it then fires tagNormal through its watcher.
        flowLayout.addView(label);
        editText.bringToFront();
        editText.setText("");
        editText.requestFocus();
        return true;
    }

    /**
     * Removes from set every tag position whose text plus " ×" equals s, then applies the set to
     * the tag list. s is a marked chip's text, so "tom ×" matches the entry "tom".
     */
    private void delByTest(String s) {
        for (int i = 0; i < all_label_List.size(); i++) {
            if ((all_label_List.get(i) + " ×").equals(s)) {
                set.remove(i);
            }
        }
        tagAdapter.setSelectedList(set);
    }


    /**
     * Unmarks every marked chip: strips " ×", restores the normal background and black text, and
     * sets its state back to false.
     */
    private void tagNormal() {
        for (int i = 0; i < labelStates.size(); i++) {
            if (labelStates.get(i) == true) {
                TextView textView = labels.get(i);
                //改回
                textView.setText(textView.getText().toString().replace(" ×", ""));
                labelStates.set(i, false);
                textView.setBackgroundResource(R.drawable.vp_tagflotlin);
                textView.setTextColor(Color.parseColor("#000000"));
            }
        }
    }

    /**
     * Builds an unmarked chip. Its text size is the sp_6 dimension in pixels, and its padding and
     * margins are raw pixels.
     */
    private TextView getTag(String str) {
        TextView tag = new TextView(getApplicationContext());
        tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_6));
        tag.setBackgroundResource(R.drawable.vp_tagflotlin);
        tag.setTextColor(Color.parseColor("#000000"));
        tag.setText(str);
        tag.setPadding(5, 5, 5, 5);
        tag.setLayoutParams(params);
        return tag;
    }

    /**
     * Presenter callbacks for progress and errors, mapped to the base activity's loading dialog
     * and an error toast.
     */
    @Override
    public void showLoading(String tag) {
        showSimpleLoadingDialog(tag);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String message) {
        ToastUtils.showErrorToast(message);
    }

    /**
     * Handles the presenter's search reply. The query enters history before the result count is
     * checked, so a search with no match is still stored.
     */
    @Override
    public void getSCK(List<Map<String, String>> data) {
        // An exact match against the history entries: a query already stored leaves history
        // unchanged.
        if (list.contains(sck_edit.getText().toString().trim()) == false) {
            // Inserts at the front while the size is at most 10, so history can reach 11 entries.
            // E.g. at size 10 it grows to 11; from then on the oldest entry is dropped first.
            if (list.size() <= 10) {
                list.add(0, sck_edit.getText().toString().trim());
                Config.setSter(list.toString());
                // The new query also becomes a chip, fed through the hidden input as in
                // initAllLeblLayout.
                editText.setText(sck_edit.getText().toString().trim());
                addLabel(editText);
                tagAdapter.notifyDataChanged();
            } else {
                list.remove(list.size() - 1);
                list.add(0, sck_edit.getText().toString().trim());
                Config.setSter("");
                Config.setSter(list.toString());
                editText.setText(sck_edit.getText().toString().trim());
                addLabel(editText);
                tagAdapter.notifyDataChanged();
            }
        }

        // Non-empty results switch to the list and replace both mapList and the adapter's
        // contents. Empty results only show a toast, leaving the current panel and rows as they
        // were.
        if (data.size() > 0) {
            ApinLog.e("getSCKlist", data.toString() + "------");
            mRecyclerView.setVisibility(View.VISIBLE);
            sck_relat.setVisibility(View.GONE);
            mapList.clear();
            mapList.addAll(data);
            mAdapter.clear();
            mAdapter.add(data);
        } else {
            ToastUtils.showErrorToast("查无此成员");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, matching the register call in initLayout.
        EventBus.getDefault().unregister(this);
    }
}
