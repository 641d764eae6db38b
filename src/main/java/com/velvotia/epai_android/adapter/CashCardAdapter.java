/*
 * Binds a list of refund card entries to rows showing a bank logo chosen from the bank id, the
 * card name with its last digits, the withdrawable amount and a check mark for the chosen card. A
 * row's untying label and overlay appear only when its untying state is "1". Row taps go to an
 * OnItemClickListener, which is attached only to rows bound after it is set, so set it before the
 * list is shown.
 */
package com.velvotia.epai_android.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.RefundAmountBean;
import com.velvotia.epai_android.dialog.OnItemClickListener;
import com.velvotia.epai_android.utils.IdUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * description:银行卡列表的适配器
 */

public class CashCardAdapter extends RecyclerView.Adapter<CashCardAdapter.ViewHolder> {

    private Activity context;
    private List<RefundAmountBean.AuthPayChannelBean.RefundCardsBean> list;
    private OnItemClickListener mOnItemClickLitener;
            private double currentMoney;

    public CashCardAdapter(Activity context, List<RefundAmountBean.AuthPayChannelBean.RefundCardsBean> list) {
        this.context = context;
        this.list = list;
        // A null list is replaced by an empty one, so getItemCount and binding never see null.
        if (list == null) {
            this.list = new ArrayList<>();
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_recharge, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CashCardAdapter.ViewHolder holder, final int position) {
        holder.bankLimit.setVisibility(View.VISIBLE);
        RefundAmountBean.AuthPayChannelBean.RefundCardsBean refundCardsBean = list.get(position);

        //可转出的金额
        String cardAmount = refundCardsBean.getCardAmount();
        // Visibility is set in both directions because recycled holders keep their last state; the
        // same holds for the untying views below.
        if (refundCardsBean.isChoose()){
            holder.check.setVisibility(View.VISIBLE);
        }else {
            holder.check.setVisibility(View.GONE);
        }
        // The amount is shown as the raw string from the bean, without formatting.
        holder.bankLimit.setText("储蓄卡(可提现" + cardAmount + "元)");

        //未解绑
        if ("1".equals(refundCardsBean.getUntyingState())){
            holder.tvUntying.setVisibility(View.VISIBLE);
            holder.bgUntying.setVisibility(View.VISIBLE);
        }else {
            holder.tvUntying.setVisibility(View.GONE);
            holder.bgUntying.setVisibility(View.GONE);
        }

        // The drawable name is "a" followed by the bank id, so bank id 102 looks up a drawable
        // named a102 through IdUtils, and the resulting id goes straight into setImageResource.
        String id = "a" + refundCardsBean.getBankId();
        int rid = IdUtils.getDrawResourceID(context, id);
        holder.bankLogo.setImageResource(rid);
        holder.bankName.setText(refundCardsBean.getCardChName() + "(" + refundCardsBean.getCardLastNum() + ")");
        //条目点击
        if (mOnItemClickLitener != null) {
            holder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time and is passed together with the
                    // row's parent view.
                    mOnItemClickLitener.onItemClick(holder.parent, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * The fields are package-private so CashCardAdapter$ViewHolder_ViewBinding can assign them;
     * ButterKnife.bind fills them from itemView in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bgUntying)
        View bgUntying;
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
        @BindView(R.id.tvUntying)
        TextView tvUntying;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }

}
