/*
 * Renders the member's "mine" page: an avatar header, order-count badges, a default-address card,
 * and shortcuts into the order and address list screens. onViewCreated fetches CbMineModel and
 * then registers one observer and the click listeners. Each onResume asks the model for member
 * info again. Every value the observer receives is stored in memberInfo and redraws all three
 * sections. Views are looked up by id on every redraw rather than cached.
 */
package com.velrifen.bjcangbao.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.CbMemberInfoBean
import com.velrifen.bjcangbao.model.CbMineModel
import com.velrifen.bjcangbao.ui.order.CbOrderListActivity
import com.velrifen.bjcangbao.ui.order.address.CbAddressListActivity
import com.example.base.base.BaseFragment
import com.example.base.utils.GlideUtils

class BjCbMyFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.bjcb_my_fragment_layout
    }

    /**
     * Null until onViewCreated, so calls made through ?. before then do nothing.
     */
    var mViewModel: CbMineModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProviders.of(this).get(CbMineModel::class.java)
        initListener()
    }

    /**
     * Latest value from the observer; initHeader, initOrderInfo and initAddress read it instead of
     * taking a parameter.
     */
    var memberInfo: CbMemberInfoBean? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the order or address screens redraws with
        // whatever the model then publishes.
        mViewModel?.getMemberInfo(mContext)
    }

    override fun onFirstUserVisible() {

    }

    private fun initListener() {
        // Tied to viewLifecycleOwner, so it is dropped when the view is destroyed. The field is
        // assigned before the three render calls because they read it.
        mViewModel?.memberInfo?.observe(viewLifecycleOwner, Observer<CbMemberInfoBean> {
            this.memberInfo = it
            initHeader()
            initOrderInfo()
            initAddress()
        })

        requireView().findViewById<TextView>(R.id.tvOrderAll).setOnClickListener {
            CbOrderListActivity.start(mContext)
        }
        // tvUnPay, tvNoDelivery and tvNoReceive pass 1, 2 and 3 to start. tvOrderAll and tvComment
        // pass no second argument.
        requireView().findViewById<TextView>(R.id.tvUnPay).setOnClickListener {
            CbOrderListActivity.start(mContext, 1)

        }
        requireView().findViewById<TextView>(R.id.tvNoDelivery).setOnClickListener {
            CbOrderListActivity.start(mContext, 2)

        }
        requireView().findViewById<TextView>(R.id.tvNoReceive).setOnClickListener {
            CbOrderListActivity.start(mContext, 3)

        }
        requireView().findViewById<TextView>(R.id.tvComment).setOnClickListener {
            CbOrderListActivity.start(mContext)

        }
        requireView().findViewById<TextView>(R.id.tvAddressAll).setOnClickListener {
            CbAddressListActivity.start(mContext)
        }
    }

    /**
     * A null info leaves the nickname and phone text empty, because TextView treats null text as
     * empty.
     */
    private fun initHeader() {
        GlideUtils.loadCircle(
            mContext,
            memberInfo?.info?.headimgurl,
            requireView().findViewById(R.id.imgHeader)
        )
        requireView().findViewById<TextView>(R.id.tvNickName).setText(memberInfo?.info?.nickname)
        requireView().findViewById<TextView>(R.id.tvPhone).setText(memberInfo?.info?.member_tel)

    }

    private fun initOrderInfo() {
        // Without orderCount, the badges keep whatever state they last had.
        val orderCountBean = memberInfo?.orderCount ?: return
        // Each count string is parsed to choose visibility: "0" hides the badge and "3" shows it.
        // A null or non-numeric string throws NumberFormatException.
        requireView().findViewById<TextView>(R.id.tvPayNum)
            .setVisibility(if (Integer.parseInt(orderCountBean.pay) > 0) View.VISIBLE else View.GONE)
        requireView().findViewById<TextView>(R.id.tvDeliveryNum)
            .setVisibility(if (Integer.parseInt(orderCountBean.delivery) > 0) View.VISIBLE else View.GONE)
        requireView().findViewById<TextView>(R.id.tvReceiveNum)
            .setVisibility(if (Integer.parseInt(orderCountBean.receive) > 0) View.VISIBLE else View.GONE)
        requireView().findViewById<TextView>(R.id.tvCommentNum)
            .setVisibility(if (Integer.parseInt(orderCountBean.complete) > 0) View.VISIBLE else View.GONE)
        // The raw string is displayed, not the parsed number, so "03" shows as "03".
        requireView().findViewById<TextView>(R.id.tvPayNum).setText(orderCountBean.pay.toString())
        requireView().findViewById<TextView>(R.id.tvDeliveryNum).setText(orderCountBean.delivery.toString())
        requireView().findViewById<TextView>(R.id.tvReceiveNum).setText(orderCountBean.receive.toString())
        requireView().findViewById<TextView>(R.id.tvCommentNum).setText(orderCountBean.complete.toString())
    }

    private fun initAddress() {
        // A non-null address with an empty name still counts as no address.
        if (memberInfo?.address != null && !TextUtils.isEmpty(memberInfo?.address?.name)) {
            requireView().findViewById<TextView>(R.id.tvEmpty).setVisibility(View.GONE)
            requireView().findViewById<ImageView>(R.id.imgAddress).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.tvName).setText(memberInfo?.address?.name)
            requireView().findViewById<TextView>(R.id.tvTel).setText(memberInfo?.address?.tel)
            // Only province is followed by a space. Province "P", city "C", region "R" and address
            // "A" give "P CRA", and a null part appears as "null".
            requireView().findViewById<TextView>(R.id.tvAddressDetail).setText(
                memberInfo?.address?.province + " " +
                        memberInfo?.address?.city + memberInfo?.address?.region + memberInfo?.address?.address
            )
        } else {
            // tvName, tvTel and tvAddressDetail keep any earlier text here, hidden or not
            // depending on the layout.
            requireView().findViewById<TextView>(R.id.tvEmpty).setVisibility(View.VISIBLE)
            requireView().findViewById<ImageView>(R.id.imgAddress).setVisibility(View.GONE)
            // This replaces the previous listener on each redraw. It is never removed, but tvEmpty
            // is hidden in the other branch.
            requireView().findViewById<TextView>(R.id.tvEmpty).setOnClickListener {
                CbAddressListActivity.start(mContext)
            }
        }
    }
}
