/*
 * Lets the user enter or edit a shipping address: a name, a phone number, a street address, and a
 * province and city chosen from bottom-sheet pickers that are filled from bundled JSON. Intent
 * extras prefill the fields and supply an id, which the save button forwards to the presenter. The
 * getters and focus methods implement the view contract for reading the inputs and moving focus.
 * startAc opens a centered dialog whose confirm button asks the presenter to make that address the
 * default, and getManageAddressDeletView then returns to the address list. The province-choice
 * state (selectBut, positionPro) decides how the city list is filtered.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.present.AddAddressPresenter;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.AddAddressActivityView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.JsonStringUtilss;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.listener.FormatPhoneEditTextListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.StringUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.widget.ClearEditText;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddAddressActivity extends MvpActivity<AddAddressActivityView, AddAddressPresenter> implements AddAddressActivityView,View.OnClickListener{
    @BindView(R.id.address_edit1)
    EditText address_edit1;
    @BindView(R.id.address_edit2)
    EditText address_edit2;
    @BindView(R.id.address_edit3)
    EditText address_edit3;
    @BindView(R.id.edit_phone_address)
    ClearEditText edit_phone_address;

    @BindView(R.id.address_text_city1)
    TextView address_text_city1;
    @BindView(R.id.address_text_city2)
    TextView address_text_city2;
    @BindView(R.id.address_sure)
    Button address_sure;
    /**
     * These are parallel lists filled in initLayout: entry i of listProvinceId is the ProID of the
     * province named at entry i of listProvince, so a name match yields its id.
     */
    List<String> listProvince = new ArrayList<>();
    List<String> listProvinceId = new ArrayList<>();
    List<String> listProvinceCity = new ArrayList<>();
    /**
     * positionSex is the index the open picker currently points at, and both the province picker
     * and the city picker share it. positionPro keeps the index of the last confirmed province.
     */
    public int positionSex = 0,positionPro = 0;
    public View contentView1,contentViewMR;
    public PopupWindow popupWindow1,popupWindowMR;
    public TextView mime_pop_quxiao1, mime_pop_sure1;
    public LoopView loopView_sex;
    /**
     * This becomes true once a province is confirmed in the picker. onClick then filters cities by
     * that picker index instead of by the displayed province name.
     */
    public boolean selectBut = false;
    public Button pop_members_ok_but,pop_members_cancle_but;
    /**
     * These values come from the intent extras. id stays null when no id was passed and is sent as
     * an empty string on save.
     */
    String province,city,address,name,phone,id;
    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * Only the message is shown; the code is ignored.
     */
    @Override
    public void errorHandling(int code, String error) {
        ToastUtils.showErrorToast(error);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected AddAddressPresenter initPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("新增收货地址");
        // This runs before the province lists are built and only fills the fields. A prefilled
        // province is therefore matched to its id by name later, in onClick.
        getDetails();
        List<Map<String, String>> province_list = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(JsonStringUtilss.province);

        // Copies each province's name and ProID into the parallel lists in JSON order, which is
        // also the order the picker shows them.
        for (int i = 0;i<province_list.size();i++){
            listProvince.add(province_list.get(i).get("name"));
            listProvinceId.add(province_list.get(i).get("ProID"));
        }
        address_text_city1.setOnClickListener(this);
        address_text_city2.setOnClickListener(this);
        address_sure.setOnClickListener(this);
    }

    public void getDetails(){
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        address = getIntent().getStringExtra("address");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        id = getIntent().getStringExtra("id");
        // An empty or missing extra leaves the layout's own text in place, so a new address starts
        // blank while an edit starts filled.
        if (!TextUtils.isEmpty(province)) {
            address_text_city1.setText(province);
        }
        if (!TextUtils.isEmpty(city)) {
            address_text_city2.setText(city);
        }
        if (!TextUtils.isEmpty(name)) {
            address_edit1.setText(name);
        }
        if (!TextUtils.isEmpty(phone)) {
            edit_phone_address.setText(phone);
        }
        if (!TextUtils.isEmpty(address)) {
            address_edit2.setText(address);
        }
    }

    @Override
    protected void initEvent() {
        // Formats the phone field as the user types; getPhone removes any spaces from it again.
        edit_phone_address.addClearEditTextWatcher(new FormatPhoneEditTextListener(edit_phone_address));
    }

    @Override
    protected void initData() {

    }

    @Override
    public String getPhone() {
        // Trims the text and drops every space, so ' 138 1234 5678 ' gives '13812345678'.
        return edit_phone_address.getText().toString().trim().replace(" ", "");
    }

    @Override
    public void requestPhoneEditFocus() {
        edit_phone_address.requestFocus();
        // The cursor offset is the length of the re-formatted number rather than of the stripped
        // digits, so the cursor lands after the text when the field shows that format.
        edit_phone_address.setSelection(StringUtils.formatPhone(getPhone()).length());
    }

    @Override
    public String getName() {
        return address_edit1.getText().toString().trim();
    }

    @Override
    public void requestNameEditFocus() {
        address_edit1.requestFocus();
        address_edit1.setSelection(getName().length());
    }


    @Override
    public String getAddress() {
        return address_edit2.getText().toString().trim();
    }

    @Override
    public void requestAddressEditFocus() {
        address_edit2.requestFocus();
        address_edit2.setSelection(getAddress().length());
    }

    @Override
    public String getProvince() {
        // Returns whatever the label shows, which may still be the layout's placeholder if no
        // province was chosen.
        return address_text_city1.getText().toString().trim();
    }

    @Override
    public String getProvinceCity() {
        // After a new province is confirmed, this returns the placeholder 请选择城市 until a city is
        // picked.
        return address_text_city2.getText().toString().trim();
    }

    @Override
    public void startAc(String id) {
        // showPopwindowMR must run first because it creates popupWindowMR and contentViewMR, which
        // showAtLocation here and getManageAddressDeletView later use.
        showPopwindowMR(id);
        popupWindowMR.showAtLocation(contentViewMR, Gravity.CENTER,0,0);
    }

    @Override
    public void getManageAddressDeletView() {
        // This needs popupWindowMR from an earlier startAc. It dismisses the dialog and finishes,
        // so the address list replaces this screen.
        startActivity(ManageAddressActivity.class);
        popupWindowMR.dismiss();
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.address_text_city1:
                showPopwindow1(listProvince,1);
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM,0,0);
                break;
            case R.id.address_text_city2:
                // The city JSON is parsed again on each tap, and each entry's ProID links it to a
                // province.
                List<Map<String, String>> city_list = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(JsonStringUtilss.city);
                List<String> list = new ArrayList<>();
                // For example, confirming the third province (index 2) keeps the cities whose
                // ProID is "3". This branch uses the index plus one and does not read
                // listProvinceId.
                if (selectBut){
                    for (int i = 0;i<city_list.size();i++){
                        if (city_list.get(i).get("ProID").equals(""+(positionPro+1))){
                                list.add(city_list.get(i).get("name"));
                        }
                    }
                }else {
                    // Without a picker choice, the shown province (for example one from the
                    // intent) is looked up by name, and its ProID from the parallel list selects
                    // the cities. A label that matches no province leaves the list empty.
                    for (int i = 0;i<listProvince.size();i++){
                        if (address_text_city1.getText().equals(listProvince.get(i))){
                            for (int j = 0;j<city_list.size();j++){
                                if (city_list.get(j).get("ProID").equals(""+listProvinceId.get(i))){
                                    list.add(city_list.get(j).get("name"));
                                    ApinLog.e("listCity",listProvince.get(i)+"------"+listProvinceId.get(i));
                                }
                            }
                        }
                    }
                }

                ApinLog.e("listCity",positionSex+"------");
                // The city picker opens even when no city matched.
                showPopwindow1(list,2);
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM,0,0);
                break;
            case R.id.address_sure:
                // Sends the token and the edited address's id, or an empty string when the intent
                // carried no id.
                mPresenter.putAddAddress(Config.getRegToken(),id == null ? "" : id);
                break;
        }
    }

    /**
     * Builds a fresh bottom popup for the given list on each call. sing 1 means provinces and sing
     * 2 means cities, and this decides which label the confirm button writes.
     */
    private void showPopwindow1(List<String> listSex, int sing) {
        // The reset matches the picker's start at index 0. Without it, confirming without
        // scrolling would use the previous picker's index.
        positionSex = 0;
        contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_shouhuodizhi, null);
        popupWindow1 = new PopupWindow(contentView1, -1, -2);
        popupWindow1.setFocusable(true);// 获取焦点
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // Dims the activity window while the popup is up; popupDismissListener restores the
        // opacity.
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);
        mime_pop_sure1 = (TextView) contentView1.findViewById(R.id.mime_pop_sure1);
        mime_pop_sure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming reads index positionSex, so an empty city list sets no city.
                switch (sing){
                    case 1:
                        // Records the province choice so the next city tap filters by positionPro.
                        // The city label is reset because a city of the old province would no
                        // longer fit.
                        selectBut = true;
                        positionPro = positionSex;
                        address_text_city1.setText(listSex.get(positionSex));
                        address_text_city2.setText("请选择城市");
                        break;
                    case 2:
                        if (!listSex.isEmpty()) {
                            address_text_city2.setText(listSex.get(positionSex));
                        }
                        break;
                }
                popupWindow1.dismiss();
            }
        });
        mime_pop_quxiao1 = (TextView) contentView1.findViewById(R.id.mime_pop_quxiao1);
        mime_pop_quxiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow1.dismiss();
            }
        });
        loopView_sex = (LoopView) contentView1.findViewById(R.id.loopView_sex);
        loopView_sex.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                ApinLog.e("onItemSelected",index+"----------");
                // Negative indices are ignored, so positionSex keeps its last valid value.
                if (index >= 0){
                    positionSex = index;
                }
            }
        });
//设置原始数据
        loopView_sex.setItems(listSex);
        // Both modes start at the first item, matching the reset of positionSex to 0.
        if (sing == 1){
            loopView_sex.setInitPosition(0);
        }else if (sing == 2){
            loopView_sex.setInitPosition(0);
        }
        loopView_sex.setNotLoop();

    }
    /**
     * Sets the alpha of the whole window: 0.5 while a popup is shown and 1 when it closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Both popups share this listener, so closing either one restores full opacity.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /**
     * Builds the centered dialog for the given address id. Confirm asks the presenter to set the
     * address as default with the flag "1" and leaves the popup open until
     * getManageAddressDeletView runs. Cancel goes straight to the address list.
     */
    private void showPopwindowMR(final String id) {
        contentViewMR = LayoutInflater.from(this).inflate(R.layout.pop_address_mr, null);
        popupWindowMR = new PopupWindow(contentViewMR, -1, -2);
        popupWindowMR.setFocusable(true);// 获取焦点
        popupWindowMR.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindowMR.setOnDismissListener(new popupDismissListener());
        popupWindowMR.setOutsideTouchable(true);
        popupWindowMR.setTouchable(true);
        popupWindowMR.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_members_ok_but = (Button) contentViewMR.findViewById(R.id.pop_members_ok_but);
        pop_members_ok_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getManageAddAddressDefault(Config.getRegToken(),id,"1");
            }
        });
        pop_members_cancle_but = (Button) contentViewMR.findViewById(R.id.pop_members_cancle_but);
        pop_members_cancle_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same exit as getManageAddressDeletView, but without the presenter
                // call.
                startActivity(ManageAddressActivity.class);
                popupWindowMR.dismiss();
                finish();
            }
        });

    }
}
