/*
 * Shows the member's profile page: avatar, nickname and phone, order-status badges and the default
 * shipping address, plus buttons that open the order and address lists. The view model is created
 * in onViewCreated, and the observer on its memberInfo is registered right after. Each onResume
 * asks the view model to load member info again. Each value it emits is stored in memberInfo and
 * redraws the header, order and address sections.
 */
package com.velrifen.cangbao.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CbMemberInfoBean
import com.velrifen.cangbao.model.CbMineModel
import com.velrifen.cangbao.ui.order.CbOrderListActivity
import com.velrifen.cangbao.ui.order.address.CbAddressListActivity
import com.example.base.base.BaseFragment
import com.example.base.utils.GlideUtils

class CbMyFragment : BaseFragment() {
    /**
     * Latest value emitted by the view model; null until the first emission, and read by the three
     * redraw methods.
     */
    var memberInfo: CbMemberInfoBean? = null
    var mViewModel: CbMineModel? = null

    override fun getLayoutId(): Int {
        return R.layout.cb_my_fragment_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before initListener, because the safe calls there would otherwise skip
        // registering the observer without any error.
        mViewModel = ViewModelProviders.of(this).get(CbMineModel::class.java)
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the order or address list fetches fresh data
        // and the observer redraws counts and address.
        mViewModel?.getMemberInfo(mContext)
    }

    override fun onFirstUserVisible() {

    }

    private fun initListener() {
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed; the redraw
        // methods call requireView, which throws without a view.
        mViewModel?.memberInfo?.observe(viewLifecycleOwner, Observer {
            memberInfo = it
            initHeader()
            initOrderInfo()
            initAddress()
        })
        requireView().findViewById<TextView>(R.id.tvOrderAll).setOnClickListener {
            CbOrderListActivity.start(mContext)
        }
        // Each status button passes its own number, 1 to 4, to the order list, while the
        // all-orders button above passes none.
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
            CbOrderListActivity.start(mContext, 4)
        }
        requireView().findViewById<TextView>(R.id.tvAddressAll).setOnClickListener {
            CbAddressListActivity.start(mContext)
        }
    }

    private fun initHeader() {
        GlideUtils.loadCircle(
            mContext,
            memberInfo?.info?.headimgurl,
            requireView().findViewById<ImageView>(R.id.imgHeader)
        )
        requireView().findViewById<TextView>(R.id.tvNickName).text = memberInfo?.info?.nickname
        requireView().findViewById<TextView>(R.id.tvPhone).text = memberInfo?.info?.member_tel
    }

    private fun initOrderInfo() {
        // When orderCount is null the whole block is skipped, so badges keep whatever they showed
        // before.
        memberInfo?.orderCount?.let { model ->
            requireView().findViewById<TextView>(R.id.tvPayNum).visibility =
                if (model.pay.toInt() > 0) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tvDeliveryNum).visibility =
                if (model.delivery.toInt() > 0) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tvReceiveNum).visibility =
                if (model.receive.toInt() > 0) View.VISIBLE else View.GONE
            // The comment badge is driven by the complete count.
            requireView().findViewById<TextView>(R.id.tvCommentNum).visibility =
                if (model.complete.toInt() > 0) View.VISIBLE else View.GONE

            requireView().findViewById<TextView>(R.id.tvPayNum).text = "${model.pay}"
            requireView().findViewById<TextView>(R.id.tvDeliveryNum).text = "${model.delivery}"
            requireView().findViewById<TextView>(R.id.tvReceiveNum).text = "${model.receive}"
            requireView().findViewById<TextView>(R.id.tvCommentNum).text = "${model.complete}"
        }
    }

    private fun initAddress() {
        val address = memberInfo?.address
        // The address counts as missing when it is null or its name is empty; an empty prompt is
        // then shown instead of the address details.
        if (address == null || TextUtils.isEmpty(address.name)) {
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imgAddress).visibility = View.GONE
            // Set again on every emission, replacing the previous listener rather than adding
            // another.
            requireView().findViewById<TextView>(R.id.tvEmpty).setOnClickListener {
                CbAddressListActivity.start(mContext)
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imgAddress).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvName).text = address.name
            requireView().findViewById<TextView>(R.id.tvTel).text = address.tel
            // Only the province is followed by a space; city, region and street are joined
            // directly, so "P", "C", "R" and "S" give "P CRS".
            requireView().findViewById<TextView>(R.id.tvAddressDetail).text =
                "${address.province} ${address.city}${address.region}${address.address}"
        }
    }

}
