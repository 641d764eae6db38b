/*
 * Lets the user pick a price range and tag filters for one category, then posts them on EventBus
 * as a ScreenTypeBean and closes. Callers launch it through start, which puts the category in the
 * "typeClass" extra. initdata reads that extra and asks CbHomeModel for the category's screening
 * data. Its observer sets the slider range and tick labels from the returned prices. The slider
 * listener stores the chosen whole numbers in minPrice and maxPrice, and the checkboxes keep
 * tagType in step. The confirm button joins the tags and picks either the dragged range or the
 * fetched bounds.
 */
package com.velrifen.cangbao.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.ScreenTypeBean
import com.velrifen.cangbao.vm.CbHomeModel
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.TextUtils
import com.example.base.view.rangseekbar.OnRangeChangedListener
import com.example.base.view.rangseekbar.RangeSeekBar

import kotlinx.android.synthetic.main.activity_screening_conditions.*

import org.greenrobot.eventbus.EventBus

class ScreeningConditionsActivity : BaseActivity1() {

    /**
     * Created in initdata; getClassScreen starts the request whose result arrives through
     * classScreenBean.
     */
    var cbHomeModel: CbHomeModel? = null
    private val TAG = "111111111111111111111"
    /**
     * Whole-number strings set only by the slider listener. While both are still "0", confirm
     * treats the slider as untouched and falls back to minPriceF and maxPriceF.
     */
    private var minPrice = "0"
    private var maxPrice = "0"
    /**
     * Price bounds copied from the screening result. They are the fallback range on confirm.
     */
    private var maxPriceF = 0.0f
    private var minPriceF = 0.0f
    /**
     * Keys of the checked boxes, in the order they were checked. Checking adds a key and
     * unchecking removes one occurrence.
     */
    private val tagType = mutableListOf<String>()
    override fun getLayout(): Int = R.layout.activity_screening_conditions

    companion object {
        /**
         * If context is null the intent is still built, but nothing is started.
         */
        fun start(context: Context?, typeClass: String) {
            val intent = Intent(context, ScreeningConditionsActivity::class.java)
            intent.putExtra("typeClass", typeClass)
            context?.startActivity(intent)
        }
    }

    /**
     * One label per tenth of the price range, eleven in all, filled in by the observer.
     */
    private val tickMarkTextArray =
        arrayOfNulls<CharSequence>(11)

    override fun initdata() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Throws if the extra is absent, so the activity must be started the way start does it.
        val typeClass = intent.getStringExtra("typeClass")!!

        cbHomeModel = ViewModelProviders.of(this).get(CbHomeModel::class.java)
        cbHomeModel?.getClassScreen(this, typeClass)
        //最大值 最小值
        cbHomeModel?.classScreenBean?.observe(this, Observer {
            // Stored before the zero check, so a zero max becomes 10 here and also in the confirm
            // fallback.
            minPriceF = it.result.goodsPrice.min
            maxPriceF = it.result.goodsPrice.max
            runOnUiThread {
                // For example, a result with min 0 and max 0 becomes the range 0 to 10 with a step
                // of 1.
                if (it.result.goodsPrice.max == 0f) {//未获取到值 赋一个初始值采用默认值
                    maxPriceF = 10.0f
                }
                // The eleven labels fill tickMarkTextArray and run from min to max. For example, min
                // 0 and max 50 give a step of 5 and labels 0, 5, … 50.
                val partValue = (maxPriceF - minPriceF) / 10
                for (index in 0..10)
                    tickMarkTextArray[index] = TextUtils.getNoPoint(minPriceF + index * partValue)
                // Set after the labels are computed, so the range and the labels come from the
                // same bounds.
                rs_asc_rangeseekbar.setRange(minPriceF, maxPriceF)
                rs_asc_rangeseekbar.setTickMarkTextArray(tickMarkTextArray)
            }
        })

        //拖动滚动条显示数据
        rs_asc_rangeseekbar.setOnRangeChangedListener(object : OnRangeChangedListener {
            @SuppressLint("SetTextI18n")
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Both ends are truncated toward zero. For example, 3.7 and 12.2 show "3～12万" and
                // store "3" and "12".
                tv_asc_seekbar_rang.text = leftValue.toInt().toString() + "～" + rightValue.toInt().toString() + "万"
                minPrice = leftValue.toInt().toString()
                maxPrice = rightValue.toInt().toString()
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }
        })

        // Each of the five boxes toggles its own key in tagType the same way.
        cb_asc_prove.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tagType.add("prove")
            } else {
                tagType.remove("prove")
            }
        }
        cb_asc_seven.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tagType.add("seven")
            } else {
                tagType.remove("seven")
            }
        }
        cb_asc_invoice.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tagType.add("invoice")
            } else {
                tagType.remove("invoice")
            }
        }
        cb_asc_supply.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tagType.add("supply")
            } else {
                tagType.remove("supply")
            }
        }
        cb_asc_proof.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tagType.add("proof")
            } else {
                tagType.remove("proof")
            }
        }

        //确认筛选条件回调
        btn_asc_determine.setOnClickListener {
            // Joins the keys with commas and no trailing comma. For example, ["prove", "invoice"]
            // gives "prove,invoice", and an empty list gives "".
            var builder = StringBuilder()
            for ((index, value) in tagType.withIndex()) {
                if (index == tagType.size - 1) {
                    builder.append(value)
                } else {
                    builder.append(value + ",")
                }
            }

            val screenTypeBean = ScreenTypeBean()
            // If either slider value differs from "0", the dragged values are used. A drag back to
            // 0–0 counts as untouched. The fallback sends float strings, such as "0.0" and "10.0".
            if (minPrice != "0" || maxPrice != "0") {//选中值
                screenTypeBean.minPrice = minPrice
                screenTypeBean.maxPrice = maxPrice
            } else {//未选中 赋值为初始值
                screenTypeBean.minPrice = minPriceF.toString()
                screenTypeBean.maxPrice = maxPriceF.toString()
            }
            screenTypeBean.tagType = builder.toString()
            // Posted before finish, so subscribers get the selection as the screen closes.
            EventBus.getDefault().post(screenTypeBean)
            finish()
        }

        btn_asc_cancel.setOnClickListener {
            // Cancel closes the screen without posting any event.
            finish()
        }
    }
}
