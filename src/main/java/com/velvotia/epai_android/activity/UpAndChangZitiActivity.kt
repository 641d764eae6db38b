/*
 * Runs the screen for adding or editing a pickup person: a name, a phone number with a dial
 * prefix, and one or two certificate photos chosen by certificate type. onCreate reads the login
 * UUID, fills the fields from intent extras, starts loading country codes and then wires the
 * listeners. Photos are picked through Matisse and come back in onActivityResult, where the path
 * goes into the field that matches currentState and isUp; upViewState then draws it.
 * upBottomButton enables save only when the current type is complete. On save, local photo paths
 * are compressed and Base64-encoded into a form map, which is posted to Url.CHANGE_UP in edit mode
 * or Url.ENSURE_UP in add mode.
 */
package com.velvotia.epai_android.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.InternationnalCodeBean
import com.velvotia.epai_android.utils.Base64
import com.velvotia.epai_android.utils.Glide4Engine
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.Url
import com.example.base.bean.BaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.CustomHeader1
import com.google.gson.Gson
import com.nanchen.compresshelper.CompressHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import kotlinx.android.synthetic.main.activity_up_and_chang_ziti.*

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * The activity is its own View.OnClickListener, so every view registered in initLis is handled by
 * the single onClick dispatcher.
 */
class UpAndChangZitiActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Intent extra keys. Callers store values under these names, and initInfo and changeInfo read
     * them back.
     */
    companion object{
        @JvmField val logisticsPersonId="logisticsPersonId"
        @JvmField val personName="personName"
        @JvmField val personMobile="personMobile"
        @JvmField val caedPicFront="caedPicFront"
        @JvmField val caedPicReverse="caedPicReverse"
        @JvmField val cardType="cardType"
        @JvmField public var memberMobilePrefix="memberMobilePrefix"

    }
    lateinit var engine: Glide4Engine
    /**
     * Set by initInfo when the cardType extra is nonzero. It makes the save button call changeInfo
     * instead of saveInfo.
     */
    var isChang: Boolean = false//判断是否是修改自提人事件
    lateinit var loginUUid: String
    /**
     * The values 1, 2 and 3 match the cardType codes sent to the server and the cardType extra
     * read in initInfo.
     */
    val state_id = 1//身份证
    val state_huzhao = 2//护照
    val state_qita = 3//其它
    /**
     * Set in onClick just before startCamara. It must keep its value until the picker returns,
     * because onActivityResult uses it to pick the target slot.
     */
    var isUp = true//判断是否是点击上传正面照片
    /**
     * Decides which path field slot one shows or clears, which fields are sent, and what
     * upBottomButton requires.
     */
    var currentState = state_id//当前上传哪个证的标记
    private val REQUEST_CODE_CHOOSE = 23//选图的单独的请求code
    /**
     * Each path field holds either a local file path or a server URL, told apart by whether it
     * contains "http". An empty string means no image. id_card_down belongs to slot two, which is
     * shown only under state_id.
     */
    var id_card_up = ""//身份证正面图
    var id_card_down = ""//身份证背面图
    var id_huzhao = ""//护照图
    var id_qita = "" //其它图

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_up_and_chang_ziti)
        engine = Glide4Engine()
        // The stored login UUID, with "" as the default. Both requests send it as loginUUID.
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        // initInfo runs before initLis, so the text it sets from extras does not reach the
        // watchers. For that reason initInfo calls upBottomButton itself at its end.
        initInfo()
        initData()
        initLis()
    }

    private fun initData() {
        // Loads the country-code list. On error nothing happens, coutryList stays empty, and the
        // prefix picker has no items.
        OkHttpUtilsLocal.data(this, Url.INTERNATIONNALCODE,
                object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        // dealCodeData runs through runOnUiThread, so coutryList is filled on the
                        // main thread, where showAreaDialog reads it.
                        runOnUiThread { dealCodeData(info) }
                    }

                    override fun onError(request: Request, e: Exception) {

                    }
                })
    }

    /**
     * Entries look like "country +code". For example, country "X" with code "86" gives "X +86";
     * showAreaDialog splits on "+" to get the code back.
     */
    private val coutryList=ArrayList<String>()

    /**
     * Appends to coutryList; initData is its only caller. If data is null, nothing is added.
     */
    private fun dealCodeData(info: String) {
        val codeBean= Gson().fromJson(info,InternationnalCodeBean::class.java)
        if(codeBean.data!=null){
            for(bean in codeBean.data){
                coutryList.add(bean.country+" "+"+" + bean.code)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun initInfo() {
        // A type of 0, the default when the extra is missing, means add mode. A nonzero type means
        // edit mode with that certificate type loaded from the extras. A nonzero value outside 1
        // to 3 still sets isChang but matches no branch below, so currentState stays state_id.
        val type = intent.getIntExtra(cardType, 0)
        if (type != 0) {//当前是更新自提人
            isChang = true
            (custom1_title as CustomHeader1).setTitle("修改提货人")
        }
        // A missing extra becomes an empty field, so the save button stays disabled until the user
        // types something.
        et_name.setText(if (intent.getStringExtra(personName) == null) "" else intent.getStringExtra(personName))
        et_phone.setText(if (intent.getStringExtra(personMobile) != null) intent.getStringExtra(personMobile) else "")
        // The prefix is shown with a leading "+", which changeInfo and saveInfo remove again
        // before sending.
        if(intent.getStringExtra(memberMobilePrefix)!=null){
            tv_prefix.text="+"+intent.getStringExtra(Companion.memberMobilePrefix)
        }
        when (type) {
            state_id -> {//切换为身份证
                currentState = state_id
                // An ID card has a front and a back, so both are loaded and both slots drawn.
                // changeButton then redraws the slots and colors the tabs for the chosen type.
                id_card_up = intent.getStringExtra(caedPicFront)
                id_card_down = intent.getStringExtra(caedPicReverse)
                upViewState(1, 1)
                upViewState(2, 1)
                changeButton(tv_id_card.id)
            }
            state_huzhao -> {
                currentState = state_huzhao
                id_huzhao = intent.getStringExtra(caedPicFront)
                upViewState(1, 1)
                changeButton(tv_id_huzhao.id)
            }
            state_qita -> {
                currentState = state_qita
                id_qita = intent.getStringExtra(caedPicFront)
                upViewState(1, 1)
                changeButton(tv_id_other.id)
            }
        }
        // Applies the save-button rules to the prefilled data, since the watchers are not yet
        // attached.
        upBottomButton()
    }

    private fun initLis() {
        tv_id_card.setOnClickListener(this)
        tv_id_huzhao.setOnClickListener(this)
        tv_id_other.setOnClickListener(this)
        iv_first.setOnClickListener(this)
        iv_second.setOnClickListener(this)
        ll_first_action.setOnClickListener(this)
        ll_second_action.setOnClickListener(this)
        tv_save.setOnClickListener(this)
        tv_prefix.setOnClickListener(this)
        et_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each edit to the name or phone checks the save-button rules again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                upBottomButton()
            }

        })
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                upBottomButton()
            }

        })
    }

    /**
     * Shows a bottom dialog one third of the display height with a wheel of coutryList entries,
     * and writes the chosen code into tv_prefix.
     */
    private fun showAreaDialog() {
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_selecte_areacode, null)
        val uploadDialog = Dialog(this, R.style.Theme_Light_NoTitle_Dialog)
        uploadDialog.setContentView(contentView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT))

        val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // For example, a display 1920 px high gives a dialog 640 px high.
        val windowHeight = manager.defaultDisplay.height / 3

        val dialogWindow = uploadDialog.window!!
        dialogWindow.setWindowAnimations(R.style.Animation_Bottom)
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = windowHeight
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        dialogWindow.attributes = lp
        uploadDialog.show()

        val weLoopView = contentView.findViewById<com.weigan.loopview.LoopView>(R.id.areacode_wheelview)

        val tvConfirm = contentView.findViewById<TextView>(R.id.tv_confirm)
        weLoopView.setVisibility(View.VISIBLE)
        weLoopView.setItems(coutryList)
        tvConfirm.setOnClickListener { v ->
            val sss=coutryList.getOrNull(weLoopView.selectedItem) ?: ""
            // For "X +86", splitting on the escaped "+" gives ["X ", "86"], and tv_prefix becomes
            // "+86".
            val numlist = sss.split("\\+".toRegex())
            if(numlist.size>1){
                tv_prefix.text = "+"+numlist[1]
            }

            uploadDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * iv_first and iv_second are clear buttons for slots one and two. ll_first_action and
     * ll_second_action open the picker with isUp set to true or false.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_save -> if (isChang) changeInfo() else saveInfo()
            R.id.iv_first -> clearImage(v.id)
            R.id.iv_second -> clearImage(v.id)
            R.id.ll_first_action -> {
                isUp = true
                startCamara()
            }
            R.id.ll_second_action -> {
                isUp = false
                startCamara()
            }
            R.id.tv_id_card -> changeButton(v.id)
            R.id.tv_id_huzhao -> changeButton(v.id)
            R.id.tv_id_other -> changeButton(v.id)
            //选择国家编码
            R.id.tv_prefix-> showAreaDialog()
        }
        // Reports each click to the analytics helper after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Builds the edit request. personId comes from the logisticsPersonId extra and is 0 if that
     * extra is absent. Values that contain "http" are images already on the server and are sent
     * unchanged. Local paths are compressed and encoded. An empty path leaves its key out of the
     * map.
     */
    private fun changeInfo() {//修改自提人
        val map = LinkedHashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["personId"] = intent.getIntExtra(logisticsPersonId, 0).toString()
        map["personName"] = et_name.text.toString().trim()
        // Removes every "+" from the prefix, so "+86" is sent as "86".
        map["memberMobilePrefix"]=tv_prefix.text.trim().replace("\\+".toRegex(),"")
        map["personMobile"] = et_phone.text.toString().trim()
        map["cardType"] = currentState.toString()
        when (currentState) {
            state_id -> {
                if (!TextUtils.isEmpty(id_card_up)) map["caedPicFront"] = if (id_card_up.contains("http")) id_card_up else md5Andyasuo(id_card_up)
                if (!TextUtils.isEmpty(id_card_down)) map["caedPicReverse"] = if (id_card_down.contains("http")) id_card_down else md5Andyasuo(id_card_down)
            }
            state_huzhao -> if (!TextUtils.isEmpty(id_huzhao)) map["caedPicFront"] = if (id_huzhao.contains("http")) id_huzhao else md5Andyasuo(id_huzhao)
            state_qita -> {
                if (!TextUtils.isEmpty(id_qita)) map["caedPicFront"] = if (id_qita.contains("http")) id_qita else md5Andyasuo(id_qita)
                //cardType：1:身份证,2:护照,3:其他证件
                map["cardType"] = "3"
            }
            else -> {
                if (!TextUtils.isEmpty(id_card_up)) map["caedPicFront"] = if (id_card_up.contains("http")) id_card_up else md5Andyasuo(id_card_up)
                if (!TextUtils.isEmpty(id_card_down)) map["caedPicReverse"] = if (id_card_down.contains("http")) id_card_down else md5Andyasuo(id_card_down)
            }
        }
        val contextUrl = WeakReference<Context>(this)
        OkHttpUtilsLocal.data1(
                contextUrl,
                Url.CHANGE_UP,
                map,
                OkHttpUtilsLocal.POST, true,
                object : CallBackLocal {
                    override fun onSuccess(info: String) {

                        val bean = JSON.parseObject(info, BaseBean::class.java)
                        // A status of "200" means success: show a toast and close the screen.
                        // Otherwise the server's message is shown and the screen stays open.
                        if ("200" == bean.status) {
                            ToastUtils.showShortToast(this@UpAndChangZitiActivity, "提交信息成功")
                            finish()
                        } else {
                            ToastUtils.showShortToast(this@UpAndChangZitiActivity, bean.message.toString())
                        }

                    }

                    override fun onError(request: Request, e: Exception) {
                        ToastUtils.showShortToast(this@UpAndChangZitiActivity, e.message.toString())
                    }
                })
    }

    /**
     * Builds the add request. In add mode no image URL comes from the extras, so every non-empty
     * path is compressed without an "http" check. cardType is set to match currentState.
     */
    private fun saveInfo() {//添加自提人
        val map = LinkedHashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["memberMobilePrefix"]=tv_prefix.text.trim().replace("\\+".toRegex(),"")
        map["personName"] = et_name.text.toString().trim()
        map["personMobile"] = et_phone.text.toString().trim()
        when (currentState) {
            state_id -> {
                if (!TextUtils.isEmpty(id_card_up)) map["caedPicFront"] = md5Andyasuo(id_card_up)
                if (!TextUtils.isEmpty(id_card_down)) map["caedPicReverse"] = md5Andyasuo(id_card_down)
                //cardType：1:身份证,2:护照,3:其他证件
                map["cardType"] = "1"
            }
            state_huzhao -> {
                if (!TextUtils.isEmpty(id_huzhao)) map["caedPicFront"] = md5Andyasuo(id_huzhao)
                //cardType：1:身份证,2:护照,3:其他证件
                map["cardType"] = "2"
            }
            state_qita -> {
                if (!TextUtils.isEmpty(id_qita)) map["caedPicFront"] = md5Andyasuo(id_qita)
                //cardType：1:身份证,2:护照,3:其他证件
                map["cardType"] = "3"
            }
            else -> {
                if (!TextUtils.isEmpty(id_card_up)) map["caedPicFront"] = md5Andyasuo(id_card_up)
                if (!TextUtils.isEmpty(id_card_down)) map["caedPicReverse"] = md5Andyasuo(id_card_down)
            }
        }
        val contextUtls = WeakReference<Context>(this)
        OkHttpUtilsLocal.data1(
                contextUtls,
                Url.ENSURE_UP,
                map,
                OkHttpUtilsLocal.POST, true,
                object : CallBackLocal {
                    override fun onSuccess(info: String) {

                        val bean = JSON.parseObject(info, BaseBean::class.java)
                        if ("200" == bean.status) {
                            finish()
                            ToastUtils.showShortToast(this@UpAndChangZitiActivity, "提交信息成功")
                        } else {
                            ToastUtils.showShortToast(this@UpAndChangZitiActivity, bean.message.toString())
                        }

                    }

                    override fun onError(request: Request, e: Exception) {
                        ToastUtils.showShortToast(this@UpAndChangZitiActivity, e.message.toString())
                    }
                })
    }

    /**
     * Compresses the image to at most 720x960 as an 80-quality JPEG. The output goes in the app
     * cache directory, named with the current milliseconds plus "_epai", and is deleted once read.
     * The compressed bytes are returned Base64-encoded.
     */
    private fun md5Andyasuo(path: String): String {
        // Writes a compressed copy into cacheDir and leaves the original picked file untouched.
        val newFile = CompressHelper.Builder(this)
                .setMaxWidth(720f)
                .setMaxHeight(960f)
                .setQuality(80)
                .setFileName(System.currentTimeMillis().toString() + "_epai")
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(cacheDir.absolutePath)
                .build()
                .compressToFile(File(path))
        // The finally block deletes the temporary file even if reading or encoding throws.
        try {
            return Base64.encode(getbtyeArray(newFile))
        } finally {
            newFile.delete()
        }
    }

    /**
     * Sizes the buffer from available() and fills it with a single read call. The stream is closed
     * in finally.
     */
    @Throws(IOException::class)
    private fun getbtyeArray(file: File): ByteArray? {
        val fileInputStream = FileInputStream(file)
        try {
            val bytes = ByteArray(fileInputStream.available())
            fileInputStream.read(bytes)
            return bytes
        } finally {
            try {
                fileInputStream.close()
            } catch (e: Exception) {
                return null
            }

        }
    }

    /**
     * Maps each clear button to its slot number, then checks the save-button rules again, because
     * the cleared image may have been required.
     */
    private fun clearImage(viewId: Int) {
        when (viewId) {
            R.id.iv_first -> upViewState(1, 2)
            R.id.iv_second -> upViewState(2, 2)
            else -> {
            }
        }
        upBottomButton()
    }

    /**
     * view picks the slot (1 is the front, 2 is the back). type 2 clears the slot; any other
     * value, 1 in every caller, draws it. Clearing slot one empties the path for currentState,
     * while clearing slot two always empties id_card_down. Drawing with an empty path changes
     * nothing.
     */
    private fun upViewState(view: Int, type: Int) {
        when (view) {
            1 -> if (type == 2) {
                ll_first_action.visibility = View.VISIBLE
                iv_first_real_src.visibility = View.GONE
                iv_first.visibility = View.GONE
                when (currentState) {
                    state_id -> id_card_up = ""
                    state_huzhao -> id_huzhao = ""
                    state_qita -> id_qita = ""
                }
            } else {
                // Slot one shows the front path of the current type, with id_card_up as the
                // fallback.
                val filePath = when (currentState) {
                    state_id -> id_card_up
                    state_huzhao -> id_huzhao
                    state_qita -> id_qita
                    else -> id_card_up
                }
                if (!TextUtils.isEmpty(filePath)) {
                    ll_first_action.visibility = View.GONE
                    iv_first_real_src.visibility = View.VISIBLE
                    iv_first.visibility = View.VISIBLE
                    // A path containing "http" is loaded from the network; any other path is
                    // loaded as a local file Uri.
                    if (filePath.contains("http")) {//是联网请求的
                        GlideUtils.loadImage(this, filePath, iv_first_real_src)
                    } else {
                        GlideUtils.loadImageLoacal(this, Uri.fromFile(File(filePath)), iv_first_real_src)
                    }

                }
            }
            2 -> if (type == 2) {
                ll_second_action.visibility = View.VISIBLE
                iv_second_real_src.visibility = View.GONE
                iv_second.visibility = View.GONE
                id_card_down = ""
            } else {
                if (!TextUtils.isEmpty(id_card_down)) {
                    ll_second_action.visibility = View.GONE
                    iv_second_real_src.visibility = View.VISIBLE
                    iv_second.visibility = View.VISIBLE
                    if (id_card_down.contains("http")) {
                        GlideUtils.loadImage(this, id_card_down, iv_second_real_src)
                    } else {
                        GlideUtils.loadImageLoacal(this, Uri.fromFile(File(id_card_down)), iv_second_real_src)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Switching type keeps each type's stored path, so switching back to a type shows the image
     * picked for it earlier. Passport and other hide slot two because they use only one image.
     */
    private fun changeButton(vidId: Int) {
        when (vidId) {
            R.id.tv_id_card -> {
                currentState = state_id
                rl_second.visibility = View.VISIBLE
                setFirtView(id_card_up)
                // Redraws slot two from id_card_down, so an ID-card back picked earlier is shown
                // again.
                if (!TextUtils.isEmpty(id_card_down)) {
                    upViewState(2, 1)
                } else {
                    upViewState(2, 2)
                }
                setButtonBg()
            }
            R.id.tv_id_huzhao -> {
                currentState = state_huzhao
                rl_second.visibility = View.GONE
                setFirtView(id_huzhao)
                setButtonBg()
            }
            R.id.tv_id_other -> {
                currentState = state_qita
                rl_second.visibility = View.GONE
                setFirtView(id_qita)
                setButtonBg()
            }
            else -> {
            }
        }
        upBottomButton()
    }

    /**
     * The selected tab gets the solid red background and white text. The other two get the
     * outlined background and black_66 text.
     */
    private fun setButtonBg() {
        if (currentState == state_id) {
            tv_id_card.setBackgroundResource(R.drawable.solid_red_common)
            tv_id_huzhao.setBackgroundResource(R.drawable.strok_white_common)
            tv_id_other.setBackgroundResource(R.drawable.strok_white_common)
            tv_id_card.setTextColor(resources.getColor(R.color.white))
            tv_id_huzhao.setTextColor(resources.getColor(R.color.black_66))
            tv_id_other.setTextColor(resources.getColor(R.color.black_66))
        } else if (currentState == state_huzhao) {
            tv_id_card.setBackgroundResource(R.drawable.strok_white_common)
            tv_id_huzhao.setBackgroundResource(R.drawable.solid_red_common)
            tv_id_other.setBackgroundResource(R.drawable.strok_white_common)
            tv_id_card.setTextColor(resources.getColor(R.color.black_66))
            tv_id_huzhao.setTextColor(resources.getColor(R.color.white))
            tv_id_other.setTextColor(resources.getColor(R.color.black_66))
        } else if (currentState == state_qita) {
            tv_id_card.setBackgroundResource(R.drawable.strok_white_common)
            tv_id_huzhao.setBackgroundResource(R.drawable.strok_white_common)
            tv_id_other.setBackgroundResource(R.drawable.solid_red_common)
            tv_id_card.setTextColor(resources.getColor(R.color.black_66))
            tv_id_huzhao.setTextColor(resources.getColor(R.color.black_66))
            tv_id_other.setTextColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Sets the slot-one prompt for the current type, then draws the image if path is set or clears
     * the slot if not. Clearing also empties the field for currentState, which is already empty in
     * that case.
     */
    private fun setFirtView(path: String?) {
        tv_first_desc.text =
                if (currentState == state_id) {
                    "点击上传身份证正面"
                } else if (currentState == state_huzhao) {
                    "点击上传护照正面"
                } else if (currentState == state_qita) {
                    "点击上传其它证件正面"
                } else {
                    "点击上传身份证正面"
                }
        if (!TextUtils.isEmpty(path)) {
            upViewState(1, 1)
        } else {
            upViewState(1, 2)
        }
    }

    /**
     * The button is disabled first and enabled only when every check passes. For example, under
     * state_huzhao a name, a phone and id_huzhao are enough, even if id_card_down is empty. Under
     * state_id both the front and the back are needed.
     */
    private fun upBottomButton() {//更新底部按钮状态
        tv_save.isEnabled = false
        tv_save.setBackgroundResource(R.drawable.solid_gray_46)
        if (TextUtils.isEmpty(et_name.text.toString().trim())) {
            return
        } else if (TextUtils.isEmpty(et_phone.text.toString().trim())) {
            return
        } else if (currentState == state_id) {//当前是身份证
            if (TextUtils.isEmpty(id_card_up)) return
            if (TextUtils.isEmpty(id_card_down)) return
        } else if (currentState == state_huzhao) {//当前是护照
            if (TextUtils.isEmpty(id_huzhao)) return
        } else if (currentState == state_qita) {//当前是其他
            if (TextUtils.isEmpty(id_qita)) return
        }
        tv_save.isEnabled = true
        tv_save.setBackgroundResource(R.drawable.solid_red_46)
    }

    /**
     * Opens the Matisse picker for one image, with camera capture and portrait orientation. The
     * result returns to onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private fun startCamara() {//额外启动相机
        Matisse.from(this)
                .choose(MimeType.ofImage())
                //是否只显示选择的类型的缩略图，就不会显示其他类型
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(
                        CaptureStrategy(true, "com.velvotia.epai_android.fileprovider", null))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .capture(true)
                .imageEngine(engine)
                .forResult(REQUEST_CODE_CHOOSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // maxSelectable(1) allows one image, so only the first path is read.
            val file = File(Matisse.obtainPathResult(data)[0])
            // With isUp true, the path goes to the front field of currentState. With isUp false,
            // it goes to id_card_down, the slot-two image.
            if (isUp) {
                when (currentState) {
                    state_id -> id_card_up = Matisse.obtainPathResult(data)[0]
                    state_huzhao -> id_huzhao = Matisse.obtainPathResult(data)[0]
                    state_qita -> id_qita = Matisse.obtainPathResult(data)[0]
                }
                upViewState(1, 1)
            } else {
                id_card_down = Matisse.obtainPathResult(data)[0]
                upViewState(2, 1)
            }
            upBottomButton()
            //通知图库更新
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scanIntent.data = Uri.fromFile(file)
            sendBroadcast(scanIntent)
        }
    }
}
