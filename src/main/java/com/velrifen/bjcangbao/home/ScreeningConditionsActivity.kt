/*
 * Lets the user pick a price range on a range seek bar and any of five tag checkboxes, then sends
 * the choice as a ScreenTypeBean on the default EventBus and closes. It is opened through start
 * with a typeClass extra. initdata asks CbHomeModel for that class's screening data, and the
 * observer then sets the bar's range and eleven tick labels. The slider and checkbox listeners
 * keep minPrice, maxPrice and tagType up to date, and the confirm button reads them.
 */
package com.velrifen.bjcangbao.home

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.ScreenTypeBean
import com.velrifen.bjcangbao.vm.CbHomeModel
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.TextUtils
import com.example.base.view.rangseekbar.OnRangeChangedListener
import com.example.base.view.rangseekbar.RangeSeekBar
import kotlinx.android.synthetic.main.activity_bj_screening_conditions.*
import org.greenrobot.eventbus.EventBus

class ScreeningConditionsActivity : BaseActivity1() {



    companion object {

        /**
         * Stores typeClass under the key "typeClass", which initdata reads with !!. A null context
         * means nothing is started.
         */
        fun start(context: Context?, typeClass: String) {
            val intent = Intent(context, ScreeningConditionsActivity::class.java)
            intent.putExtra("typeClass", typeClass)
            context?.startActivity(intent)
        }
    }

    var cbHomeModel : CbHomeModel? = null
    /**
     * These are the bounds from the server result. They set the bar's range and are the fallback
     * prices when the slider was never moved.
     */
    private var maxPriceF : Float = 0F
    private var minPriceF : Float = 0F

    private val TAG = "111111111111111111111"

    /**
     * Slider values kept as whole-number strings. The confirm button treats "0" and "0" as not
     * chosen and uses minPriceF and maxPriceF instead.
     */
    private var minPrice: String = "0"
    private var maxPrice: String = "0"

    /**
     * Tag keys in the order they were checked. Unchecking a box removes its key.
     */
    private val tagType = mutableListOf<String>()

    /**
     * One slot for each tick label, indexes 0 to 10, filled in the observer.
     */
    private val tickMarkTextArray = arrayOfNulls<CharSequence>(11)


    override fun getLayout(): Int = R.layout.activity_bj_screening_conditions

    override fun initdata() {

        //状态栏状态为暗
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)


        // The !! throws if the activity was started without the extra.
        val typeClass = intent.getStringExtra("typeClass")!!

        cbHomeModel = ViewModelProviders.of(this).get(CbHomeModel::class.java)

        // The request is sent before observe is attached. LiveData hands its latest value to a
        // newly active observer, so a result that has already been set still arrives.
        cbHomeModel?.getClassScreen(this,typeClass)
        cbHomeModel?.classScreenBean?.observe(this, Observer { it ->
            minPriceF = it.result.goodsPrice.min
            maxPriceF = it.result.goodsPrice.max

            //需要通过handler的内容
            runOnUiThread {
                // Only max is replaced, so min 0 and max 0 become a range of 0 to 10 with a step
                // of 1.
                if (it.result.goodsPrice.max == 0F){
                    maxPriceF = 10F
                }
                // This makes eleven labels from min up to max in tenths. For example, min 0 and
                // max 50 give a step of 5 and labels 0, 5, …, 50.
                val average: Float = (maxPriceF - minPriceF) / 10
                for (i in 0..10) {
                    tickMarkTextArray[i] = TextUtils.getNoPoint(minPriceF + i * average)
                }
                rs_asc_rangeseekbar.setRange(minPriceF,maxPriceF)
                rs_asc_rangeseekbar.setTickMarkTextArray(tickMarkTextArray)
            }

        })

        rs_asc_rangeseekbar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // Both ends are cut toward zero, so 12.7 and 48.2 show as "12～48万".
                tv_asc_seekbar_rang.text = "${leftValue.toInt()}～${rightValue.toInt()}万"
                // The value is stored cut to an integer, so a slider left between 0 and 1 on both
                // ends counts as not chosen.
                minPrice = leftValue.toInt().toString()
                maxPrice = rightValue.toInt().toString()
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
        })


        // Each of the five checkboxes adds or removes its own key in tagType.
        cb_asc_prove.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                tagType.add("prove")
            }else{
                tagType.remove("prove")
            }
        }

        cb_asc_seven.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                tagType.add("seven")
            }else{
                tagType.remove("seven")
            }
        }

        cb_asc_invoice.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                tagType.add("invoice")
            }else{
                tagType.remove("invoice")
            }
        }

        cb_asc_supply.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                tagType.add("supply")
            }else{
                tagType.remove("supply")
            }
        }

        cb_asc_proof.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                tagType.add("proof")
            }else{
                tagType.remove("proof")
            }
        }


        btn_asc_determine.setOnClickListener {
            val builder = StringBuilder()
            // Joins the keys with commas and no trailing comma. For example, ["prove","invoice"]
            // gives "prove,invoice", and an empty list gives "".
            for ((index, value) in tagType.withIndex()){
                if (index == tagType.size - 1){
                    builder.append(value)
                }else{
                    builder.append("$value,")
                }
            }

            val screenTypeBean = ScreenTypeBean()

            // With both ends unset, the Float bounds become strings such as "0.0" and "10.0".
            // Otherwise the integer strings such as "5" and "40" are used.
            if (minPrice == "0" && maxPrice == "0"){
                screenTypeBean.minPrice = minPriceF.toString()
                screenTypeBean.maxPrice = maxPriceF.toString()
            }else{
                screenTypeBean.minPrice = minPrice
                screenTypeBean.maxPrice = maxPrice
            }
            screenTypeBean.tagType = builder.toString()


            // Any subscriber to ScreenTypeBean receives this before the screen closes. The cancel
            // button closes the screen without posting anything.
            EventBus.getDefault().post(screenTypeBean)
            finish()
        }

        btn_asc_cancel.setOnClickListener {
            finish()
        }
    }
}
