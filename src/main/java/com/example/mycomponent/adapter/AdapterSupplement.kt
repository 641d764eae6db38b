/*
 * Shows a list of supplementary-payment order items in a RecyclerView and tracks which of them the
 * user has selected. Each bean's memTrustStatusDeal picks one of two row layouts: statuses 1 to 3
 * get check boxes, and any other status gets a read-only row. Selection is stored in each bean's
 * own isChoose and isAllChoose flags, grouped by auctionId plus status. Every change, whether from
 * a row tap or from setCheckAll, ends in dealNumber, which recounts the chosen items and sums
 * their amounts for the OnDataChangeLisenter, and then calls the OnOkListener. A listener that is
 * still null when a change happens is skipped, so that change is never reported to it.
 */
package com.example.mycomponent.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.billy.cc.core.component.CC
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.base.view.OnOkListener
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderSupplementItemBean
import com.example.mycomponent.help.OrderMyHelp
import com.example.mycomponent.listener.OnDataChangeLisenter
import com.example.mycomponent.view.activity.OrderDetailMyActivity

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_supplement_have_choose.*
import kotlinx.android.synthetic.main.item_supplement_nochoose.*

class AdapterSupplement(val mContext: Context, val dataList: MutableList<OrderSupplementItemBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // View type for rows without check boxes. The two values only need to differ from each other,
    // because getItemViewType and onCreateViewHolder both compare against these fields.
    val TYPENOCHOOSE=10
    val TYPEHAVECHOOSE=11
    // Receives the amount sum, the all-chosen flag, the count, the joined id string and the list
    // from dealNumber. It can be assigned directly or through setOnDataChanageLisenter.
    var lisenter: OnDataChangeLisenter?=null
    // Called with no arguments after every selection change, once dealNumber has reported to
    // lisenter.
    private var listener1:OnOkListener?=null
    // Any view type other than the two constants falls back to the selectable layout, so unknown
    // types still get a ViewHolder2.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPENOCHOOSE -> ViewHolder1(
                LayoutInflater.from(mContext).inflate(R.layout.item_supplement_nochoose, parent, false)
            )
            TYPEHAVECHOOSE -> ViewHolder2(
                LayoutInflater.from(mContext).inflate(R.layout.item_supplement_have_choose, parent, false)
            )
            else -> ViewHolder2(
                LayoutInflater.from(mContext).inflate(R.layout.item_supplement_have_choose, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // Statuses 1, 2 and 3 are the selectable ones. Statuses 4, 5 and any other value use the
    // read-only layout.
    override fun getItemViewType(position: Int): Int {
       val info=dataList.get(position)
        when(info.memTrustStatusDeal){
            1,2,3->return TYPEHAVECHOOSE
            else ->return TYPENOCHOOSE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are recycled, so each branch below resets drawables, texts and visibility, and
        // reattaches click listeners, for the current bean instead of relying on what the previous
        // item left.
        if(holder.itemViewType==TYPEHAVECHOOSE){
            val holder1=holder as ViewHolder2
            val info=dataList.get(position)
            // The header check mirrors isAllChoose for the whole auction group, while the per-item
            // check further down mirrors isChoose.
            holder1.iv_check.setImageResource(if(info.isAllChoose)R.mipmap.my_order_check_true else R.mipmap.my_order_check_false)
            if(info.sessionType==1){
                val drawable=mContext.resources.getDrawable(R.mipmap.my_arrow_order)
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size. The arrow marks a header that can be tapped.
                drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                holder1.tv_top_name.setCompoundDrawables(null,null,drawable,null)
            }else{
                holder1.tv_top_name.setCompoundDrawables(null,null,null,null)
            }
            // The listener captures this bind's info. Only sessionType 1 starts the auction action
            // through the app component with the bean's auctionId; taps on other headers do
            // nothing.
            holder1.rl_area_top.setOnClickListener {
                if(info.sessionType==1){
                    val cc= CC.obtainBuilder("app").setContext(mContext).setActionName("action_start_auction").addParam("auctionId",info.auctionId).build()
                    cc.call()
                }
            }

            holder1.ll_paipin.setOnClickListener {
                // Opens the order detail with this bean's order number and type. FROM is always 3
                // from this adapter.
                val intenta = Intent(mContext, OrderDetailMyActivity::class.java)
                intenta.putExtra(OrderDetailMyActivity.ORDERNUMBER, info.orderNumber)
                intenta.putExtra(OrderDetailMyActivity.ORDERTYPE, info.orderType)
                intenta.putExtra(OrderDetailMyActivity.FROM, 3)
                mContext.startActivity(intenta)
            }

            // The header and its divider stay hidden unless the bean has isShowTitle set; the
            // adapter never sets this flag itself.
            if(info.isShowTitle){
                holder1.rl_area_top.visibility=View.VISIBLE
                holder1.line_top.visibility=View.VISIBLE
            }else{
                holder1.rl_area_top.visibility=View.GONE
                holder1.line_top.visibility=View.GONE
            }
            holder1.rl_check.setOnClickListener {
                // Taps on status 1 items with settleType "2" are ignored, matching the items that
                // dealNumber and setCheckAll leave out.
                if(info.memTrustStatusDeal!=1||info.settleType!="2"){
                    setPaimaihuiChange(info)
                }
            }

            // Toggles only this item; setPatChange then recomputes the group flag for its auction
            // and status.
            holder1.rl_center_check.setOnClickListener {
                if(info.memTrustStatusDeal!=1||info.settleType!="2"){
                    setPatChange(info)
                }
            }
            holder1.tv_top_name.text=info.aucrName+" | "+info.auctionName
            holder1.tv_top_time.text=info.auctionDateDesc
            // Statuses 4 and 5 share status 1's pending-settlement label, and any status without a
            // case shows an empty label.
            holder1.tv_top_state.text=when(info.memTrustStatusDeal){
                1->"待结算"
                2->"待补款"
                3->"补款超时"
                4,5->"待结算"
                else ->""
            }
            holder1.iv_center_check.setImageResource(if(info.isChoose)R.mipmap.my_order_check_true else R.mipmap.my_order_check_false)
            GlideUtils.loadImage(mContext,info.itemPic,holder1.iv_bottom_iv)
            holder1.tv_bottom_name.text="Lot "+info.lotName+" "+info.itemName

            // Every optional section starts hidden, so setPriceArea only has to turn on what
            // applies to this bean.
            holder1.ll_price_show_area.visibility=View.GONE
            holder1.ll_center_bottom_first.visibility=View.GONE
            holder1.ll_center_bottom_second.visibility=View.GONE
            holder1.ll_center_bottom_third.visibility=View.GONE
            holder1.ll_bottom_area.visibility=View.GONE
            holder1.tv_bottom_desc.visibility=View.GONE
            holder1.llCustomService.visibility=View.GONE
            when(info.memTrustStatusDeal){
                1->{//待结算
                    setPriceArea(holder1,info,1)
                }
                2->{//待补款
                    setPriceArea(holder1,info,2)
                }
                // Overdue supplements are laid out like state 2, so setPriceArea only tells state
                // 1 apart from the rest.
                3->{//补款超时
                    setPriceArea(holder1,info,2)
                }
                else ->{

                }
            }
        }else if(holder.itemViewType==TYPENOCHOOSE){
            // Read-only rows get no check listeners, only the header tap, the item tap and the
            // status-specific money section below.
            val holder1=holder as ViewHolder1
            val info=dataList.get(position)
            if(info.sessionType==1){
                val drawable=mContext.resources.getDrawable(R.mipmap.my_arrow_order)
                drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                holder1.tv_top_name_no.setCompoundDrawables(null,null,drawable,null)
            }else{
                holder1.tv_top_name_no.setCompoundDrawables(null,null,null,null)
            }
            holder1.rl_area_top_no.setOnClickListener {
                if(info.sessionType==1){
                    val cc= CC.obtainBuilder("app").setContext(mContext).setActionName("action_start_auction").addParam("auctionId",info.auctionId).build()
                    cc.call()
                }
            }
            holder1.ll_paipin_no.setOnClickListener {
                val intenta = Intent(mContext, OrderDetailMyActivity::class.java)
                intenta.putExtra(OrderDetailMyActivity.ORDERNUMBER, info.orderNumber)
                intenta.putExtra(OrderDetailMyActivity.ORDERTYPE, info.orderType)
                intenta.putExtra(OrderDetailMyActivity.FROM, 3)
                mContext.startActivity(intenta)
            }
            if(info.isShowTitle){
                holder1.rl_area_top_no.visibility=View.VISIBLE
                holder1.line_top_no.visibility=View.VISIBLE
            }else{
                holder1.rl_area_top_no.visibility=View.GONE
                holder1.line_top_no.visibility=View.GONE
            }

            holder1.tv_top_name_no.text=info.aucrName+" | "+info.auctionName
            holder1.tv_top_time_no.text=info.auctionDateDesc
            holder1.tv_top_state_no.text=when(info.memTrustStatusDeal){
                1->"待结算"
                2->"待补款"
                3->"补款超时"
                4,5->"待结算"
                else ->""
            }
            GlideUtils.loadImage(mContext,info.itemPic,holder1.iv_bottom_iv_no)
            holder1.tv_bottom_name_no.text="Lot "+info.lotName+" "+info.itemName
            // entrustType 1 shows the phone-commission label with a blank price instead of the
            // commission title and price.
            if(info.entrustType==1){
                holder1.flag0_no.text="电话委托"
                holder1.tv_bottom_price_no.text=""
            }else{
                holder1.flag0_no.text= OrderMyHelp.formatTitle(info.interestMemTrustPriceArr.title).toString()
                holder1.tv_bottom_price_no.text=info.interestMemTrustPriceArr.currency+" "+info.interestMemTrustPriceArr.price
            }
            holder1.flag1_no.text= OrderMyHelp.formatTitle(info.auctionBidPriceRmbArr.title).toString()
            holder1.tv_bottom_luochui_no.text=info.auctionBidPriceRmbArr.currency+" "+info.auctionBidPriceRmbArr.price

            holder1.ll_price_show_area_no.visibility=View.GONE
            holder1.ll_center_bottom_first_no.visibility=View.GONE
            holder1.ll_center_bottom_second_no.visibility=View.GONE
            holder1.ll_center_bottom_third_no.visibility=View.GONE
            holder1.ll_bottom_area_no.visibility=View.GONE
            holder1.tv_bottom_desc_no.visibility=View.GONE
            holder1.llCustomServiceNo.visibility=View.GONE
            when(info.memTrustStatusDeal){
                // Status 4 shows the expected supplement from ntmumRmb and the amount already paid
                // from payAmountReimbursement, both in the dark text colour.
                4->{//待结算
                    holder1.ll_price_show_area_no.visibility=View.VISIBLE
                    holder1.ll_center_bottom_first_no.visibility=View.VISIBLE
                    holder1.ll_center_bottom_second_no.visibility=View.VISIBLE
                    holder1.tv_center_bottom_first_desc_no.text="预计需补款： "
                    holder1.tv_center_bottom_first_num_no.text="RMB "+DoubleUtils.getMoneyFormatWithPoint(info.ntmumRmb)
                    holder1.tv_center_bottom_first_num_no.setTextColor(mContext.resources.getColor(R.color.black_33))
                    holder1.tv_center_bottom_second_desc_no.text="已提前补款： "
                    holder1.tv_center_bottom_second_num_no.text="RMB "+DoubleUtils.getMoneyFormatWithPoint(info.payAmountReimbursement)
                    holder1.tv_center_bottom_second_num_no.setTextColor(mContext.resources.getColor(R.color.black_33))

                }
                5->{
                    // Status 5 shows a money note only when settleType is "2". The amount is
                    // blanked, and a customer service entry calls the app component's dialog
                    // action with type 10. For other settle types the section stays hidden.
                    if("2"==info.settleType){
                        holder1.ll_price_show_area_no.visibility=View.VISIBLE
                        holder1.ll_center_bottom_first_no.visibility=View.VISIBLE
                        holder1.tv_center_bottom_first_desc_no.text="具体结算金额请咨询您的客户经理"
                        holder1.llCustomServiceNo.visibility=View.VISIBLE
                        holder1.llCustomServiceNo.setOnClickListener {
                            val cc= CC.obtainBuilder("app").setActionName("action_show_custom_custom_dialog").setContext(mContext).addParam("type",10).build()
                            cc.call()
                        }
                        holder1.tv_center_bottom_first_num_no.text=""
                    }
                }
                else ->{
                }
            }
        }
    }

    // Both holders implement LayoutContainer, so the synthetic accessors from the two imported
    // layouts look up child views on containerView.
    class ViewHolder1(override val containerView: View) :RecyclerView.ViewHolder(containerView),LayoutContainer{
    }

    class ViewHolder2(override val containerView: View) :RecyclerView.ViewHolder(containerView),LayoutContainer{
    }

    // Flips one item, then sets isAllChoose on every bean with the same auction and status to
    // whether all of them are now chosen. For example, auction A has three items in status 2 and
    // two are chosen; choosing the third makes isChooseAll true, so all three get isAllChoose
    // true. No notify call is made here, so rows show the new state only when they are rebound.
    private fun setPatChange(info:OrderSupplementItemBean){
        info.isChoose=!info.isChoose
        var isChooseAll=true
        val auctionId=info.auctionId
        val state=info.memTrustStatusDeal
        for( bean in dataList) {
            //同一专场内 且同一状态下
            if(bean.auctionId==auctionId&&bean.memTrustStatusDeal==state){
                if(!bean.isChoose){
                    isChooseAll=false
                }
            }
        }

        for( bean in dataList) {
            if(bean.auctionId==auctionId&&bean.memTrustStatusDeal==state){
                bean.isAllChoose=isChooseAll
            }
        }
        dealNumber()
        listener1?.onOk()
    }

    // Flips the tapped item's group flag and copies the new value into both flags of every bean
    // with the same auctionId and status. Choosing the header therefore chooses each item under
    // it.
    private fun setPaimaihuiChange(info:OrderSupplementItemBean){
        info.isAllChoose=!info.isAllChoose
        val ischhose=info.isAllChoose
        val auctionId=info.auctionId
        val state=info.memTrustStatusDeal
        for( bean in dataList) {
           //选择对应专场的对应状态下的
            if(bean.auctionId==auctionId&&bean.memTrustStatusDeal==state){
                bean.isAllChoose=ischhose
                bean.isChoose=ischhose
            }
        }
        dealNumber()
        listener1?.onOk()
    }

    // Recomputes the totals from the full list on every call, so the result does not depend on
    // which kind of toggle came before.
    private fun dealNumber(){
        //先算数量
        var number=0
        // Stays true when no eligible item exists, so an empty or all-ineligible list reports
        // everything chosen with a count of 0.
        var isChooseAll=true
        var num=0.00
        val orderIds= mutableListOf<String>()
        var orderIdstr=""
        for( bean in dataList){
            // Only items that could be tapped count: status 1 with a settleType other than "2", or
            // status 2 or 3. && binds tighter than ||, so the settleType test applies to status 1
            // alone.
            if(bean.memTrustStatusDeal==1&&"2" != bean.settleType ||bean.memTrustStatusDeal==2||bean.memTrustStatusDeal==3){
                // A chosen item adds needMoney to the sum, or ntmumRmb when needMoney is exactly
                // 0.0. For example, needMoney 0.0 with ntmumRmb 500 adds 500, while needMoney 120
                // adds 120. An unchosen eligible item clears isChooseAll.
                if(bean.isChoose ){
                    number++
                    if(bean.needMoney==0.00){
                        num+=bean.ntmumRmb
                    }else{
                        num+=bean.needMoney
                    }

                    // Each id is autionTrustId and orderType joined by an underscore, such as
                    // "7_1".
                    orderIds.add(bean.autionTrustId.toString()+"_"+bean.orderType)
                }else{
                    isChooseAll=false
                }
            }
        }
        // Joins the ids with commas and no trailing separator: ["7_1", "9_2"] becomes "7_1,9_2".
        // An empty list leaves an empty string.
        for (i in 0 until orderIds.size){
            if (i==orderIds.size-1||orderIds.size==1){
                orderIdstr+="${orderIds.get(i)}"
            }else{
                orderIdstr+="${orderIds.get(i)}"+","
            }
        }
        // The listener receives dataList itself rather than a copy, so it sees the updated
        // selection flags.
        lisenter?.onDataChange(num,isChooseAll,number,orderIdstr,dataList)
    }

    // state is 1 for pending settlement and 2 for both pending and overdue supplements. It picks
    // the wording, the account-manager case and whether the prompt text shows.
    private fun setPriceArea(holder1: ViewHolder2,info:OrderSupplementItemBean,state:Int){
        if(info.entrustType==1){
            holder1.flag0.text="电话委托"
            holder1.tv_bottom_price.text=""
        }else{
            holder1.flag0.text= OrderMyHelp.formatTitle(info.interestMemTrustPriceArr.title).toString()
            holder1.tv_bottom_price.text=info.interestMemTrustPriceArr.currency+" "+info.interestMemTrustPriceArr.price
        }
        holder1.flag1.text= OrderMyHelp.formatTitle(info.auctionBidPriceRmbArr.title).toString()
        holder1.tv_bottom_luochui.text=info.auctionBidPriceRmbArr.currency+" "+info.auctionBidPriceRmbArr.price
        holder1.ll_price_show_area.visibility=View.VISIBLE
        holder1.ll_center_bottom_first.visibility=View.VISIBLE
        // Pending settlement with settleType "2" shows no amount. Instead the row asks the user to
        // consult their account manager and offers the app component's customer service dialog
        // with type 10.
        if(state==1&&"2" == info.settleType){
            holder1.tv_center_bottom_first_desc.text="具体结算金额请咨询您的客户经理"
            holder1.llCustomService.visibility=View.VISIBLE
            holder1.llCustomService.setOnClickListener {
                val cc= CC.obtainBuilder("app").setActionName("action_show_custom_custom_dialog").setContext(mContext).addParam("type",10).build()
                cc.call()
            }
            holder1.tv_center_bottom_first_num.text=""
        }else{
            // Otherwise the first row shows ntmumRmb, worded as an expected supplement for state 1
            // and as a required supplement for state 2.
            holder1.tv_center_bottom_first_desc.text= if(state==1) "预计需补款： " else "需补款： "
            holder1.tv_center_bottom_first_num.text="RMB "+DoubleUtils.getMoneyFormatWithPoint(info.ntmumRmb)
        }

        // An advance payment of exactly 0.0 shows the first amount in red and keeps the paid and
        // remaining rows hidden. Any other value shows those rows with payAmountReimbursement and
        // needMoney.
        if(info.payAmountReimbursement==0.00){
            holder1.tv_center_bottom_first_num.setTextColor(mContext.resources.getColor(R.color.red_title))
        }else{
            holder1.tv_center_bottom_first_num.setTextColor(mContext.resources.getColor(R.color.black_33))
            holder1.ll_center_bottom_second.visibility=View.VISIBLE
            holder1.ll_center_bottom_third.visibility=View.VISIBLE
            holder1.tv_center_bottom_second_num.text="RMB "+DoubleUtils.getMoneyFormatWithPoint(info.payAmountReimbursement)
            holder1.tv_center_bottom_third_num.text="RMB "+DoubleUtils.getMoneyFormatWithPoint(info.needMoney)
        }


        // The subtotal footer appears only on rows flagged isShowBottom, showing auctionNum and
        // auctionNtmumRmb. The prompt text is added only outside state 1.
        if(info.isShowBottom){
            if(state!=1){
                holder1.tv_bottom_desc.text=info.promptDescribe
                holder1.tv_bottom_desc.visibility=View.VISIBLE
            }
            holder1.ll_bottom_area.visibility=View.VISIBLE
            holder1.tv_bottom_pro_num.text="共"+info.auctionNum+"件  小计： "
            holder1.tv_bottom_price_num.setInfo("RMB",DoubleUtils.getMoneyFormatWithPoint(info.auctionNtmumRmb))
        }
    }

    // Same effect as assigning lisenter directly.
    fun setOnDataChanageLisenter(onDataChangeLisenter: OnDataChangeLisenter){
        this.lisenter=onDataChangeLisenter
    }

    // Sets both flags only on the items dealNumber counts. Status 1 items with settleType "2" and
    // all other statuses stay untouched. It then reports totals and calls listener1; like the tap
    // handlers, it does not refresh the rows itself.
    fun setCheckAll(isCheckAll:Boolean){
        for( bean in dataList) {
            if (bean.memTrustStatusDeal == 1 && "2" != bean.settleType || bean.memTrustStatusDeal == 2 || bean.memTrustStatusDeal == 3) {
                bean.isChoose = isCheckAll
                bean.isAllChoose = isCheckAll
            }
        }
        dealNumber()
        listener1?.onOk()
    }

    // Registers the callback that fires after every selection change.
    fun setUpDataLisenter(onOkListener: OnOkListener){
        listener1=onOkListener
    }

}
