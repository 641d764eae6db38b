/*
 * Lets the user fill in an item form (name, price, contact name and phone), pick a category and up
 * to six images, and tick an agreement box; checkContent enables the send button only when all of
 * these are present. A storage token is fetched in onCreate. Pressing send uploads the selected
 * images one at a time through UploadManager, with each upload's completion callback appending the
 * image URL to itemPicUrls and starting the next one. After the last image, sendItemSubmit posts
 * the form with the collected URLs. selectList, uploadImgIndex, itemPicUrls and qnToken are the
 * state this chain shares.
 */
package com.velvotia.epai_android.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.FullyGridLayoutManager
import com.velvotia.epai_android.adapter.GridImageAdapter
import com.velvotia.epai_android.bean.LoginBean
import com.velvotia.epai_android.bean.QiNiuTokenBean
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.view.SelectClassifyNewDialog
import com.example.base.Url
import com.example.base.bean.EmptyBean
import com.example.base.dialog.Loading
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.AppInfoUtilsBase
import com.example.base.utils.BaseDialogUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.google.gson.GsonBuilder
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

import kotlinx.android.synthetic.main.activity_send_item.*

import org.json.JSONException
import org.json.JSONObject

class SendItemActivity: AppCompatActivity(), View.OnClickListener {

    private lateinit var loading: Loading
    private var mItemCate2Id = 0
    private var memberId = 0
    /**
     * The left and right positions last chosen in the category dialog are passed back when it
     * reopens, so the dialog opens on the previous choice.
     */
    private var mLleftPosition = 0
    private var mRrightPosition = 0
    var twoButtonDialog: Dialog? = null
    /**
     * The currently picked images. The picker result and the adapter's remove callback each
     * replace this list as a whole, and it is handed back to the picker as the preselection.
     */
    private var selectList: List<LocalMedia> = ArrayList()
    var adapter: GridImageAdapter? = null
    private val maxSelectNum = 6 // 最多可选图片数
    var selectClassifyNewDialog: Dialog? = null

    private var patName = ""
    private var patPrice = ""
    private var linkName = ""
    private var linkPhone = ""
    /**
     * Category text returned by the dialog; checkContent requires it to be non-empty.
     */
    private var mResult: String = ""

    /**
     * Index into selectList of the image being uploaded. Send resets it to 0 and each successful
     * upload advances it.
     */
    var uploadImgIndex = 0

    /**
     * Grows by "url," per uploaded image, so two images give "A,B," with a trailing comma, and is
     * submitted as-is.
     */
    private var itemPicUrls: String = ""
    /**
     * Filled asynchronously by getQnToken and refetched after a failed upload.
     */
    private var qnToken: String = ""

    val rxPermissions = RxPermissions(this)

    /**
     * A single upload manager with 30-second connect and response timeouts is reused for every
     * image in the chain.
     */
    var config: Configuration? = Configuration.Builder().connectTimeout(30).responseTimeout(30).build()
    var uploadManager: UploadManager = UploadManager(config)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);//设置白底黑字
        setContentView(R.layout.activity_send_item)
        initView()
        getQnToken()
    }

    private fun initView() {

        loading = Loading(this)

        // Three-column grid for the image thumbnails.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        patImgRv.layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener)
        adapter!!.setList(selectList)
        if (adapter != null) {
            adapter!!.setSelectMax(maxSelectNum)
        }
        patImgRv.adapter = adapter
        // Removing a thumbnail replaces selectList with the adapter's list and re-checks the form,
        // so removing the last image disables send again.
        adapter!!.setOnRemoveClickListener(GridImageAdapter.OnRemoveClickListener { selecList ->
            selectList = selecList
            checkContent()
        })
        exitTv.setBackgroundDrawable(ShapeUtils.getDrable4float(this, R.color.common_bg,
            R.color.red_primary, 8f, 8f, 8f, 8f))
        continueSendIv.setBackgroundDrawable(ShapeUtils.getDrable4float(this, R.color.red_primary,
            R.color.red_primary, 8f, 8f, 8f, 8f))
        backIv.setOnClickListener(this)
        exitTv.setOnClickListener(this)
        continueSendIv.setOnClickListener(this)

        checkClassTv.setOnClickListener(this)
        checkTv.setOnClickListener(this)
        sendItemTv.setOnClickListener(this)
        urlLinkTv.setOnClickListener(this)
        // Send starts disabled and grey until checkContent finds every field filled.
        checkTv.isEnabled = false
        checkTv.setBackgroundDrawable(ShapeUtils.getDrable4float(this, R.color.black_99,
            R.color.black_99, 8f, 8f, 8f, 8f))

        // Each watcher copies its text into a field and re-runs checkContent; sendItemSubmit reads
        // these fields rather than the views.
        patNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {

                patName = s.toString()
                checkContent()
            }

        })


        patPriceET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                patPrice = s.toString()
                checkContent()
            }

        })


        linkNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {

                linkName = s.toString()
                checkContent()
            }

        })


        linkPhoneET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                linkPhone = s.toString()
                checkContent()

            }

        })


        // Ticking or unticking the agreement box re-evaluates the send button.
        cb_check.setOnCheckedChangeListener { buttonView, isChecked ->
            checkContent()
        }


    }

    /**
     * 触发发送审核按钮事件
     */
    private fun checkContent() {
        // All seven conditions must hold. For example, with every field filled and images chosen
        // but the box unticked, the button stays disabled and grey.
        if (patName.isNotEmpty() && patPrice.isNotEmpty()
            && linkName.isNotEmpty() && linkPhone.isNotEmpty()
            && selectList.size > 0 && mResult.isNotEmpty()
            && cb_check.isChecked
        ) {

            checkTv.isEnabled = true
            checkTv.setBackgroundDrawable(ShapeUtils.getDrable4float(this, R.color.red_primary,
                R.color.red_primary, 8f, 8f, 8f, 8f))


        } else {
            checkTv.isEnabled = false

            checkTv.setBackgroundDrawable(ShapeUtils.getDrable4float(this, R.color.black_99,
                R.color.black_99, 8f, 8f, 8f, 8f))

        }
    }

    /**
     * 从相册选择图片
     */
    private fun getPhoto() {
        // Opens the image picker for one to six images with a camera tile and compression,
        // preselecting selectList. The result returns under request code 188, which
        // onActivityResult matches.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .maxSelectNum(maxSelectNum)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(true)
            .isCamera(true)
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(true)
            .synOrAsy(true)
            .glideOverride(160, 160)
            .openClickSound(false)
            .selectionMedia(selectList)
            .minimumCompressSize(100)
            .forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // Replaces the whole selection with the picker's result, then refreshes the
                    // button state and the grid.
                    selectList = PictureSelector.obtainMultipleResult(data)
                    for (media in selectList) {
                        if (media.isCompressed) {

                        }
                    }
                    checkContent()
                    adapter!!.setList(selectList)
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * 获取七牛token
     */
    private fun getQnToken() {

        // A GET with no parameters; on success the token is stored for later uploads, and on error
        // only a toast is shown.
        OkHttpUtilsLocal.data(Url.GET_QN_TOKEN, null, OkHttpUtilsLocal.GET, object : CallBackLocal {

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(this@SendItemActivity, "获取上传凭证失败")
            }

            override fun onSuccess(data: String) {
                
                val qiNiuTokenBean = JSON.parseObject(data, QiNiuTokenBean::class.java)
                qnToken = qiNiuTokenBean.data.token
            }
        })
    }
    
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.exitTv -> finish()

            // 选择分类
            R.id.checkClassTv -> {
                // The callback stores the category text, the id that sendItemSubmit sends as
                // itemCate2Id, and the positions used to reopen the dialog.
                selectClassifyNewDialog = SelectClassifyNewDialog(this,
                    object : SelectClassifyNewDialog.OnResultListener {
                        override fun onResult(
                            result: String,
                            itemCate2Id: Int,
                            leftPosition: Int,
                            rightPosition: Int
                        ) {
                            mRrightPosition = rightPosition
                            mLleftPosition = leftPosition
                            mResult = result
                            mItemCate2Id = itemCate2Id
                            checkClassTv.text = mResult
                            selectClassifyNewDialog?.dismiss()

                            checkContent()
                        }
                    }, mLleftPosition, mRrightPosition)
                selectClassifyNewDialog!!.show()

            }

            // 发送审核
            R.id.checkTv -> {
                // Resetting here makes a retry after a failed upload start again from the first
                // image with an empty URL list, discarding URLs from the earlier attempt.
                uploadImgIndex = 0
                itemPicUrls = ""
                // 开始上传图片（遍历selectList）
                if (selectList.size > 0) {
                    // Blocks a second send while the upload chain runs. It is re-enabled when an
                    // upload fails and in sendItemSubmit's callbacks.
                    checkTv.isEnabled = false

                    loading.setCanceledOnTouchOutside(false)
                    loading.show()

                    // 判断SDK版本是否大于等于29
                    if (Build.VERSION.SDK_INT >= 29) {

                            disposePhotPath(selectList[uploadImgIndex].androidQToPath)


                    } else {

                            disposePhotPath(selectList[uploadImgIndex].path)

                    }
                }

            }

            R.id.continueSendIv -> {
                // Starts a fresh copy of this screen and finishes the current one, giving an empty
                // form for the next item.
                startActivity(Intent(this, SendItemActivity::class.java))
                finish()
            }

            R.id.backIv -> {
                // Asks for confirmation before leaving, because the form contents are not kept.
                BaseDialogUtils.enterBackDialog(this, "退出后，已填写内容不会被保留") {
                    finish()
                }
            }

            R.id.urlLinkTv -> {
                val intent = Intent(this, WebViewActivity::class.java)
                // Opens the commitment page in WebViewActivity with type 3 and a title.
                intent.putExtra("toUrl", Url.BASE_URL3 + "h5/letter-commitment.html")
                intent.putExtra("type", 3)
                intent.putExtra("titleStr", "我要送拍承诺书")
                startActivity(intent)
            }

            R.id.sendItemTv -> startActivity(Intent(this, SendItemListActivity::class.java))

        }
    }

    /**
     * Uploads one image under the key "cloud_" + MD5(file name + current millis) + ".jpg". The
     * next upload starts only from this upload's completion callback, so images go up strictly in
     * order and never in parallel. After the last image it calls sendItemSubmit. A non-200 status
     * stops the chain, hides the loading dialog, re-enables send and fetches a new token.
     */
    private fun disposePhotPath(localImgUrl: String) {
        val file = File(localImgUrl)
        // For example, "a.jpg" uploaded at time t is stored as "cloud_" + MD5("a.jpg" + t) +
        // ".jpg", so the same file sent twice gets different keys.
        val key = "cloud_" + AppInfoUtilsBase.toMD5(file.name + System.currentTimeMillis())
        uploadManager.put(localImgUrl, "$key.jpg", qnToken, object : UpCompletionHandler {
            var imgNameKey: String? = null
            override fun complete(key: String, info: ResponseInfo, response: JSONObject?) {

                if (info.statusCode == 200) {

                    try {
                        // The stored key is read from the response and joined to Url.IMG_URL with
                        // "/" to form the public URL.
                        imgNameKey = response?.getString("key")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val imgUrl = Url.IMG_URL + "/" + imgNameKey
                    itemPicUrls += "$imgUrl,"

                    // With three images, the index moves through 1 and 2, starting an upload each
                    // time; at 3 the chain ends and the form is submitted.
                    uploadImgIndex++
                    if (uploadImgIndex < selectList.size) {

                        // 判断SDK版本是否大于等于29
                        if (Build.VERSION.SDK_INT >= 29) {

                            disposePhotPath(selectList[uploadImgIndex].androidQToPath)
                        } else {

                            disposePhotPath(selectList[uploadImgIndex].path)

                        }

                    } else {
                        sendItemSubmit()
                    }
                } else {
                    loading.dismiss()
                    checkTv.isEnabled = true
                    ToastUtils.showShortToast(this@SendItemActivity, "图片上传失败")
                    getQnToken()
                }
            }
        }, null)
    }

    /**
     * 发送审核提交
     */
    private fun sendItemSubmit() {

        // The login uuid and the member JSON come from SPUtils. The member is parsed with Gson
        // using the stored date format.
        val uuid = SPUtils.getParam(this, "login_uuid", "") as String
        val memberStr = SPUtils.getParam(this, LoginActivity.LOGIN_MEMBER, "") as String
        val gson = GsonBuilder().setDateFormat("MMM d, yyyy h:mm:ss").create()
        val member = gson.fromJson(memberStr, LoginBean.MemberInfo::class.java)
        if (member != null) {
            memberId = member.memberId
        }

        // The form fields are sent exactly as typed, along with the category id and the
        // comma-joined image URLs.
        val param: HashMap<String, String> = HashMap()
        param["loginUUID"] = uuid
        param["itemName"] = patName
        param["itemCate2Id"] = mItemCate2Id.toString()
        param["itemPrice"] = patPrice
        param["contactsName"] = linkName
        param["contactsPhone"] = linkPhone
        param["itemPicUrls"] = itemPicUrls

        OkHttpUtilsLocal.data(Url.POST_SEND_ITEM_SUBMIT, param, OkHttpUtilsLocal.POST, object :
            CallBackLocal {

            override fun onError(request: Request, e: Exception) {
                loading.dismiss()
                checkTv.isEnabled = true
                ToastUtils.showShortToast(this@SendItemActivity, "提交失败")
            }

            override fun onSuccess(data: String) {
                try {
                    val result = JSON.parseObject(data, EmptyBean::class.java)
                    // The status is compared as the string "200". Success shows the success panel,
                    // and any other status shows the server's message.
                    if (result.status.equals("200")) {
                        sendSuccessLl.visibility = View.VISIBLE
                    } else {
                        ToastUtils.showShortToast(this@SendItemActivity, result.message)
                    }

                    // On either outcome, the loading dialog is dismissed and send re-enabled one
                    // second later.
                    Handler().postDelayed({
                        loading.dismiss()
                        checkTv.isEnabled = true
                    }, 1000)
                } catch (e: Exception) {
                    loading.dismiss()
                    checkTv.isEnabled = true
                    ToastUtils.showShortToast(this@SendItemActivity, "提交失败")
                }

            }
        })
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key shows the same confirmation as backIv and is not passed to super, so the
        // screen closes only through the dialog's finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BaseDialogUtils.enterBackDialog(this, "退出后，已填写内容不会被保留") {
                finish()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Shows the storage permission explanation. Cancel only dismisses the dialog, and the caller
     * supplies the agree action.
     */
    private fun permissionDialog(content: String, yesListener: View.OnClickListener) {
        twoButtonDialog = DialogUtils.twoButtonDialog(this,
            "相册权限使用说明",
            content,
            "取消",
            "同意",
            true,
            View.OnClickListener {
                twoButtonDialog?.dismiss()
            },
            yesListener)
    }

    /**
     * Tapping the add tile first shows the explanation. Agreeing requests both storage permissions
     * together: if granted, the picker opens; if denied but still askable, a retry toast is shown;
     * otherwise a toast points to system settings.
     */
    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            permissionDialog("您将使用上传图像的功能\n 此权限将用于获取图像的场景",
                View.OnClickListener {
                    twoButtonDialog?.dismiss()
                    rxPermissions
                        .requestEachCombined(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { permission ->
                            if (permission.granted) {// 用户已经同意该权限
                                getPhoto()
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showShortToast(this@SendItemActivity, "请允许权限")
                            } else {

                                ToastUtils.showShortToast(this@SendItemActivity, "缺少(相机)权限，无法使用该功能，点击\"设置\"去开启此权限\\n您可在“设置”>“应用”>“权限”中配置权限")
                            }
                        }
                })
        }
    }

    /**
     * Only checks the current grant state without prompting. It returns true only when both
     * storage permissions are already granted.
     */
    private fun requestPermission(): Boolean {

        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }

        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return true
    }

}
