/*
 * Changes the login password. Three TextWatchers copy each field into a property and re-run
 * changeButStatus, which enables the save button only when all three fields are non-empty. On
 * save, the fields are read again and the new password is checked for length and a match.
 * changeNewPwdNet then POSTs loginUUID, the old password and the new password to
 * Url.UPDATE_MEMBERPWD. The reply is parsed with fastjson into SendSMS: status 1 shows a dialog
 * that closes the screen, and any other result shows a toast.
 */
package com.velvotia.epai_android.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.SendSMS
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.BaseDialogUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request

import kotlinx.android.synthetic.main.activity_change_login_pwd.*

class ChangeLoginPwdActivity : BaseActivity (){

    // Copies of the field text, updated by the watchers and read only by changeButStatus; the save
    // handler reads the EditTexts directly.
    var oldPwdContent: String = ""
    var newPwdContent: String = ""
    var newPwdAgainPwdContent: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_login_pwd)
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        initView()
    }

    private fun initView() {
        changeLoginTitle.setTitle("修改登录密码")

        //添加监听旧密码
        oldEt.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged does work, so each edit updates the property before the button
            // state is recomputed.
            override fun afterTextChanged(s: Editable?) {
                oldPwdContent = s.toString()
                changeButStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        //添加监听新密码
        newPwdEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                newPwdContent = s.toString()
                changeButStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        //添加监听新密码再次确认
        newPwdAgainEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                newPwdAgainPwdContent = s.toString()
                changeButStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        //点击保存 修改登录密码
        saveTv.setOnClickListener {

            // These locals shadow the properties and take the current EditText text.
            var oldPwdContent = oldEt.text.toString()
            var newPwdContent = newPwdEt.text.toString()
            var newPwdAgainPwdContent = newPwdAgainEt.text.toString()

            // Only the minimum of 6 characters is checked here; a 5-character new password falls
            // to the else-branch toast.
            if(newPwdContent.length>=6 && newPwdAgainPwdContent.length>=6){
                // The new-password lengths are already at least 6, so this effectively requires a
                // non-empty old password; if it is empty, nothing happens and no message appears.
                if (oldPwdContent.length > 0 && newPwdContent.length > 0 && newPwdAgainPwdContent.length > 0) {
                    if (newPwdContent == newPwdAgainPwdContent) {
                        // The confirmation copy is sent, and it equals the new password at this
                        // point.
                        changeNewPwdNet(oldPwdContent, newPwdAgainPwdContent)
                    } else {
                        ToastUtils.showShortToast(this, "新密码两次输入不一致")
                    }
                }
            }else{
                ToastUtils.showShortToast(this, "新密码长度需要在6~16位之间")
            }
        }
    }

    /**
     * 修改新密码网络请求
     */
    private fun changeNewPwdNet(oldPassword: String, password: String) {
        // loginUUID comes from stored preferences and is sent with the request.
        val loginUUID = SPUtils.getParam(this, "login_uuid", "").toString()
        val map = HashMap<String, String>()
        map.put("loginUUID", loginUUID)
        map.put("oldPassword", oldPassword)
        map.put("password", password)

        OkHttpUtilsLocal.data(Url.UPDATE_MEMBERPWD, map, OkHttpUtilsLocal.POST, object : CallBackLocal {

            override fun onSuccess(info: String) {

                // An empty response body is treated the same as a failure.
                if (!TextUtils.isEmpty(info)) {
                    val sendSMS = JSON.parseObject(info, SendSMS::class.java)
                    // status 1 means success; finish() runs only from the dialog's callback, so
                    // the screen stays open until the dialog is dismissed through it.
                    if (sendSMS.status == 1) { //请求成功
                        BaseDialogUtils.settingNickNameDialog(this@ChangeLoginPwdActivity, "密码修改成功！") {
                            finish()
                        }
                    } else {
                        // Shows the server's msg when present, otherwise the default failure text.
                        ToastUtils.showShortToast(this@ChangeLoginPwdActivity, sendSMS.msg ?: "密码修改失败")
                    }
                } else {
                    ToastUtils.showShortToast(this@ChangeLoginPwdActivity, "密码修改失败")
                }
            }

            // Network errors show the same generic failure toast as a rejected change.
            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(this@ChangeLoginPwdActivity, "密码修改失败")
            }
        })
    }


    //验证是否可以启用button
    private fun changeButStatus() {
        // All three fields must be non-empty to enable saving, which switches the background
        // between the red and grey drawables.
        if (oldPwdContent.length > 0 && newPwdContent.length > 0 && newPwdAgainPwdContent.length > 0) {
            saveTv.setBackgroundResource(R.drawable.circle_bg_red_50)
            saveTv.isEnabled = true
        } else {
            saveTv.setBackgroundResource(R.drawable.circle_bg_gray_20)
            saveTv.isEnabled = false
        }
    }
}
