/*
 * Lets the user enter a new delivery address and save it. Each edit runs changeButton, which
 * enables the save button and turns its rounded background from grey to red only when the name,
 * phone, region label and full address are all non-empty. Region parts arrive as AreaMessageEvent
 * posts on the main thread and are stored in four name fields. The "done" event joins them into
 * tvCity, which in turn re-runs the button check. Saving sends the fields as a string map to
 * CbAddressModel.addAddress and closes the screen in its callback.
 */
package com.velrifen.cangbao.ui.order.address

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.billy.cc.core.component.CC
import com.velrifen.cangbao.R
import com.velrifen.cangbao.model.CbAddressModel
import com.example.base.base.BaseActivity1
import com.example.base.bean.AreaMessageEvent
import com.example.base.utils.DrawViewUtils
import com.example.base.utils.onTextChanged
import com.example.base.utils.StatusBarUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.HashMap

import kotlinx.android.synthetic.main.cb_address_detail_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CbAddressDetail : BaseActivity1(), View.OnClickListener{
    override fun getLayout(): Int = R.layout.cb_address_detail_layout
    /**
     * Created in initView; the safe calls on it skip the request while it is still null.
     */
    var mAdModel: CbAddressModel? = null
    /**
     * The region parts start empty, so the joined label in getMsg holds only the parts that were
     * received.
     */
    private var countryName = ""
    private var provinceName = ""
    private var cityName = ""
    private var countyName = ""
    override fun initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mAdModel = ViewModelProviders.of(this).get(CbAddressModel::class.java)
        // This registration is paired with the unregister in onDestroy; without that pair the bus
        // would keep a reference to the finished activity.
        EventBus.getDefault().register(this)
        DrawViewUtils.setBackgroundRoundCornerColor(
            tvSave,
            ContextCompat.getColor(this,R.color.black_99),
            ContextCompat.getColor(this,R.color.black_99)
            , DrawViewUtils.dipToPx(20f)
        )
        edName.onTextChanged { changeButton() }
        edPhone.onTextChanged { changeButton() }
        edFullAddress.onTextChanged { changeButton() }
        // tvCity is not typed into; its text changes only when getMsg sets it, and this listener
        // makes that update re-check the button.
        tvCity.onTextChanged { changeButton() }
        // Starts disabled because all four fields are empty when the screen opens.
        tvSave.isEnabled = false
        tvSave.setOnClickListener(this)
        tvCity.setOnClickListener(this)
    }

    /**
     * TextUtils.isEmpty treats only zero-length text as empty, so a field holding spaces counts as
     * filled. The grey colour and 20dp radius match the disabled look set in initView.
     */
    private fun changeButton() {
        val phone = edName.text.toString()
        val programme = edPhone.text.toString()
        val syllabusCode = tvCity.text.toString()
        val classCode = edFullAddress.text.toString()
        if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(programme)
            || TextUtils.isEmpty(syllabusCode) || TextUtils.isEmpty(classCode)){
            tvSave.isEnabled = false
            DrawViewUtils.setBackgroundRoundCornerColor(
                tvSave,
                ContextCompat.getColor(this,R.color.black_99),
                ContextCompat.getColor(this,R.color.black_99)
                , DrawViewUtils.dipToPx(20f)
            )
        }
        else{
            tvSave.isEnabled = true
            DrawViewUtils.setBackgroundRoundCornerColor(
                tvSave,
                ContextCompat.getColor(this,R.color.red_title),
                ContextCompat.getColor(this,R.color.red_title)
                , DrawViewUtils.dipToPx(20f)
            )
        }
    }

    override fun onClick(v: View?) {
        when(v){
            tvCity ->{
                // Opens the area picker through the CC component call; its return value is not
                // read here.
                CC.obtainBuilder("app")
                    .setActionName("area_dialog")
                    .setContext(this)
                    .build()
                    .call()
            }
            tvSave ->{
                val phone = edName.text.toString()
                val programme = edPhone.text.toString()
                val syllabusCode = tvCity.text.toString()
                val classCode = edFullAddress.text.toString()
                // Province, city and region come from the stored names, not from the joined text
                // shown in tvCity.
                var params = HashMap<String, String>()
                params["name"] = phone
                params["tel"] = programme
                params["province"] = provinceName
                params["city"] = cityName
                params["region"] = countyName
                params["address"] = classCode
                // finish runs only when addAddress invokes this callback; with a null model
                // nothing is sent and the screen stays open.
                mAdModel?.addAddress(params, this){
                    finish()
                }
            }
        }
        // Runs for every click, including clicks on views that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsg(event: AreaMessageEvent){
        // Each step type stores the address text into one field; types that are not listed are
        // ignored.
        when(event.type){
            "province" ->{
            countryName = event.address}
            "area" ->{

            cityName = event.address}
            "city" ->{

            provinceName = event.address}
            "done" ->{
                // For parentId 8, every part is cleared and provinceName gets a fixed label, so
                // tvCity shows only that label.
                if(event.parentId == 8){
                    countryName = ""
                    provinceName = "海外"
                    cityName = ""
                    countyName = ""
                }else{

                    countyName = event.address
                }
                // For example, parts A, B, C and D give the label ABCD with no separators; setting
                // the text runs changeButton through the listener added in initView.
                tvCity.setText(countryName+provinceName+cityName+countyName)
            }
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    companion object{
        /**
         * A plain launch with no extras, so no result goes back to the caller.
         */
        fun start(context:Context){
            context.startActivity(Intent(context, CbAddressDetail::class.java))
        }
    }
}
