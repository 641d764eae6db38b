/*
 * Shows a pick-up manager screen that reloads its data each time it resumes. onCreate must set
 * loginUUID and the view model before onResume calls getList, which asks the view model for data.
 * Results come back through the listData observer: status "200" fills the name, phone and one row
 * per logistics person, any other status shows the server message, and null shows a network error.
 */
package com.example.mycomponent.view.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.velvotia.epai_android.viewA.base.BaseActivity2
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.view.view.logisticManagerView
import com.example.mycomponent.viewmodel.LogisticsPickUpManagerVM

class LogisticsPickUpManagerActivity : BaseActivity2() {
    lateinit var loginUUID:String
    lateinit var viewModel: LogisticsPickUpManagerVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_logistics_pick_up_manager)
        // The login id is read only once here, so later requests keep using this value.
        loginUUID=SPUtils.getParam(this,"login_uuid","") as String
        viewModel = ViewModelProviders.of(this).get(LogisticsPickUpManagerVM::class.java)
        initLis()
    }

    private fun initLis() {
        findViewById<TextView>(R.id.tv_add_new).setOnClickListener {

        }
        // The loading dialog is dismissed on every result, including errors.
        viewModel.listData.observe(this){
            loading1.dismiss()
            if (it!=null){
                if ("200"==it.status){
                    findViewById<TextView>(R.id.tv_name).text=it.data.memberName.toString()
                    findViewById<TextView>(R.id.tv_phone).text=it.data.memberMobile.toString()
                    // Old rows are cleared first so that each reload on resume replaces the rows
                    // rather than adding to them.
                    findViewById<LinearLayout>(R.id.content).removeAllViews()
                    it.data.appLogisticsPersonList?.forEach {bean->
                        val view= logisticManagerView(this,bean)
                        findViewById<LinearLayout>(R.id.content).addView(view)
                    }
                }else{
                    ToastUtils.showShortToast(this,it.message)
                }
            }else{
                ToastUtils.showShortToast(this,R.string.errorNet)
            }
        }
    }

    override fun onResume() {
        getList(isOpenFirst)
        super.onResume()
    }
    /**
     * Nothing is returned here; the result arrives later through the listData observer.
     */
    fun getList(isShowDialog:Boolean){
        if (isShowDialog){
            loading1.setBottomLayout()
        }
        val map= HashMap<String,String>()
        map["loginUUID"] = loginUUID
        viewModel.getList(map)
    }
}
