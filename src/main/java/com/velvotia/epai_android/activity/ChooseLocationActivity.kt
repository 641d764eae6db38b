/*
 * Lets the user pick a country and then one of its cities from lists loaded from the server, and
 * saves the chosen city id. A single RecyclerView switches between the country adapter and the
 * city adapter. Tapping a country stores it, clears any earlier city and shows that country's
 * cities. Tapping a city stores it and switches back to the countries, where the chosen country
 * now shows its check mark. Saving needs both names set and sends only cityId with the stored
 * login uuid. Each network reply is parsed and applied inside runOnUiThread, since it updates
 * views.
 */
package com.velvotia.epai_android.activity

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.OnItemClickListener
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.LocalAddressBean
import com.velvotia.epai_android.bean.UpdateAddressBean
import com.example.base.Url
import com.example.base.utils.BaseDialogUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback
import kotlinx.android.synthetic.main.activity_choose_location.*

class ChooseLocationActivity : BaseActivity() {

    // Country list from the server. getLocationList replaces it rather than filling it in place,
    // so every replacement is pushed to the adapter with setmDatas.
    var allList: MutableList<LocalAddressBean.CountryListBean> = ArrayList()
    // Cities of the last tapped country; reassigned on every country tap.
    var cityList: MutableList<LocalAddressBean.CountryListBean.CityListBean> = ArrayList()
    // Both adapters are built in initView and take turns on locationRv.
    var locationListAdapter: CommonBaseAdapter<LocalAddressBean.CountryListBean>? = null
    var cityListAdapter: CommonBaseAdapter<LocalAddressBean.CountryListBean.CityListBean>? =
        null
    // Kept as a string because it is passed straight to addParams; it is the only selection value
    // sent to the server, and it is reset to "" on each country tap.
    var cityId = ""
    // Compared with each country row's id to place the check mark; 0 until a country is tapped.
    var countryId = 0
    var countryName = ""
    // Empty means no complete selection, which blocks saving and hides every check mark.
    var cityName = ""
    // Kept so the dialog's own callback can dismiss it; shared by the empty-region dialog and the
    // failure dialog.
    var nickNameDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_location)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        initView()
    }

    private fun initView() {
        localHeader.setTitle("设置地区")
        localHeader.setTvRight("保存")
        localHeader.setTvRightClick{
            // Both names must be set. A country tap clears cityName, so choosing only a country
            // still fails this check.
            if (TextUtils.isEmpty(countryName)||TextUtils.isEmpty(cityName)){
                nickNameDialog = BaseDialogUtils.settingNickNameDialog(this,"地区不能为空！"){
                    nickNameDialog?.dismiss()
                }
                return@setTvRightClick
            }
            updateAddressNet()
        }
        locationRv.layoutManager = LinearLayoutManager(this)
        // Reassigning allList later does not change the list object already given here, which is
        // why the code calls setmDatas after each reassignment.
        locationListAdapter =
            object : CommonBaseAdapter<LocalAddressBean.CountryListBean>(this, allList, true) {
                override fun getItemLayoutId(): Int {
                    return R.layout.item_location
                }

                override fun convert(
                    viewHolder: ViewHolder?,
                    data: LocalAddressBean.CountryListBean?,
                    position: Int
                ) {
                    val nameTv = viewHolder?.getView<TextView>(R.id.nameTv)
                    val checkEdTv = viewHolder?.getView<TextView>(R.id.checkEdTv)
                    nameTv?.text = data?.name
                    // While no city is chosen, no row is marked, including right after a country
                    // tap. Example: tap the country with id 3, then one of its cities; back in
                    // this list, only the row with id 3 shows the mark.
                    if (TextUtils.isEmpty(cityName)) {
                        checkEdTv?.visibility = View.GONE
                    } else {
                        if (data?.id == countryId) {
                            checkEdTv?.visibility = View.VISIBLE
                        } else {
                            checkEdTv?.visibility = View.GONE
                        }
                    }
                }
            }
        locationListAdapter?.setOnItemClickListener(object :
            OnItemClickListener<LocalAddressBean.CountryListBean> {
            override fun onItemClick(
                viewHolder: ViewHolder,
                data: LocalAddressBean.CountryListBean,
                position: Int
            ) {
                // Clearing cityId and cityName makes the user pick a city of the newly chosen
                // country before saving.
                cityList = data.cityList
                cityId = ""
                cityName = ""
                countryName = data.name
                countryId = data.id
                chooseTv.text = "已选 \"" + countryName + "\" ,请选择地区"
                // The adapter is swapped first and then given the new country's cities, so the
                // same view now lists cities.
                locationRv.adapter = cityListAdapter
                cityListAdapter?.setmDatas(cityList)
                cityListAdapter?.notifyDataSetChanged()
            }
        })
        cityListAdapter =
            object : CommonBaseAdapter<LocalAddressBean.CountryListBean.CityListBean>(
                this,
                cityList,
                true
            ) {
                override fun getItemLayoutId(): Int {
                    return com.velvotia.epai_android.R.layout.item_location
                }

                override fun convert(
                    viewHolder: ViewHolder?,
                    data: LocalAddressBean.CountryListBean.CityListBean?,
                    position: Int
                ) {
                    val nameTv = viewHolder?.getView<TextView>(R.id.nameTv)
                    val moreIv = viewHolder?.getView<ImageView>(R.id.moreIv)
                    nameTv?.text = data?.name
                    // Hidden because a city row leads to no further list.
                    moreIv?.visibility = View.GONE
                }
            }
        cityListAdapter?.setOnItemClickListener(object :
            OnItemClickListener<LocalAddressBean.CountryListBean.CityListBean> {
            override fun onItemClick(
                viewHolder: ViewHolder,
                data: LocalAddressBean.CountryListBean.CityListBean,
                position: Int
            ) {
                cityId = data.id.toString()
                cityName = data.name
                chooseTv.text = "已选地区 \"" + countryName + " - " + cityName + "\""
                // Returns to the country list. cityName is now set, so convert shows the mark on
                // the countryId row.
                locationRv.adapter = locationListAdapter
                locationListAdapter?.setmDatas(allList)
                locationListAdapter?.notifyDataSetChanged()
            }
        })
        locationRv.adapter = locationListAdapter
        getLocationList()
    }

    private fun updateAddressNet() {
        // Read with an empty default and turned into a string, so a missing login still sends a
        // value.
        val loginUuid = SPUtils.getParam(this, "login_uuid", "").toString()
        // Only cityId and the login uuid are sent; countryId stays local.
        OkHttpUtils.get().url(Url.UPDATE_ADDRESS_IOS)
            .addHeader("source", "android")
            .addHeader("version", Url.VERSION)
            .addParams("cityId", cityId)
            .addParams("loginUUID", loginUuid)
            .build().execute(object : Callback<Any>() {
                override fun parseNetworkResponse(response: Response?): Any? {
                    // A null response or body leaves result null.
                    val result = response?.body()?.string()
                    runOnUiThread {
                        try {
                            val updateAddressBean =
                                JSON.parseObject(result, UpdateAddressBean::class.java)
                            if (updateAddressBean != null){
                                // Only a result of "1" counts as success. Any other result, and
                                // any parse exception, shows nothing.
                                if (updateAddressBean.result == "1"){
                                    // This dialog is not stored in nickNameDialog; its callback
                                    // closes the screen instead.
                                    BaseDialogUtils.settingNickNameDialog(this@ChooseLocationActivity,"地区修改成功！"){
                                        finish()
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                    // Returning null means onResponse receives nothing to act on.
                    return null
                }

                override fun onError(request: Request?, e: Exception?) {
                    // Uses the shared dialog field so its callback can dismiss it.
                    nickNameDialog = BaseDialogUtils.settingNickNameDialog(this@ChooseLocationActivity,"地区修改失败！"){
                        nickNameDialog?.dismiss()
                    }
                }

                override fun onResponse(response: Any?) {
                }

            })
    }


    // Called at the end of initView, after both adapters exist, so a reply can feed
    // locationListAdapter.
    private fun getLocationList() {
        OkHttpUtils.get()
            .url(Url.GET_GETADDRESS).addHeader("source", "android")
            .addHeader("version", Url.VERSION).build().execute(object : Callback<Any>() {
                override fun onError(request: Request?, e: Exception?) {
                    // On a request failure the list is hidden rather than left empty.
                    locationRv.visibility = View.GONE
                }

                override fun onResponse(response: Any?) {
                }

                override fun parseNetworkResponse(response: Response?): Any? {
                    val nickName = response?.body()?.string()
                    runOnUiThread {
                        try {
                            val localAddressBean =
                                JSON.parseObject(nickName, LocalAddressBean::class.java)
                            if (localAddressBean != null) {
                                // Null is checked as well as empty, because the parsed countryList
                                // may be missing.
                                allList = localAddressBean.countryList
                                // A missing or empty list hides the RecyclerView. Otherwise the
                                // view is shown and the adapter is given the new list.
                                if (allList == null || allList.size == 0) {
                                    locationRv.visibility = View.GONE
                                } else {
                                    locationRv.visibility = View.VISIBLE
                                    locationListAdapter?.setmDatas(allList)
                                    locationListAdapter?.notifyDataSetChanged()
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                    return null
                }

            })
    }
}
