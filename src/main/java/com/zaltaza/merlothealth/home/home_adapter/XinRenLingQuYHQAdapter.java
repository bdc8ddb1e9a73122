/*
 * Lists coupons a new user can claim. Row text comes from the bean's title, guoqi and price keys.
 * Claim status comes from a separate position-indexed list of strings, where 0 means unclaimed. An
 * unclaimed row gets an enabled button whose click reports the position and the bean's id to the
 * registered callback, and a claimed row gets a disabled one.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 新人领取优惠券列表
 */
public class XinRenLingQuYHQAdapter extends RecyclerViewAdapter<Map<String, String>> {

    //定义数据源
    public List<String> listSuccessYHQ = new ArrayList<>();
    private Context mContext;

    /**
     * The list holds claim flags, not row data, and must have an entry for every bound position;
     * otherwise get(position) in convert throws IndexOutOfBoundsException.
     */
    public XinRenLingQuYHQAdapter(Context context, List<String> list) {
        super(context, R.layout.adapter_xinrenyhq);
        mContext = context;
        this.listSuccessYHQ = list;
    }

    /**
     * 领取优惠券回调
     */
    public interface OnGiftCouponActionTodo {
        void LingQuYHQ(int position, String id);
    }

    private OnGiftCouponActionTodo mTodo;

    /**
     * 绑定优惠券信息及领取状态
     *
     * @param holder
     * @param position
     */
    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {

        TextView view = (TextView) holder.getView(R.id.yhq_one_desc);
        view.setText(holder.getBean().get("title"));
        holder.setText(R.id.yhq_one_time, "有效期至" + mTimeUtils(holder.getBean().get("guoqi")));
        holder.setText(R.id.yhq_one_money, "￥" + holder.getBean().get("price"));
        Button  tv_have = (Button) holder.getView(R.id.yhq_one_ljlq);
        // Only the exact string 0 counts as unclaimed: with flags 0 and 1, row 0 shows the claim
        // button and row 1 the disabled claimed state. A null entry throws NullPointerException
        // here.
        if (listSuccessYHQ.get(position).equals("0")){
            tv_have.setText("立即领取");
            tv_have.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_have.setBackground(mContext.getResources().getDrawable(R.drawable.vp_btn_lqyhq));
            tv_have.setEnabled(true);
        }else{
            tv_have.setText("已领取");
            tv_have.setBackground(mContext.getResources().getDrawable(R.drawable.vp_btn_lqyhq_no));
            tv_have.setEnabled(false);
        }
        // The callback is looked up at click time, so it may be registered after binding; a
        // disabled button does not deliver clicks, so only unclaimed rows reach it.
        tv_have.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTodo != null) {
                    mTodo.LingQuYHQ(position, holder.getBean().get("id"));
                }
            }
        });


    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }


    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }


    //时间转换
    public String mTimeUtils(String time) {
        // Same seconds-to-milliseconds conversion as the weight curve adapter: the expiry string
        // must be digits only, or the Long parse throws.
        time = time + "000";
        //  从服务器获取的时间戳(秒)
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lt = new Long(time);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);

    }
}
