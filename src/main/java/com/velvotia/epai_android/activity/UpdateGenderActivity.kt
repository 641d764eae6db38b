/*
 * Lets the user choose a gender with two radio buttons and saves it to the server. `onCreate`
 * preselects a button from the "member_gender" extra. The header's right-hand "保存" action maps the
 * checked button to "1" or "2" and calls `saveMemberGender`. That method sends `loginUUID` and
 * `gender`, and on success shows a dialog whose click finishes the activity.
 */
package com.velvotia.epai_android.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton

import com.velvotia.epai_android.R
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.BaseDialogUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.CustomHeader1
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request

// 修改性别界面
class UpdateGenderActivity : BaseActivity() {

    /**
     * If neither button is checked at save time, the incoming value is sent unchanged, which may
     * be "".
     */
    var memberGender = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_gender)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // A missing extra becomes an empty value, so no option is preselected.
        memberGender = intent.getStringExtra("member_gender") ?: ""
        if (!TextUtils.isEmpty(memberGender)){
            // Only "1" selects nanRb and only "2" selects nvRb. Other values select nothing.
            if (memberGender.equals("1")){
                findViewById<RadioButton>(R.id.nanRb).isChecked=true
            }else if (memberGender.equals("2")){
                findViewById<RadioButton>(R.id.nvRb).isChecked=true
            }
        }

        findViewById<CustomHeader1>(R.id.genderheader)!!.setTvRight("保存")
        findViewById<CustomHeader1>(R.id.genderheader)!!.setTvRightClick (View.OnClickListener { view ->
            if (findViewById<RadioButton>(R.id.nanRb).isChecked){
                memberGender = "1"
            }else if (findViewById<RadioButton>(R.id.nvRb).isChecked){
                memberGender = "2"
            }

            saveMemberGender()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })
    }


    private fun saveMemberGender(){
        // The UUID is read under the key "login_uuid"; if none is stored, "" is sent.
        val loginUUID = SPUtils.getParam(this, "login_uuid", "") as String
        val params = java.util.HashMap<String, String>()
        params["loginUUID"] = loginUUID
        params["gender"] = memberGender //性别
        // A failure only shows a toast, so the screen stays open and the user can save again.
        OkHttpUtilsLocal.data(Url.UPDATE_GENDERIOS, params, null, object : CallBackLocal {
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(this@UpdateGenderActivity, "设置性别失败")
            }

            override fun onSuccess(info: String) {
                // Any exception thrown while showing the dialog is caught and ignored, which
                // leaves the activity open with no message.
                try {
                    BaseDialogUtils.settingNickNameDialog(this@UpdateGenderActivity, "性别修改成功！", View.OnClickListener { view ->
                        finish()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    })
                } catch (e: Exception) {}
            }
        })
    }
}
