/*
 * Lists valuation items, either as editable amount fields or as read-only insured amounts,
 * depending on canEdit. Typed amounts and error messages live in checkMap and errorMap, keyed by
 * orderCatimplId rather than by position, so they survive view reuse. A TextWatcher is stored in
 * each EditText's tag. It is attached only while the field has focus, and it reports each real
 * change through mTextChang. Callers set canEdit and fill errorMap before a rebind, then read
 * checkMap for the entered amounts.
 */
package com.example.mycomponent.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils
import com.example.base.utils.KeyBoardUtil
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderValuationBean
import com.example.mycomponent.view.activity.order.NumberDecimalFilter

class OrderValuationAdapter : BaseRecycleAdapter<OrderValuationBean.ValuationEntity>() {

    /**
     * Called with the item and the position it had when it was bound, after checkMap has been
     * updated.
     */
    var mTextChang: ((data: OrderValuationBean.ValuationEntity, position: Int) -> Unit)? = null

    /**
     * Holds the text typed per orderCatimplId. An empty string is stored when a field is cleared.
     */
    val checkMap = mutableMapOf<Int, String>()

    /**
     * Holds the error text per orderCatimplId, shown under the field on the next bind.
     */
    val errorMap = mutableMapOf<Int, String>()

    var canEdit: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.order_valuation_item
    }

    override fun convert(holder: BaseViewHolder, item: OrderValuationBean.ValuationEntity, position: Int) {
        if (canEdit) {
            holder.setGone(R.id.tvValuationPrice, true)
            holder.setGoneList(mutableListOf(R.id.editMoney,R.id.tvAllMoney,R.id.tvErrorInfo),false)
            // The old watcher from an earlier bind is removed first. Otherwise, setting the text
            // below would fire it and report the restored value as a change.
            val et = holder.getView<EditText>(R.id.editMoney)
            (et.getTag(R.id.editMoney) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
            et.filters = arrayOf(NumberDecimalFilter().setDigits(2))
            // The text is restored from checkMap, or cleared, because a reused EditText would
            // otherwise show another item's amount.
            if(checkMap.containsKey(item.orderCatimplId))
                holder.setText(R.id.editMoney,checkMap[item.orderCatimplId])
            else
                holder.setText(R.id.editMoney,"")

            if(errorMap.containsKey(item.orderCatimplId))
                holder.setText(R.id.tvErrorInfo,errorMap[item.orderCatimplId])
            else
                holder.setText(R.id.tvErrorInfo,"")

            val watch = object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Comparing with the stored value skips callbacks when the text did not
                    // actually change.
                    if(checkMap[item.orderCatimplId] != s.toString()){
                        checkMap[item.orderCatimplId] = s.toString()
                        mTextChang?.invoke(item,position)
                    }
                }
            }

            et.setTag(R.id.editMoney, watch)
            // The focus listener fires only on a change, so a field that is already focused needs
            // the watcher attached here.
            if(et.hasFocus()) et.addTextChangedListener(watch)

            // the watcher is only attached while the field has focus
            et.setOnFocusChangeListener{ _, hasFocus: Boolean ->
                if(hasFocus){
                    et.addTextChangedListener(watch)
                }else{
                    et.removeTextChangedListener(watch)
                }
            }

            // Returning false leaves the default IME action handling in place after the keyboard
            // is hidden.
            et.setOnEditorActionListener { v, actionId, event ->
                if(actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE){
                    KeyBoardUtil.hideKeyBoard(context,et)
                }
                false
            }
        } else {
            holder.setGoneList(mutableListOf(R.id.editMoney,R.id.tvAllMoney,R.id.tvErrorInfo),true)
            holder.setGone(R.id.tvValuationPrice, false)
            holder.setText(R.id.tvValuationPrice, "保价金额: ${item.curCode} ${item.bailMoneyStr}")
        }
        // The hint is set in both modes.
        holder.getView<EditText>(R.id.editMoney).hint = item.curCode
        GlideUtils.loadImage(context, item.itemPic, holder.getView<ImageView>(R.id.imgProduct))
        holder.setText(R.id.tvTitle, "Lot ${item.lotName} ${item.itemName}")
        holder.setText(R.id.tvPrice, "成交价：${item.curCode} ${item.amountFcStr} ")
        // tvAllMoney is registered with the base adapter's child click ids on every bind.
        addChildClickViewIds(R.id.tvAllMoney)
    }

    fun setTextChangListener(listener: ((data: OrderValuationBean.ValuationEntity, position: Int) -> Unit)) {
        mTextChang = listener
    }

}
