/*
 * Shows the user's shipping addresses in a vertical list and keeps listMarkCheck, a parallel list
 * of "1"/"0" default flags, which the adapter receives. onResume asks the presenter for the
 * addresses with the registration token. getManageAddressView then rebuilds the flags from each
 * entry's "default" value and replaces the adapter rows. Adapter callbacks can mark one address as
 * default (a presenter request with "1"), open AddAddressActivity with the address fields for
 * editing, or request deletion (the same call with "2"). A deletion stores the row index in
 * positions, so that getManageAddressDeletView can later remove that row.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.adapter.ManageAddressadapter;
import com.zaltaza.merlothealth.activity_shopping_mall.present.ManageAddressActivityPresenter;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.ManageAddressActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageAddressActivity extends MvpActivity<ManageAddressActivityView, ManageAddressActivityPresenter> implements ManageAddressActivityView {

    @BindView(R.id.manageaddress_list_recycler_view)
    RecyclerView mRecyclerView;

    private ManageAddressadapter mAdapter;

    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    /**
     * Holds one "1"/"0" entry per address, in the same order as the adapter rows, and is passed to
     * the adapter in initLayout.
     */
    List<String> listMarkCheck = new ArrayList<>();
    /**
     * Row index of the most recent delete request, read back by getManageAddressDeletView.
     */
    int positions;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from AddAddressActivity fetches the list again.
        mPresenter.getManageAddAddress(Config.getRegToken());
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        isRightTitle(true, "新增地址", AddAddressActivity.class);
        setTitleText("管理收货地址");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ManageAddressadapter(this, listMarkCheck);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    protected void initData() {
        mAdapter.setOnGiftCouponActionTodo(new ManageAddressadapter.OnGiftCouponActionTodo() {
            @Override
            public void toCheckSelect(int position, CheckBox mCheckBox, String addressId) {
                boolean flag = mCheckBox.isChecked();
                // Checking a box sets this row's flag to "1" and every other flag to "0", so at
                // most one address is default locally, and it sends the "1" request. With three
                // rows and position 1 checked, the flags become 0, 1, 0. Unchecking only clears
                // this row's flag and sends no request.
                if (flag) {
                    mCheckBox.setChecked(true);
                    for (int i = 0; i < listMarkCheck.size(); i++) {
                        if (i == position) {
                            listMarkCheck.set(position, "1");
                        } else {
                            listMarkCheck.set(i, "0");
                        }
                    }
                    mPresenter.getManageAddAddressDefault(Config.getRegToken(), addressId, "1");
                } else {
                    mCheckBox.setChecked(false);
                    for (int i = 0; i < listMarkCheck.size(); i++) {
                        if (i == position) {
                            listMarkCheck.set(position, "0");
                        }
                    }
                }
                // Redraws all rows so the other check boxes pick up their cleared flags.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void toTextBJ(int position, String province, String city, String address, String name, String phone) {
                Intent intent = new Intent(ManageAddressActivity.this, AddAddressActivity.class);
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("address", address);
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                // The id is read from the adapter's row map, not from the callback arguments.
                intent.putExtra("id", mAdapter.getItem(position).get("id"));
                startActivity(intent);
            }

            @Override
            public void mDeleateData(int position, String addressId) {
                // The row is not removed here; getManageAddressDeletView removes it when the
                // presenter calls back.
                mPresenter.getManageAddAddressDefault(Config.getRegToken(), addressId, "2");
                positions = position;
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int errCode, String errMsg) {
        ToastUtils.showErrorToast(errMsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_address;
    }

    @Override
    protected ManageAddressActivityPresenter initPresenter() {
        return new ManageAddressActivityPresenter();
    }

    @Override
    public void getManageAddressView(List<Map<String, String>> data) {
        ApinLog.e("getManageAddressView", data.size() + "--------");
        // The flags are rebuilt from scratch so that they line up index for index with the rows
        // added below.
        listMarkCheck.clear();
        for (int i = 0; i < data.size(); i++) {
            // equals is called on the value, so each entry needs a "default" key; any value other
            // than "1" counts as not default.
            if (data.get(i).get("default").equals("1")) {
                listMarkCheck.add("1");
            } else {
                listMarkCheck.add("0");
            }
        }
        mAdapter.clear();
        mAdapter.add(data);
    }

    @Override
    public void getManageAddressDeletView() {
        // Removes the row saved by the most recent delete request, and its default flag.
        listMarkCheck.remove(positions);
        mAdapter.removeData(positions);
        // After the removal, the rows after positions shift down by one, so every row is redrawn.
        mAdapter.notifyDataSetChanged();
    }
}
