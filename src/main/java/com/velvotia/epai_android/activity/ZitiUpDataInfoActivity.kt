/*
 * Lets the user enter or edit a pickup person's name, document number and document type, then
 * posts them to the server. onCreate registers a lifecycle observer that wires the listeners and
 * fills the form from the intent. A nonzero CARD_TYPE extra switches the screen into edit mode by
 * setting ischange. That flag decides whether the save button calls changeInfo or saveInfo. Both
 * senders read the same two fields plus the shared type value, and close the screen only when the
 * server reports status "200".
 */
package com.velvotia.epai_android.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.example.base.Url
import com.example.base.bean.BaseBean
import com.example.base.dialog.BaseDialogBottom
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.CustomHeader1
import com.squareup.okhttp.Request
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

class ZitiUpDataInfoActivity : AppCompatActivity() {
    /**
     * Selected document type code from 1 to 5, written by the dialog or initData and sent as
     * cardType. It defaults to 1, which setType labels the same way as its else branch.
     */
    var type = 1
    lateinit var loginUUid: String
    /**
     * True only when initData found a nonzero CARD_TYPE extra; it routes the save click to
     * changeInfo instead of saveInfo.
     */
    var ischange: Boolean = false

    /**
     * Intent extra keys a caller must use. CARD_TYPE and LOGISTICSPERSONID are read as Int extras,
     * the other two as String extras.
     */
    companion object {
        val PERSON_NAME = "personName"
        val CARD_TYPE = "cardType"
        val PERSONID_CARD = "personIdCard"
        val LOGISTICSPERSONID = "logisticsPersonId"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_ziti_up_data_info)
        // The observer's ON_CREATE handler runs after setContentView above, so the findViewById
        // calls in initLisenter and initData find the inflated views.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun oncreate() {
                initLisenter()
                initData()
            }
        })
    }

    private fun initLisenter() {
        // Both text watchers only use onTextChanged, re-running setButtonState on every edit of
        // either field.
        findViewById<EditText>(R.id.et_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setButtonState()
            }

        })

        findViewById<EditText>(R.id.et_number).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setButtonState()
            }

        })

        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // One button serves both modes, and the flag set in initData picks the request.
            if (ischange) changeInfo() else saveInfo()

        }

        findViewById<LinearLayout>(R.id.ll_type_click).setOnClickListener {
            // A new bottom dialog is built on each tap. Every type option sets type, relabels
            // tv_type through setType and dismisses, while cancel dismisses and leaves type
            // unchanged.
            var mBaseDialogBottom = BaseDialogBottom(
                this@ZitiUpDataInfoActivity, R.layout.dialog_order_type_choose
            )
            mBaseDialogBottom.layoutInstance.findViewById<TextView>(R.id.tv_type1).setOnClickListener {
                type = 1
                setType()
                mBaseDialogBottom.dismiss()
            }
            mBaseDialogBottom.layoutInstance.findViewById<TextView>(R.id.tv_type2).setOnClickListener {
                type = 2
                setType()
                mBaseDialogBottom.dismiss()
            }
            mBaseDialogBottom.layoutInstance.findViewById<TextView>(R.id.tv_type3).setOnClickListener {
                type = 3
                setType()
                mBaseDialogBottom.dismiss()
            }
            mBaseDialogBottom.layoutInstance.findViewById<TextView>(R.id.tv_type4).setOnClickListener {
                type = 4
                setType()
                mBaseDialogBottom.dismiss()
            }
            mBaseDialogBottom.layoutInstance.findViewById<TextView>(R.id.tv_type5).setOnClickListener {
                type = 5
                setType()
                mBaseDialogBottom.dismiss()
            }
            mBaseDialogBottom.layoutInstance.findViewById<TextView>(R.id.tv_cancle).setOnClickListener {
                mBaseDialogBottom.dismiss()
            }
            mBaseDialogBottom.show()

        }

    }

    private fun setType() {
        // Codes outside 1..5 fall back to the same label as code 1.
        findViewById<TextView>(R.id.tv_type).text = when (type) {
            1 -> "身份证"
            2 -> "护照"
            3 -> "港澳台通行证"
            4 -> "入台证"
            5 -> "驾驶证"
            else -> "身份证"
        }
    }

    /**
     * The button is enabled with the red background only when both trimmed fields are non-empty.
     * For example, a name of "  " trims to empty and keeps it gray and disabled.
     */
    private fun setButtonState() {
        val name = findViewById<EditText>(R.id.et_name).text.toString().trim()
        val number = findViewById<EditText>(R.id.et_number).text.toString().trim()
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
            findViewById<TextView>(R.id.tv_save).run {
                isClickable = false
                isEnabled = false
                setBackgroundResource(R.drawable.solid_gray_46)

            }
        } else {
            findViewById<TextView>(R.id.tv_save).run {
                isClickable = true
                isEnabled = true
                setBackgroundResource(R.drawable.solid_red_46)
            }
        }

    }

    private fun initData() {
        // The stored login id defaults to "" when absent. The cast assumes SPUtils returns a
        // String for a String default.
        loginUUid = SPUtils.getParam(this@ZitiUpDataInfoActivity, "login_uuid", "") as String
        val personname = intent.getStringExtra(PERSON_NAME)
        val personidcard = intent.getStringExtra(PERSONID_CARD)
        // A missing CARD_TYPE extra reads as 0, which leaves the form empty in add mode with type
        // still 1.
        val cardtype = intent.getIntExtra(CARD_TYPE, 0)
        if (cardtype != 0) {
            ischange = true
            findViewById<CustomHeader1>(R.id.custom_title).setTitle("修改提货人")

            // Only non-empty extras overwrite the fields. Setting the text fires the watchers, so
            // setButtonState runs for each filled field.
            if (!TextUtils.isEmpty(personname))
                findViewById<EditText>(R.id.et_name).setText(personname)
            if (!TextUtils.isEmpty(personidcard))
                findViewById<EditText>(R.id.et_number).setText(personidcard)
            type = cardtype
            // This is the same code-to-label mapping as setType, so changes to the labels must be
            // made in both places. A cardtype of 7 would keep type = 7 but display the code-1
            // label.
            findViewById<TextView>(R.id.tv_type).text = when (cardtype) {
                1 -> "身份证"
                2 -> "护照"
                3 -> "港澳台通行证"
                4 -> "入台证"
                5 -> "驾驶证"
                else -> "身份证"
            }
        }
    }

    private fun saveInfo() {
        // The parameters are sent in insertion order. The name and number are trimmed the same way
        // setButtonState checks them.
        val paramsMap = LinkedHashMap<String, String>()
        paramsMap.put("loginUUID", loginUUid)
        paramsMap.put("personName", findViewById<EditText>(R.id.et_name).text.toString().trim())
        paramsMap.put("personIdCard", findViewById<EditText>(R.id.et_number).text.toString().trim())
        paramsMap.put("cardType", type.toString())
        OkHttpUtilsLocal.data1(
            WeakReference(this@ZitiUpDataInfoActivity),
            Url.ENSURE_UP,
            paramsMap,
            OkHttpUtilsLocal.POST,
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    // Success is judged by comparing the status string to "200". Any other status
                    // shows the server message and keeps the screen open for another try.
                    val bean = JSON.parseObject(info, BaseBean::class.java)
                    if ("200" == bean.status) {
                        // Here finish() runs before the toast. The toast still shows because it
                        // uses the activity as context without needing it to stay visible.
                        finish()
                        ToastUtils.showShortToast(this@ZitiUpDataInfoActivity, "提交信息成功")
                    } else {
                        ToastUtils.showShortToast(this@ZitiUpDataInfoActivity, bean.message.toString())
                    }
                }

                override fun onError(request: Request, e: Exception) {

                    // Transport errors only show the exception message and leave the form as
                    // filled.
                    ToastUtils.showShortToast(this@ZitiUpDataInfoActivity, e.message.toString())

                }

            })
    }

    private fun changeInfo() {
        val paramsMap = LinkedHashMap<String, String>()
        paramsMap.put("loginUUID", loginUUid)
        // A missing LOGISTICSPERSONID extra is sent as personId "0".
        paramsMap.put("personId", intent.getIntExtra(LOGISTICSPERSONID, 0).toString())
        paramsMap.put("personName", findViewById<EditText>(R.id.et_name).text.toString().trim())
        paramsMap.put("personIdCard", findViewById<EditText>(R.id.et_number).text.toString().trim())
        paramsMap.put("cardType", type.toString())
        OkHttpUtilsLocal.data1(
            WeakReference(this@ZitiUpDataInfoActivity),
            Url.CHANGE_UP,
            paramsMap,
            OkHttpUtilsLocal.POST,
            true,
            object : CallBackLocal {
                // Same response handling as saveInfo, except the toast is shown before finish().
                override fun onSuccess(info: String) {
                    val bean = JSON.parseObject(info, BaseBean::class.java)
                    if ("200" == bean.status) {
                        ToastUtils.showShortToast(this@ZitiUpDataInfoActivity, "提交信息成功")
                        finish()

                    } else {
                        ToastUtils.showShortToast(this@ZitiUpDataInfoActivity, bean.message.toString())
                    }
                }

                override fun onError(request: Request, e: Exception) {

                    ToastUtils.showShortToast(this@ZitiUpDataInfoActivity, e.message.toString())

                }

            })
    }
}
