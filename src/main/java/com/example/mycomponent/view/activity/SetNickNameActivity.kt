/*
 * Lets the user edit their nickname and save it to the server. onCreate pre-fills the input from
 * the "NICKNAME" intent extra and wires the header's right-hand button. Each tap trims the input
 * into nickName and either shows a toast or calls saveNickNameNet. saveNickNameNet posts the
 * stored login id and nickName to the update endpoint, and the activity closes only from the
 * success dialog's callback.
 */
package com.example.mycomponent.view.activity

import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.BaseDialogUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.UpdateNickName
import com.example.mycomponent.databinding.ActivitySetNickNameBinding
import com.squareup.okhttp.Request
import androidx.appcompat.app.AppCompatActivity

class SetNickNameActivity : AppCompatActivity() {

    /**
     * Holds the initial value from the intent and is then overwritten with the trimmed input on
     * each save tap; saveNickNameNet sends this field, so it must be assigned before that call.
     */
    private var nickName: String = ""
    private lateinit var binding: ActivitySetNickNameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetNickNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or empty extra keeps the default, so the input starts blank.
        if (!intent.getStringExtra("NICKNAME").isNullOrEmpty()) {
            nickName = intent.getStringExtra("NICKNAME").toString()
        }
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        binding.nickNameEt.setText(nickName)
        binding.customHeader.setTvRight("保存")
        binding.customHeader.setTvRightClick {
            // Trimming means input made only of spaces counts as empty and takes the toast branch,
            // so no request is sent.
            nickName = binding.nickNameEt.text.toString().trim()
            if (nickName.isNotEmpty()) {
                saveNickNameNet()
            } else {
                ToastUtils.showShortToast(this@SetNickNameActivity, "请输入昵称")
            }
        }
    }

    private fun saveNickNameNet() {
        // The session id is read from shared preferences with an empty default, and the request is
        // sent even when no id is stored.
        val loginUUId = SPUtils.getParam(this, "login_uuid", "") as String
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUId
        map["nickName"] = nickName
        val url = Url.UPDATE_NICKNAME
        OkHttpUtilsLocal.data(
            url,
            map,
            callBack = object : CallBackLocal {
                // A network failure only shows a toast; the activity stays open so the user can
                // tap save again.
                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(this@SetNickNameActivity, "设置昵称失败")
                }

                override fun onSuccess(info: String) {
                    try {
                        val beanTmp: UpdateNickName =
                            JSON.parseObject(info, UpdateNickName::class.java)
                        // Only a result of "1" counts as success; any other result, or a parse
                        // exception, leaves the screen open with no message.
                        if (beanTmp.result == "1") {
                            BaseDialogUtils.settingNickNameDialog(
                                this@SetNickNameActivity,
                                "昵称修改成功！"
                            ) {
                                // The activity finishes only from the dialog's callback, not when
                                // the response arrives.
                                this@SetNickNameActivity.finish()
                            }
                        }
                    } catch (error: java.lang.Exception) {
                        // parse errors are ignored
                    }
                }
            }
        )
    }
}
