/*
 * Lets the user edit an order remark and hands it back to the calling screen. A preset remark
 * arrives in the "remark" extra. A text watcher keeps the confirm button and character counter in
 * step with the input. Confirming returns the trimmed text under the same key with RESULT_OK.
 */
package com.example.mycomponent.view.activity.order

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import com.example.base.base.BaseActivity1
import com.example.mycomponent.R
import kotlinx.android.synthetic.main.activity_add_remark.*

class AddRemarkActivity : BaseActivity1() {
    override fun getLayout(): Int {
        return R.layout.activity_add_remark
    }

    override fun initView() {
        super.initView()
        editRemark.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            //文字改变时
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence counts as length 0, which leaves confirm disabled.
                val length= s?.length?:0
                if (length==0){
                    tvConfirm.setBackgroundResource(R.drawable.btn_order_gray_15)
                    tvConfirm.setEnabled(false)
                }else{
                    tvConfirm.setEnabled(true)
                    tvConfirm.setBackgroundResource(R.drawable.btn_order_red_15)
                }
                // The counter shows the current length against 50, for example "abc" gives "3/50".
                tvCount.setText("${length}/50")
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        val remark = intent.getStringExtra("remark")
        // This runs after the watcher is attached, so a preset remark enables confirm and fills
        // the counter.
        editRemark.setText(remark)
        tvConfirm.setOnClickListener {
            val intent = Intent()
            // Trimming drops surrounding whitespace from the returned remark.
            intent.putExtra("remark",editRemark.text.toString().trim())
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun isHideKeyBoard(): Boolean {
        return true
    }
}
