/*
 * Lets the user replace their avatar. The screen shows the current image from the "memHeadImgUrl"
 * extra. Tapping the change button shows a permission explanation, then requests camera and
 * storage permissions, fetches an upload token and offers gallery or camera. A camera shot is
 * saved into a MediaStore row, resolved to a file path and sent to ClipPictureActivity. The
 * cropped or picked path is uploaded to Qiniu under a generated key, and that key is sent to the
 * server. On success the new avatar is shown and an EventChangeHeadImgBean is posted. The flow
 * shares state through qnToken, cameraUri and the loading dialog.
 */
package com.velvotia.epai_android.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.awen.photo.photopick.controller.PhotoPickConfig
import com.awen.photo.photopick.ui.ClipPictureActivity
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.EventChangeHeadImgBean
import com.velvotia.epai_android.bean.UserInfoBean
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.Url
import com.example.base.dialog.Loading
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.AppInfoUtilsBase
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.squareup.okhttp.Request
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class HeadImgActivity : BaseActivity() {

    /**
     * Placeholder MediaStore row created just before the camera starts. onActivityResult reads it
     * for request code 0, or deletes it when the capture is cancelled.
     */
    private var cameraUri: Uri? = null
    var changeHeadDialog: Dialog? = null
    var loading: Loading? = null

    var twoButtonDialog: Dialog? = null

    var memHeadImgUrl: String = ""

    /**
     * Set by fetchQnToken before the choose dialog can open, and read by every upload in
     * disposePhotPath.
     */
    var qnToken: String = ""//七牛token

    val rxPermissions: RxPermissions = RxPermissions(this)

    var config: Configuration? = Configuration.Builder()
        .connectTimeout(90) // 链接超时
        .responseTimeout(90) // 服务器响应超时
        .build()
    /**
     * One manager is built from the 90/90 timeout configuration and reused for every upload.
     */
    var uploadManager = UploadManager(config)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_head_img)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // The !! throws if the caller did not pass "memHeadImgUrl".
        memHeadImgUrl = intent.getStringExtra("memHeadImgUrl")!!
        GlideUtils.loadImage(this, memHeadImgUrl, findViewById<ImageView>(R.id.imgHead))
        loading = Loading(this)

        findViewById<TextView>(R.id.changeImgBut).setOnClickListener {
            // The "同意" listener dismisses the explanation dialog before the system permission
            // request starts.
            permissionDialog("1修改头像的功能\n" +
                    " 此权限将用于拍照并存储的场景") {
                twoButtonDialog?.dismiss()
                // 动态申请（相机(调用系统相机摄像)，外部存储器（写入权限），外部存储器（读取权限））权限
                rxPermissions.requestEachCombined(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { permission ->
                    if (permission.granted) {
                        // All permissions are granted !
                        fetchQnToken()
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // At least one denied permission without ask never again
                        ToastUtils.showShortToast(this, "请允许权限")
                    } else {
                        // At least one denied permission with ask never again
                        // Need to go to the settings
                        ToastUtils.showShortToast(
                            this, "缺少(相机)权限，无法使用该功能，点击\"设置\"去开启此权限\n" +
                                    "您可在“设置”>“应用”>“权限”中配置权限"
                        )
                    }
                }
            }
        }

        // EventBus refuses to register a class without an @Subscribe method, and changeHead
        // supplies one. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this)

    }

    /**
     * 获取七牛云的token
     */
    private fun fetchQnToken() {
        val get_qn_token_url = Url.GET_QN_TOKEN
        // The token is needed by every later upload. On error a message is shown and the choose
        // dialog does not open.
        OkHttpUtilsLocal.data(get_qn_token_url, null, OkHttpUtilsLocal.GET, object : CallBackLocal {
            override fun onSuccess(info: String) {
                // The token is read from data.token of the parsed UserInfoBean. An empty token
                // ends the flow without any message.
                val headImgBean = JSON.parseObject(info, UserInfoBean::class.java)
                qnToken = headImgBean.data.token
                if (!TextUtils.isEmpty(qnToken)) {
                    showChooseDialog()
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(this@HeadImgActivity, "获取上传凭证失败")
            }
        })
    }

    /**
     * 展示选择拍照 和 相册的弹框
     */
    private fun showChooseDialog() {
        // The first listener opens the gallery picker and then dismisses this dialog. The second
        // listener starts the camera.
        changeHeadDialog = DialogUtils.changeHeadDialog(this, View.OnClickListener {
            getPhoto()
            changeHeadDialog!!.dismiss()
        }, View.OnClickListener {
            selectPicFromCamera()
        })
    }

    /**
     * 权限使用说明的弹框
     */
    private fun permissionDialog(content: String, yesListener: View.OnClickListener) {
        // Here "取消" only dismisses the dialog, while "同意" runs the caller's yesListener.
        twoButtonDialog = DialogUtils.twoButtonDialog(this,
            "相机及存储权限使用说明", content, "取消", "同意",
            true, View.OnClickListener {
                twoButtonDialog?.dismiss()
            }, yesListener
        )
    }

    /**
     * 权限判断
     */
    private fun requestPermission(): Boolean {
        // Returns true only when CAMERA and both external storage permissions are all currently
        // granted.
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED //相机权限
                && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED//读取外部存储权限
                && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED//写入外部存储权限
    }

    /**
     * 拍照
     */
    fun selectPicFromCamera() {
        // The capture is written into MediaStore external images, so mounted external storage is
        // needed first.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            ToastUtils.showShortToast(this, R.string.cannot_take_pic)
            return
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val values = ContentValues()
        // Inserting empty ContentValues creates a row whose Uri is handed to the camera as
        // EXTRA_OUTPUT. The camera writes the full image there, and request code 0 routes the
        // result back.
        cameraUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        startActivityForResult(intent, 0)
    }

    /**
     * 从相册选择图片并裁剪
     */
    private fun getPhoto() {
        // The picker uses single pick with cropping enabled. Only the first returned path is
        // uploaded, and an empty result list does nothing.
        PhotoPickConfig.Builder(this)
            .pickMode(PhotoPickConfig.MODE_SINGLE_PICK)
            .showCamera(true)//显示拍照
            .clipPhoto(true)//开启裁剪
            .spanCount(4)
            .showGif(false)
            .setOnPhotoResultCallback { result ->
                if (result.photoLists.size > 0) {
                    val photoPath = result.photoLists[0]
                    disposePhotPath(photoPath)
                }
            }
            .build()

    }


    /**
     * 修改头像
     */
    private fun upLoadImg(imgUrl: String) {
        // The session id comes from SharedPreferences with a "" default. It is sent together with
        // the storage key that Qiniu returned.
        val loginUUID = SPUtils.getParam(this, "login_uuid", "").toString()
        val requestMap: MutableMap<String, String> = HashMap()
        requestMap["loginUUID"] = loginUUID
        requestMap["imgUrl"] = imgUrl
        val set_head = Url.SET_HEAD
        OkHttpUtilsLocal.data(set_head, requestMap, OkHttpUtilsLocal.GET, object : CallBackLocal {
            override fun onSuccess(info: String) {
                loading?.dismiss()
                val headImgBean = JSON.parseObject(info, UserInfoBean::class.java)
                // Only status "200" updates the image and notifies others. Any other status just
                // closes the loading dialog.
                if (headImgBean.status == "200") {
                    val imgUrlNew = headImgBean.data.imgUrl
                    ToastUtils.showShortToast(this@HeadImgActivity, "修改成功")
                    GlideUtils.loadImage(this@HeadImgActivity, imgUrlNew, findViewById<ImageView>(R.id.imgHead))
                    val eventChangeHeadImgBean = EventChangeHeadImgBean()
                    eventChangeHeadImgBean.headImg = imgUrlNew
                    // Other EventBus subscribers receive the new URL so they can refresh their
                    // avatar.
                    EventBus.getDefault().post(eventChangeHeadImgBean)
                }
            }

            override fun onError(request: Request, e: Exception) {
                loading?.dismiss()
                ToastUtils.showShortToast(this@HeadImgActivity, "修改失败")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeHead(bean: EventBus) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            // On cancel, the empty row inserted by selectPicFromCamera is removed. Other request
            // codes simply return.
            if (requestCode == 0 && cameraUri != null) {
                contentResolver.delete(cameraUri!!, null, null)
            }
            return
        }
        when (requestCode) {
            0 -> {
                // Request 0 is the camera. Its result is resolved to a path and passed to
                // cropping, which comes back as request 1.
                findPhotoOrVideo(cameraUri!!)
            }
            1 -> {
                if (data == null)
                    ToastUtils.showShortToast(this, R.string.unable_find_pic)
                else {
                    // The crop screen returns the cropped file path under this extra.
                    val photoPath = data.getStringExtra("cliped_photo_path")
                    if (photoPath != null) {
                        disposePhotPath(photoPath)
                    } else {
                        ToastUtils.showShortToast(this, R.string.unable_find_pic)
                    }
                }
            }
        }
    }

    /**
     * 处理图片
     */
    private fun disposePhotPath(imgUrl: String) {
        loading?.show()
        // Time is mixed in so the same file gets a new key on each upload. For example, name
        // "a.jpg" at millis 123 hashes "a.jpg123" and gives "cloud_<hash>.jpg".
        val md5 = AppInfoUtilsBase.toMD5(File(imgUrl).name + System.currentTimeMillis())
        val key = "cloud_$md5"
        // The loading dialog shown above is dismissed on each failure branch here, or by
        // upLoadImg's callbacks after success.
        uploadManager.put(imgUrl, "$key.jpg", qnToken, object : UpCompletionHandler {
            private var imgNameKey: String? = null
            override fun complete(
                key: String,
                info: ResponseInfo,
                response: JSONObject?
            ) {
                if (info.statusCode == 200) {
                    try {
                        // Qiniu's response JSON carries the stored key, which upLoadImg sends to
                        // the server.
                        imgNameKey = response?.getString("key")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (!TextUtils.isEmpty(Url.IMG_URL + "/" + imgNameKey)) {
                        upLoadImg(imgNameKey!!)
                    } else {
                        loading?.dismiss()
                    }
                } else {
                    // A non-200 upload status covers network and token failures alike.
                    loading?.dismiss()
                    ToastUtils.showShortToast(this@HeadImgActivity, "修改失败")
                }
            }
        }, null)
    }

    /**
     * 处理图片方法
     */
    private fun findPhotoOrVideo(uri: Uri) {
        var cursor: Cursor? = null
        var targetPath: String? = null
        try {
            // The content Uri is queried for the DATA column to get a real file path that
            // ClipPictureActivity can open.
            cursor = contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                cursor.moveToFirst()
                targetPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
            } else {
                // With no cursor, the Uri's own path is used as a file path, but only if that file
                // exists.
                if (TextUtils.isEmpty(uri.path)) {
                    toastTakeMediaError()
                    return
                } else {
                    val file = File(uri.path)
                    if (file.exists())
                        targetPath = uri.path
                    else {
                        toastTakeMediaError()
                        return
                    }
                }
            }
        } catch (e: Exception) {
            // A failed query leaves targetPath null, which leads to the error toast below.
            e.printStackTrace()
        } finally {
            // The cursor is also closed on the early returns, because finally still runs.
            cursor?.close()
        }

        if (targetPath == null)
            toastTakeMediaError()
        else {
            val messageIntent = Intent(this, ClipPictureActivity::class.java)
            messageIntent.putExtra("user_photo_path", targetPath)
            // Request code 1 sends the cropped path back into onActivityResult.
            startActivityForResult(messageIntent, 1)
            overridePendingTransition(R.anim.bottom_in, 0)
        }
    }

    /**
     * Shared by every case where no usable image path is found.
     */
    private fun toastTakeMediaError() {
        ToastUtils.showShortToast(this, R.string.unable_find_pic)
    }
}
