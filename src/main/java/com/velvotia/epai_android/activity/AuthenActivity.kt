/*
 * Runs the identity verification screen: the user picks a document type, picks photos for each
 * slot, and submits a name and number with the uploaded image keys. A slot click records the slot
 * in takeType, fetches the cloud upload token once, and opens the picture picker. onActivityResult
 * then routes the chosen file to that slot, and for the ID front also sends it for OCR to prefill
 * the fields. pushAuthData re-enters itself after each upload finishes, filling picJson with
 * server keys until every required slot has one, and only then submits. The type dialog resets all
 * photo paths, fields and picJson whenever a new type is chosen.
 */
package com.velvotia.epai_android.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.velvotia.epai_android.Mgson.MGson
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.LoginBean
import com.velvotia.epai_android.bean.UserInfoBean
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.utils.UserUtils
import com.example.base.Url
import com.example.base.dialog.Loading
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.AppInfoUtilsBase
import com.example.base.utils.FileUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.glideOverride
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.zhy.http.okhttp.OkHttpUtils
import java.io.File
import kotlinx.android.synthetic.main.activity_nauthen.*
import org.json.JSONException
import org.json.JSONObject

class AuthenActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in showChooseDialog right after the dialog is built, and dismissed from that
     * dialog's own choice callback.
     */
    private lateinit var chooseDialog: Dialog
    /**
     * Cached upload token: once non-empty, getQnToken skips the network and opens the picker
     * directly; disposePhotoPath passes it to every upload.
     */
    private var qnToken: String? = null
    /**
     * Slot the next picker result fills: 1 ID front, 2 ID back, 3 other document. It is set only
     * when the user agrees in the permission dialog, just before the picker opens.
     */
    private var takeType: Int = 0
    var twoButtonDialog: Dialog? = null
    /**
     * 1 means resident ID; showChooseDialog sets 3, 8, 9 or 10 for the other types. Only the
     * resident-ID submission sends it, as memberIdcardType.
     */
    private var cardType = 1
    /**
     * Local file paths of the chosen photos; an empty string means that slot has no photo yet,
     * which pushAuthData rejects.
     */
    private var cardFront = ""
    private var cardBack = ""
    private var cardOther = ""
    /**
     * Sent as the loginUUID header on the OCR and resident-ID requests.
     */
    private var loginUUID = ""
    /**
     * Both upload timeouts are 30; every put in disposePhotoPath uses this one manager.
     */
    val config: Configuration =
        Configuration.Builder().connectTimeout(30).responseTimeout(30).build()
    var uploadManager = UploadManager(config)
    /**
     * Slot name (idCardFront, idCardBack, idCardOther) to the key the upload service returned. A
     * present key means that file is already uploaded, so pushAuthData skips it.
     */
    val picJson = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nauthen)
        ImmersionBar.with(this)
            .statusBarColor(R.color.trans)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume rather than once, so a value stored while another screen was on top
        // is picked up before the next request.
        loginUUID = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
    }

    private fun initView() {
        loading = Loading(this)
    }

    /**
     * Created in initView, which onCreate runs before any click listener is attached, so every
     * handler can show or dismiss it.
     */
    private lateinit var loading: Loading

    private fun initListener() {
        tvAuthedType.setOnClickListener(this)
        card_sure.setOnClickListener(this)
        rl_card_1.setOnClickListener(this)
        rl_card_2.setOnClickListener(this)
        rl_card_3.setOnClickListener(this)
        tv_privacy.setOnClickListener(this)
    }

    /**
     * `when` compares the clicked view against each view reference directly.
     */
    override fun onClick(v: View?) {
        when (v) {
            tvAuthedType->{
                showChooseDialog()
            }
            rl_card_1 -> {
                // Each slot first shows the camera and storage explanation. Cancel leaves takeType
                // unchanged; agree sets the slot and starts the token-then-picker flow.
                permissionDialog("您将使用上传证件的功能\n 此权限将用于拍照并存储的场景") {
                    if (twoButtonDialog != null) {
                        twoButtonDialog!!.dismiss()
                    }
                    takeType = 1
                    getQnToken()
                }
            }
            rl_card_2 -> {
                permissionDialog("您将使用上传证件的功能\n 此权限将用于拍照并存储的场景") {
                    if (twoButtonDialog != null) {
                        twoButtonDialog!!.dismiss()
                    }
                    takeType = 2
                    getQnToken()
                }
            }
            rl_card_3 -> {
                permissionDialog("您将使用上传证件的功能\n 此权限将用于拍照并存储的场景") {
                    if (twoButtonDialog != null) {
                        twoButtonDialog!!.dismiss()
                    }
                    takeType = 3
                    getQnToken()
                }
            }
            tv_privacy -> {
                val intent = Intent(this, AgreementWebActivity::class.java)
                intent.putExtra("toUrl", Url.AGREEMENT)
                startActivity(intent)
            }
            card_sure -> {
                pushAuthData()
            }
        }
    }

    /**
     * Opens the picker right away when a token is cached. Otherwise it fetches one, caches it and
     * opens the picker only if the token came back non-empty.
     */
    private fun getQnToken() {
        if (!TextUtils.isEmpty(qnToken)) {
            getPicture()
            return
        }

        OkHttpUtilsLocal.data(Url.GET_QN_TOKEN,
            null,
            OkHttpUtilsLocal.GET,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    val userBean: UserInfoBean =
                        JSON.parseObject(info, UserInfoBean::class.java)
                    // The token is read from the data object of the response; a later failure
                    // leaves qnToken empty, so the next tap fetches again.
                    qnToken = userBean.data.token
                    if (!TextUtils.isEmpty(qnToken)) {
                        getPicture()
                    } else {
                        // The toast is posted through runOnUiThread from the network callback.
                        runOnUiThread { ToastUtils.showShortToast(this@AuthenActivity, "失败") }
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    runOnUiThread { ToastUtils.showShortToast(this@AuthenActivity, "失败") }
                }
            })
    }


    /**
     * Single selection with compression on; images under 500 KB stay uncompressed. The request
     * code 188 passed to forResult must equal REQUEST_TAKEPHOTO, or onActivityResult ignores the
     * result.
     */
    private fun getPicture() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .theme(R.style.picture_default_style)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
            .imageSpanCount(4)// 每行显示个数int
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
            .previewImage(true)// 是否可预览图片true or false
            .isCamera(true)// 是否显示拍照按钮 true or false
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .enableCrop(false) //是否裁剪 true or false
            .compress(true)// 是否压缩true or false
            .synOrAsy(true)//同步true或异步false 压缩 默认同步
            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .openClickSound(false)// 是否开启点击声音true or false
            .minimumCompressSize(500)// 小于500kb的图片不压缩
            .forResult(188)//结果回调onActivityResult code
    }

    private val TAG = "AuthenActivity"

    /**
     * Must match the literal 188 given to forResult in getPicture.
     */
    private val REQUEST_TAKEPHOTO = 188


    /**
     * Only a successful result with request code 188 is handled; takeType, set before the picker
     * opened, decides which slot it fills.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_TAKEPHOTO -> {//拍照
                    var path: String? = ""
                    // Only the first selected item is used. Its compressed path is preferred when
                    // the picker compressed it, so a 2 MB photo yields the smaller compressed
                    // file.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.size > 0) {
                        val media = selectList[0]
                        path = media.path
                        if (media.isCompressed) {
                            path = media.compressPath
                        }
                    }


                    // A cancelled or empty selection leaves the slot and picJson untouched.
                    if (path.isNullOrEmpty()) {
                        return
                    }


                    when (takeType) {
                        1 -> {
                            tvCardCenter1.visibility = View.GONE
                            tvCardPreTip1.visibility = View.GONE
                            tvCardPreTip2.visibility = View.GONE
                            imgCardPre1.visibility = View.GONE
                            imgCardSubmit.visibility = View.VISIBLE

                            cardFront = path
                            // Dropping the stored key forces pushAuthData to upload this new file
                            // instead of reusing the key of the previous photo.
                            picJson.remove("idCardFront")

                            // Shown only for the front, because the OCR request follows; both of
                            // setOcr's callbacks dismiss it.
                            loading.show()

                            Log.d(TAG, "onActivityResult: $path")
                            Glide.with(this).load(path)
                                .into(imgCardSubmit)

                            // The whole file is read as Base64; setOcr adds the data URI prefix.
                            var base64 = FileUtils.imageToBase64(cardFront)
                            setOcr(base64)
                        }
                        2 -> {
                            tvCardCenter2.visibility = View.GONE
                            tvCardPreBackTip1.visibility = View.GONE
                            tvCardPreBackTip2.visibility = View.GONE
                            imgCardBackPre1.visibility = View.GONE
                            imgCardBackSubmit.visibility = View.VISIBLE


                            cardBack = path
                            // Same reset as the front, but the back goes to no OCR, so no loading
                            // dialog is shown.
                            picJson.remove("idCardBack")

                            Glide.with(this).load(path)
                                .into(imgCardBackSubmit)
                        }
                        3 -> {
                            tvCardCenter4.visibility = View.GONE
                            tvOtherPreTip1.visibility = View.GONE
                            tvOtherPreTip2.visibility = View.GONE
                            imgOtherPre1.visibility = View.GONE
                            imgOtherSubmit.visibility = View.VISIBLE

                            cardOther = path
                            picJson.remove("idCardOther")

                            Glide.with(this).load(path)
                                .into(imgOtherSubmit)
                        }
                    }
                }
            }
        }
    }


    /**
     * 非居民身份证的其他证件 上传接口
     */
    private fun pushAuth2Cb(image: String, mobile: String, name: String, type: String) {
        // Sends name, the number field as mobile (it is labelled as a phone number for these
        // types), the image URL and the type label as a JSON body. This endpoint reports its
        // result under "code", whereas the other requests read "status". Success finishes the
        // activity without calling setResult.
        val params = java.util.HashMap<String, String>()
        params["images"] = image
        params["mobile"] = mobile
        params["name"] = name
        params["type"] = type

        val json = MGson.newGson().toJson(params)

        val request = OkHttpUtils.postString()
            .url(Url.AUTH_CB)
            .addHeader("Version", "1.0.1")
            .content(json)
            .build()
        request.execute(object : com.zhy.http.okhttp.callback.Callback<Any>() {
            override fun parseNetworkResponse(response: Response): Any {
                // The body is read here, before onResponse, so all result handling happens in this
                // method and onResponse stays empty.
                val string = response.body().string()
                loading.dismiss()
                runOnUiThread {
                    try {
                        val jsonObject = JSONObject(string)
                        val code = jsonObject.getString("code")
                        val msg = jsonObject.getString("message")
                        if ("200" == code) {
                            ToastUtils.showLongToast(this@AuthenActivity, "提交成功!我们会尽快通知您结果")
                            this@AuthenActivity.finish()
                        } else {
                            ToastUtils.showShortToast(this@AuthenActivity, msg)
                        }
                        Log.d(TAG, "parseNetworkResponse: $string")
                    } catch (e: Exception) {
                        ToastUtils.showShortToast(this@AuthenActivity, "失败")
                    }

                }
                // The returned body string becomes the response object, which the empty onResponse
                // ignores.
                return string
            }

            override fun onError(request: Request?, e: Exception?) {
                loading.dismiss()
                ToastUtils.showShortToast(this@AuthenActivity, "失败")
            }

            override fun onResponse(response: Any?) {
            }
        })
    }

    /**
     * Works as a step-by-step loop: each call uploads at most one missing photo, returns, and is
     * called again from the upload callback. Example: a resident ID with both photos and an empty
     * picJson. Call 1 uploads the front; call 2 finds idCardFront and uploads the back; call 3 has
     * both keys and goes on to submit. The agreement checkbox is checked only after the uploads,
     * so with it unticked the keys stay in picJson and the next tap skips straight to submission.
     */
    private fun pushAuthData() {
        loading.show()
        // Both fields are read on every pass, and the values from the final pass are the ones
        // submitted.
        val cardName = editCardName.text.toString()
        val cardNum = editCardNum.text.toString()

        if (cardType == 1) {
            if (TextUtils.isEmpty(cardFront) || TextUtils.isEmpty(cardBack)) {
                ToastUtils.showShortToast(this, "请上传身份证正反面")
                loading.dismiss()
                return
            }

            if (TextUtils.isEmpty(cardName) || TextUtils.isEmpty(cardNum)) {
                ToastUtils.showShortToast(this, "请填写姓名和身份证号")
                loading.dismiss()
                return
            }

            // An empty returned key counts as a failed upload: the spinner stops and the loop
            // ends, so the user must tap submit again.
            if (!picJson.containsKey("idCardFront")) {
                disposePhotoPath(cardFront) {
                    if (!TextUtils.isEmpty(it)) {
                        picJson["idCardFront"] = it
                        Log.d(TAG, "pushAuthData: 接口返回$cardFront")
                        pushAuthData()
                    } else {
                        loading.dismiss()
                        ToastUtils.showShortToast(this, "上传失败，请重新上传")
                    }
                }
                return
            }
            if (!picJson.containsKey("idCardBack")) {
                disposePhotoPath(cardBack) {
                    if (!TextUtils.isEmpty(it)) {
                        Log.d(TAG, "pushAuthData: 接口返回$cardBack")
                        picJson["idCardBack"] = it
                        pushAuthData()
                    } else {
                        loading.dismiss()
                        ToastUtils.showShortToast(this, "上传失败，请重新上传")
                    }
                }
                return
            }
        } else {
            // For the other document types the number field holds a phone number, as
            // showChooseDialog relabels it.
            if (TextUtils.isEmpty(cardName) || TextUtils.isEmpty(cardNum)) {
                ToastUtils.showShortToast(this, "请填写姓名和手机号")
                loading.dismiss()
                return
            }

            if (TextUtils.isEmpty(cardOther)) {
                ToastUtils.showShortToast(this, "请上传证件照")
                loading.dismiss()
                return
            }

            // Only the single other-document photo is needed for these types; the front and back
            // slots are ignored.
            if (!picJson.containsKey("idCardOther")) {
                disposePhotoPath(cardOther) {
                    if (!TextUtils.isEmpty(it)) {
                        picJson["idCardOther"] = it
                        pushAuthData()
                    } else {
                        loading.dismiss()
                        ToastUtils.showShortToast(this, "上传失败，请重新上传")
                    }
                }
                return
            }
        }

        Log.d(TAG, "pushAuthData: 打印")


        // Reached only when every required slot has a key in picJson.
        if (!cb_check.isChecked) {
            ToastUtils.showShortToast(this, "请勾选协议")
            loading.dismiss()
            return
        }



        if (cardType == 1) {
            val params = java.util.HashMap<String, String>()
            params["trueName"] = cardName
            params["idCardNumber"] = cardNum
            params["memberIdcardType"] = cardType.toString()

            // The key map is serialized to JSON and URL-encoded into one query parameter. For
            // example, {"idCardFront":"k1","idCardBack":"k2"} is percent-encoded as UTF-8.
            val value = java.net.URLEncoder.encode(
                MGson.newGson().toJson(picJson).toString(),
                "UTF-8"
            )

            params["picJson"] = value
            val request = OkHttpUtils.get()
                .url(Url.AUTH_FAST_NAME)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION_NEW)
                .addHeader("timestamp", (System.currentTimeMillis() / 1000).toString())
                .addHeader("loginUUID", loginUUID)
                .params(params)
                .build()
            request.execute(object : com.zhy.http.okhttp.callback.Callback<Any>() {
                override fun parseNetworkResponse(response: Response): Any {
                    val string = response.body().string()
                    loading.dismiss()
                    runOnUiThread {
                        try {
                            val jsonObject = JSONObject(string)
                            // This endpoint reports its result under "status" as a string;
                            // anything other than "200" shows the server message.
                            val code = jsonObject.getString("status")
                            val msg = jsonObject.getString("message")
                            if ("200" == code) {
                                if (cardType == 1) {
                                    // On success it stores the real-name flag and writes the name
                                    // and number into the cached user. It then returns RESULT_OK
                                    // so the caller can refresh.
                                    SPUtils.setParam(this@AuthenActivity, "real_name", true)
                                    val user: LoginBean.MemberInfo = UserUtils.getUser(this@AuthenActivity)
                                    user.memberName = cardName
                                    user.memberIdcard = cardNum

                                    UserUtils.setUser(this@AuthenActivity, user)

                                    ToastUtils.showShortToast(this@AuthenActivity, msg)
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            } else {
                                ToastUtils.showShortToast(this@AuthenActivity, msg)
                            }
                            Log.d(TAG, "parseNetworkResponse: $string")
                        } catch (e: Exception) {
                            ToastUtils.showShortToast(this@AuthenActivity, "失败")
                        }
                    }
                    return string
                }

                override fun onError(request: Request?, e: Exception?) {
                    loading.dismiss()
                    ToastUtils.showShortToast(this@AuthenActivity, "失败")
                }

                override fun onResponse(response: Any?) {
                }
            })
        } else {
            // The image argument is Url.IMG_URL followed by the uploaded key, and the type is sent
            // as the label text shown in tvAuthedType, not the numeric cardType.
            pushAuth2Cb(
                Url.IMG_URL + picJson["idCardOther"],
                cardNum,
                cardName,
                tvAuthedType.text.toString()
            )
        }
    }

    /**
     * Posts the front photo as a data URI and, when status is "200", fills the name and number
     * fields from data.name and data.idNum.
     */
    private fun setOcr(base64: String) {

        val params = java.util.HashMap<String, String>()
        params["base64"] = "data:image/jpeg;base64,$base64"

        val json = MGson.newGson().toJson(params)

        val request = OkHttpUtils.postString()
            .url(Url.AUTH_OCR)
            .addHeader("source", "android")
            .addHeader("version", Url.VERSION_NEW)
            .addHeader("timestamp", (System.currentTimeMillis() / 1000).toString())
            .addHeader("loginUUID", loginUUID)
            .content(json)
            .build()
        request.execute(object : com.zhy.http.okhttp.callback.Callback<Any>() {
            override fun parseNetworkResponse(response: Response): Any {
                val string = response.body().string()
                loading.dismiss()
                runOnUiThread {
                    try {
                        val jsonObject = JSONObject(string)
                        val code = jsonObject.getString("status")
                        val msg = jsonObject.getString("message")
                        if ("200" == code) {
                            // This shadows the outer response object with its data object from
                            // here on.
                            val jsonObject = jsonObject.getJSONObject("data")

                            val idNum = jsonObject.getString("idNum")
                            val name = jsonObject.getString("name")

                            // A JSON null reads back through getString as the text "null", so that
                            // text counts as a failed recognition just like an empty value.
                            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNum) || name == "null" || idNum == "null") {
                                editCardName.setText("")
                                editCardNum.setText("")
                                ToastUtils.showShortToast(this@AuthenActivity, "识别失败，请手动输入")
                            } else {
                                editCardName.setText(name)
                                editCardNum.setText(idNum)
                            }
                        } else {
                            ToastUtils.showShortToast(this@AuthenActivity, msg)
                        }
                        Log.d(TAG, "parseNetworkResponse: $string")
                    } catch (e: Exception) {
                        ToastUtils.showShortToast(this@AuthenActivity, "失败")
                    }

                }
                return string
            }

            override fun onError(request: Request?, e: Exception?) {
                loading.dismiss()
                ToastUtils.showShortToast(this@AuthenActivity, "失败")
            }

            override fun onResponse(response: Any?) {
            }
        })
    }

    /**
     * Maps the dialog index to a label and cardType: 0→1, 1→3, 2→8, 3→9, 4→10; for example, choice
     * 2 sets cardType 8. Any choice, even the current one, clears all three paths, both text
     * fields and picJson, so no key uploaded for one type reaches another type's submission.
     */
    private fun showChooseDialog() {
        val dialog = DialogUtils.changeCardDialog(this, object : OnChooseListener {
            @SuppressLint("SetTextI18n")
            override fun onChoose(choice: Int) {
                when (choice) {
                    0 -> {
                        tvAuthedType.text = "居民身份证"
                        cardType = 1
                    }
                    1 -> {
                        tvAuthedType.text = "护照"
                        cardType = 3
                    }
                    2 -> {
                        tvAuthedType.text = "港澳居民来往内地通行证"
                        cardType = 8
                    }
                    3 -> {
                        tvAuthedType.text = "台湾居民来往大陆通行证"
                        cardType = 9
                    }
                    4 -> {
                        tvAuthedType.text = "外国人永久居留身份证"
                        cardType = 10
                    }
                }

                // Index 0 shows the front/back group; every other index, including one outside
                // 0–4, switches to the single-photo group with the phone label.
                if (choice == 0) {
                    cardGroup.visibility = View.VISIBLE
                    otherGroup.visibility = View.GONE

                    cardBack = ""
                    cardFront = ""
                    cardOther = ""

                    tvCardNum.text = "身份证号"
                    editCardName.setText("")
                    editCardNum.setText("")
                    editCardNum.hint = "请输入身份证号"

                    picJson.clear()
                } else {
                    cardGroup.visibility = View.GONE
                    otherGroup.visibility = View.VISIBLE

                    cardBack = ""
                    cardFront = ""
                    cardOther = ""

                    tvCardNum.text = "手机号"
                    editCardNum.hint = "请输入手机号"
                    editCardName.setText("")
                    editCardNum.setText("")

                    picJson.clear()
                }

                chooseDialog.dismiss()
            }
        })

        // Stored after building, so the choice callback above can dismiss it when the user taps an
        // option.
        chooseDialog = dialog
    }

    /**
     * Uploads one local file under the key "cloud_" + MD5(file name + current millis) + ".jpg".
     * For example, a.jpg at 1000 ms hashes the text "a.jpg1000". The callback receives the key the
     * service reports back, or an empty string on a non-200 status or a missing key field.
     */
    private fun disposePhotoPath(localImgUrl: String, callBack: (url: String) -> Unit) {
        val currentTimeMillis = System.currentTimeMillis()
        val file = File(localImgUrl)
        val md5 = AppInfoUtilsBase.toMD5(file.name + currentTimeMillis)
        val key = "cloud_$md5.jpg"

        // response may be null when the upload fails, so the callback takes platform types
        uploadManager.put(localImgUrl, key, qnToken, { key, info, response ->
            if (info.statusCode == 200) {
                try {
                    // The key reported by the upload service is returned instead of the locally
                    // built one.
                    val imgKey = response.getString("key")

                    callBack(imgKey)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    callBack("")
                }
            } else {
                // Any non-200 upload status reaches the caller as an empty string, which
                // pushAuthData treats as a failed upload.
                callBack("")
            }
        }, null)
    }

    /**
     * Receives the index of the option tapped in the document-type dialog; showChooseDialog maps
     * indices 0 to 4.
     */
    interface OnChooseListener {
        fun onChoose(choice: Int)
    }

    override fun isHideKeyBoard(): Boolean {
        return true
    }

    /**
     * Stores the dialog in twoButtonDialog, so the agree handler passed in by onClick can dismiss
     * it. The cancel side only dismisses the dialog and records the click.
     */
    private fun permissionDialog(content: String, aIsTrue: View.OnClickListener) {
        twoButtonDialog = DialogUtils.twoButtonDialog(
            this@AuthenActivity,
            "相机及存储权限使用说明",
            content,
            "取消",
            "同意",
            true,
            { view ->
                if (twoButtonDialog != null) {
                    if (twoButtonDialog != null) {
                        twoButtonDialog!!.dismiss()
                    }
                }


                // Reports the cancel tap to the analytics auto-track helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            },
            aIsTrue
        )
    }
}
