/*
 * Shows a RecyclerView list of received orders and picks one of two row layouts from each item's
 * logisticsStatus. Statuses 20, 27 and 28 get a layout with selection check marks and a
 * delivery-method button. All other statuses get a plain layout, whose bottom button either pays a
 * fee (22) or confirms receipt (26). Selection state lives in the beans themselves (isChoose,
 * isAllChoose), so toggling one row rewrites every row with the same auctionId and logisticsStatus
 * and then notifies listener1. The delivery-method button joins the chosen orders into a
 * comma-separated id string and passes it through CC calls to the logistics or self-pickup flow.
 * Receipt confirmation posts to Url.SHOU_HUO and reports success through listenter.
 */
package com.example.mycomponent.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.bean.BaseBean
import com.example.base.dialog.BaseDialog
import com.example.base.dialog.BaseDialogBottom
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DensityUtil
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.ToastUtils
import com.example.base.view.OnOkListener
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderReceiverItemBean
import com.example.mycomponent.help.OrderMyHelp
import com.example.mycomponent.utils.PayRouterUtils
import com.example.mycomponent.view.activity.OrderDetailMyActivity
import com.squareup.okhttp.Request

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_order_receive_have.*
import kotlinx.android.synthetic.main.item_order_receive_no.*

class AdapterOrderReceive(
    val mContext: Context,
    val dataList: MutableList<OrderReceiverItemBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // View type for rows that allow selection; getItemViewType returns it and both
    // onCreateViewHolder and onBindViewHolder compare against it, so it must stay distinct from
    // TYPE_NO.
    val TYP_HAVE = 10
    val TYPE_NO = 11
    // Statuses 20, 27 and 28 map to TYP_HAVE, and every other status, including unknown ones, maps
    // to TYPE_NO; e.g. an item with status 26 gets the plain layout. Changing this list also
    // changes which statuses setHaveBottom receives, and its when only covers 20, 27 and 28.
    override fun getItemViewType(position: Int): Int {
        when (dataList.get(position).logisticsStatus) {
            20, 27, 28 -> {
                return TYP_HAVE
            }
        }
        return TYPE_NO
    }

    // LayoutContainer lets the synthetic view properties such as iv_check or tv_top_name resolve
    // against containerView and cache their lookups per holder.
    class ViewHolderHave(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    class ViewHolderNo(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    // Any viewType other than TYP_HAVE falls through to the plain layout, so TYPE_NO itself is not
    // checked here.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        if (viewType == TYP_HAVE) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_order_receive_have, parent, false)
            viewHolder = ViewHolderHave(view)
        } else {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_order_receive_no, parent, false)
            viewHolder = ViewHolderNo(view)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // Binding is driven by holder.itemViewType, so each holder is cast to the class that
    // onCreateViewHolder built for that type. Click listeners capture the bean bound now rather
    // than the position; when a holder is recycled, the next bind replaces them.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = holder.itemViewType
        if (itemViewType == TYP_HAVE) {
            val viewHolderHave = holder as ViewHolderHave
            var bean = dataList.get(position)
            // The header check shows isAllChoose and the row check further down shows isChoose;
            // both are read from the bean, so they only change on screen after the row is bound
            // again.
            viewHolderHave.iv_check.setImageResource(if (bean.isAllChoose) R.mipmap.my_order_check_true else R.mipmap.my_order_check_false)
            if (bean.sessionType == 1) {
                // setCompoundDrawables draws nothing unless the drawable has bounds, hence
                // setBounds with its minimum size; the arrow appears only on sessionType 1
                // headers, the only ones whose click does anything.
                val nav_up = mContext.getResources().getDrawable(R.mipmap.my_arrow_order);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                viewHolderHave.tv_top_name.setCompoundDrawables(null, null, nav_up, null)
            } else {
                viewHolderHave.tv_top_name.setCompoundDrawables(null, null, null, null)
            }
            // The listener is set on every row but acts only for sessionType 1, calling the app
            // component's action_start_auction with the bean's auctionId.
            viewHolderHave.rl_area_top.setOnClickListener {
                if (bean.sessionType == 1) {
                    CC.obtainBuilder("app").setContext(mContext)
                        .setActionName("action_start_auction")
                        .addParam("auctionId", bean.auctionId)
                        .build().call();
                }
            }
            viewHolderHave.ll_paipin.setOnClickListener {

                val intent = Intent(mContext, OrderDetailMyActivity::class.java)
                intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, bean.orderId)
                intent.putExtra(OrderDetailMyActivity.ORDERTYPE, bean.orderType)
                intent.putExtra(OrderDetailMyActivity.FROM, 6)
                mContext!!.startActivity(intent)
            }
            // Both the header block and its divider follow isShowTitle, and both branches set the
            // visibility explicitly because a recycled view keeps the previous row's visibility.
            if (bean.isShowTitle) {
                viewHolderHave.rl_area_top.setVisibility(View.VISIBLE)
                viewHolderHave.line_top.setVisibility(View.VISIBLE)
            } else {
                viewHolderHave.rl_area_top.setVisibility(View.GONE)
                viewHolderHave.line_top.setVisibility(View.GONE)
            }
            viewHolderHave.tv_top_name.setText("${bean.aucrName} | ${bean.auctionName}")
            viewHolderHave.tv_top_time.setText("拍卖时间：${bean.auctionDateDesc}")
            val tvTopState = viewHolderHave.tv_top_state
            // Each logistics status from 20 to 28 gets its own label; any other status clears the
            // text so a recycled view shows no stale label. The plain layout below repeats the
            // same mapping.
            when (bean.logisticsStatus) {
                20 -> tvTopState.setText("待确认收货方式")
                21 -> tvTopState.setText("物流费用核算中")
                22 -> tvTopState.setText("待支付物流费")
                23 -> tvTopState.setText("待发货")
                24 -> tvTopState.setText("自提待审核")
                25 -> tvTopState.setText("待现场提货")
                26 -> tvTopState.setText("待收货")
                27 -> tvTopState.setText("物流审核失败")
                28 -> tvTopState.setText("自提审核失败")
                else -> tvTopState.setText("")
            }
            viewHolderHave.iv_center_check.setImageResource(if (bean.isChoose) R.mipmap.my_order_check_true else R.mipmap.my_order_check_false)

            GlideUtils.loadImage(mContext, bean.itemPic, viewHolderHave.iv_center_iv)
            viewHolderHave.tv_center_name.setText("Lot ${bean.lotName} ${bean.itemName}")
            // entrustType 1 rows show the fixed phone-commission label and an empty price; all
            // other rows show the formatted title plus the currency and price from
            // interestMemTrustPriceArr.
            if (bean.entrustType == 1) {
                viewHolderHave.flag0.setText("电话委托")
                viewHolderHave.tv_center_price.setText("")
            } else {
                viewHolderHave.flag0.setText(OrderMyHelp.formatTitle(bean.interestMemTrustPriceArr?.title).toString())
                viewHolderHave.tv_center_price.setText(
                    "${bean.interestMemTrustPriceArr?.currency} ${bean.interestMemTrustPriceArr?.price}"
                )
            }
            viewHolderHave.flag1.setText(OrderMyHelp.formatTitle(bean.auctionBidPriceRmbArr?.title).toString())
            viewHolderHave.tv_center_luochui.setText(
                "${bean.auctionBidPriceRmbArr?.currency} ${bean.auctionBidPriceRmbArr?.price}"
            )
            // setHaveBottom has to run on every bind, because it resets the bottom views before
            // setting them for this status.
            setHaveBottom(viewHolderHave, bean)
            // The two check areas call different toggles: rl_check flips the whole group, while
            // rl_center_check flips only this row and then recomputes the group flag.
            viewHolderHave.rl_check.setOnClickListener {
                setChooseAll(bean)
            }
            viewHolderHave.rl_center_check.setOnClickListener {
                setChoose(bean)
            }
        } else if (itemViewType == TYPE_NO) {
            val viewHolderNO = holder as ViewHolderNo
            val bean = dataList.get(position)
            if (bean.sessionType == 1) {
                val nav_up = mContext.getResources().getDrawable(R.mipmap.my_arrow_order);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                viewHolderNO.tv_top_name_no.setCompoundDrawables(null, null, nav_up, null)
            } else {
                viewHolderNO.tv_top_name_no.setCompoundDrawables(null, null, null, null)
            }
            viewHolderNO.rl_area_top_no.setOnClickListener {
                if (bean.sessionType == 1) {
                    CC.obtainBuilder("app").setContext(mContext)
                        .setActionName("action_start_auction")
                        .addParam("auctionId", bean.auctionId)
                        .build().call();
                }
            }
            viewHolderNO.ll_paipin_no.setOnClickListener {

                val intent = Intent(mContext, OrderDetailMyActivity::class.java)
                intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, bean.orderId)
                intent.putExtra(OrderDetailMyActivity.ORDERTYPE, bean.orderType)
                intent.putExtra(OrderDetailMyActivity.FROM, 6)
                mContext!!.startActivity(intent)
            }
            if (bean.isShowTitle) {
                viewHolderNO.rl_area_top_no.setVisibility(View.VISIBLE)
                viewHolderNO.line_top_no.setVisibility(View.VISIBLE)
            } else {
                viewHolderNO.rl_area_top_no.setVisibility(View.GONE)
                viewHolderNO.line_top_no.setVisibility(View.GONE)
            }
            viewHolderNO.tv_top_name_no.setText("${bean.aucrName} | ${bean.auctionName}")
            viewHolderNO.tv_top_time_no.setText("拍卖时间：${bean.auctionDateDesc}")
            val tvTopState = viewHolderNO.tv_top_state_no
            when (bean.logisticsStatus) {
                20 -> tvTopState.setText("待确认收货方式")
                21 -> tvTopState.setText("物流费用核算中")
                22 -> tvTopState.setText("待支付物流费")
                23 -> tvTopState.setText("待发货")
                24 -> tvTopState.setText("自提待审核")
                25 -> tvTopState.setText("待现场提货")
                26 -> tvTopState.setText("待收货")
                27 -> tvTopState.setText("物流审核失败")
                28 -> tvTopState.setText("自提审核失败")
                else -> tvTopState.setText("")
            }

            GlideUtils.loadImage(mContext, bean.itemPic, viewHolderNO.iv_center_iv_no)
            viewHolderNO.tv_center_name_no.setText("Lot ${bean.lotName} ${bean.itemName}")
            if (bean.entrustType == 1) {
                viewHolderNO.flag0_no.setText("电话委托")
                viewHolderNO.tv_center_price_no.setText("")
            } else {
                viewHolderNO.flag0_no.setText(OrderMyHelp.formatTitle(bean.interestMemTrustPriceArr?.title).toString())
                viewHolderNO.tv_center_price_no.setText(
                    "${bean.interestMemTrustPriceArr?.currency} ${bean.interestMemTrustPriceArr?.price}"
                )
            }
            viewHolderNO.flag1_no.setText(OrderMyHelp.formatTitle(bean.auctionBidPriceRmbArr?.title).toString())
            viewHolderNO.tv_center_luochui_no.setText(
                "${bean.auctionBidPriceRmbArr?.currency} ${bean.auctionBidPriceRmbArr?.price}"
            )
            setNoBottom(viewHolderNO, bean)
        }
    }

    /*
    * 点击中间的招
    * */
    private fun setChoose(info: OrderReceiverItemBean) {
        // A group is every item that shares this item's auctionId and logisticsStatus. After this
        // item's isChoose flips, the group's isAllChoose becomes true only if every member is
        // chosen; e.g. with three members of which two are chosen, choosing the third sets
        // isAllChoose true on all three, and unchoosing any one sets it false on all.
        var auctionId = info.auctionId
        var status = info.logisticsStatus
        info.isChoose = !info.isChoose
        var isAllChoose = true
        for (bean in dataList) {
            if (bean.auctionId == auctionId && bean.logisticsStatus == status) {
                if (!bean.isChoose) {
                    isAllChoose = false
                }
            }
        }
        // A second pass is needed because isAllChoose is only known once the whole list has been
        // checked.
        for (bean in dataList) {
            if (bean.auctionId == auctionId && bean.logisticsStatus == status) {
                bean.isAllChoose = isAllChoose
            }
        }
        // The adapter does not notify itself of the change, so check marks redraw only if the
        // listener registered with setUpDataLisenter refreshes the list.
        listener1?.onOk()
    }

    /*
    * 点击选全部的按钮
    * */
    private fun setChooseAll(info: OrderReceiverItemBean) {
        // Flips the header flag of the clicked item, then copies the new value into both
        // isAllChoose and isChoose of every item with the same auctionId and logisticsStatus, so
        // the header selects or clears the whole group.
        info.isAllChoose = !info.isAllChoose
        var allChoose = info.isAllChoose
        var auctionId = info.auctionId
        var status = info.logisticsStatus
        for (bean in dataList) {
            if (bean.auctionId == auctionId && bean.logisticsStatus == status) {
                bean.isAllChoose = allChoose
                bean.isChoose = allChoose
            }
        }
        listener1?.onOk()
    }

    // Hides the bottom area and the price first, so a recycled holder never keeps the previous
    // row's button. Only status 22 (payment, with the price shown) and status 26 (receipt
    // confirmation, without a price) show the area again, and then only when isShowBottom is true.
    private fun setNoBottom(holder: ViewHolderNo, info: OrderReceiverItemBean) {
        holder.ll_bottom_area_no.setVisibility(View.GONE)
        holder.ll_bottom_price_no.setVisibility(View.GONE)
        holder.tv_bottom_action_no.setOnClickListener { }
        when (info.logisticsStatus) {
            22 -> {
                // The corner radius is half of 30dp in pixels; e.g. if dip2px returns 60, the
                // radius is 30.
                val corners: Int = DensityUtil.dip2px(mContext, 30f) / 2
                holder.ll_bottom_area_no.setVisibility(View.VISIBLE)
                holder.ll_bottom_price_no.setVisibility(View.VISIBLE)
                // needPay is formatted by DoubleUtils.getMoneyFormatWithPoint and shown next to
                // the RMB label.
                holder.pv_bottom_price_no.setInfo("RMB", DoubleUtils.getMoneyFormatWithPoint(info.needPay))
                var tvBottomAction = holder.tv_bottom_action_no
                tvBottomAction.setText("立即支付")
                tvBottomAction.background = ShapeUtils.getDrable2(
                    mContext,
                    R.color.red_title,
                    R.color.red_title,
                    corners
                )
                holder.ll_bottom_area_no.setVisibility(if (info.isShowBottom) View.VISIBLE else View.GONE)
            }
            26 -> {
                val corners: Int = DensityUtil.dip2px(mContext, 30f) / 2
                holder.ll_bottom_area_no.setVisibility(View.VISIBLE)
                var tvBottomAction = holder.tv_bottom_action_no
                tvBottomAction.setText("确认收货")
                tvBottomAction.background = ShapeUtils.getDrable2(
                    mContext,
                    R.color.red_title,
                    R.color.red_title,
                    corners
                )
                holder.ll_bottom_area_no.setVisibility(if (info.isShowBottom) View.VISIBLE else View.GONE)
            }
        }
        // The click listener reads logisticsStatus when clicked, not when bound; for statuses
        // other than 22 and 26 it does nothing.
        holder.tv_bottom_action_no.setOnClickListener {
            when (info.logisticsStatus) {
                22 -> {
                    val map_params = java.util.HashMap<String, String>()
                    // The payment route receives the logistics order id with the suffix _4 under
                    // the key orderId, and the value 5 as its third argument.
                    map_params.put("orderId", info.logisticsOrderId.toString() + "_4")
                    PayRouterUtils.toPayAndTrust(mContext, map_params, 5)
                }
                26 -> {
                    val map = HashMap<String, String>()
                    // Sends the value stored under login_uuid, empty by default, together with the
                    // logistics order id.
                    val userInfo: String = SPUtils.getParam(
                        mContext, "login_uuid",
                        ""
                    ) as String
                    map.put("loginUUID", userInfo)
                    map.put("logisticsOrderId", info.logisticsOrderId.toString())
                    var finalurl = Url.SHOU_HUO
                    OkHttpUtilsLocal.data(
                        mContext,
                        finalurl,
                        map,
                        OkHttpUtilsLocal.POST,
                        true,
                        object : CallBackLocal {
                            // Here info is the response body and shadows the bean parameter. Only
                            // the string status 200 counts as success: it fires listenter, which
                            // the owner can use to reload the list, then shows a toast; any other
                            // status shows the server's message instead.
                            override fun onSuccess(info: String) {
                                val baseBean = JSON.parseObject(
                                    info,
                                    BaseBean::class.java
                                )
                                if ("200" == baseBean.status) {
                                    listenter?.onOk()
                                    ToastUtils.showShortToast(mContext, "收货成功")
                                } else {
                                    ToastUtils.showShortToast(
                                        mContext,
                                        baseBean.message.toString()
                                    )
                                }
                            }

                            // A network failure shows only the errorNet toast, and listenter is
                            // not called.
                            override fun onError(request: Request, e: Exception) {
                                ToastUtils.showShortToast(mContext, R.string.errorNet)
                            }

                        })
                }
            }
        }
    }

    // Hides the time, remark and action views before the status decides which of them to show,
    // because holders are reused. getItemViewType sends only statuses 20, 27 and 28 here, so one
    // of the two branches normally applies, and each leaves the bottom area visible only when
    // isShowBottom is true.
    private fun setHaveBottom(holder: ViewHolderHave, info: OrderReceiverItemBean) {
        holder.tv_bottom_time.setVisibility(View.GONE)
        holder.tv_bottom_beizhu.setVisibility(View.GONE)
        holder.tv_bottom_action.setVisibility(View.GONE)
        holder.ll_bottom_area.setVisibility(View.GONE)
        holder.ll_bottom_area.setVisibility(View.VISIBLE)
        when(info.logisticsStatus){
            20->{
                val corners: Int = DensityUtil.dip2px(mContext, 30f) / 2
                var tvBottomAction = holder.tv_bottom_action
                tvBottomAction.setText("确认收货方式")
                tvBottomAction.setText("确认收货方式")
                tvBottomAction.background = ShapeUtils.getDrable2(
                    mContext,
                    R.color.red_title,
                    R.color.red_title,
                    corners
                )
                tvBottomAction.setVisibility(View.VISIBLE)
                holder.ll_bottom_area.setVisibility(if (info.isShowBottom) View.VISIBLE else View.GONE)

            }
            // Failed reviews (27, 28) add the review time and, if logisticsSelfComment is not
            // empty, a remark line; otherwise the remark stays hidden because of the reset above.
            27,28->{
                val corners: Int = DensityUtil.dip2px(mContext, 30f) / 2
                var tvBottomAction = holder.tv_bottom_action
                tvBottomAction.setText("重新确认收货方式")
                tvBottomAction.background = ShapeUtils.getDrable2(
                    mContext,
                    R.color.red_title,
                    R.color.red_title,
                    corners
                )
                tvBottomAction.setVisibility(View.VISIBLE)
                val tvBottomTiem = holder.tv_bottom_time
                tvBottomTiem.setText("审核时间：${info.checkTime}")
                tvBottomTiem.setVisibility(View.VISIBLE)
                var tvBottomBz = holder.tv_bottom_beizhu
                if (!TextUtils.isEmpty(info.logisticsSelfComment)) {
                    tvBottomBz.setText("备注："+info.logisticsSelfComment)
                    tvBottomBz.setVisibility(View.VISIBLE)
                }
                holder.ll_bottom_area.setVisibility(if (info.isShowBottom) View.VISIBLE else View.GONE)
            }
        }
        // Statuses 20, 27 and 28 all lead to the same delivery-method flow in setShouHuoCh.
        holder.tv_bottom_action.setOnClickListener {
            when(info.logisticsStatus){
                20,27,28->{
                    setShouHuoCh(info)
                }
            }

        }
    }

    // Collects the chosen items that share this item's auctionId and memTrustStatusAll as
    // orderId_orderType entries. This grouping differs from the auctionId-and-logisticsStatus
    // grouping that the selection toggles use.
    private fun setShouHuoCh(info: OrderReceiverItemBean) {
        var orderId = ""
        var auctionId = info.auctionId
        var memTrustStatusAll = info.memTrustStatusAll
        var listId = ArrayList<String>()
        for (bean in dataList) {
            if (bean.auctionId == auctionId && bean.memTrustStatusAll == memTrustStatusAll) {
                if (bean.isChoose) {
                    listId.add("${bean.orderId}_${bean.orderType}")
                }
            }
        }
        // Joins the entries with commas and adds none after the last; e.g. entries 101_1 and 102_2
        // give 101_1,102_2. Inside the loop, info is the entry string and shadows the parameter;
        // after the loop, info is the bean again.
        for ((getIndex, info) in listId.withIndex()) {
            if (getIndex == listId.size - 1) {
                orderId = orderId + info
            } else {
                orderId = "$orderId$info,"
            }
        }
        // An empty string means nothing in the group is chosen, so the dialog_nochoose dialog
        // appears instead of the delivery choice.
        if (TextUtils.isEmpty(orderId)) {
            val dialog = BaseDialog(mContext, R.layout.dialog_nochoose)
            dialog.layoutInstance.findViewById<TextView>(R.id.ok).setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        } else {
            // The bottom dialog offers logistics, self-pickup or cancel, and each button dismisses
            // it first.
            val dialogBottom = BaseDialogBottom(mContext, R.layout.dialog_logistics_choose)
            dialogBottom.layoutInstance.findViewById<TextView>(R.id.tv_wuliu)
                .setOnClickListener {
                    dialogBottom.dismiss()
                    // Passes auctionId as a string and the joined ids as orderIdStr to the app
                    // component's start_confirmation_logistics action.
                    CC.obtainBuilder("app").setActionName("start_confirmation_logistics")
                        .setContext(mContext)
                        .addParam("auctionId", info.auctionId.toString())
                        .addParam("orderIdStr", orderId).build().call()
                }
            dialogBottom.layoutInstance.findViewById<TextView>(R.id.tv_ziti)
                .setOnClickListener {
                    dialogBottom.dismiss()
                    // Self-pickup rebuilds the id list at click time with the same grouping
                    // instead of reusing orderId. It refuses more than 50 entries and shows
                    // dialog_more_50 in that case.
                    var orderIdZt = ""
                    var auctionId = info.auctionId
                    var memTrustStatusAll = info.memTrustStatusAll
                    var listId = ArrayList<String>()
                    for (bean in dataList) {
                        if (bean.auctionId == auctionId && bean.memTrustStatusAll == memTrustStatusAll) {
                            if (bean.isChoose) {
                                listId.add("${bean.orderId}_${bean.orderType}")
                            }
                        }
                    }
                    if(listId.size>50){
                        val dialog = BaseDialog(mContext, R.layout.dialog_more_50)
                        dialog.layoutInstance.findViewById<TextView>(R.id.ok)
                            .setOnClickListener {
                                dialog.dismiss()
                            }
                        dialog.show()
                    }else{
                        for ((getIndex, info) in listId.withIndex()) {
                            if (getIndex == listId.size - 1) {
                                orderIdZt = orderIdZt + info
                            } else {
                                orderIdZt = "$orderIdZt$info,"
                            }
                        }
                        // An empty list shows a toast rather than a dialog; otherwise
                        // start_self_logistical receives the same parameters as the logistics
                        // path.
                        if(TextUtils.isEmpty(orderIdZt)){
                            ToastUtils.showShortToast(mContext,"没有产品被选中")
                        }else{
                            CC.obtainBuilder("app").setActionName("start_self_logistical")
                                .setContext(mContext)
                                .addParam("auctionId", info.auctionId.toString())
                                .addParam("orderIdStr", orderIdZt).build().call()
                        }
                    }
                }
            dialogBottom.layoutInstance.findViewById<TextView>(R.id.tv_cancle)
                .setOnClickListener {
                    dialogBottom.dismiss()
                }
            dialogBottom.show()
        }
    }

    // Notified after every selection change made by setChoose or setChooseAll.
    private var listener1: OnOkListener? = null
    fun setUpDataLisenter(lisenter: OnOkListener) {
        this.listener1 = lisenter
    }

    // Notified only after a successful receipt confirmation from the status 26 button.
    var listenter: OnOkListener? = null
    fun setOnOkLisenter(listener: OnOkListener) {
        this.listenter = listener
    }
}
