/*
 * Shows the amounts of one auction settlement and lets the buyer pick a payment method, attach up
 * to six receipt images and submit them, or shows an already submitted payment as read-only. Data
 * comes from the view model's getExchangePayCard request and reaches setViewData through the
 * exchangePayInfo observer. For status 1, setViewData wires the method picker, whose choice goes
 * through setSelectData. On submit, every image missing from uploadImgMap is mapped or uploaded,
 * and the completion that fills the map calls onSubmit, which posts the joined keys. selectList,
 * selectType and isExchangeRate are shared by several listeners, so checkUploadStatus must rerun
 * after any of them changes.
 */
package com.example.mycomponent.view.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvotia.epai_android.viewA.base.BaseActivity2
import com.example.base.Url
import com.example.base.dialog.Loading
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.AppInfoUtilsBase
import com.example.base.utils.DateUtils
import com.example.base.utils.DoubleUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.ExGridImgAdapter
import com.example.mycomponent.adapter.PayWaySelectDialogItemAdapter
import com.example.mycomponent.bean.ExchangePayBean
import com.example.mycomponent.bean.ExchangePayWayBean
import com.example.mycomponent.databinding.LayoutUploadPayCardBinding
import com.example.mycomponent.view.view.PayWayFiveView
import com.example.mycomponent.view.view.PayWayFourView
import com.example.mycomponent.view.view.PayWayOneView
import com.example.mycomponent.view.view.PayWayThreeView
import com.example.mycomponent.view.view.PayWayTwoView
import com.example.mycomponent.viewmodel.OrderToSupplementViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.glideOverride
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.squareup.okhttp.Request
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import org.json.JSONException
import org.json.JSONObject

/**
 * One settlement record, identified by accInfoId, per instance; every dialog this screen shows is
 * also built in this class.
 */
class ExchangePayCardActivity : BaseActivity2() {
    private lateinit var binding: LayoutUploadPayCardBinding
    /**
     * Created while the activity is constructed, so the permission helper is bound to this
     * activity before any click can request permissions.
     */
    val rxPermissions = RxPermissions(this)
    /**
     * Holds both the receipt URLs already stored on the server and the images picked locally; the
     * image grid, the submit checks and onSubmit all read this list.
     */
    private val selectList: MutableList<LocalMedia> = ArrayList()
    private var loading: Loading? = null
    /**
     * Result of the last picker session, passed back to the picker as its preselection so a
     * reopened gallery shows those images as checked.
     */
    private var selectListLocal: List<LocalMedia> = ArrayList()
    private val maxSelectNum = 6
    /**
     * Empty until getQnToken succeeds; disposePhotoPath passes whatever value it holds at the
     * moment of the upload.
     */
    private var qnToken = ""
    var config: Configuration? =
        Configuration.Builder().connectTimeout(30).responseTimeout(30).build()
    /**
     * Maps each image path, as read for the running SDK level, to the storage key sent to the
     * server; its size compared with selectList tells when every image is ready.
     */
    var uploadImgMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Built from config with 30-second connect and response timeouts; the same manager is reused
     * for every image upload.
     */
    var uploadManager: UploadManager = UploadManager(config)
    private lateinit var viewModel: OrderToSupplementViewModel
    private lateinit var accInfoId: String
    var adapter: ExGridImgAdapter? = null
    /**
     * Chosen payType, where 0 means no method is chosen; picking images and submitting both stop
     * with a toast while it is 0.
     */
    private var selectType = 0
    private lateinit var loginUUid: String
    /**
     * The payAmount of the chosen method as text, or empty when no method is chosen; onSubmit
     * sends it as the paid amount.
     */
    private var accActualAmount = ""
    private var curCode = ""
    private var aucrName = ""
    /**
     * Becomes false only for payType 5 when exchangeRate is 3 and curRate is null;
     * checkUploadStatus then keeps the submit button disabled.
     */
    private var isExchangeRate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        binding = LayoutUploadPayCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loading = Loading(this)
        // A missing extra becomes an empty string.
        accInfoId = intent.getStringExtra("accInfoId").orEmpty()
        // The cast assumes the stored login_uuid value is a String; the default keeps it non-null.
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        viewModel = ViewModelProvider(this)[OrderToSupplementViewModel::class.java]
        getQnToken()
        initView()
        initData()
    }

    private fun initView() {
        val gridLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        binding.imgRecycle.layoutManager = gridLayoutManager
        adapter = ExGridImgAdapter(this, onAddPicClickListener).apply {
            setList(selectList)
        }
        adapter?.setSelectMax(maxSelectNum)
        binding.imgRecycle.adapter = adapter
        // The result arrives later through exchangePayInfo, which initData observes; LiveData
        // hands its latest value to an observer when it registers, so the call order does not lose
        // the response.
        viewModel.getExchangePayCard(this, accInfoId, loginUUid)
        binding.tvCheckOrder.setOnClickListener {
            ExchangeAuctionDetailActivity.startActivity(this, accInfoId, "")
        }
        adapter?.setOnItemClickListener(object : ExGridImgAdapter.OnItemClickListener {
            // Opens the picker's full-screen preview at the tapped position over all of
            // selectList, server URLs included; a failure is shown as a toast with the exception
            // message.
            override fun onItemClick(position: Int, v: View?) {
                try {
                    val picture_default_style = R.style.picture_default_style
                    PictureSelector.create(this@ExchangePayCardActivity)
                        .themeStyle(picture_default_style)
                        .openExternalPreview(position, selectList)
                } catch (e: Exception) {
                    ToastUtils.showShortToast(this@ExchangePayCardActivity, e.message)
                }
            }

            // The adapter has already removed the image, so only the submit button state needs a
            // refresh; it turns disabled once the list is empty.
            override fun onItemDelClick(position: Int, v: View?) {
                checkUploadStatus()
            }
        })
    }

    private fun initData() {
        viewModel.exchangePayInfo.observe(this) { baidiInfoBean: ExchangePayBean ->
            setViewData(baidiInfoBean)
        }
    }

    /**
     * Applies the method chosen in payWaySelectDialog. payType 0 clears the tips, the amount and
     * accActualAmount. Any other type shows its tips view, the amount with curCode and a fee line
     * chosen by commissionType: 0 shows the rate alone, 1 shows curCode, the rate and a
     * per-payment suffix, 2 shows the rate followed by a percent sign. Example: commissionType 1,
     * curCode HKD and rate 20 give a fee line with HKD, 20 and the per-payment suffix.
     */
    internal fun setSelectData(payWayBean: ExchangePayWayBean) {
        binding.tvPayWay.text = getPayWayStr(payWayBean.payType)
        selectType = payWayBean.payType
        if (payWayBean.payType == 0) {
            binding.tvPayWayTip.visibility = View.GONE
            binding.llPayWayTips.visibility = View.GONE
            binding.tvPayMoney.text = "请先选择付款方式"
            binding.tvPayMoney.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_1a1a1a
                )
            )
            binding.tvPayMoneyTip.text = ""
            accActualAmount = ""
        } else {
            isExchangeRate = when (payWayBean.payType) {
                // Only this one combination blocks submission; every other type, including 5 with
                // a different exchangeRate, sets the flag back to true.
                5 -> if (payWayBean.exchangeRate == 3 && payWayBean.curRate == null) {
                    false
                } else {
                    true
                }

                else -> true
            }
            setPayWayTipsLayout(payWayBean)
            binding.tvPayMoney.text =
                curCode + " " + DoubleUtils.getMoneyFormatDoublePoint(payWayBean.payAmount)
            binding.tvPayMoney.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.red_title
                )
            )
            when (payWayBean.commissionType) {
                0 ->
                    binding.tvPayMoneyTip.text =
                        "含银行手续费：" + DoubleUtils.getMoneyFormatDoublePoint(payWayBean.rate)

                1 ->
                    binding.tvPayMoneyTip.text =
                        "含银行手续费：" + curCode + " " + DoubleUtils.getMoneyFormatDoublePoint(payWayBean.rate) + "/笔"

                2 -> {
                    binding.tvPayMoneyTip.text =
                        "含银行手续费：" + DoubleUtils.getMoneyFormatDoublePoint(payWayBean.rate) + "%"
                }
            }
            // Kept as the text form of payAmount because submitPayCard takes the amount as a
            // string.
            accActualAmount = payWayBean.payAmount.toString()
        }
        // Runs last so the button state reflects the new isExchangeRate value and the current
        // image list.
        checkUploadStatus()
    }

    /**
     * Clears llPayWayTips first so switching methods never stacks two tips views. Types 2 and 3
     * also get the auction house name joined with the lot name, so aucrName must already be set by
     * setViewData; unknown types leave the container empty.
     */
    private fun setPayWayTipsLayout(infoBean: ExchangePayWayBean) {
        binding.llPayWayTips.removeAllViews()
        when (infoBean.payType) {
            1 -> {
                val payWayOneView = PayWayOneView(this)
                payWayOneView.setData(infoBean, true)
                binding.llPayWayTips.addView(payWayOneView)
            }

            2 -> {
                val payWayOneView = PayWayTwoView(this)
                payWayOneView.setData(infoBean, "$aucrName ${infoBean.lotName}", true)
                binding.llPayWayTips.addView(payWayOneView)
            }

            3 -> {
                val payWayOneView = PayWayThreeView(this)
                payWayOneView.setData(infoBean, "$aucrName ${infoBean.lotName}", true)
                binding.llPayWayTips.addView(payWayOneView)
            }

            4 -> {
                val payWayOneView = PayWayFourView(this)
                payWayOneView.setData(infoBean, true)
                binding.llPayWayTips.addView(payWayOneView)
            }

            5 -> {
                val payWayOneView = PayWayFiveView(this)
                payWayOneView.setData(infoBean, true)
                binding.llPayWayTips.addView(payWayOneView)
            }
        }
    }

    /**
     * Fills the header and amounts, then splits by accInfoStatus: 1 makes the page editable, while
     * 2, 3 and 4 show the submitted payment as read-only; any other status only gets the header
     * and amounts.
     */
    private fun setViewData(infoBean: ExchangePayBean) {
        aucrName = infoBean.aucrName
        binding.tvAuctionName.text = infoBean.aucrName + " | " + infoBean.auctionName
        binding.tvAuctionTime.text = "拍卖时间：" + infoBean.auctionDateDesc
        binding.tvItemCountValue.text = "${infoBean.itemNum} 件"
        binding.tvItemAmountValue.text =
            infoBean.curCode + " " + DoubleUtils.getMoneyFormatDoublePoint(infoBean.accInfoTotalAmount)
        binding.tvPayAuctionAmount.text =
            infoBean.curCode + " " + DoubleUtils.getMoneyFormatDoublePoint(infoBean.accInfoAmount)
        binding.tvPayPlatformAmount.text =
            infoBean.curCode + " " + DoubleUtils.getMoneyFormatDoublePoint(infoBean.accInfoPlatformAmount)
        // curCode is stored here because setSelectData and the fee lines format later amounts with
        // it.
        curCode = infoBean.curCode
        if (infoBean.accInfoStatus == 1) {
            binding.tvPayWay.setOnClickListener {
                // The dialog callback routes the confirmed choice into setSelectData, so every
                // selection, including a cleared one, resets the amount and the tips.
                payWaySelectDialog(infoBean.payInfoList) { bean ->
                    setSelectData(bean)
                }
            }

            // Receipts already stored on the server come as one comma-separated string; empty
            // pieces, such as one left by a trailing comma, are skipped. Example: "a.jpg,,b.jpg"
            // adds two entries.
            if (!TextUtils.isEmpty(infoBean.accInfoCertificate)) {
                for (url in infoBean.accInfoCertificate.split(",")) {
                    val media = LocalMedia()
                    if (!TextUtils.isEmpty(url)) {
                        media.path = url
                        // Also set as the Android Q path, so the path chosen in the submit loop
                        // and in onSubmit resolves to the server URL on every SDK level.
                        media.androidQToPath = url
                        selectList.add(media)
                    }
                }
                adapter?.setList(selectList)
                adapter?.setSelectMax(maxSelectNum)
                adapter?.notifyDataSetChanged()
            }

            // Leaving with any image in the list asks for confirmation first, because images not
            // yet submitted are lost when the page closes.
            binding.customHeader.setLeftClick {
                if (selectList.isNotEmpty()) {
                    twoButtonDialog = twoButtonDialog(
                        title = "提示",
                        content = "您上传的凭证，还未提交系统，返回将清空当前数据，确认是否返回?",
                        left = "稍后",
                        right = "确认返回",
                        noListener = {
                            twoButtonDialog?.dismiss()
                        },
                        yesListener = {
                            twoButtonDialog?.dismiss()
                            finish()
                        }
                    )
                } else {
                    finish()
                }
            }
        } else if (infoBean.accInfoStatus == 2 || infoBean.accInfoStatus == 3 || infoBean.accInfoStatus == 4) {
            // Read-only branch: the method, the paid amount and the comment come from the stored
            // record and the upload controls are hidden.
            binding.tvPayWay.setTextColor(ContextCompat.getColor(this, R.color.color_1a1a1a))
            binding.tvPayMoney.setTextColor(ContextCompat.getColor(this, R.color.color_1a1a1a))
            binding.tvPayWay.text = getPayWayStr(infoBean.accPayType)
            binding.tvNeedPayTitle.text = "已付拍行金额"
            binding.tvPayMoney.text =
                infoBean.curCode + " " + DoubleUtils.getMoneyFormatDoublePoint((infoBean.accActualAmount))
            binding.tvPayMoney.isEnabled = false
            binding.tvToPayUpload.visibility = View.GONE
            binding.tvUploadTips.visibility = View.GONE
            binding.tvUploadTime.visibility = View.VISIBLE
            binding.llPayWayTips.visibility = View.VISIBLE
            binding.tvUploadTime.text =
                DateUtils.getDateTime1(infoBean.accountingTime) + " 提交付款凭证"

            // A confirmation time is shown only for status 3 or 4, and only when the server sent
            // one.
            if (infoBean.accInfoStatus != 2 && infoBean.confirmPaymentTime != null) {
                binding.tvConfirmTime.visibility = View.VISIBLE
                binding.tvConfirmTime.text =
                    DateUtils.getDateTime1(infoBean.confirmPaymentTime) + " 拍行已确认收款"
            }
            binding.edComment.setText(infoBean.accPayComment)
            binding.edComment.isEnabled = false
            if (infoBean.accInfoCertificate != null) {
                val imgList = infoBean.accInfoCertificate.split(",")
                for (url in imgList) {
                    val media = LocalMedia()
                    if (!TextUtils.isEmpty(url)) {
                        media.path = url
                        // Only path is set here, unlike status 1, since these images are shown and
                        // never uploaded again.
                        selectList.add(media)
                    }
                }

                adapter?.setList(selectList)
                // The limit is set to the current count and deletion is turned off, so the grid
                // shows no add tile or delete control.
                adapter?.setSelectMax(selectList.size)
                adapter?.canDel = false
                adapter?.notifyDataSetChanged()
            }

            // Finds the entry matching the paid type to rebuild its tips and fee line; break stops
            // at the first match, and with no match both stay empty.
            for (bean in infoBean.payInfoList) {
                if (bean.payType == infoBean.accPayType) {
                    setPayWayTipsLayout(bean)
                    when (bean.commissionType) {
                        0 ->
                            binding.tvPayMoneyTip.text =
                                "含银行手续费：" + DoubleUtils.getMoneyFormatDoublePoint(bean.rate)

                        1 ->
                            binding.tvPayMoneyTip.text =
                                "含银行手续费：" + curCode + " " + DoubleUtils.getMoneyFormatDoublePoint(bean.rate) + "/笔"

                        2 -> {
                            binding.tvPayMoneyTip.text =
                                "含银行手续费：" + DoubleUtils.getMoneyFormatDoublePoint(bean.rate) + "%"
                        }
                    }
                    break
                }
            }
        }
        // Registered for every status, but the button is hidden in the read-only branch. Tapping
        // it checks for images and a method, shows the loading dialog, then either starts the
        // missing uploads or, when uploadImgMap already covers every image, submits straight away.
        binding.tvToPayUpload.setOnClickListener {
            if (selectList.isEmpty()) {
                ToastUtils.showShortToast(this, "请上传付款凭证图片")
            } else if (selectType == 0) {
                ToastUtils.showShortToast(this, "请选择付款方式")
            } else {
                loading!!.setCanceledOnTouchOutside(false)
                loading!!.show()
                // After a failed upload this branch runs again on the next tap, and the
                // containsKey check restarts only the images still missing from the map.
                if (uploadImgMap.size < selectList.size) {
                    for (media in selectList) {
                        val url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            media.androidQToPath
                        } else {
                            media.path
                        }
                        if (!uploadImgMap.containsKey(url)) {
                            disposePhotoPath(url)
                        }
                    }
                } else {
                    onSubmit()
                }
            }
        }
    }

    /**
     * The button is enabled only when at least one image is in the list and isExchangeRate is
     * true; the background changes with it so the disabled state is visible.
     */
    private fun checkUploadStatus() {
        if (selectList.isNotEmpty() && isExchangeRate) {
            binding.tvToPayUpload.isEnabled = true
            binding.tvToPayUpload.setBackgroundResource(R.drawable.center_solid_red_3)
        } else {
            binding.tvToPayUpload.isEnabled = false
            binding.tvToPayUpload.setBackgroundResource(R.drawable.center_solid_tran_red_3)
        }
    }


    // 添加图片：需先选择付款方式，再申请存储权限
    private val onAddPicClickListener: ExGridImgAdapter.onAddPicClickListener = object : ExGridImgAdapter.onAddPicClickListener {
        // Asks for a payment method first; after that, an explanation dialog appears and storage
        // permission is requested only once the user accepts it.
        override fun onAddPicClick() {
            if (selectType == 0) {
                ToastUtils.showShortToast(this@ExchangePayCardActivity, "请选择付款方式")
            } else {
                permissionDialog(
                    "您将使用上传图像的功能\n 此权限将用于获取图像的场景"
                ) {
                    twoButtonDialog?.dismiss()
                    // requestEachCombined reports one result for both permissions: granted only
                    // when both are granted, and a rationale flag when a denial can still be asked
                    // again.
                    rxPermissions.requestEachCombined(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                        .subscribe { permission ->
                            if (permission.granted) {
                                getPhoto()
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showShortToast(this@ExchangePayCardActivity, "请允许权限")
                            } else {
                                ToastUtils.showShortToast(
                                    this@ExchangePayCardActivity,
                                    "缺少(相机)权限，无法使用该功能，点击\"设置\"去开启此权限\\n您可在“设置”>“应用”>“权限”中配置权限"
                                )
                            }
                        }
                }
            }
        }
    }

    //选择照片
    private fun getPhoto() {
        val picture_default_style = R.style.picture_default_style
        // Request code 188 must match the branch in onActivityResult. The limit of 6 equals
        // maxSelectNum, and images are compressed unless they are under 500 KB.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) // 选择图片
            .theme(picture_default_style) // 主题样式
            .maxSelectNum(6) // 最大选择数量
            .minSelectNum(1) // 最小选择数量
            .imageSpanCount(4) // 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE) // 多选
            .previewImage(true) // 是否可预览图片
            .isCamera(true) // 是否显示拍照按钮
            .isZoomAnim(true) // 图片列表点击缩放效果
            .enableCrop(false) // 是否裁剪
            .compress(true) // 是否压缩
            .synOrAsy(true) // 同步true或异步false 压缩
            .glideOverride(160, 160) // glide 加载宽高
            .openClickSound(false) // 是否开启点击声音
            .selectionMedia(selectListLocal) // 传入已选图片
            .minimumCompressSize(500) // 图片小于多少kb不压缩
            .forResult(188)
    }

    /**
     * Only successful results for request code 188 are handled; a cancelled picker leaves the list
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // 图片选择结果回调
                    selectListLocal = PictureSelector.obtainMultipleResult(data)
                    // New picks are appended to selectList, and entries that contains() already
                    // finds are skipped, so reopening the picker with its preselection does not
                    // add the same images twice.
                    for (media in selectListLocal) {
                        val isCompressed: Boolean = media.isCompressed
                        if (!selectList.contains(media)) {
                            selectList.add(media)
                        }
                    }
                    adapter!!.setList(selectList)
                    adapter!!.setLocalList(selectListLocal)
                    adapter!!.notifyDataSetChanged()
                    // Adding the first image can enable the submit button, so the state is checked
                    // again here.
                    checkUploadStatus()
                }
            }
        }
    }

    /**
     * 获取七牛token
     */
    private fun getQnToken() {
        val url: String = Url.GET_QN_TOKEN
        OkHttpUtilsLocal.data(url, null, OkHttpUtilsLocal.GET, object : CallBackLocal {
            // A response whose status field is missing, or whose data lacks a token, makes the
            // JSONObject getters throw inside this callback.
            override fun onSuccess(info: String) {
                val jsonObject = JSONObject(info)
                // qnToken stays empty until a response with status "200" arrives. A request error
                // shows a toast.
                if (jsonObject.getString("status") == "200") {
                    val dataJsonObject = jsonObject.getJSONObject("data")
                    qnToken = dataJsonObject.getString("token")
                }
            }

            override fun onError(request: Request, e: Exception) {
                // The error callback is posted to the UI thread because the toast needs it.
                runOnUiThread {
                    ToastUtils.showShortToast(this@ExchangePayCardActivity, "获取上传凭证失败，请重试")
                }
            }
        })
    }

    /**
     * The dialog is stored in twoButtonDialog so the accept listener, built by the caller, can
     * dismiss it before requesting permissions.
     */
    private fun permissionDialog(content: String, yesListener: View.OnClickListener) {
        twoButtonDialog = twoButtonDialog(
            title = "相册权限使用说明",
            content = content,
            noListener = {
                twoButtonDialog?.dismiss()
            },
            yesListener = yesListener
        )
    }

    /**
     * 七牛图片上传
     */
    private fun disposePhotoPath(localImgUrl: String) {
        //获取文件名，再拼成图片路径名
        val key = "cloud_" + AppInfoUtilsBase.toMD5(File(localImgUrl).name + System.currentTimeMillis()) + ".jpg"
        // Paths under Url.IMG_URL are already stored, so the prefix is stripped to get their key
        // and no upload runs; if this image completes the map, submission starts here.
        if (localImgUrl.startsWith(Url.IMG_URL)) {
            uploadImgMap[localImgUrl] = localImgUrl.replace(Url.IMG_URL, "")
            if (uploadImgMap.size >= selectList.size) {
                onSubmit()
                return
            }
            return
        }
        // Each image uploads on its own, and whichever completion fills the map last calls
        // onSubmit. Example: three images, one already on the server; the map holds 1 after this
        // loop, then 2 and 3 as the uploads finish, and reaching 3 triggers the submit.
        uploadManager.put(
            localImgUrl,
            key,
            qnToken,
            object : UpCompletionHandler {
                private var imgNameKey: String? = null
                override fun complete(key: String, info: ResponseInfo, response: JSONObject?) {
                    if (info.statusCode == 200) {
                        try {
                            imgNameKey = response?.getString("key")
                            // The key stored is the one the completion reports, not the key from
                            // the response body; imgNameKey is kept only inside this handler.
                            uploadImgMap[localImgUrl] = key
                            if (uploadImgMap.size >= selectList.size) {
                                onSubmit()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        // A failed upload is not added to the map, so onSubmit cannot run until a
                        // later tap uploads it again.
                        ToastUtils.showShortToast(this@ExchangePayCardActivity, "图片上传失败，请重试")
                    }
                }
            },
            null
        )
    }

    /**
     * Joins the keys of every image found in uploadImgMap in selectList order, then drops the
     * trailing comma. Example: keys k1 and k2 build "k1,k2," and are sent as "k1,k2". Images
     * missing from the map are left out, and an empty result stays empty.
     */
    private fun onSubmit() {
        val remarks: String = binding.edComment.text.toString()
        var certificate = ""
        for (media in selectList) {
            val url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                media.androidQToPath
            } else {
                media.path
            }
            if (uploadImgMap.containsKey(url)) {
                certificate += "${uploadImgMap[url]}"
                certificate += ","
            }
        }
        if (!TextUtils.isEmpty(certificate)) {
            certificate = certificate.substring(0, certificate.length - 1)
        }
        // Sends the method as its numeric string and the amount from accActualAmount; the page
        // closes only when the view model calls back.
        viewModel.submitPayCard(
            this,
            accInfoId,
            selectType.toString(),
            certificate,
            remarks,
            accActualAmount,
            loginUUid,
        ) {
            loading!!.dismiss()
            finish()
        }
    }

    /**
     * Bottom sheet showing the same tips view that setPayWayTipsLayout builds for the given type,
     * titled with its method name; it is shown before being returned.
     */
    fun payWayTipsDialog(infoBean: ExchangePayWayBean): Dialog {
        val dialog = Dialog(this, R.style.Theme_Light_NoTitle_Dialog)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.pay_way_tips_dialog, null)
        dialog.setContentView(view)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
        }
        val tvOk: TextView = view.findViewById(R.id.tv_ok)
        val llPayWay: LinearLayout = view.findViewById(R.id.ll_pay_way)
        view.findViewById<TextView>(R.id.tv_title).text = getPayWayStr(infoBean.payType)
        when (infoBean.payType) {
            1 -> {
                val payWayOneView = PayWayOneView(this)
                payWayOneView.setData(infoBean, true)
                llPayWay.addView(payWayOneView)
            }

            2 -> {
                val payWayOneView = PayWayTwoView(this)
                payWayOneView.setData(infoBean, "$aucrName ${infoBean.lotName}", true)
                llPayWay.addView(payWayOneView)
            }

            3 -> {
                val payWayOneView = PayWayThreeView(this)
                payWayOneView.setData(infoBean, "$aucrName ${infoBean.lotName}", true)
                llPayWay.addView(payWayOneView)
            }

            4 -> {
                val payWayOneView = PayWayFourView(this)
                payWayOneView.setData(infoBean, true)
                llPayWay.addView(payWayOneView)
            }

            5 -> {
                val payWayOneView = PayWayFiveView(this)
                payWayOneView.setData(infoBean, true)
                llPayWay.addView(payWayOneView)
            }
        }
        tvOk.setOnClickListener {
            dialog.dismiss()
        }

        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the sheet spans the screen
        // width and sizes to its content.
        val dialogWindow = dialog.window
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            lp = dialogWindow.attributes
        }
        if (lp != null) {
            lp.x = 0
        }
        if (lp != null) {
            lp.y = 0
        }
        if (lp != null) {
            lp.width = -1
        }
        if (lp != null) {
            lp.height = -2
        }
        dialog.setCanceledOnTouchOutside(true)
        if (lp != null) {
            lp.alpha = 1.0f
        }
        if (dialogWindow != null) {
            dialogWindow.attributes = lp
        }
        dialog.show()
        return dialog
    }

    /**
     * Bottom sheet listing itemList with the current selectType marked. Tapping the marked entry
     * again clears the selection, and tapping another entry selects it. OK hands the adapter's
     * current bean to callback, while cancel or tapping outside closes it without calling back.
     */
    fun payWaySelectDialog(
        itemList: List<ExchangePayWayBean>,
        callback: (ExchangePayWayBean) -> Unit,
    ): Dialog {
        val dialog = Dialog(this, R.style.Theme_Light_NoTitle_Dialog)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.pay_way_select_dialog, null)
        dialog.setContentView(view)
        val window = dialog.window
        if (null != window) {
            window.setGravity(Gravity.BOTTOM)
        }
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)
        val tvOk: TextView = view.findViewById(R.id.tv_ok)
        val adapter = PayWaySelectDialogItemAdapter()
        val recyclerView: RecyclerView = view.findViewById(R.id.recycle)
        recyclerView.adapter = adapter
        adapter.setNewData(itemList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Seeds the list with the method already chosen, so reopening the dialog keeps the earlier
        // choice marked.
        adapter.selectType = selectType
        adapter.setOnItemClickListener { data: ExchangePayWayBean, v: View, pos: Int ->
            if (adapter.selectType == data.payType) {
                adapter.selectType = 0
                adapter.payWayBean = ExchangePayWayBean()
            } else {
                adapter.selectType = data.payType
                adapter.payWayBean = data
            }
            adapter.notifyDataSetChanged()
        }
        tvOk.setOnClickListener {
            // Whatever bean the adapter holds is passed on, so confirming without changing
            // anything hands back the adapter's initial value.
            callback.invoke(adapter.payWayBean)
            dialog.dismiss()
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
        val dialogWindow = dialog.window
        var lp: WindowManager.LayoutParams? = null
        if (null != dialogWindow) {
            lp = dialogWindow.attributes
        }
        if (null != lp) {
            lp.x = 0
        }
        if (null != lp) {
            lp.y = 0
        }

        if (null != lp) {
            lp.width = -1
        }
        if (null != lp) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.setCanceledOnTouchOutside(true)
        if (null != lp) {
            lp.alpha = 1.0f
        }
        if (null != dialogWindow) {
            dialogWindow.attributes = lp
        }
        dialog.show()
        return dialog
    }

    /**
     * Holds the most recent two-button dialog so the listeners passed in can dismiss it; each new
     * call replaces the reference.
     */
    var twoButtonDialog: Dialog? = null
    /**
     * Centered confirmation dialog with custom button labels; the caller's listeners handle both
     * buttons, so a listener must dismiss the dialog itself.
     */
    fun twoButtonDialog(
        title: String,
        content: String,
        left: String = "取消",
        right: String = "同意",
        noListener: View.OnClickListener,
        yesListener: View.OnClickListener,
    ): Dialog {
        val dialog = Dialog(this, R.style.Theme_Light_NoTitle_Dialog)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.two_button_dialog_view, null)
        dialog.setContentView(view)
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        val titleTv: TextView = view.findViewById(R.id.title_tv)
        val contentTv: TextView = view.findViewById(R.id.content_tv)
        val noTv: TextView = view.findViewById(R.id.tv_no)
        val yesTv: TextView = view.findViewById(R.id.tv_yes)
        noTv.text = left
        yesTv.text = right
        titleTv.text = title
        contentTv.text = content
        yesTv.setOnClickListener(yesListener)
        noTv.setOnClickListener(noListener)

        val dialogWindow = dialog.window
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            lp = dialogWindow.attributes
        }
        if (lp != null) {
            lp.x = 0 //新位置X坐标
        }
        if (lp != null) {
            lp.y = 0 //新位置Y坐标
        }
        if (lp != null) {
            lp.width = -1 //宽度
        }
        if (lp != null) {
            lp.height = -2 //高度
        }
        dialog.setCanceledOnTouchOutside(true)
        if (lp != null) {
            lp.alpha = 1.0f //透明度
        }
        if (dialogWindow != null) {
            dialogWindow.attributes = lp
        }
        dialog.show()
        return dialog
    }

    /**
     * Edit dialog for the amount to pay, prefilled with accActualAmount. Confirming changes only
     * the displayed text of tvPayMoney, showing the method prompt when the input is empty;
     * accActualAmount itself stays the same.
     */
    fun inputDialog(): Dialog {
        val dialog = Dialog(this, R.style.Theme_Light_NoTitle_Dialog)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.input_dialog_view, null)
        dialog.setContentView(view)
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        val titleTv: TextView = view.findViewById(R.id.title_tv)
        val contentTv: EditText = view.findViewById(R.id.content_tv)
        val noTv: TextView = view.findViewById(R.id.tv_yes)
        titleTv.text = "需支付金额"
        contentTv.setText(accActualAmount)
        noTv.setOnClickListener {
            val isEmpty: Boolean =
                TextUtils.isEmpty(contentTv.text)
            if (isEmpty) {
                binding.tvPayMoney.text = "请先选择付款方式"
                binding.tvPayMoney.setTextColor(
                    ContextCompat.getColor(
                        this@ExchangePayCardActivity,
                        R.color.color_1a1a1a
                    )
                )
            } else {
                binding.tvPayMoney.text = "$curCode ${contentTv.text}"
                binding.tvPayMoney.setTextColor(
                    ContextCompat.getColor(
                        this@ExchangePayCardActivity,
                        R.color.red_title
                    )
                )
            }
            dialog.dismiss()
        }

        val dialogWindow = dialog.window
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            lp = dialogWindow.attributes
        }
        if (lp != null) {
            lp.x = 0 //新位置X坐标
        }
        if (lp != null) {
            lp.y = 0 //新位置Y坐标
        }
        if (lp != null) {
            lp.width = -1 //宽度
        }
        if (lp != null) {
            lp.height = -2 //高度
        }
        dialog.setCanceledOnTouchOutside(true)
        if (lp != null) {
            lp.alpha = 1.0f //透明度
        }
        if (dialogWindow != null) {
            dialogWindow.attributes = lp
        }
        dialog.show()
        return dialog
    }

    /**
     * Shared by the picker, the tips dialog and the read-only view to turn payType 1 to 5 into its
     * label; any other value, 0 included, gives the prompt to choose a method.
     */
    private fun getPayWayStr(payType: Int) = when (payType) {
        1 -> "拍行收款码"
        2 -> "支付链接"
        3 -> "信用卡授权"
        4 -> "外币汇款"
        5 -> "人民币汇款"
        else -> "请选择付款方式"
    }

    companion object {
        /**
         * The extra name must match the one read in onCreate; a null id reaches the page as an
         * empty string.
         */
        fun startActivity(mContext: Context, accInfoId: String?) {
            val intent = Intent(mContext, ExchangePayCardActivity::class.java)
            intent.putExtra("accInfoId", accInfoId)
            mContext.startActivity(intent)
        }
    }
}
