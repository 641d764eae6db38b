/*
 * Fills the bill header variant that lists every bill item, reaching its widgets through view
 * binding. onCreateView creates the binding and dealData reads it, so dealData must not run before
 * onCreateView. dealData sets the item list and the signed amount, and only
 * STATE_KOUCHU_PINTAIFUWUFEI restyles the status label.
 */
package com.example.mycomponent.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.base.utils.DoubleUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.BillDetailAdapter
import com.example.mycomponent.databinding.FragmentBillTop3Binding
import com.example.mycomponent.utils.MoneyState
import java.text.DecimalFormat

class Top3Fragment : BaseMoneyFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBillTop3Binding

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing the container with attachToParent false lets layout params resolve against it,
        // while the FragmentManager does the attaching.
        binding = FragmentBillTop3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dealData()
    }

    @SuppressLint("SetTextI18n")
    private fun dealData() {

        binding.recycle.layoutManager = LinearLayoutManager(context)
        val adapter = BillDetailAdapter()
        adapter.setNewData(data.billItemList)
        binding.recycle.adapter = adapter

        val format = DecimalFormat(",###")

        // Follows the same amount rule as the other headers: no sign when amount is 0.0, and
        // digits grouped when absoluteAmount is whole, so 12000.0 gives "12,000".
        binding.includeTopMoney.tvMoneyNumber.text =
            "${if (data.amount == 0.0) "" else data.signMem} ${
                if (DoubleUtils.isInteger(
                        data.absoluteAmount
                    )
                ) format.format(data.absoluteAmount) else DoubleUtils.getMoneyFormatWithPoint(data.absoluteAmount)
            }"
        val moneyState = binding.includeTopMoney.moneyState
        // Any other cashCateId leaves the label text and colours as the included layout defines
        // them.
        if (data.cashCateId == MoneyState.STATE_KOUCHU_PINTAIFUWUFEI) {
            moneyState.setTextColor(moneyState.resources.getColor(R.color.black_66))
            binding.includeTopMoney.tvMoneyNumber.setTextColor(moneyState.resources.getColor(R.color.black_33))
            moneyState.text = "平台服务费"
        }
    }
}
