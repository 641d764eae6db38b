/*
 * Binds a list of auction order entries to RecyclerView rows and wires each row's buttons to
 * navigation, payment routes and component calls. onBindViewHolder fills the header and item
 * texts. setCenterArea then picks the status label and two price lines from memTrustStatusAll.
 * setViewGone hides every optional bottom and price piece, and setBottomArea shows only the pieces
 * that status needs, with most helpers branching further on buttonState, settleType or
 * entrustType. Buttons that lead to payment or edits post an OrderClickBean through
 * setClickEventBus first, then call PayRouterUtils.toPayAndTrust with a numeric route code; other
 * actions use CC component calls or start activities directly.
 */
package com.example.mycomponent.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.bean.OrderClickBean
import com.example.base.dialog.BaseDialogBottom
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DensityUtil
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.Logger
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderAllBean
import com.example.mycomponent.help.OrderMyHelp
import com.example.mycomponent.help.OrderState
import com.example.mycomponent.utils.PayRouterUtils
import com.example.mycomponent.view.activity.OrderDetailMyActivity
import com.example.mycomponent.view.activity.order.OrderLogisticsConfirmActivity
import com.squareup.okhttp.Request

import java.util.HashMap

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_order_all_my.*

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Keeps the context it was given for inflating, resources, toasts and navigation, and keeps the
 * list of order entries. Rows are read by position from that list and the item count is its size,
 * so any change to the list shows only after the adapter is notified.
 */
class OrderAllAdapter(val mContext: Context, val dataList: List<OrderAllBean.DataBean.OrderListBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout, so viewType is not consulted. Inflating with
        // attachToRoot false lets RecyclerView attach the view itself while the parent still
        // supplies the layout params.
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_all_my, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Holders are recycled, so each step here either sets a view outright or resets it before
     * conditional helpers turn parts back on. The order of setCenterArea, setViewGone and
     * setBottomArea matters: the bottom helpers only make pieces visible and never hide them, so
     * they depend on the reset having run just before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ViewHolder
        // position indexes directly into dataList, the same list whose size getItemCount reports.
        val bean = dataList.get(position)
        // Only sessionType 1 gets the trailing arrow; every other value clears the compound
        // drawables so a recycled row does not keep an arrow from an earlier entry.
        if (bean.sessionType == 1) {
            val drawable = mContext.resources.getDrawable(R.mipmap.my_arrow_order)
            // / 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            // The four arguments are left, top, right and bottom, so the arrow sits after the
            // header text.
            itemViewHolder.tv_top_name.setCompoundDrawables(null, null, drawable, null)
        } else {
            itemViewHolder.tv_top_name.setCompoundDrawables(null, null, null, null)

        }

        // sessionType 0 removes the header listener so a recycled row cannot keep an old click.
        // Any other value opens the session detail component with this entry's sessionId,
        // including values other than 1 that show no arrow.
        if (bean.sessionType == 0) {
            itemViewHolder.ll_top.setOnClickListener(null);
        } else {
            itemViewHolder.ll_top.setOnClickListener {
                CC.obtainBuilder("app")
                    .setContext(mContext)
                    .setActionName("start_session_detail")
                    .addParam("sessionId", bean.sessionId)
                    .build()
                    .call()
            }
        }

        // Opens OrderDetailMyActivity with the order type plus FROM and ORDERNUMBER chosen by
        // status. The same ORDERNUMBER extra carries either orderId or orderNumber, and the FROM
        // value (12 or 11) is what tells them apart. For example status 26 sends FROM 12 with
        // orderId, while status 8 sends FROM 11 with orderNumber.
        itemViewHolder.ll_content.setOnClickListener {

            var intent = Intent(mContext, OrderDetailMyActivity::class.java)
            intent.putExtra(OrderDetailMyActivity.ORDERTYPE, bean.orderType)

            //物流及已完成状态按订单 id 打开详情，其余按订单号
            when (bean.memTrustStatusAll) {
                20, 21, 22, 23, 24, 25, 26, 27, 28, 30 -> {
                    intent.putExtra(OrderDetailMyActivity.FROM, 12)
                    intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, bean.orderId)
                }
                else -> {
                    intent.putExtra(OrderDetailMyActivity.FROM, 11)
                    intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, bean.orderNumber)
                }
            }
            mContext.startActivity(intent)

        }

        // Header joins aucrName and sessionName with a spaced bar, for example A and Spring give A
        // | Spring.
        itemViewHolder.tv_top_name.text = bean.aucrName + " | " + bean.sessionName
        itemViewHolder.tv_top_time.text = "开拍时间:  " + bean.sessionStartTime
        GlideUtils.loadImage( mContext,bean.itemPic, itemViewHolder.iv_center)
        // Lot line is the literal Lot followed by lotName and itemName, each separated by one
        // space, for example 12 and Vase give Lot 12 Vase.
        itemViewHolder.tv_center_lot.text = "Lot " + bean.lotName + " " + bean.itemName

        // Reset here because only setDaijieSuan turns the customer service link on (status 8 or 9
        // with settleType 2), and setViewGone does not cover it.
        itemViewHolder.llCustomService.visibility = View.GONE

        setCenterArea(itemViewHolder, bean)

        // Must run after setCenterArea and before setBottomArea. setCenterArea never touches the
        // pieces hidden here, and the bottom helpers rely on starting with all of them hidden.
        setViewGone(itemViewHolder)

        setBottomArea(itemViewHolder, bean)
    }

    /**
     * Chooses one bottom helper per memTrustStatusAll. The TRUST_SURE_ING branch is empty, and
     * statuses that match no branch leave the bottom and price areas hidden, as setViewGone left
     * them.
     */
    @SuppressLint("SetTextI18n")
    private fun setBottomArea(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean) {
        when (info.memTrustStatusAll) {
            OrderState.TRUST_SURE_TO -> {
                setDaiZhiFu(holder, info);
            }

            OrderState.TRUST_SURE_ING -> {
            }

            3 -> {

                setTrustFaild(holder, info);
            }

            4 -> {
                setCancle(holder, info);
            }

            5 -> {
                setClose(holder, info);
            }


            6 -> {
                setNoBid(holder, info);
            }


            // States 8 to 10 share the settlement helper, which branches again on the exact status
            // and on settleType.
            8, 9, 10 -> {
                setDaijieSuan(holder, info);
            }


            // Only 12 and 14 produce anything inside setDaiBuKuan. States 15 and 16 reach it but
            // leave the bottom hidden.
            12, 14, 15, 16 -> {
                setDaiBuKuan(holder, info);
            }

            // Only 20, 27 and 28 add bottom content in setWuliu; 21 to 26 keep the bottom hidden.
            20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                setWuliu(holder, info)
            }
        }
    }

    /**
     * 状态为流标（委拍得）
     */
    @SuppressLint("SetTextI18n")
    private fun setNoBid(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean) {
        holder.ll_bottom.visibility = View.VISIBLE
        // The radius is half of a 30dp height, which gives the button pill-shaped ends; for
        // example, if 30dp converts to 90 px, the corners are 45 px. The other helpers compute the
        // same radius.
        val mRadius = DensityUtil.dip2px(mContext, 30f).toFloat() / 2f
        val tv = holder.tv_frame_one_action
        tv.visibility = View.VISIBLE
        tv.background = ShapeUtils.getDrable2float(mContext, R.color.red_title,
            R.color.red_title, mRadius)
        tv.text = "相似拍品"
        // Opens the similar-items component for this entry's itemId; this click posts no
        // OrderClickBean.
        tv.setOnClickListener {
            CC.obtainBuilder("app").setActionName("action_start_similar_patting")
                .setContext(mContext).addParam("itemId", info.itemId).build().call()
        }
    }

    /**
     * 状态为 委托状态为 20/21/22/23/24/25/26/27/28
     *
     * 有两种物流状态，委托状态分别是
     *
     * 【委托状态】
     * 20、待确认收货方式（需要点进去确认收货方式）
     * 26、待收货（物流配送方式）
     * 28、自提审核失败
     * 27、物流审核失败
     *
     * 【委托状态】
     * 22、待支付物流费（需要点进去设置支付）
     * 21、物流费用核算中
     * 23、待发货
     * 24、自提待审核
     * 25、待现场提货
     *
     *
     * @param holder
     */
    @SuppressLint("ResourceType", "SetTextI18n")
    private fun setWuliu(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean) {
        // States 27 and 28 show the reconfirm button, the check time and, when present, the
        // logisticsSelfComment remark. State 20 shows only the confirm button.
        when (info.memTrustStatusAll) {
            27, 28 -> {
                //审核失败，重新确认收货方式
                holder.ll_bottom.visibility = View.VISIBLE

                val mRadius = DensityUtil.dip2px(mContext, 30f).toFloat() / 2f
                val tv = holder.tv_frame_one_action
                tv.visibility = View.VISIBLE
                tv.text = "重新确认收货方式"
                tv.background = ShapeUtils.getDrable2float(mContext, R.color.red_title,
                    R.color.red_title, mRadius)
                tv.setOnClickListener {
                }

                val tv_bottom_first = holder.tv_bottom_first
                tv_bottom_first.visibility = View.VISIBLE
                tv_bottom_first.text = "审核时间：" + info.checkTime

                val tv_bottom_second = holder.tv_bottom_second
                // The remark line stays hidden when logisticsSelfComment is null or empty.
                // setViewGone hid it before this runs, so a recycled row does not show an old
                // remark.
                if (!TextUtils.isEmpty(info.logisticsSelfComment)) {
                    tv_bottom_second.visibility = View.VISIBLE
                    tv_bottom_second.text = "备注：" + info.logisticsSelfComment
                }
            }
            20 -> {
                //确认收货方式
                holder.ll_bottom.visibility = View.VISIBLE

                val mRadius = DensityUtil.dip2px(mContext, 30f).toFloat() / 2f
                val tv = holder.tv_frame_one_action
                tv.visibility = View.VISIBLE
                tv.text = "确认收货方式"
                tv.background = ShapeUtils.getDrable2float(mContext, R.color.red_title,
                    R.color.red_title, mRadius)
                tv.setOnClickListener {
                    // Posts the click event before navigating, then starts the confirmation screen
                    // with the clicked view's context and auctionId converted to text.
                    setClickEventBus()
                    OrderLogisticsConfirmActivity.start(it.context, info.auctionId.toString())
                }

            }

        }
    }

    /**
     * 网络请求：通知服务器，修改订单状态
     */
    private fun modifyLogistics(logisticsOrderId: String, auctionId: String) {
        // Builds the form for the logistics change: the value stored under login_uuid (empty by
        // default), the logistics order id, and channel 2.
        val parms = HashMap<String, String>()
        val loginUUID = SPUtils.getParam(mContext, "login_uuid", "") as String
        parms["loginUUID"] = loginUUID
        parms["logisticsOrderId"] = logisticsOrderId

        parms["channel"] = "2"
        val url = Url.NEW_ORDER_MODIFY_LOGISTICS
        // Sends the form as a post request to Url.NEW_ORDER_MODIFY_LOGISTICS. The outcome arrives
        // through the CallBackLocal methods below, and auctionId is used only when the request
        // succeeds.
        OkHttpUtilsLocal.data(mContext, url, parms, "post", true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                // The reply must contain both status and message, because JSONObject.getString
                // throws JSONException for a missing key. status is compared as the text 200: that
                // value opens the confirmation screen, and any other shows message as a toast.
                val jsonObject = JSONObject(info.toString())
                val status = jsonObject.getString("status")
                val message = jsonObject.getString("message")
                if (status == "200") {
                    //修改成功
                    OrderLogisticsConfirmActivity.start(mContext, auctionId)
                } else {
                    ToastUtils.showShortToast(mContext, message)
                }
            }

            override fun onError(request: Request, e: Exception) {

            }
        })
    }


    /**
     * Shows a bottom dialog with logistics, self-pickup and cancel options, and each option
     * dismisses the dialog first. Both delivery options send auctionId and an orderIdStr built
     * from orderId, an underscore and orderType (for example 501 and 2 give 501_2), each to a
     * different app component action.
     */
    private fun setShouHuoCh(info: OrderAllBean.DataBean.OrderListBean) {


        val dialog = BaseDialogBottom(mContext, R.layout.dialog_logistics_choose)
        dialog.layoutInstance.findViewById<View>(R.id.tv_wuliu).setOnClickListener {
            dialog.dismiss()

            val orderId = info.orderId.toString() + "_" + info.orderType
            Logger.e("orderId", "orderId == " + orderId)
            if (TextUtils.isEmpty(orderId)) {
                ToastUtils.showShortToast(mContext, "没有产品被选中")
            } else {
                CC.obtainBuilder("app")
                    .setActionName("start_confirmation_logistics")
                    .setContext(mContext)
                    .addParam("auctionId", info.auctionId.toString())
                    .addParam("orderIdStr", orderId)
                    .build()
                    .call()

            }
        }
        dialog.layoutInstance.findViewById<View>(R.id.tv_ziti).setOnClickListener {
            dialog.dismiss()
            val orderId = info.orderId.toString() + "_" + info.orderType
            if (TextUtils.isEmpty(orderId)) {
                ToastUtils.showShortToast(mContext, "没有产品被选中")
            } else {
                CC.obtainBuilder("app")
                    .setActionName("start_self_logistical")
                    .setContext(mContext)
                    .addParam("auctionId", info.auctionId.toString())
                    .addParam("orderIdStr", orderId)
                    .build()
                    .call()
            }
        }
        dialog.layoutInstance.findViewById<View>(R.id.tv_cancle).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * 状态是待补款，委托状态 12 / 14
     *
     * @param holder
     */
    private fun setDaiBuKuan(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean) {
        // Status 12 uses buttonState 15 and 16 for a single owed amount and 17 for the three-row
        // breakdown. Status 14 uses 18 for the single row and 19 for the breakdown. The row
        // holding the amount still owed is the red one: the first row when it is alone, the third
        // when all three show.
        if (info.memTrustStatusAll == 12) {
            when (info.buttonState) {
                15, 16 -> {
                    holder.ll_price_show_area.visibility = View.VISIBLE

                    holder.ll_center_price_show_first.visibility = View.VISIBLE

                    holder.tv_center_price_show_first_desc.text = "需补款:  "
                    holder.tv_center_price_show_first_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.ntmumRmb)
                    holder.tv_center_price_show_first_num.setTextColor(mContext.resources.getColor(R.color.red_title))
                }

                17 -> {
                    holder.ll_price_show_area.visibility = View.VISIBLE

                    holder.ll_center_price_show_first.visibility = View.VISIBLE

                    holder.ll_center_price_show_second.visibility = View.VISIBLE

                    holder.ll_center_price_show_third.visibility = View.VISIBLE


                    holder.tv_center_price_show_first_desc.text = "需补款:  "
                    holder.tv_center_price_show_first_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.ntmumRmb)
                    holder.tv_center_price_show_first_num.setTextColor(mContext.resources.getColor(R.color.black_33))

                    holder.tv_center_second_price_show_desc.text = "已补款:  "
                    holder.tv_center_second_show_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.amountReimbursement)
                    holder.tv_center_second_show_num.setTextColor(mContext.resources.getColor(R.color.black_33))

                    holder.tv_center_price_show_third_desc.text = "还需补款:  "
                    holder.tv_center_price_show_third_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.needMoney)
                    holder.tv_center_price_show_third_num.setTextColor(mContext.resources.getColor(R.color.red_title))
                }
            }

            holder.ll_bottom.visibility = View.VISIBLE

            // The prompt line shows when buttonState is 16 or promptText has text. Otherwise it
            // stays hidden, though its text is still assigned.
            holder.tv_bottom_first.visibility = if (info.buttonState == 16 || !TextUtils.isEmpty(info.promptText)) View.VISIBLE else View.GONE
            holder.tv_bottom_first.text = info.promptText.toString()

            val mRadius = DensityUtil.dip2px(mContext, 30f).toFloat() / 2f
            val tv = holder.tv_frame_one_action
            // buttonState 17 gives 继续补款; 15, 16 and every other value give 立即补款.
            val left = when (info.buttonState) {
                15, 16 -> "立即补款"
                17 -> "继续补款"
                else -> "立即补款"
            }

            tv.text = left
            tv.background = ShapeUtils.getDrable2float(mContext, R.color.red_title, R.color.red_title, mRadius)
            tv.visibility = View.VISIBLE

            // Both labels lead to the same payment route; setBuKuan builds the order id.
            tv.setOnClickListener {
                setClickEventBus()
                setBuKuan(info)

            }

        } else if (info.memTrustStatusAll == 14) {
            when (info.buttonState) {
                19 -> {
                    holder.ll_price_show_area.visibility = View.VISIBLE

                    holder.ll_center_price_show_first.visibility = View.VISIBLE

                    holder.ll_center_price_show_second.visibility = View.VISIBLE

                    holder.ll_center_price_show_third.visibility = View.VISIBLE


                    holder.tv_center_price_show_first_desc.text = "需补款:  "
                    holder.tv_center_price_show_first_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.ntmumRmb)
                    holder.tv_center_price_show_first_num.setTextColor(mContext.resources.getColor(R.color.black_33))

                    holder.tv_center_second_price_show_desc.text = "已补款:  "
                    holder.tv_center_second_show_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.amountReimbursement)
                    holder.tv_center_second_show_num.setTextColor(mContext.resources.getColor(R.color.black_33))

                    holder.tv_center_price_show_third_desc.text = "还需补款:  "
                    holder.tv_center_price_show_third_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.needMoney)
                    holder.tv_center_price_show_third_num.setTextColor(mContext.resources.getColor(R.color.red_title))

                }
                18 -> {
                    holder.ll_price_show_area.visibility = View.VISIBLE

                    holder.ll_center_price_show_first.visibility = View.VISIBLE


                    holder.tv_center_price_show_first_desc.text = "需补款:  "
                    holder.tv_center_price_show_first_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.ntmumRmb)
                    holder.tv_center_price_show_first_num.setTextColor(mContext.resources.getColor(R.color.red_title))
                }
            }

            holder.ll_bottom.visibility = View.VISIBLE
            val tv_bottom_first = holder.tv_bottom_first
            // Unlike status 12, status 14 always shows the prompt line, even when promptText is
            // empty.
            tv_bottom_first.visibility = View.VISIBLE
            tv_bottom_first.text = info.promptText.toString()

            val mRadius = DensityUtil.dip2px(mContext, 30f).toFloat() / 2f
            val tv = holder.tv_frame_one_action
            val left = when (info.buttonState) {
                18 -> "立即补款"
                19 -> "继续补款"
                else -> "立即补款"
            }

            tv.text = left
            tv.background = ShapeUtils.getDrable2float(mContext, R.color.red_title, R.color.red_title, mRadius)
            tv.visibility = View.VISIBLE
            tv.setOnClickListener {
                setClickEventBus()
                setBuKuan(info)

            }

        }

    }

    /**
     * 拍品价格
     */
    @SuppressLint("SetTextI18n")
    private fun setItemPrice(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean) {

        // The title goes through OrderMyHelp.formatTitle. The price line joins currency and price
        // with one space, for example RMB and 5000 give RMB 5000, both read from itemPriceArr with
        // safe calls.
        holder.tv_center_desc_first.text = OrderMyHelp.formatTitle(info.itemPriceArr?.title).toString()
        holder.tv_center_price_first.text = info.itemPriceArr?.currency
                .toString() + " " + info.itemPriceArr?.price.toString()

    }

    /**
     * 委托价格（电话委托时只显示"电话委托"）
     */
    @SuppressLint("SetTextI18n", "ResourceType")
    private fun setItemPrice1(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean) {
        // entrustType 1 replaces the first line with a fixed label and a single space as its
        // price. Other types show the trust price from interestMemTrustPriceArr in the same
        // currency, space, price form.
        if (info.entrustType == 1) {
            holder.tv_center_desc_first.text = "电话委托"
            holder.tv_center_price_first.text = " "
        } else {
            holder.tv_center_desc_first.text = OrderMyHelp.formatTitle(info.interestMemTrustPriceArr?.title).toString()
            holder.tv_center_price_first.text = info.interestMemTrustPriceArr?.currency
                    .toString() + " " + info.interestMemTrustPriceArr?.price.toString()
        }
    }

    /**
     *
     * 显示出价委托部分
     *
     * @param holder
     * @param info
     * @param isChange   是否可以更改
     * @param isLine     是否显示中划线
     * @param isNeedEn   是否按电话委托显示
     */
    @SuppressLint("SetTextI18n", "ResourceType")
    private fun setTrustPrice(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean, isChange: Boolean,
                              isLine: Boolean, isNeedEn: Boolean) {

        // The phone form applies only when isNeedEn is set and entrustType is 1. Statuses 1 and 2
        // then show the label 电话:  with mobilePhone. Any other status, for example 0, shows only
        // the fixed label with a blank price. Every call in this adapter passes isNeedEn as true.
        if (isNeedEn && info.entrustType == 1) {
            //待确认 或 成功时显示电话
            if (info.memTrustStatusAll != 1 && info.memTrustStatusAll != 2) {
                holder.tv_center_desc_second.text = "电话委托"
                holder.tv_center_price_second.text = " "
            } else {
                holder.tv_center_desc_second.text = "电话:  "
                holder.tv_center_price_second.text = info.mobilePhone.toString()
            }
        } else {
            holder.tv_center_desc_second.text = OrderMyHelp.formatTitle(info.interestMemTrustPriceArr?.title).toString()
            val tv = holder.tv_center_price_second
            // isLine is true only for the cancelled and closed states.
            if (isLine) {
                //实现中划线效果
                val moneyStr = info.interestMemTrustPriceArr?.currency
                        .toString() + " " + info.interestMemTrustPriceArr?.price.toString()
                val moneySpan = SpannableString(moneyStr)
                // Spanning from 0 to the full length strikes every character of the currency and
                // price text.
                moneySpan.setSpan(StrikethroughSpan(), 0, moneySpan.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tv.text = moneySpan

            } else {
                tv.text = info.interestMemTrustPriceArr?.currency
                        .toString() + " " + info.interestMemTrustPriceArr?.price.toString()
            }
        }

        // The listener is attached even when the button is hidden, so the isChange check inside
        // also guards the action.
        val tv_change = holder.tv_center_change
        tv_change.visibility = (if (isChange) View.VISIBLE else View.GONE)
        tv_change.setOnClickListener(View.OnClickListener {
            if (isChange) {
                // The branch is chosen from the label already on screen. The 电话:  label routes to
                // the phone change component with catAucId, and in this adapter that happens only
                // for status 2 with entrustType 1 and isExpiryDate 2. Every other label posts the
                // click event and opens setChangeTrust.
                if ("电话:  " == holder.tv_center_desc_second.text) {
                    CC.obtainBuilder("app")
                            .setActionName("action_start_change_phone_new")
                            .setContext(mContext)
                            .addParam("catAucId", info.catAucId.toString())
                            .build()
                            .call()
                    return@OnClickListener
                }
                setClickEventBus()
                setChangeTrust(info)

            }
        })
    }

    /**
     *
     * 中标金额
     */
    @SuppressLint("SetTextI18n")
    private fun setLuoPrice(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean) {

        // Shows the winning bid from auctionBidPriceRmbArr in the currency, space, price form, and
        // always hides the change button, so the states that use this helper never offer an edit.
        holder.tv_center_desc_second.text = OrderMyHelp.formatTitle(info.auctionBidPriceRmbArr?.title).toString()
        holder.tv_center_price_second.text = info.auctionBidPriceRmbArr?.currency
                .toString() + " " + info.auctionBidPriceRmbArr?.price.toString()

        holder.tv_center_change.visibility = View.GONE
    }

    /**
     * 待结算区域，委托状态 8 / 9 / 10
     */
    @SuppressLint("ResourceType", "SetTextI18n")
    private fun setDaijieSuan(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean) {

        // Status 10 shows two black rows, the expected top-up and the amount already paid, with no
        // button. Statuses 9 and 8 with settleType 2 show an ask-your-manager line and the
        // customer service link instead of amounts. Status 9 with another settleType follows
        // buttonState 13 or 14 and gets the top-up button. Status 8 with another settleType shows
        // nothing extra.
        if (info.memTrustStatusAll == 10) {
            holder.ll_price_show_area.visibility = View.VISIBLE

            holder.ll_center_price_show_first.visibility = View.VISIBLE
            holder.ll_center_price_show_second.visibility = View.VISIBLE


            holder.tv_center_price_show_first_desc.text = "预计需补款:  "
            holder.tv_center_price_show_first_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.ntmumRmb)
            holder.tv_center_price_show_first_num.setTextColor(mContext.resources.getColor(R.color.black_33))

            holder.tv_center_second_price_show_desc.text = "已补款:  "
            holder.tv_center_second_show_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.amountReimbursement)
            holder.tv_center_second_show_num.setTextColor(mContext.resources.getColor(R.color.black_33))

        } else if (info.memTrustStatusAll == 9) {
            // settleType is compared as the text 2, the same check setCenterArea uses for its
            // settlement labels.
            if ("2" == info.settleType) {
                holder.ll_price_show_area.visibility = View.VISIBLE
                holder.ll_center_price_show_first.visibility = View.VISIBLE
                holder.tv_center_price_show_first_desc.text = "具体结算金额请咨询您的客户经理"
                // Clearing the amount keeps a recycled row from showing an old number beside the
                // message.
                holder.tv_center_price_show_first_num.text = ""
                holder.llCustomService.visibility = View.VISIBLE
                // Opens the customer service dialog component with type 10.
                holder.llCustomService.setOnClickListener {
                    CC.obtainBuilder("app")
                            .setActionName("action_show_custom_custom_dialog")
                            .setContext(mContext)
                            .addParam("type", 10)
                            .build()
                            .call()
                }
            } else {
                when (info.buttonState) {
                    13 -> {
                        holder.ll_price_show_area.visibility = View.VISIBLE
                        holder.ll_center_price_show_first.visibility = View.VISIBLE


                        holder.tv_center_price_show_first_desc.text = "预计需补款:  "
                        holder.tv_center_price_show_first_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.ntmumRmb)
                        holder.tv_center_price_show_first_num.setTextColor(mContext.resources.getColor(R.color.red_title))
                    }
                    14 -> {

                        holder.ll_price_show_area.visibility = View.VISIBLE
                        holder.ll_center_price_show_first.visibility = View.VISIBLE
                        holder.ll_center_price_show_second.visibility = View.VISIBLE

                        holder.ll_center_price_show_third.visibility = View.VISIBLE

                        holder.tv_center_price_show_first_desc.text = "预计需补款:  "
                        holder.tv_center_price_show_first_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.ntmumRmb)
                        holder.tv_center_price_show_first_num.setTextColor(mContext.resources.getColor(R.color.black_33))

                        holder.tv_center_second_price_show_desc.text = "已补款:  "
                        holder.tv_center_second_show_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.amountReimbursement)
                        holder.tv_center_second_show_num.setTextColor(mContext.resources.getColor(R.color.black_33))

                        holder.tv_center_price_show_third_desc.text = "还需补款:  "
                        holder.tv_center_price_show_third_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.needMoney)
                        holder.tv_center_price_show_third_num.setTextColor(mContext.resources.getColor(R.color.red_title))
                    }
                }

                holder.ll_bottom.visibility = View.VISIBLE
                val tv_bottom_first = holder.tv_bottom_first
                tv_bottom_first.visibility = View.VISIBLE
                tv_bottom_first.text = info.promptText

                val mRadius = DensityUtil.dip2px(mContext, 30f).toFloat() / 2f
                val tv = holder.tv_frame_one_action
                // buttonState 14, which shows the already-paid breakdown, reads 继续提前补款; 13 and any
                // other value read 提前补款.
                val left = when (info.buttonState) {
                    14 -> "继续提前补款"
                    else -> "提前补款"
                }

                tv.text = left
                tv.background = ShapeUtils.getDrable2float(mContext, R.color.red_title, R.color.red_title, mRadius)
                tv.visibility = View.VISIBLE

                tv.setOnClickListener {
                    setClickEventBus()
                    setBuKuan(info)

                }

            }


        } else if (info.memTrustStatusAll == 8) {
            if ("2" == info.settleType) {
                holder.ll_price_show_area.visibility = View.VISIBLE
                holder.ll_center_price_show_first.visibility = View.VISIBLE
                holder.tv_center_price_show_first_desc.text = "具体结算金额请咨询您的客户经理"
                holder.tv_center_price_show_first_num.text = ""
                holder.llCustomService.visibility = View.VISIBLE
                holder.llCustomService.setOnClickListener {
                    CC.obtainBuilder("app")
                            .setActionName("action_show_custom_custom_dialog")
                            .setContext(mContext)
                            .addParam("type", 10)
                            .build()
                            .call()
                }
            }
        }
    }

    /**
     * 补款
     */
    private fun setBuKuan(info: OrderAllBean.DataBean.OrderListBean) {
        // Payment route 5 gets one orderId built from autionTrustId and orderType joined by an
        // underscore, for example 88 and 1 give 88_1.
        val parmas = HashMap<String, Any>()
        parmas["orderId"] = "${info.autionTrustId}_${info.orderType}"
        PayRouterUtils.toPayAndTrust(mContext, parmas, 5)
    }

    /**
     * status = 4  已取消
     *
     * @param holder
     */
    @SuppressLint("SetTextI18n")
    private fun setCancle(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean) {
        holder.ll_bottom.visibility = View.VISIBLE

        val mRadius = (DensityUtil.dip2px(mContext, 30f)!!.toFloat()) / 2f

        val tv_bottom_first = holder.tv_bottom_first
        tv_bottom_first.text = info.promptText
        tv_bottom_first.visibility = View.VISIBLE

        val tv = holder.tv_frame_one_action
        tv.visibility = View.VISIBLE
        tv.background = ShapeUtils.getDrable2float(mContext, R.color.red_title,
                R.color.red_title, mRadius)
        tv.text = info.buttonStateText
        tv.setOnClickListener {
            // Only buttonState 11, 3, 9 and 8 act. Cases 11, 3 and 9 post the click event before
            // routing, case 8 opens similar items without posting, and any other value does
            // nothing.
            when (info!!.buttonState) {
                11 -> {
                    setClickEventBus()
                    setDingJia(info)
                }
                3 -> {
                    setClickEventBus()
                    setJiaDan(info)
                }

                9 -> {
                    setClickEventBus()
                    setQiang(info)
                }
                8 -> {
                    //相似拍品
                    CC.obtainBuilder("app")
                            .setActionName("action_start_similar_patting")
                            .setContext(mContext)
                            .addParam("itemId", info.itemId)
                            .build()
                            .call()
                }
            }

        }

    }

    /**
     * 加单
     */
    private fun setJiaDan(info: OrderAllBean.DataBean.OrderListBean) {
        // Route 3 gets itemId, catAucId under the key catId, and sessionId. setQiang and
        // setDingJia send the same three values and differ only by route codes 2 and 1.
        val parmas = java.util.HashMap<String, Any>()
        parmas["itemId"] = info.itemId
        parmas["catId"] = info.catAucId
        parmas["sessionId"] = info.sessionId
        PayRouterUtils.toPayAndTrust(mContext, parmas, 3)
    }

    /**
     * 错兑抢单
     */
    private fun setQiang(info: OrderAllBean.DataBean.OrderListBean) {
        val parmas = java.util.HashMap<String, Any>()
        parmas["itemId"] = info.itemId
        parmas["catId"] = info.catAucId
        parmas["sessionId"] = info.sessionId
        PayRouterUtils.toPayAndTrust(mContext, parmas, 2)
    }

    /**
     * 错兑定价
     */
    private fun setDingJia(info: OrderAllBean.DataBean.OrderListBean) {
        val parmas = java.util.HashMap<String, Any>()
        parmas["itemId"] = info.itemId
        parmas["catId"] = info.catAucId
        parmas["sessionId"] = info.sessionId
        PayRouterUtils.toPayAndTrust(mContext, parmas, 1)
    }

    /**
     * 修改出价
     */
    private fun setChangeTrust(info: OrderAllBean.DataBean.OrderListBean) {
        // Shares route code 1 with setDingJia but sends only itemId.
        val parmas = java.util.HashMap<String, Any>()
        parmas["itemId"] = info.itemId
        PayRouterUtils.toPayAndTrust(mContext, parmas, 1)

    }

    /**
     * 委托失败
     *
     * @param holder
     */
    @SuppressLint("SetTextI18n")
    private fun setTrustFaild(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean) {
        holder.ll_bottom.visibility = View.VISIBLE
        val mRadius = (DensityUtil.dip2px(mContext, 30f)!!.toFloat()) / 2f
        val tv = holder.tv_frame_one_action
        tv.visibility = View.VISIBLE
        tv.background = ShapeUtils.getDrable2float(mContext, R.color.red_title,
                R.color.red_title, mRadius)
        tv.text = info.buttonStateText
        // The label comes from buttonStateText, but the click always opens similar items whatever
        // buttonState is, and it posts no click event.
        tv.setOnClickListener {
            CC.obtainBuilder("app")
                    .setActionName("action_start_similar_patting")
                    .setContext(mContext)
                    .addParam("itemId", info.itemId)
                    .build()
                    .call()
        }
    }

    /**
     * 中区，按委托状态显示状态文字和价格
     *
     * @param holder
     */
    @SuppressLint("SetTextI18n")
    private fun setCenterArea(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean) {
        // Sets the status label and the two center price lines. Statuses 0 to 3, cancelled and
        // closed show the item price and then the trust price through setTrustPrice. The lost,
        // settlement, top-up, logistics and completed states show the trust price through
        // setItemPrice1 and the winning bid through setLuoPrice, which hides the change button.
        when (info.memTrustStatusAll) {


            0 -> {
                if (info.buttonState == 1) {
                    holder.tv_top_state.text = "未支付"
                } else {
                    holder.tv_top_state.text = "未支付"
                }
                // Status 0 passes isChange true, so the change button shows. With entrustType 1
                // the label is the fixed phone-entrust text rather than 电话:  , so a click goes to
                // setChangeTrust.
                setItemPrice(holder, info)

                //委托价格
                setTrustPrice(holder, info, true, false, true)


            }


            1 -> {
                holder.tv_top_state.text = "委托待确认"
                setItemPrice(holder, info)

                //委托价格
                setTrustPrice(holder, info, false, false, true)


            }
            2 -> {
                setItemPrice(holder, info)

                // isExpiryDate 1 shows the awaiting-result label; any other value shows the
                // entrusted label.
                if (info.isExpiryDate == 1) {
                    holder.tv_top_state.text = "等待拍卖结果"
                } else {
                    holder.tv_top_state.text = "已委托"
                }

                // isModify is compared as the text 2. entrustType 2 with isModify 2 enables
                // editing. entrustType 1 with isExpiryDate 2 passes entrustType != 3, which is
                // true because entrustType is 1 there, so the button shows and leads to the phone
                // change component. Every other combination hides the button.
                if (info.entrustType == 2 && "2" == info.isModify) {
                    setTrustPrice(holder, info, true, false, true)


                } else if (info.entrustType == 1 && info.isExpiryDate == 2) {
                    setTrustPrice(holder, info, info.entrustType != 3, false, true)

                } else {
                    setTrustPrice(holder, info, false, false, true)

                }

            }
            3 -> {
                holder.tv_top_state.text = "委托失败"
                setItemPrice(holder, info)

                //委托价格
                setTrustPrice(holder, info, false, false, true)

            }

            OrderState.CANCLE -> {
                holder.tv_top_state.text = "已取消"
                setItemPrice(holder, info)

                //委托价格
                setTrustPrice(holder, info, false, true, true)
            }

            OrderState.CLOSE -> {
                holder.tv_top_state.text = "已关闭"
                setItemPrice(holder, info)

                //委托价格
                setTrustPrice(holder, info, false, true, true)

            }
            OrderState.WEIJINGDE -> {
                //未竞得
                holder.tv_top_state.text = "未竞得"
                //拍品最终价格
                setItemPrice1(holder, info)


                //中拍金额，并且不可以修改金额
                setLuoPrice(holder, info)


            }
            8, 9, 10 -> {
                // settleType 2 takes its label from accInfoStatus 0 to 4; any other settleType
                // shows 待结算.
                if ("2" == info.settleType) {
                    when (info.accInfoStatus) {
                        0 -> {
                            holder.tv_top_state.text = "待核算"
                        }
                        1 -> {
                            holder.tv_top_state.text = "待付拍品款"
                        }
                        2 -> {
                            holder.tv_top_state.text = "待拍行收款"
                        }
                        3 -> {
                            holder.tv_top_state.text = "待补服务费"
                        }
                        4 -> {
                            holder.tv_top_state.text = "已完成"
                        }
                    }

                } else {
                    holder.tv_top_state.text = "待结算"
                }

                //拍品最终价格
                setItemPrice1(holder, info)


                //中拍金额，并且不可以修改金额
                setLuoPrice(holder, info)
            }
            12, 14, 15, 16 -> {
                //拍品最终价格
                setItemPrice1(holder, info)

                //中拍金额，并且不可以修改金额
                setLuoPrice(holder, info)

                // Statuses 12, 14, and 15 or 16 each get their own label after the shared price
                // lines are set.
                when (info.memTrustStatusAll) {

                    12 -> {
                        holder.tv_top_state.text = "待补款 "

                    }


                    14 -> {
                        holder.tv_top_state.text = "补款超时"

                    }
                    15, 16 -> {
                        holder.tv_top_state.text = "已违约"
                    }

                    else -> {
                    }
                }
            }
            //物流
            20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                //拍品最终价格
                setItemPrice1(holder, info)


                //中拍金额，并且不可以修改金额
                setLuoPrice(holder, info)

                // Each logistics status from 20 to 28 gets its own label, matching the cases
                // setWuliu handles for the bottom area.
                when (info.memTrustStatusAll) {
                    20 -> {
                        holder.tv_top_state.text = "待确认收货方式"
                    }
                    21 -> {
                        holder.tv_top_state.text = "物流费用核算中"
                    }
                    22 -> {
                        holder.tv_top_state.text = "待支付物流费"
                    }
                    23 -> {
                        holder.tv_top_state.text = "待发货"
                    }
                    24 -> {
                        holder.tv_top_state.text = "自提待审核"
                    }
                    25 -> {
                        holder.tv_top_state.text = "待现场提货"
                    }
                    26 -> {
                        holder.tv_top_state.text = "待收货"
                    }
                    27 -> {
                        holder.tv_top_state.text = "物流审核失败"
                    }
                    28 -> {
                        holder.tv_top_state.text = "自提审核失败"
                    }
                }

            }
            // The label 已完成 is the same one settlement shows for settleType 2 with accInfoStatus
            // 4. The detail click opens this state by orderId.
            30 -> {
                //已兑付
                holder.tv_top_state.text = "已完成"
                //拍品最终价格
                setItemPrice1(holder, info)


                //中拍金额，并且不可以修改金额
                setLuoPrice(holder, info)
            }

        }
    }


    /**
     * Hides the two-part frame, the single action button, both bottom lines, the price area and
     * all three price rows, so each bind starts from the same state. llCustomService is reset in
     * onBindViewHolder, and tv_center_change is set by setTrustPrice or setLuoPrice.
     */
    private fun setViewGone(holder: ViewHolder) {
        //总下区
        holder.ll_bottom.visibility = View.GONE

        //底部第一行
        holder.tv_bottom_first.visibility = View.GONE
        //底部第二行
        holder.tv_bottom_second.visibility = View.GONE

        holder.ll_frame_two.visibility = View.GONE

        holder.ll_frame_two.visibility = View.GONE
        holder.tv_frame_one_action.visibility = View.GONE


        //价格展示区
        holder.ll_price_show_area.visibility = View.GONE

        //价格展示   第一行
        holder.ll_center_price_show_first.visibility = View.GONE
        //价格展示   第二行
        holder.ll_center_price_show_second.visibility = View.GONE
        //价格展示   第三行
        holder.ll_center_price_show_third.visibility = View.GONE
    }

    /**
     * 委托状态	关闭
     *
     * @param holder
     */
    @SuppressLint("SetTextI18n")
    private fun setClose(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean) {
        holder.ll_bottom.visibility = View.VISIBLE
        val tv_bottom_first = holder.tv_bottom_first
        tv_bottom_first.visibility = View.VISIBLE
        tv_bottom_first.text = info.promptText

        val mRadius = (DensityUtil.dip2px(mContext, 30f)!!.toFloat()) / 2f
        val tv = holder.tv_frame_one_action
        tv.visibility = View.VISIBLE
        tv.text = info.buttonStateText
        tv.background = ShapeUtils.getDrable2float(mContext, R.color.red_title,
                R.color.red_title, mRadius)
        // Posts the click event for every buttonState, then routes 3 to setJiaDan, 9 to setQiang
        // and 8 to similar items. Unlike setCancle there is no branch for 11.
        tv.setOnClickListener {
            setClickEventBus()
            when (info.buttonState) {
                3 -> {
                    setJiaDan(info)
                }
                9 -> {
                    setQiang(info)
                }
                8 -> {
                    //相似拍品
                    CC.obtainBuilder("app")
                            .setActionName("action_start_similar_patting")
                            .setContext(mContext)
                            .addParam("itemId", info.itemId)
                            .build()
                            .call()
                }
            }
        }
    }

    /**
     * 待支付保证金
     *
     * @param holder
     */
    @SuppressLint("SetTextI18n")
    private fun setDaiZhiFu(holder: ViewHolder, info: OrderAllBean.DataBean.OrderListBean) {
        holder.ll_price_show_area.visibility = View.VISIBLE
        // The paid-deposit row appears only for buttonState 2, while the unpaid row always shows
        // toBePaidPrice. Both amounts are prefixed with RMB and formatted by
        // DoubleUtils.getMoneyFormatWithPoint.
        if (info.buttonState == 2) {
            //已支付保证金
            holder.ll_center_price_show_second.visibility = View.VISIBLE
            holder.tv_center_second_price_show_desc.text = "已支付保证金: "
            holder.tv_center_second_show_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.advanceAmountRmb)
        }
        //待支付保证金
        holder.ll_center_price_show_third.visibility = View.VISIBLE
        holder.tv_center_price_show_third_desc.text = "待支付保证金："
        holder.tv_center_price_show_third_num.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(info.toBePaidPrice)

        val mRadius = DensityUtil.dip2px(mContext, 30f)!!.toFloat() / 2f

        holder.ll_bottom.visibility = View.VISIBLE
        // Uses the two-part frame instead of the single action button: the prompt in one piece and
        // the action in the other.
        holder.ll_frame_two.visibility = View.VISIBLE

        val tv_desc = holder.tv_frame_two_desc
        tv_desc.text = info.promptText.toString()
        // The description and the action get opposite corner patterns (radius, 0, radius, 0
        // against 0, radius, 0, radius), so the rounding falls on opposite corners of the two
        // pieces.
        tv_desc.background = ShapeUtils.getDrable3float(mContext, R.color.red_title, mRadius, 0f, mRadius, 0f)

        val tv = holder.tv_frame_two_action
        tv.text = info.buttonStateText.toString()
        tv.background = ShapeUtils.getDrable4float(mContext, R.color.red_title,
                R.color.red_title, 0f, mRadius, 0f, mRadius)
        tv.setOnClickListener {
            setClickEventBus()
            setBaoZheng(info)
        }
    }

    /**
     * 支付保证金
     */
    private fun setBaoZheng(info: OrderAllBean.DataBean.OrderListBean) {
        // Route 4 gets memTrustId from autionTrustId and type from orderType as separate entries,
        // unlike setBuKuan, which joins them into one string.
        val parmas = java.util.HashMap<String, Any>()
        parmas["memTrustId"] = info.autionTrustId
        parmas["type"] = info.orderType
        PayRouterUtils.toPayAndTrust(mContext, parmas, 4)
    }

    /**
     * Implementing LayoutContainer with containerView lets the synthetic view properties used
     * above, such as tv_top_name, be looked up on the holder's own view, and Kotlin Android
     * Extensions caches each lookup.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    /**
     * 点击事件
     */
    fun setClickEventBus() {
        // Posts a new OrderClickBean with isclick set to true on the default EventBus. The callers
        // invoke it right before routing to payment, edit or logistics screens.
        val clickBean = OrderClickBean()
        clickBean.setIsclick(true)
        EventBus.getDefault().post(clickBean)
    }
}
