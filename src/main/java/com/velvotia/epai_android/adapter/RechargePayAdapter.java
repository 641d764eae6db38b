/*
 * Lists the user's bank cards for a recharge. The row at the last position is always drawn as a
 * "use new card" entry that opens NewCardActivity with the amount. Every other row compares
 * currentMoney with the card's single-transaction limit. Over the limit, the row is greyed, its
 * check is hidden and its click is removed. Otherwise the row shows the limit, shows the check
 * when the card is chosen, and forwards taps to the registered listener with the row's position.
 * The caller's list must end with an entry that stands for the new-card row, and that entry's data
 * is never read.
 */
package com.velvotia.epai_android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.NewCardActivity;
import com.velvotia.epai_android.bean.RechargePay;
import com.velvotia.epai_android.utils.IdUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RechargePayAdapter extends RecyclerView.Adapter<RechargePayAdapter.ViewHolder> {

    /**
     * The amount being recharged; it is compared with each card's limit and passed to
     * NewCardActivity as "money".
     */
    private double currentMoney;
    private List<RechargePay.BankCardListBean> list;
    private Activity context;
    /**
     * This listener is optional. While it is null, card rows get no click handling from this
     * adapter.
     */
    private com.velvotia.epai_android.dialog.OnItemClickListener mOnItemClickLitener;

    public RechargePayAdapter(Activity context, List<RechargePay.BankCardListBean> list, double currentMoney) {
        this.context = context;
        this.list = list;
        this.currentMoney = currentMoney;
        // A null list is replaced by an empty one, which gives zero rows and no new-card row.
        if(list == null) this.list = new ArrayList<>();
    }

    /**
     * Only rows bound after this call get the listener.
     */
    public void setOnItemClickLitener(com.velvotia.epai_android.dialog.OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_recharge, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 使用新卡，最后一个
        if (position == list.size() - 1) {
            // With 3 entries, position 2 is the new-card row, whatever that entry holds.
            holder.bankLimit.setVisibility(View.GONE);
            holder.parent.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.check.setVisibility(View.VISIBLE);
            holder.bankName.setText("使用新卡");
            holder.bankLogo.setImageResource(R.mipmap.pay_new_card);
            // check is reused as a right arrow here, which is why card rows restore its original
            // drawable below.
            holder.check.setImageResource(R.mipmap.arrow_right);
            holder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, NewCardActivity.class);
                    intent.putExtra("money", currentMoney);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // This return skips all the card logic, so the last entry's bean is never read.
            return;
        }
        // 已有的银行卡
        holder.bankLimit.setVisibility(View.VISIBLE);
        // This restores the layout's own check image, which a recycled holder may have swapped for
        // the arrow.
        holder.check.setImageDrawable(holder.checkMark);
        RechargePay.BankCardListBean bean = list.get(position);
        double singleAmont = bean.getSingleAmont();
        // The comparison is strict. With currentMoney 5000 and a limit of 2000 the card is over
        // the limit, while an amount equal to the limit still counts as within it.
        if (currentMoney > singleAmont) {
            holder.parent.setBackgroundColor(context.getResources().getColor(R.color.black_ee));
            holder.check.setVisibility(View.GONE);
            holder.bankLimit.setText("本次交易已超出该卡单笔限额");
        } else {
            holder.parent.setBackgroundColor(context.getResources().getColor(R.color.white));
            if (bean.isChoose()) {
                holder.check.setVisibility(View.VISIBLE);
            } else {
                holder.check.setVisibility(View.GONE);
            }
            // The double is concatenated directly, so a limit of 2000 shows as 本次最高可充2000.0元.
            holder.bankLimit.setText("本次最高可充" + bean.getSingleAmont() + "元");
        }
        // The logo is looked up by the resource name "a" plus the bank id, for example "a3" for
        // bank id 3.
        String drawableName = "a" + bean.getBankId();
        int drawResourceID = IdUtils.getDrawResourceID(context, drawableName);
        holder.bankLogo.setImageResource(drawResourceID);
        // The card is shown as its Chinese name followed by the last digits in parentheses.
        holder.bankName.setText(bean.getCardChName() + "(" + bean.getCardLastNum() + ")");
        if (mOnItemClickLitener != null) {
            if (currentMoney > singleAmont) {
                // Clearing the listener stops a recycled row from keeping a click handler from an
                // earlier bind.
                holder.parent.setOnClickListener(null);
            } else {
                holder.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // It passes the row view and the position captured at bind time.
                        mOnItemClickLitener.onItemClick(holder.parent, position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The holder is static, so it holds no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bankLogo)
        ImageView bankLogo;
        @BindView(R.id.bank_name)
        TextView bankName;
        @BindView(R.id.bank_limit)
        TextView bankLimit;
        @BindView(R.id.check)
        ImageView check;
        @BindView(R.id.parent)
        RelativeLayout parent;
        /**
         * This is the check image defined in the layout, saved so that card rows can put it back
         * after a new-card bind.
         */
        Drawable checkMark;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This read must come after ButterKnife.bind, since check is null before that.
            checkMark = check.getDrawable();
        }
    }
}
