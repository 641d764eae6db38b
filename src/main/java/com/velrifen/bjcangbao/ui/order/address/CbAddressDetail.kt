/*
 * Collects a name, phone, region and street address for a new delivery address and submits them
 * through CbAddressModel, closing the screen when the add callback runs. Choosing a region fires a
 * CC call to the "app" component's "area_dialog" action. The picked parts come back as
 * AreaMessageEvent posts on EventBus, which getMsg stores in four name fields and joins into
 * tvCity. Every edit to the inputs, including the tvCity text set by getMsg, re-runs changeButton,
 * which enables or disables tvSave. initView registers with EventBus and onDestroy unregisters, so
 * events arrive only while the screen exists.
 */
package com.velrifen.bjcangbao.ui.order.address

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.billy.cc.core.component.CC
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.model.CbAddressModel
import com.example.base.base.BaseActivity1
import com.example.base.bean.AreaMessageEvent
import com.example.base.utils.DrawViewUtils.dipToPx
import com.example.base.utils.DrawViewUtils.setBackgroundRoundCornerColor
import com.example.base.utils.onTextChanged
import com.example.base.utils.StatusBarUtil

import kotlinx.android.synthetic.main.bjcb_address_detail_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CbAddressDetail:BaseActivity1(), View.OnClickListener {
    override fun getLayout(): Int {
        return R.layout.bjcb_address_detail_layout
    }
    var mAdModel: CbAddressModel?= null
    override fun initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mAdModel = ViewModelProviders.of(this).get(CbAddressModel::class.java)
        EventBus.getDefault().register(this)
        var defultColor =
            ContextCompat.getColor(this, R.color.black_99)
        // Starts in the grey disabled style to match tvSave.isEnabled = false below; changeButton
        // repaints it after each edit.
        setBackgroundRoundCornerColor(
            tvSave,
            defultColor,
            defultColor,
            dipToPx(20f)
        )
        edName.onTextChanged { changeButton() }
        edPhone.onTextChanged { changeButton() }
        edFullAddress.onTextChanged { changeButton() }
        // tvCity is filled by getMsg rather than typed, so this listener is what re-checks the
        // button after a region is picked.
        tvCity.onTextChanged { changeButton() }
        tvSave.isEnabled = false
        tvSave.setOnClickListener(this)
        tvCity.setOnClickListener(this)
    }

    // Save is only enabled once every field is filled in
    private fun changeButton() {
        var name = edName.text.toString()
        var phone = edPhone.text.toString()
        var city = tvCity.text.toString()
        var fulladdress = edFullAddress.text.toString()
        // A field holding only spaces counts as filled, because TextUtils.isEmpty checks length
        // only.
        if (TextUtils.isEmpty(name)
            || TextUtils.isEmpty(phone)
            || TextUtils.isEmpty(city)
            || TextUtils.isEmpty(fulladdress)) {
            tvSave.isEnabled = false
            var defultColor = ContextCompat.getColor(
                this,
                R.color.black_99
            )
            setBackgroundRoundCornerColor(
                tvSave,
                defultColor,
                defultColor,
                dipToPx(20f)
            )
        }else{
            tvSave.isEnabled = true
            var defultColor = ContextCompat.getColor(
                this,
                R.color.red_title
            )
            setBackgroundRoundCornerColor(
                tvSave,
                defultColor,
                defultColor,
                dipToPx(20f)
            )
        }
    }

    /**
     * Region parts start empty and are written only by getMsg; the save request reads three of
     * them.
     */
    private var countryName = ""
    private var provinceName = ""
    private var cityName = ""
    private var countyName = ""
    override fun onClick(v: View?) {
        when (v) {
            tvCity -> {
                // No result is read from this call; the chosen region arrives later through
                // getMsg.
                CC.obtainBuilder("app")
                    .setActionName("area_dialog")
                    .setContext(this)
                    .build()
                    .call()
            }
            tvSave -> {
                val name = edName.text.toString()
                val tel = edPhone.text.toString()

                val city = tvCity.text.toString()
                val address = edFullAddress.text.toString()

                // The request sends provinceName, cityName and countyName rather than the tvCity
                // text, so countryName affects only the label on screen.
                val param = hashMapOf<String, String>()
                param["name"] = name
                param["tel"] = tel
                param["province"] = provinceName
                param["city"] = cityName
                param["region"] = countyName
                param["address"] = address

                // finish runs only inside the callback handed to addAddress, so the screen stays
                // open until the model invokes it.
                mAdModel?.addAddress(param, this){
                    finish()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsg(event: AreaMessageEvent) {
        when (event.type) {
            "province" -> countryName = event.address as String
            "area" -> cityName = event.address as String
            "city" -> provinceName = event.address as String
            "done" -> {
                // When parentId is 8, all parts are cleared and provinceName takes a fixed string,
                // so both the label and the saved province become that string alone, with empty
                // city and region.
                if (event.parentId == 8) {
                    countryName = ""
                    provinceName = "\u6d77\u5916"
                    cityName = ""
                    countyName = ""
                } else {
                    countyName = event.address as String
                }
                // Example: "province" A, "city" B, "area" C, then "done" D gives countryName=A,
                // provinceName=B, cityName=C, countyName=D, so the label reads "ABCD".
                tvCity.text = countryName + provinceName + cityName + countyName
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Launches with no extras; CbAddressListActivity picks up the new address through its own
         * onResume reload.
         */
        fun start(context: Context) {
            val intent = Intent(context, CbAddressDetail::class.java)
            context.startActivity(intent)
        }
    }
}
