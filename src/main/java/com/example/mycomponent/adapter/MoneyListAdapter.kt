/*
 * Shows a list of bill records in a RecyclerView and picks one of two row layouts from each
 * record's cashCateId. Codes 5, 8, 12, 13 and 14 get the product row, whose icon is loaded from a
 * URL through GlideUtils. Every other code gets the plain row, whose icon is a bundled drawable
 * chosen by getCashImgResource. Both rows go through the same binding steps: a category label from
 * getCashType, a signed amount and its colour, optional attachment text, a title line and a limit
 * marker. Tapping either row opens BillActivity for that record.
 */
package com.example.mycomponent.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.Logger
import com.example.mycomponent.BillActivity
import com.example.mycomponent.R
import com.example.mycomponent.bean.MoneyListNewBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.extensions.LayoutContainer

class MoneyListAdapter(val data: List<MoneyListNewBean.DataBean.ListBean.BillListBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind, getColor call or
     * click handler uses it.
     */
    lateinit var context: Context
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; any value
     * other than TYPE_PRODUCT falls through to the plain row layout.
     */
    val TYPE_PRODUCT = 10
    val TYPE_OTHER = 11
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        if (viewType == TYPE_PRODUCT) {
            val inflate =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_money_list_product, parent, false)
            return ViewHolderPro(inflate)
        }
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_money_list, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The five product codes map to TYPE_PRODUCT, so cashCateId 12 gives the product row, while 1
     * or 999 give TYPE_OTHER.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].cashCateId) {
            5, 8, 12, 13, 14 -> {
                return TYPE_PRODUCT
            }
            else -> TYPE_OTHER
        }
    }

    /**
     * Binds by holder class rather than by view type, so the branch taken depends on which holder
     * onCreateViewHolder built. Each branch sets visibility on every path, so a recycled row shows
     * nothing left over from its previous record.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean: MoneyListNewBean.DataBean.ListBean.BillListBean = data[position]
        if (holder is ViewHolderPro) {
            holder.itemView.findViewById<TextView>(R.id.tv_name_first_pro)
                .text = bean.billTitle.toString()
            holder.itemView.findViewById<TextView>(R.id.tv_name_pro)
                .text = getCashType(bean.cashCateId)
            holder.itemView.findViewById<TextView>(R.id.tv_time_pro)
                .text = bean.billTimeFormat.toString()
            // A zero amount shows only the formatted number; otherwise signMem and a space come
            // first, e.g. signMem "-" with absoluteAmount 30.0 gives "- " followed by the
            // formatted 30.0.
            holder.itemView.findViewById<TextView>(R.id.tv_money_number_pro).text =
                (if (bean.absoluteAmount == 0.0) {
                    ""
                } else "${bean.signMem} ") + DoubleUtils.getMoneyFormatWithPoint(bean.absoluteAmount)
            // Colour follows the signed amount, not absoluteAmount: zero or negative uses
            // black_33, positive uses red_title.
            holder.itemView.findViewById<TextView>(R.id.tv_money_number_pro).setTextColor(
                context.resources.getColor(
                    if (bean.amount <= 0) {
                        R.color.black_33
                    } else {
                        R.color.red_title
                    }
                )
            )
            val attachmentDesc = bean.attachmentDesc
            // INVISIBLE rather than GONE keeps the status view's space in the row when there is no
            // attachment text.
            if(TextUtils.isEmpty(attachmentDesc)){
                holder.itemView.findViewById<TextView>(R.id.tv_state_pro)
                    .visibility = View.INVISIBLE
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_state_pro)
                    .visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_state_pro)
                    .text = attachmentDesc
            }

            // The product row loads its icon from the record's iconUrl, whereas the plain row uses
            // a bundled drawable.
            GlideUtils.loadImage(context, bean.iconUrl, holder.containerView.findViewById(R.id.iv_icon_pro))
            // The lambda captures the bind-time position, so setClick reads the record at that
            // index when tapped.
            holder.containerView.findViewById<RelativeLayout>(R.id.rl_holder_pro).setOnClickListener {
                setClick(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            val billTitle2 = bean.billTitle2
            // With a second title the line shows billTitle1 in bold, a grey separator, then
            // billTitle2 in dark text; otherwise it shows only the bold billTitle1.
            if (billTitle2.length > 0) {
                holder.itemView.findViewById<TextView>(R.id.tv_bill_title).text =
                    Html.fromHtml(
                        "<strong>" + bean.billTitle1 + "</strong>" + " <font color='#999999'> | " + "</font><font color='#333333'>" + bean.billTitle2 + " " + "</font>");
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_bill_title).text =
                    Html.fromHtml(
                        "<strong>" + bean.billTitle1 + "</strong>");
            }
            // Must run after the title block above. When limitFlag is 1 it replaces that title
            // with billTitle1 alone, moves billTitle2 into the first name line and shows the limit
            // marker; any other value hides the marker.
            if(bean.limitFlag ==1){
                holder.itemView.findViewById<TextView>(R.id.tv_bill_title).text =
                    Html.fromHtml(
                        "<strong>" + bean.billTitle1 + "</strong>"
                    );
                holder.itemView.findViewById<TextView>(R.id.tv_name_first_pro)
                    .text = bean.billTitle2.toString()
                holder.itemView.findViewById<TextView>(R.id.tv_limit_flag).visibility = View.VISIBLE
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_limit_flag).visibility = View.GONE
            }
        }else if(holder is ViewHolder){
            holder.itemView.findViewById<TextView>(R.id.tv_name)
                .text = getCashType(bean.cashCateId)
            // The plain row shows billTime, while the product row uses billTimeFormat.
            holder.itemView.findViewById<TextView>(R.id.tv_time)
                .text = bean.billTime.toString()
            holder.itemView.findViewById<TextView>(R.id.tv_money_number).text =
                (if (bean.absoluteAmount == 0.0) {
                    ""
                } else "${bean.signMem} ") + DoubleUtils.getMoneyFormatWithPoint(bean.absoluteAmount)
            holder.itemView.findViewById<TextView>(R.id.tv_money_number).setTextColor(
                context.resources.getColor(
                    if (bean.amount <= 0) {
                        R.color.black_33
                    } else {
                        R.color.red_title
                    }
                )
            )
            val attachmentDesc = bean.attachmentDesc
            if(TextUtils.isEmpty(attachmentDesc)){
                holder.itemView.findViewById<TextView>(R.id.tv_state)
                    .visibility = View.INVISIBLE
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_state)
                    .visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_state)
                    .text = attachmentDesc
            }
            // Picks a local icon by category code; codes without their own drawable get ic_other.
            holder.itemView.findViewById<ImageView>(R.id.iv_icon)
                .setImageResource(getCashImgResource(bean.cashCateId))
            holder.containerView.findViewById<RelativeLayout>(R.id.rl_holder).setOnClickListener {
                setClick(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            val billTitle2 = bean.billTitle2
            if (billTitle2.length > 0) {
                // Unlike the product row, the plain row hides this title view and clears its text
                // when billTitle2 is empty.
                holder.itemView.findViewById<TextView>(R.id.tv_bill_title2).visibility= View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_bill_title2).text =
                    Html.fromHtml(
                        "<strong>" + bean.billTitle1 + "</strong>" + " <font color='#999999'> | " + "</font><font color='#333333'>" + bean.billTitle2  + " " + "</font>"
                    );
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_bill_title2).visibility= View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_bill_title2).text = ""
            }
            // 限制变更
            if(bean.limitFlag ==1){
                // This overwrite also runs when the view was hidden above, so with an empty
                // billTitle2 the text is set but the view stays GONE.
                holder.itemView.findViewById<TextView>(R.id.tv_bill_title2).text =
                    Html.fromHtml(
                        "<strong>" + bean.billTitle1 + "</strong>"
                    );
                holder.itemView.findViewById<TextView>(R.id.tv_name)
                    .text = bean.billTitle2.toString()
                holder.itemView.findViewById<TextView>(R.id.tv_limit_flag_2).visibility = View.VISIBLE
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_limit_flag_2).visibility = View.GONE
            }
        }
    }

    /**
     * Opens BillActivity with the record's billListViewId as the "billListViewId" extra, using the
     * context saved in onCreateViewHolder; the id is also written to the log.
     */
    private fun setClick(position: Int) {
        val billListBean = data[position]
        val intent = Intent(context, BillActivity::class.java)
        intent.putExtra("billListViewId", billListBean.billListViewId)
        Logger.e("ceshi" , "billListViewId == ${billListBean.billListViewId}")
        context.startActivity(intent)
    }

    /**
     * Codes 9 and 11 share one drawable. Every unlisted code falls to ic_other, including the
     * product codes, which never reach this method from onBindViewHolder.
     */
    private fun getCashImgResource(cashCateId: Int): Int {
        return when (cashCateId) {
            1 -> {
                R.drawable.ic_recharge
            }
            2 -> {
                R.drawable.ic_tixian
            }
            7 -> {
                R.drawable.ic_jianmian
            }
            9, 11 -> {
                R.drawable.ic_wuliu
            }
            16 -> {
                R.drawable.ic_service
            }

            else -> {
                R.drawable.ic_other
            }
        }
    }

//    1 充值
//    2 提现
//    5 支付拍品款
//    7 费用减免
//    8 支付违约金
//    9 支付咨询服务费
//    11 咨询服务费赔偿
//    12 扣除保证金
//    13 扣除专场保证金
//    14 扣除拍品保证金
    private fun getCashType(cashCateId: Int): CharSequence {
        // Covers the codes in the list above plus 16 and 999; any other code yields an empty
        // label, which leaves the name text blank.
        return when (cashCateId) {
            1 -> {
                "充值"
            }
            2 -> {
                "提现"
            }
            5 -> {
                "支付拍品款"
            }
            7 -> {
                "费用减免"
            }
            8 -> {
                "支付违约金"
            }
            9 -> {
                "支付咨询服务费"
            }
            11 -> {
                "咨询服务费赔偿"
            }
            12 -> {
                "扣除保证金"
            }
            13 -> {
                "扣除专场保证金"
            }
            14 -> {
                "扣除拍品保证金"
            }
            16-> {
                "平台服务费"
            }
            999-> {
                "其它"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Both holder classes only wrap the inflated view; onBindViewHolder tells rows apart by which
     * class it receives.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer
    inner class ViewHolderPro(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
