/*
 * Runs a four-type application form: the user picks an applicant type, fills in text fields,
 * chooses photos and an area, and submits. Text watchers, photo picks and the photo close buttons
 * copy input into the public fields and call checkContent, which enables or greys out checkTv for
 * the current checkType. onCreate starts two requests: settledInInfoByMemberId loads any earlier
 * application and passes it to setDetailInfo, which sets settleInStatus and refills the form, and
 * getQnToken_2 stores the upload token in qnToken. Area names arrive as AddressMessageEvent posts
 * to getMsg after onClick opens the shared AreaDialogFragment. Submitting validates the form,
 * queues new local photo paths in patImgList and starts their upload through disposePhotPath,
 * while settleInSubmitNet posts the form with the remote photo URLs held in the QnUrl fields.
 */
package com.velvotia.epai_android.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.awen.photo.photopick.bean.PhotoResultBean
import com.awen.photo.photopick.controller.PhotoPickConfig
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.LoginBean
import com.velvotia.epai_android.bean.SettledInfoBean
import com.velvotia.epai_android.bean.UserInfoBean
import com.velvotia.epai_android.dialog.AreaDialogFragment
import com.velvotia.epai_android.dialog.DialogUtils
import com.example.base.Url
import com.example.base.bean.AddressMessageEvent
import com.example.base.bean.EmptyBean
import com.example.base.dialog.Loading
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.AppInfoUtilsBase
import com.example.base.utils.BaseDialogUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.google.gson.GsonBuilder
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.squareup.okhttp.Request
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

import kotlinx.android.synthetic.main.activity_enter.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own click listener: every view registered with setOnClickListener(this) in
 * initView is routed to onClick and told apart by view id.
 */
@SuppressLint("CheckResult", "SetTextI18n", "WrongConstant")
class EnterActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Sent as settleInType by settleInSubmitNet, and it chooses the validation branch in both
     * checkContent and onClick. Only setPersonView, setIndividualView, setCompanyView and
     * patCheckView assign it, and setDetailInfo switches it through them to the stored type.
     */
    var checkType = "1"// 1拍卖行， 2公司企业，3个体工商户，4个人
    /**
     * Used for types 1 to 3. setDetailInfo also fills it from the stored userName, and
     * settleInSubmitNet sends it as userName for those types.
     */
    var companyUserName = ""// 公司用户姓名
    /**
     * Sent as userIdNum for types 1 to 3. onClick rejects the submission unless it is exactly 18
     * characters long.
     */
    var companyUserCardNumber = ""// 公司用户身份证号
    /**
     * A photo slot counts as filled when either its local path (set by getPhoto) or its remote URL
     * (loaded by setDetailInfo) is non-empty. Each close icon clears both, and a new local pick
     * leaves the remote URL as it was.
     */
    var cardHomeImgUrl = ""// 身份证正面本地路径
    var cardBackImgUrl = ""// 身份证反面
    var businessCardImgUrl = ""// 营业执照
    var patCardImgUrl = ""// 拍卖证
    /**
     * settleInSubmitNet sends only these remote URLs and never the local paths, so a photo reaches
     * the server only through these fields.
     */
    var cardHomeImgQnUrl = ""// 身份证正面网络路径
    var cardBackImgQnUrl = ""// 身份证反面
    var businessCardImgQnUrl = ""// 营业执照
    var patCardImgQnUrl = ""// 拍卖证
    var companyName = ""// 公司名称
    /**
     * Either "personAddress" or "chooseCompany", set in onClick just before the area dialog opens.
     * getMsg reads it on the "done" event to decide which address text receives the composed
     * region names. While it is empty, a "done" event updates no text.
     */
    var chooseAddressType = ""//地址类型
    /**
     * Region text for type 4. getMsg builds it without separators and setDetailInfo builds it with
     * spaces. checkContent requires it to be non-empty for type 4.
     */
    var mainAddressS = ""
    /**
     * The counterpart of mainAddressS for types 1 to 3. It is required by checkContent and by
     * checkCompanyIndividualInput, but settleInSubmitNet does not send it; only regionId and the
     * detail text are sent.
     */
    var chooseCompanyAddress = ""// 选择的公司地址
    var detailAddress = ""// 公司详细地址
    /**
     * linkmanName is sent as contactsName for every type. linkmanPhone is sent as contactsPhone
     * only for types 1 to 3, because type 4 sends personPhone instead.
     */
    var linkmanName = ""// 联系人姓名
    var linkmanPhone = ""// 联系人电话
    var personName = ""// 个人姓名
    var personPhone = ""// 个人电话
    var personDetailAddress = ""// 个人地址
    var personCardNum = ""// 个人身份证号

    /**
     * The four name parts are filled step by step by getMsg events and joined on "done". regionId
     * comes from the same event or from the stored application, and it is sent as areasId.
     */
    private var countryName: String? = null //国
    private var provinceName: String? = null //省
    private var cityName: String? = null //市
    private var countyName: String? = null //县(区)
    private var regionId: Int? = null //顶级区域Id
    private var memberId: Int = 0 // 会员ID

    /**
     * The order matters here. setContentView must run before any synthetic view reference is
     * touched. EventBus registration must happen before the area dialog can post. initView creates
     * loading, which the upload and submit paths dereference with !!.
     */
    @SuppressLint("UseSparseArrays")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light status bar mode with a white bar color, applied before the layout is inflated.
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_enter)
        // Paired with the unregister call in onDestroy. Without it, getMsg would never receive the
        // area selections.
        EventBus.getDefault().register(this)
        // The submit button starts with the grey background. checkContent switches it to the red
        // background once every required field for the current type is filled.
        checkTv.setBackgroundDrawable(ShapeUtils.getDrable4float(
            this,
            R.color.black_99,
            R.color.black_99,
            20f,
            20f,
            20f,
            20f
        ))
        checkTv.setTextColor(ContextCompat.getColor(this, R.color.white))
        initView()
        // This request is asynchronous. When it answers with status "200", setDetailInfo may
        // replace the default auction-house type chosen in initView and refill every field.
        settledInInfoByMemberId()
        // The token arrives asynchronously. disposePhotPath uses whatever qnToken holds at call
        // time, and qnToken stays empty until this request succeeds.
        getQnToken_2()//获取七牛token
    }

    /**
     * 权限
     */
    val rxPermissions = RxPermissions(this)
    /**
     * Sets up loading, the back button, the default type, one text watcher per input field and the
     * click targets. Each watcher keeps one public field in step with its EditText, so the
     * validation code never reads the views directly.
     */
    private fun initView() {
        loading = Loading(this)
        custom_header.back.setOnClickListener {
            // With settleInStatus 0 (nothing submitted yet), leaving asks for confirmation because
            // the typed content would be lost. For any other status the activity finishes at once.
            // onKeyDown applies the same rule to the hardware back key.
            if (settleInStatus==0){
                BaseDialogUtils.enterBackDialog(this,"退出后，已填写内容不会被保留"){
                    finish()
                }
            }else{
                finish()
            }
        }

        // 默认选中拍卖行
        patRb.isChecked = true
        // patRb is checked before the typeRG listener is attached below, so no callback fires for
        // this default, and the auction-house layout is applied directly instead.
        patCheckView()

        // 客户类型选择
        typeRG.setOnCheckedChangeListener { group, checkedId ->
            patRb.setTextColor(resources.getColor(R.color.red_primary))
            companyRb.setTextColor(resources.getColor(R.color.red_primary))
            individualRb.setTextColor(resources.getColor(R.color.red_primary))
            manRb.setTextColor(resources.getColor(R.color.red_primary))
            // All four buttons are first reset to red text. The chosen setter then turns only its
            // own button white and updates checkType, so the checkContent call that follows
            // validates against the new type. An unknown id changes only the colors.
            when (checkedId) {
                R.id.patRb -> {
                    patCheckView()
                }
                R.id.companyRb -> {
                    setCompanyView()
                }

                R.id.individualRb -> {
                    setIndividualView()
                }

                R.id.manRb -> {
                    setPersonView()
                }
            }
            // The button state is recomputed on every type switch because the required fields
            // differ. For example, switching from type 4 to type 1 adds the business and auction
            // licence photos, which can disable the button.
            checkContent()
        }

        // 公司用户姓名
        companyUserNameET.addTextChangedListener(object : TextWatcher {
            // Each watcher copies the text into its field in afterTextChanged and re-runs
            // checkContent; the other two callbacks are empty. setText calls in setDetailInfo pass
            // through these watchers too, so prefilled values reach the fields and trigger
            // validation as well.
            override fun afterTextChanged(s: Editable?) {
                companyUserName = s.toString()
                checkContent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // 公司用户身份证号
        companyUserCardNumberET.addTextChangedListener(object : TextWatcher {
            // The value is validated only by length at submit time: 18 characters pass, and
            // anything else shows the ID format toast.
            override fun afterTextChanged(s: Editable?) {
                companyUserCardNumber = s.toString()
                checkContent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //公司名称
        companyNameEt.addTextChangedListener(object : TextWatcher {
            // Sent as companyName for every type, including type 4, where it holds whatever was
            // typed or prefilled earlier.
            override fun afterTextChanged(s: Editable?) {
                companyName = s.toString()
                checkContent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //公司所在地址详情
        detailAddressEt.addTextChangedListener(object : TextWatcher {
            // Sent as address for types 1 to 3. For type 4 the address comes from
            // personDetailAddress instead.
            override fun afterTextChanged(s: Editable?) {
                detailAddress = s.toString()
                checkContent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


        //联系人名字
        linkmanNameEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                linkmanName = s.toString()
                checkContent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //联系人电话
        linkmanPhoneEt.addTextChangedListener(object : TextWatcher {
            // setDetailInfo writes the stored contactsPhone into both this field and
            // personPhoneEt, so both phone fields start with the same value.
            override fun afterTextChanged(s: Editable?) {
                linkmanPhone = s.toString()
                checkContent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


        //个人姓名
        personNameEt.addTextChangedListener(object : TextWatcher {
            // Feeds userName for type 4. setDetailInfo writes the stored name into both this field
            // and companyUserNameET, so both name fields end up with the same value.
            override fun afterTextChanged(s: Editable?) {
                personName = s.toString()
                checkContent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


        //电话
        personPhoneEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                personPhone = s.toString()
                checkContent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //地址详情
        personDetailAddressEt.addTextChangedListener(object : TextWatcher {
            // Sent as address for type 4 and required by checkContent for that type.
            override fun afterTextChanged(s: Editable?) {
                personDetailAddress = s.toString()
                checkContent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


        //身份证号
        personCardNumEt.addTextChangedListener(object : TextWatcher {
            // Checked for exactly 18 characters when type 4 is submitted.
            override fun afterTextChanged(s: Editable?) {
                personCardNum = s.toString()
                checkContent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


        // Opens the area picker for the personal address. The picked result comes back through
        // getMsg.
        personAddressTv.setOnClickListener(this)

        // 身份证正面
        cardHomeLl.setOnClickListener(this)
        // The placeholder layout and the preview image of each slot open the same picker flow.
        // Both are needed because a slot shows the layout while empty and the image once a photo
        // is chosen.
        cardHomeIv.setOnClickListener(this)

        // 身份证反面
        cardBackLl.setOnClickListener(this)
        cardBackIv.setOnClickListener(this)

        //营业执照
        businessCardLl.setOnClickListener(this)
        businessCardIv.setOnClickListener(this)

        // 拍卖证
        patCardLl.setOnClickListener(this)
        patCardIv.setOnClickListener(this)

        //公司所在地址
        chooseCompanyTv.setOnClickListener(this)

        // This is the submit button. Its enabled state is set by checkContent and temporarily
        // cleared while an upload or a submission is running.
        checkTv.setOnClickListener(this)
        // The close icons empty a photo slot and return it to the placeholder layout.
        cardHomeCloseIv.setOnClickListener(this)
        cardBackCloseIv.setOnClickListener(this)
        businessCardCloseIv.setOnClickListener(this)
        patCardCloseIv.setOnClickListener(this)
    }

    /**
     * 设置个人
     */
    private fun setPersonView() {
        // Type 4 shows only the personal section, so business licence, auction licence and contact
        // person are hidden and are not required by checkContent. The selected radio text is
        // turned white to mark the choice.
        checkType = "4"
        paiCardLl.visibility = View.GONE
        farenMsgLl.visibility = View.GONE
        manMsgLl.visibility = View.VISIBLE
        zhutiLl.visibility = View.GONE
        zhizhaoLl.visibility = View.GONE
        paiCardLl.visibility = View.GONE
        linkmanLl.visibility = View.GONE
        manRb.setTextColor(resources.getColor(R.color.white))
    }

    /**
     * 设置个人工商户
     */
    private fun setIndividualView() {
        // Type 3 uses the same sections as type 2: legal person, subject, business licence and
        // contact person, without the auction licence.
        checkType = "3"
        paiCardLl.visibility = View.GONE
        farenMsgLl.visibility = View.VISIBLE
        manMsgLl.visibility = View.GONE
        zhutiLl.visibility = View.VISIBLE
        zhizhaoLl.visibility = View.VISIBLE
        paiCardLl.visibility = View.GONE
        linkmanLl.visibility = View.VISIBLE
        individualRb.setTextColor(resources.getColor(R.color.white))

    }

    /**
     * 设置公司界面
     */
    private fun setCompanyView() {
        // Type 2 hides the auction-licence section. Its validation is shared with type 3 through
        // checkCompanyIndividualInput.
        checkType = "2"
        paiCardLl.visibility = View.GONE
        farenMsgLl.visibility = View.VISIBLE
        manMsgLl.visibility = View.GONE
        zhutiLl.visibility = View.VISIBLE
        zhizhaoLl.visibility = View.VISIBLE
        paiCardLl.visibility = View.GONE
        linkmanLl.visibility = View.VISIBLE
        companyRb.setTextColor(resources.getColor(R.color.white))
    }

    /**
     * Recomputes whether submission is allowed for the current checkType and colors checkTv to
     * match. A checkType outside "1" to "4" leaves the button unchanged. For every type,
     * settleInStatus 1 forces the disabled state regardless of the input.
     */
    private fun checkContent() {
        when (checkType) {
            "1" -> {
                // Type 1 needs every type 2/3 requirement plus the auction licence photo. Each
                // photo accepts either a local path or a remote URL, so after a rejected
                // application has been reloaded, the stored photos satisfy the check without new
                // picks.
                if (companyUserName.isEmpty()
                    || companyUserCardNumber.isEmpty()
                    || (cardHomeImgUrl.isEmpty() && cardHomeImgQnUrl.isEmpty())
                    || (cardBackImgUrl.isEmpty() && cardBackImgQnUrl.isEmpty())
                    || companyName.isEmpty()
                    || chooseCompanyAddress.isEmpty()
                    || detailAddress.isEmpty()
                    || (businessCardImgUrl.isEmpty() && businessCardImgQnUrl.isEmpty())
                    || (patCardImgUrl.isEmpty() && patCardImgQnUrl.isEmpty())
                    || linkmanName.isEmpty()
                    || linkmanPhone.isEmpty()
                    || settleInStatus==1
                ) {
                    checkTv.isEnabled = false
                    checkTv.setBackgroundDrawable(ShapeUtils.getDrable4float(
                        this,
                        R.color.black_99,
                        R.color.black_99,
                        20f,
                        20f,
                        20f,
                        20f
                    ))
                } else {
                    checkTv.isEnabled = true
                    checkTv.setBackgroundDrawable(ShapeUtils.getDrable4float(
                        this,
                        R.color.red_primary,
                        R.color.red_primary,
                        20f,
                        20f,
                        20f,
                        20f
                    ))
                }
            }

            "2", "3" -> {
                // Types 2 and 3 share one rule set, which is kept in a separate method.
                checkCompanyIndividualInput()
            }

            "4" -> {
                // Worked case: a name, phone, region text, detail address and ID number are filled
                // in, the front photo is picked locally and the back photo exists only as a remote
                // URL. Every condition is then false, so the button is enabled unless
                // settleInStatus is 1.
                if (personName.isEmpty()
                    || personPhone.isEmpty()
                    || mainAddressS.isEmpty()
                    || personDetailAddress.isEmpty()
                    || personCardNum.isEmpty()
                    || (cardHomeImgUrl.isEmpty() && cardHomeImgQnUrl.isEmpty())
                    || (cardBackImgUrl.isEmpty() && cardBackImgQnUrl.isEmpty())
                    || settleInStatus==1
                ) {
                    checkTv.isEnabled = false
                    checkTv.setBackgroundDrawable(ShapeUtils.getDrable4float(
                        this,
                        R.color.black_99,
                        R.color.black_99,
                        20f,
                        20f,
                        20f,
                        20f
                    ))
                } else {
                    checkTv.isEnabled = true
                    checkTv.setBackgroundDrawable(ShapeUtils.getDrable4float(
                        this,
                        R.color.red_primary,
                        R.color.red_primary,
                        20f,
                        20f,
                        20f,
                        20f
                    ))
                }
            }
        }

    }

    private fun checkCompanyIndividualInput() {
        // This is the type 1 rule without the auction licence photo. If any required text is
        // empty, or any of the three photos has neither a local path nor a remote URL, the button
        // stays grey and disabled.
        if (companyUserName.isEmpty()
            || companyUserCardNumber.isEmpty()
            || (cardHomeImgUrl.isEmpty() && cardHomeImgQnUrl.isEmpty())
            || (cardBackImgUrl.isEmpty() && cardBackImgQnUrl.isEmpty())
            || companyName.isEmpty()
            || chooseCompanyAddress.isEmpty()
            || detailAddress.isEmpty()
            || (businessCardImgUrl.isEmpty() && businessCardImgQnUrl.isEmpty())
            || linkmanName.isEmpty()
            || linkmanPhone.isEmpty()
            || settleInStatus==1
        ) {
            checkTv.isEnabled = false
            checkTv.setBackgroundDrawable(ShapeUtils.getDrable4float(
                this,
                R.color.black_99,
                R.color.black_99,
                20f,
                20f,
                20f,
                20f
            ))
        } else {
            checkTv.isEnabled = true
            checkTv.setBackgroundDrawable(
                ShapeUtils.getDrable4float(
                    this,
                    R.color.red_primary,
                    R.color.red_primary,
                    20f,
                    20f,
                    20f,
                    20f
                ))
        }
    }

    /**
     * 拍卖行界面
     */
    private fun patCheckView() {
        // Type 1 shows every company section including the auction licence. It is the default type
        // set by initView and the type restored when the stored settleInType is 1.
        checkType = "1"
        paiCardLl.visibility = View.VISIBLE
        farenMsgLl.visibility = View.VISIBLE
        manMsgLl.visibility = View.GONE
        zhutiLl.visibility = View.VISIBLE
        zhizhaoLl.visibility = View.VISIBLE
        paiCardLl.visibility = View.VISIBLE
        linkmanLl.visibility = View.VISIBLE
        patRb.setTextColor(resources.getColor(R.color.white))

    }

    /**
     * Dispatches every click registered in initView. The address targets open the area dialog, the
     * photo targets start the permission and picker flow, checkTv validates and submits, and the
     * close icons clear a photo slot.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.personAddressTv -> {
                chooseAddressType = "personAddress"
                // A new dialog instance is created on every click and stored in the shared
                // AddDeliveryAddress.areaDialogFragment property. It receives isLimitOrderDetail =
                // 1 as an argument before it is shown.
                AddDeliveryAddress.areaDialogFragment = AreaDialogFragment()
                var bundle = Bundle()
                bundle.putInt("isLimitOrderDetail", 1)
                AddDeliveryAddress.areaDialogFragment.arguments = bundle
                AddDeliveryAddress.areaDialogFragment.show(supportFragmentManager, "BottomDialog")
            }

            //身份证正面
            R.id.cardHomeIv, R.id.cardHomeLl -> {
                // The string key picks which photo slot the picker result is written to in
                // getPhoto.
                showPermissionDialog("cardHome")
            }

            //身份证反面
            R.id.cardBackIv, R.id.cardBackLl -> {
                showPermissionDialog("cardBack")
            }

            //营业执照
            R.id.businessCardIv, R.id.businessCardLl -> {
                showPermissionDialog("businessCard")
            }

            //拍卖证
            R.id.patCardIv, R.id.patCardLl -> {
                showPermissionDialog("patCard")
            }

            //公司所在地址
            R.id.chooseCompanyTv -> {
                // This is the same dialog flow as the personal address. Only chooseAddressType
                // differs, and getMsg uses it to route the result to the company address.
                chooseAddressType = "chooseCompany"
                AddDeliveryAddress.areaDialogFragment = AreaDialogFragment()
                var bundle = Bundle()
                bundle.putInt("isLimitOrderDetail", 1)
                AddDeliveryAddress.areaDialogFragment.arguments = bundle
                AddDeliveryAddress.areaDialogFragment.show(supportFragmentManager, "BottomDialog")
            }

            //提交
            R.id.checkTv -> {
                // The checks below go beyond checkContent: the ID length is tested, duplicate
                // photo paths are rejected, and the local paths that still need uploading are
                // collected.
                if (checkTv.isEnabled) {
                    if (checkType.equals("1")) {
                        // Only the length is tested. For example, a 17-character entry shows the
                        // ID format toast and stops, while any 18-character string passes.
                        if (companyUserCardNumber.length != 18) {
                            ToastUtils.showShortToast(this, "身份证号码格式错误！")
                            return
                        }
                        // The list is cleared so it holds only the paths of this attempt. Without
                        // this, a previous failed attempt would leave stale entries that later
                        // trip the duplicate check.
                        patImgList.clear()
                        // For a rejected application (status 3), a slot with a new local photo is
                        // queued, a slot with only a remote URL is skipped because it is already
                        // on the server, and a slot with neither stops with the choose-photo
                        // toast.
                        if (settleInStatus == 3) {
                            if (cardHomeImgUrl.isNotEmpty()) {
                                patImgList.add(cardHomeImgUrl)
                            } else if (cardHomeImgQnUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                                return
                            }
                            if (cardBackImgUrl.isNotEmpty()) {
                                // Duplicates are detected by comparing path strings. Choosing the
                                // same file for two slots is rejected, and only slots with new
                                // local picks take part in the comparison.
                                if (patImgList.contains(cardBackImgUrl)) {
                                    ToastUtils.showShortToast(this, "不能有重复照片")
                                    return
                                } else {
                                    patImgList.add(cardBackImgUrl)
                                }
                            } else if (cardBackImgQnUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                                return
                            }
                            if (businessCardImgUrl.isNotEmpty()) {
                                if (patImgList.contains(businessCardImgUrl)) {
                                    ToastUtils.showShortToast(this, "不能有重复照片")
                                    return
                                } else {
                                    patImgList.add(businessCardImgUrl)
                                }
                            } else if (businessCardImgQnUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                                return
                            }
                            if (patCardImgUrl.isNotEmpty()) {
                                if (patImgList.contains(patCardImgUrl)) {
                                    ToastUtils.showShortToast(this, "不能有重复照片")
                                    return
                                } else {
                                    patImgList.add(patCardImgUrl)
                                }
                            } else if (patCardImgQnUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                                return
                            }
                            // When every slot still uses its stored remote URL, nothing is
                            // uploaded and the form is posted directly with those URLs.
                            if (patImgList.size == 0) {
                                settleInSubmitNet()
                            } else {
                                // Only the first queued path is uploaded here. uploadImgIndex
                                // starts at 0, and the completion handler receives the path and
                                // this activity.
                                uploadImgIndex = 0
                                disposePhotPath(patImgList[0])
                            }
                        } else {
                            // Outside status 3, every slot needs a new local photo, so stored
                            // remote URLs alone are not enough. A missing slot shows the toast and
                            // falls through without uploading anything.
                            if (cardHomeImgUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                            } else if (cardBackImgUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                            } else if (businessCardImgUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                            } else if (patCardImgUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                            } else {
                                patImgList.add(cardHomeImgUrl)
                                // The slots are queued in a fixed order: front ID, back ID,
                                // business licence, auction licence. Each is compared with the
                                // earlier entries, so for example the same path for the front and
                                // back ID is caught at the second step.
                                if (patImgList.contains(cardBackImgUrl)) {
                                    ToastUtils.showShortToast(this, "不能有重复照片")
                                    return
                                } else {
                                    patImgList.add(cardBackImgUrl)
                                }

                                if (patImgList.contains(businessCardImgUrl)) {
                                    ToastUtils.showShortToast(this, "不能有重复照片")
                                    return
                                } else {
                                    patImgList.add(businessCardImgUrl)
                                }

                                if (patImgList.contains(patCardImgUrl)) {
                                    ToastUtils.showShortToast(this, "不能有重复照片")
                                    return
                                } else {
                                    patImgList.add(patCardImgUrl)
                                }

                                uploadImgIndex = 0
                                disposePhotPath(patImgList[0])
                            }
                        }
                    } else if (checkType.equals("2") || checkType.equals("3")) {
                        // Types 2 and 3 repeat the type 1 checks without the auction licence, so
                        // the list holds at most three paths.
                        if (companyUserCardNumber.length != 18) {
                            ToastUtils.showShortToast(this, "身份证号码格式错误！")
                            return
                        }
                        patImgList.clear()
                        // Same rejected-application handling as type 1: stored remote URLs are
                        // kept and only new local picks are queued.
                        if (settleInStatus == 3) {
                            if (cardHomeImgUrl.isNotEmpty()) {
                                patImgList.add(cardHomeImgUrl)
                            } else if (cardHomeImgQnUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                                return
                            }
                            if (cardBackImgUrl.isNotEmpty()) {
                                if (patImgList.contains(cardBackImgUrl)) {
                                    ToastUtils.showShortToast(this, "不能有重复照片")
                                    return
                                } else {
                                    patImgList.add(cardBackImgUrl)
                                }
                            } else if (cardBackImgQnUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                                return
                            }
                            if (businessCardImgUrl.isNotEmpty()) {
                                if (patImgList.contains(businessCardImgUrl)) {
                                    ToastUtils.showShortToast(this, "不能有重复照片")
                                    return
                                } else {
                                    patImgList.add(businessCardImgUrl)
                                }
                            } else if (businessCardImgQnUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                                return
                            }
                            if (patImgList.size == 0) {
                                settleInSubmitNet()
                            } else {
                                uploadImgIndex = 0
                                disposePhotPath(patImgList[0])
                            }
                        } else {
                            // Outside status 3, the front ID, back ID and business licence must
                            // all have been picked locally before the upload starts.
                            if (cardHomeImgUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                            } else if (cardBackImgUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                            } else if (businessCardImgUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                            } else {
                                patImgList.add(cardHomeImgUrl)
                                if (patImgList.contains(cardBackImgUrl)) {
                                    ToastUtils.showShortToast(this, "不能有重复照片")
                                    return
                                } else {
                                    patImgList.add(cardBackImgUrl)
                                }

                                if (patImgList.contains(businessCardImgUrl)) {
                                    ToastUtils.showShortToast(this, "不能有重复照片")
                                    return
                                } else {
                                    patImgList.add(businessCardImgUrl)
                                }
                                uploadImgIndex = 0
                                disposePhotPath(patImgList[0])
                            }
                        }
                    } else if (checkType.equals("4")) {
                        // Type 4 validates personCardNum instead of the company ID number and uses
                        // only the two ID card photos.
                        if (personCardNum.length != 18) {
                            ToastUtils.showShortToast(this, "身份证号码格式错误！")
                            return
                        }
                        patImgList.clear()
                        // With status 3, either ID photo may keep its stored remote URL. If
                        // neither slot has a new local pick, the list stays empty and the form is
                        // posted directly.
                        if (settleInStatus == 3) {
                            if (cardHomeImgUrl.isNotEmpty()) {
                                patImgList.add(cardHomeImgUrl)
                            } else if (cardHomeImgQnUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                                return
                            }
                            if (cardBackImgUrl.isNotEmpty()) {
                                if (patImgList.contains(cardBackImgUrl)) {
                                    ToastUtils.showShortToast(this, "不能有重复照片")
                                    return
                                } else {
                                    patImgList.add(cardBackImgUrl)
                                }
                            } else if (cardBackImgQnUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                                return
                            }
                            if (patImgList.size == 0) {
                                settleInSubmitNet()
                            } else {
                                uploadImgIndex = 0
                                disposePhotPath(patImgList[0])
                            }
                        } else {
                            if (cardHomeImgUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                            } else if (cardBackImgUrl.isEmpty()) {
                                ToastUtils.showShortToast(this, "请选择照片")
                            } else if (cardHomeImgUrl.equals(cardBackImgUrl)) {
                                ToastUtils.showShortToast(this, "不能有重复照片")
                                return
                            } else {
                                // Both paths are queued front first and back second, and the
                                // upload starts at index 0.
                                patImgList.add(cardHomeImgUrl)
                                patImgList.add(cardBackImgUrl)
                                uploadImgIndex = 0
                                disposePhotPath(patImgList[0])
                            }
                        }
                    }
                } else {
                    ToastUtils.showShortToast(this, "请输入完整")
                }
            }

            // Both the local path and the remote URL are cleared, so the slot counts as empty and
            // checkContent can disable the button again.
            R.id.cardHomeCloseIv -> {
                cardHomeRv.visibility = View.GONE
                cardHomeLl.visibility = View.VISIBLE
                cardHomeImgUrl = ""
                cardHomeImgQnUrl = ""
                checkContent()
            }
            R.id.cardBackCloseIv -> {
                cardBackRv.visibility = View.GONE
                cardBackLl.visibility = View.VISIBLE
                cardBackImgUrl = ""
                cardBackImgQnUrl = ""
                checkContent()
            }
            R.id.businessCardCloseIv -> {
                businessCardRv.visibility = View.GONE
                businessCardLl.visibility = View.VISIBLE
                businessCardImgUrl = ""
                businessCardImgQnUrl = ""
                checkContent()
            }
            R.id.patCardCloseIv -> {
                patCardRv.visibility = View.GONE
                patCardLl.visibility = View.VISIBLE
                patCardImgUrl = ""
                patCardImgQnUrl = ""
                checkContent()
            }
        }
    }


    /**
     * Assigned only from the server response in setDetailInfo and stays 0 until then. It controls
     * the back confirmation (0), forces the disabled button (1) and enables the resubmission
     * branches in onClick (3).
     */
    var settleInStatus = 0//0去填写 1.已完成 2.审核中 3.不通过

    /**
     * Position within patImgList of the upload in progress. onClick resets it to 0 before starting
     * the first upload.
     */
    var uploadImgIndex = 0// 上传照片索引
    /**
     * Local file paths waiting to be uploaded, in slot order: front ID, back ID, business licence,
     * auction licence. In status 3, slots without a new local pick are left out.
     */
    var patImgList = mutableListOf<String>()

    /**
     * Created in initView and dereferenced with !!, so the upload and submit methods must not run
     * before initView.
     */
    var loading: Loading? = null

    /**
     * 入驻信息，点击提交
     */
    internal fun settleInSubmitNet() {
        // Posts the application. The button is disabled until the callback answers so a second tap
        // cannot send it twice. Whatever the outcome, the loading dialog is dismissed and the
        // button enabled again.
        loading!!.setCanceledOnTouchOutside(false)
        loading!!.show()
        checkTv.isEnabled = false
        // The login UUID and member JSON are read from SPUtils with empty defaults. An absent UUID
        // is sent as an empty string.
        var loginUuid = SPUtils.getParam(this, "login_uuid", "") as String
        var userInfoStr =
            SPUtils.getParam(this, LoginActivity.LOGIN_MEMBER, "") as String
        val gson = GsonBuilder()
            .setDateFormat("MMM d, yyyy h:mm:ss")
            .create()
        // Gson returns null for an empty string, so when no member is stored, memberId keeps its
        // previous value instead of failing.
        val memberInfoAll =
            gson.fromJson(userInfoStr, LoginBean.MemberInfo::class.java)
        if (memberInfoAll != null) {
            memberId = memberInfoAll.memberId
        }
        var userNameStr = ""
        var contactsPhoneStr = ""
        var addressStr = ""
        var userIdNumStr = ""
        // The submitted name, ID number, phone and address come from the company fields for types
        // 1 to 3 and from the person fields for type 4. Any other type leaves all four empty.
        if (checkType == "1" || checkType == "2" || checkType == "3") {
            userNameStr = companyUserName
            userIdNumStr = companyUserCardNumber
            contactsPhoneStr = linkmanPhone
            addressStr = detailAddress
        } else if (checkType == "4") {
            userNameStr = personName
            contactsPhoneStr = personPhone
            addressStr = personDetailAddress
            userIdNumStr = personCardNum
        }

        // Every key is always present, even when it does not apply to the type. For example, type
        // 4 still sends companyName, contactsName and both licence URLs, each possibly empty.
        val paramsMap = HashMap<String, String>()
        paramsMap["loginUUID"] = loginUuid
        paramsMap["settleInType"] = checkType
        paramsMap["userName"] = userNameStr
        paramsMap["userIdNum"] = userIdNumStr
        // Only remote URLs are sent. For a photo picked in this session, its QnUrl field must
        // already hold the uploaded URL when this runs, or the stored or empty value goes out
        // instead.
        paramsMap["userIdPic"] = cardHomeImgQnUrl
        paramsMap["userIdPicBack"] = cardBackImgQnUrl
        paramsMap["contactsName"] = linkmanName
        paramsMap["contactsPhone"] = contactsPhoneStr
        // The Int? is turned into text by a string template, so when no area was picked or loaded,
        // the parameter carries the text "null".
        paramsMap["areasId"] = "$regionId"
        paramsMap["address"] = addressStr
        paramsMap["companyName"] = companyName
        paramsMap["businessLicensePic"] = businessCardImgQnUrl
        paramsMap["auctionLicensePic"] = patCardImgQnUrl


        val requestUrl = Url.POST_SETTLEINSUBMIT
        OkHttpUtilsLocal.data(
            requestUrl,
            paramsMap,
            OkHttpUtilsLocal.POST,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    loading!!.dismiss()
                    checkTv.isEnabled = true
                    try {
                        val emptyInfoBeanObj = JSON.parseObject(
                            info,
                            EmptyBean::class.java
                        )
                        // Only status "200" counts as accepted and closes the screen. Any other
                        // status shows the server message and keeps the form. Parse errors show
                        // a failure message and leave the form as it was.
                        if (emptyInfoBeanObj.status.equals("200")) {
                            ToastUtils.showShortToast(this@EnterActivity, "提交成功,等待审核")
                            finish()
                        } else {
                            ToastUtils.showShortToast(
                                this@EnterActivity, emptyInfoBeanObj.message
                            )
                        }
                    } catch (e: Exception) {
                        ToastUtils.showShortToast(this@EnterActivity, "提交失败")
                    }
                }

                // A transport failure keeps the form and its contents, so the user can tap submit
                // again.
                override fun onError(request: Request, e: Exception) {
                    loading!!.dismiss()
                    checkTv.isEnabled = true
                    ToastUtils.showShortToast(this@EnterActivity, "提交失败")
                }
            })
    }

    /**
     * 权限申请
     */
    var twoButtonDialog: Dialog? = null
    /**
     * Shows an explanation dialog first. Only its agree button dismisses it and requests both
     * storage permissions. The combined result counts as granted only when both are granted, and
     * only then does the picker open for the given slot type.
     */
    private fun showPermissionDialog(type: String) {
        permissionDialog("您将使用上传图像的功能\n" + " 此权限将用于获取图像的场景", { v ->
            run {
                twoButtonDialog?.dismiss()
                rxPermissions.requestEachCombined(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .subscribe { permission ->
                        if (permission.granted) {
                            getPhoto(type)
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showShortToast(this, "请允许权限")
                        } else {
                            ToastUtils.showShortToast(
                                this,
                                "缺少(相机)权限，无法使用该功能，点击\"设置\"去开启此权限\\n您可在“设置”>“应用”>“权限”中配置权限"
                            )
                        }
                    }
            }
        })
    }

    /**
     * Reports true only when both storage permissions are already granted. It checks without
     * requesting anything, and the flow in showPermissionDialog does not call it.
     */
    private fun requestPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 拍照相册
     */
    private fun getPhoto(type: String) {
        // Opens a single-pick photo chooser with a camera entry, no cropping, four columns and no
        // GIFs. The first returned path goes into the slot named by type, and its preview replaces
        // the placeholder with rounded corners of 20. An empty result changes nothing.
        PhotoPickConfig.Builder(this).pickMode(PhotoPickConfig.MODE_SINGLE_PICK)
            .showCamera(true).clipPhoto(false) //是否剪切
            .spanCount(4).showGif(false).setOnPhotoResultCallback { result: PhotoResultBean ->
                if (result.photoLists.size > 0) {
                    when (type) {
                        "cardHome" -> {
                            // The new local path takes precedence over any stored cardHomeImgQnUrl
                            // at submit, because the status 3 branch queues a non-empty local path
                            // for upload.
                            cardHomeImgUrl = result.photoLists[0]
                            cardHomeRv.visibility = View.VISIBLE
                            cardHomeLl.visibility = View.GONE
                            GlideUtils.loadLocalCircle(
                                this@EnterActivity,
                                cardHomeImgUrl,
                                cardHomeIv,
                                20
                            )

                        }
                        "cardBack" -> {
                            cardBackImgUrl = result.photoLists[0]
                            cardBackRv.visibility = View.VISIBLE
                            cardBackLl.visibility = View.GONE
                            GlideUtils.loadLocalCircle(
                                this@EnterActivity,
                                cardBackImgUrl,
                                cardBackIv,
                                20
                            )
                        }
                        "businessCard" -> {
                            businessCardImgUrl = result.photoLists[0]
                            businessCardRv.visibility = View.VISIBLE
                            businessCardLl.visibility = View.GONE
                            GlideUtils.loadLocalCircle(
                                this@EnterActivity,
                                businessCardImgUrl,
                                businessCardIv,
                                20
                            )
                        }
                        "patCard" -> {
                            patCardImgUrl = result.photoLists[0]
                            patCardRv.visibility = View.VISIBLE
                            patCardLl.visibility = View.GONE
                            GlideUtils.loadLocalCircle(
                                this@EnterActivity,
                                patCardImgUrl,
                                patCardIv,
                                20
                            )
                        }
                    }
                    // Runs once for whichever slot was filled, so the button state reflects the
                    // new photo right away.
                    checkContent()
                }

            }.build()
    }

    /**
     * The dialog is kept in twoButtonDialog so that both the cancel listener and the caller's
     * agree listener can dismiss it. Cancel only closes the dialog and requests nothing.
     */
    private fun permissionDialog(
        content: String,
        yesListener: View.OnClickListener?
    ) {
        twoButtonDialog = DialogUtils.twoButtonDialog(
            this,
            "相册存储权限使用说明",
            content,
            "取消",
            "同意",
            true,
            { v: View? ->
                run {
                    twoButtonDialog?.dismiss()
                }
            },
            yesListener
        )
    }

    /**
     * Receives the area dialog's posts on the main thread. "province", "area" and "city" each
     * store one name, and "done" completes the selection and writes the joined text into the
     * address chosen by chooseAddressType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsg(addressMessageEvent: AddressMessageEvent) {
        when (addressMessageEvent.type) {
            "province" -> {
                Log.e("yrl", "province--" + addressMessageEvent.address)
                countryName = addressMessageEvent.address
            }
            "area" -> {
                Log.e("yrl", "area--" + addressMessageEvent.address)
                cityName = addressMessageEvent.address
            }
            "city" -> {
                Log.e("yrl", "city--" + addressMessageEvent.address)
                provinceName = addressMessageEvent.address
            }
            "done" -> {
                // When parentId is 8, the name parts are replaced by the fixed text 海外 and
                // regionId becomes 0, so the displayed address is just 海外.
                if (addressMessageEvent.parentId == 8) {
                    countryName = ""
                    provinceName = "海外"
                    cityName = ""
                    countyName = ""
                    regionId = 0
                } else {
                    // For any other parentId, the event supplies the last name part and the region
                    // id that settleInSubmitNet later sends as areasId.
                    countyName = addressMessageEvent.address
                    regionId = addressMessageEvent.regionId
                }
                if (chooseAddressType.equals("personAddress")) {
                    // The parts are joined without separators. For example, with parts "A", "B",
                    // "C" and "D" the text is "ABCD". An unset part is null, and a Kotlin string
                    // template turns it into the text "null".
                    mainAddressS = "$countryName$provinceName$cityName$countyName"
                    personAddressTv.text = mainAddressS
                } else if (chooseAddressType.equals("chooseCompany")) {
                    chooseCompanyAddress = "$countryName$provinceName$cityName$countyName"
                    chooseCompanyTv.text = chooseCompanyAddress
                }
            }

        }
    }

    //////////////////////////////////以下是上传图片逻辑/////////////////////////////////////////


    var config: Configuration? = Configuration.Builder()
        .connectTimeout(10)           // 链接超时
        .responseTimeout(10)          // 服务器响应超时
        .build()
    // 重用uploadManager
    var uploadManager: UploadManager = UploadManager(config)
    /**
     * Starts one upload. It shows the blocking loading dialog, disables submit and stores the file
     * under a key built from "cloud_" plus the MD5 of the file name and the current milliseconds,
     * followed by ".jpg". The extension is .jpg even for other image formats.
     */
    internal fun disposePhotPath(localImgUrl: String) {
        loading!!.setCanceledOnTouchOutside(false)
        loading!!.show()
        checkTv.isEnabled = false
        val photoFile = File(localImgUrl)
        // The timestamp makes the key different for each upload, even when the same file is
        // uploaded again.
        val key: String = "cloud_" + AppInfoUtilsBase.toMD5(photoFile.name + System.currentTimeMillis())
        uploadManager.put(
            localImgUrl, "$key.jpg", qnToken,
            DisposePhotPathCompletionHandler(localImgUrl, this),
            null
        )
    }

    /**
     * 获取七牛token
     */
    var qnToken: String = ""
    /**
     * Fetches the upload token with a GET request and keeps data.token from the response. On a
     * request error nothing is stored, and qnToken keeps its previous value, empty at first.
     */
    private fun getQnToken_2() {
        OkHttpUtilsLocal.data(
            Url.GET_QN_TOKEN,
            null,
            OkHttpUtilsLocal.GET,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    val emptyInfoBeanObj = JSON.parseObject(
                        info,
                        UserInfoBean::class.java
                    )
                    qnToken = emptyInfoBeanObj.data.token
                }

                override fun onError(request: Request, e: Exception) {
                }
            })
    }


    /**
     * 获取入驻状态
     */
    private fun settledInInfoByMemberId() {
        // Asks for this user's earlier application using the stored login UUID. Only a response
        // with status "200" is applied to the form. Parse exceptions are swallowed, and a network
        // error shows a toast.
        var loginUuid = SPUtils.getParam(this, "login_uuid", "") as String
        var userInfoStr =
            SPUtils.getParam(this, LoginActivity.LOGIN_MEMBER, "") as String
        val gson = GsonBuilder()
            .setDateFormat("MMM d, yyyy h:mm:ss")
            .create()
        val memberInfoAll =
            gson.fromJson(userInfoStr, LoginBean.MemberInfo::class.java)
        if (memberInfoAll != null) {
            memberId = memberInfoAll.memberId
        }
        val paramsMap = HashMap<String, String>()
        paramsMap["loginUUID"] = loginUuid


        val requestUrl = Url.POST_SETTLED_INFO_BYMEMBERID
        OkHttpUtilsLocal.data(
            requestUrl,
            paramsMap,
            OkHttpUtilsLocal.GET,
            object : CallBackLocal {
                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(this@EnterActivity, "获取入驻信息失败")
                }

                override fun onSuccess(info: String) {
                    try {
                        val settledInfoAllBean = JSON.parseObject(
                            info,
                            SettledInfoBean::class.java
                        )
                        if (settledInfoAllBean.status.equals("200")) {
                            setDetailInfo(settledInfoAllBean)
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    /**
     * 设置详情的入驻信息
     */
    private fun setDetailInfo(settledInfoAllBean: SettledInfoBean) {
        // Restores the form from the stored application. Status 1 turns the screen read-only with
        // the submit button hidden, status 2 shows an under-review dialog that closes the
        // activity, and status 3 shows the refusal reason and re-enables submit. The type and all
        // fields are then refilled for every status.
        var settleInInfoBean = settledInfoAllBean.data.settleInInfo
        settleInStatus = settleInInfoBean.settleInStatus
        var settleInType = settleInInfoBean.settleInType
        var userIdPicBack = settleInInfoBean.userIdPicBack
        var address = settleInInfoBean.address
        var refuseReason = settleInInfoBean.refuseReason
        if (settleInStatus == 1) {
            oneInputtv.visibility = View.GONE
            oneDoneIv.visibility = View.VISIBLE
            twoTv.visibility = View.GONE
            twoDoneIv.visibility = View.VISIBLE
            threeTv.setBackgroundResource(R.drawable.round_bg_red_40)
            threeTv.setTextColor(resources.getColor(R.color.white))
            checkTv.setBackgroundDrawable(ShapeUtils.getDrable4float(
                this,
                R.color.black_99,
                R.color.black_99,
                20f,
                20f,
                20f,
                20f
            ))
            checkTv.setTextColor(ContextCompat.getColor(this, R.color.white))
            checkTv.isEnabled = false
            // holdRl is shown over the form. Android marks a view clickable even when
            // setOnClickListener gets null, so the overlay takes the touches meant for the fields
            // underneath. Its height is fixed by the delayed task at the end of this method.
            holdRl.visibility = View.VISIBLE
            holdRl.setOnClickListener(null)
            chooseTypeLl.visibility = View.GONE
            cardHomeExampleIv.visibility = View.VISIBLE
            cardHomeExampleIv.scaleType = ImageView.ScaleType.FIT_CENTER
            cardHomeExampleIv.setPadding(10, 10, 10, 10)
            cardHomeExampleIv.background = getDrawable(R.drawable.circle_bg_white_black_66_line_10)
            GlideUtils.loadImage(this,userIdPicBack,cardHomeExampleIv)
            cardBackExampleIv.visibility = View.GONE
            businessCardExampleIv.visibility = View.INVISIBLE
            patCardExampleIv.visibility = View.INVISIBLE
            cardBackAllLl.visibility = View.GONE
            cardHomeCloseIv.visibility = View.GONE
            cardBackCloseIv.visibility = View.GONE
            businessCardCloseIv.visibility = View.GONE
            patCardCloseIv.visibility = View.GONE
            enterSuccessIv.visibility = View.VISIBLE
            subjectTypeLl.visibility = View.VISIBLE
            personDetailAddressEt.visibility = View.GONE
            var addressTv = findViewById<TextView>(R.id.personDetailAddressTv)
            addressTv.text = address
            detailAddressEt.visibility = View.GONE
            detailAddressTv.text = address
            linkStartTv.visibility = View.GONE
            farenStartTv.visibility = View.GONE
            personStartTv.visibility = View.GONE
            zhutiStartTv.visibility = View.GONE
            checkTv.visibility = View.GONE

            // For a completed application, the type picker is hidden and the stored type is shown
            // as text. A value outside 1 to 4 leaves the text unchanged.
            if (settleInType==1){
                subjectTypeTv.text = "拍卖行"
            }else if (settleInType==2){
                subjectTypeTv.text = "公司企业"
            }else if (settleInType==3){
                subjectTypeTv.text = "个体工商户"
            }else if (settleInType==4){
                subjectTypeTv.text = "个人"
            }

        }else if (settleInStatus==2){
            oneInputtv.visibility = View.GONE
            oneDoneIv.visibility = View.VISIBLE
            twoTv.setBackgroundResource(R.drawable.round_bg_red_40)
            twoTv.setTextColor(resources.getColor(R.color.white))
            // The only button closes the dialog and then finishes the activity, so an application
            // under review cannot be edited from this screen.
            checkingDialog = DialogUtils.oneButtonDialog(
                this,
                "审核中",
                "平台正在审核中，\n请及时查看审核结果",
                "知道了",
                false
            ) { v: View? ->
                checkingDialog?.dismiss()
                finish()
            }
            checkTv.setBackgroundDrawable(ShapeUtils.getDrable4float(
                this,
                R.color.black_99,
                R.color.black_99,
                20f,
                20f,
                20f,
                20f
            ))
            checkTv.setTextColor(ContextCompat.getColor(this, R.color.white))
            checkTv.isEnabled = false
        }else if (settleInStatus==3){
            // The dialog shows the server's refuseReason, and its button only closes it, leaving
            // the form open for resubmission with submit enabled.
            checkingDialog = DialogUtils.oneButtonDialog(
                this,
                "审核失败",
                refuseReason,
                "重新提交",
                false
            ) { v: View? ->
                checkingDialog?.dismiss()
            }
            checkTv.isEnabled = true
            checkTv.setBackgroundDrawable(ShapeUtils.getDrable4float(
                this,
                R.color.red_primary,
                R.color.red_primary,
                20f,
                20f,
                20f,
                20f
            ))
        }

        // Checking a radio button fires the typeRG listener when the checked button changes, which
        // already calls the setter and checkContent. The direct setter call also covers type 1,
        // whose button is already checked, so the listener does not fire for it.
        when (settleInType.toString()) {
            "1" -> {
                patRb.isChecked = true
                patCheckView()
            }

            "2" -> {
                companyRb.isChecked = true
                setCompanyView()
            }

            "3" -> {
                individualRb.isChecked = true
                setIndividualView()
            }

            "4" -> {
                manRb.isChecked = true
                setPersonView()
            }
        }

        var userNameStr = ""
        var userIdNumStr = ""
        var contactsNameStr = ""
        var contactsPhoneStr = ""
        var companyNameStr = ""
        var businessLicensePicStr = ""
        var auctionLicensePicStr = ""
        var addressStr = ""
        var areaStr = ""
        var cityStr = ""
        var provinceStr = ""
        var countryStr = ""

        userNameStr = settleInInfoBean.userName
        if (settleInType.toString().equals("1") || settleInType.toString()
                .equals("2") || settleInType.toString().equals("3")
        ) {
            // The stored name goes to the field of its own type. The setText calls below then fire
            // both name watchers, so for example type 4 with name "X" ends with both personName
            // and companyUserName equal to "X".
            companyUserName = userNameStr
        } else {
            personName = userNameStr
        }

        if (!userNameStr.isNullOrEmpty()) {
            companyUserNameET.setText(userNameStr)
            personNameEt.setText(userNameStr)
        }


        userIdNumStr = settleInInfoBean.userIdNum

        if (settleInType.toString().equals("1") || settleInType.toString()
                .equals("2") || settleInType.toString().equals("3")
        ) {
            companyUserCardNumber = userIdNumStr
        } else {
            personCardNum = userIdNumStr
        }

        if (!userIdNumStr.isNullOrEmpty()) {
            companyUserCardNumberET.setText(userIdNumStr)
            personCardNumEt.setText(userIdNumStr)
        }

        // Stored photo URLs fill the remote-URL fields and the previews, so checkContent treats
        // those slots as filled. In status 3 they also let onClick skip re-uploading them.
        cardHomeImgQnUrl = settleInInfoBean.userIdPic
        if (!cardHomeImgQnUrl.isNullOrEmpty()) {
            cardHomeRv.visibility = View.VISIBLE
            cardHomeLl.visibility = View.GONE
            GlideUtils.loadImage(this, cardHomeImgQnUrl, cardHomeIv)
        }

        cardBackImgQnUrl = settleInInfoBean.userIdPicBack
        if (!cardBackImgQnUrl.isNullOrEmpty()) {
            cardBackRv.visibility = View.VISIBLE
            cardBackLl.visibility = View.GONE
            GlideUtils.loadImage(this, cardBackImgQnUrl, cardBackIv)
        }

        contactsNameStr = settleInInfoBean.contactsName
        linkmanName = contactsNameStr
        if (!contactsNameStr.isNullOrEmpty()) {
            linkmanNameEt.setText(contactsNameStr)
        }


        // linkmanPhone takes the stored phone for every type, and the phone is also written into
        // personPhoneEt, which updates personPhone through its watcher.
        contactsPhoneStr = settleInInfoBean.contactsPhone
        linkmanPhone = contactsPhoneStr
        if (!contactsPhoneStr.isNullOrEmpty()) {
            linkmanPhoneEt.setText(contactsPhoneStr)
            personPhoneEt.setText(contactsPhoneStr)
        }

       companyNameStr = settleInInfoBean.companyName
        companyName = companyNameStr
        if (!companyNameStr.isNullOrEmpty()) {
            companyNameEt.setText(companyName)
        }


        businessLicensePicStr = settleInInfoBean.businessLicensePic
        businessCardImgQnUrl = businessLicensePicStr

        if (!businessLicensePicStr.isNullOrEmpty()) {
            businessCardRv.visibility = View.VISIBLE
            businessCardLl.visibility = View.GONE
            GlideUtils.loadImage(this, businessLicensePicStr, businessCardIv)
        }


        auctionLicensePicStr = settleInInfoBean.auctionLicensePic
        patCardImgQnUrl = auctionLicensePicStr

        if (!auctionLicensePicStr.isNullOrEmpty()) {
            patCardRv.visibility = View.VISIBLE
            patCardLl.visibility = View.GONE
            GlideUtils.loadImage(this, auctionLicensePicStr, patCardIv)
        }

        // Depending on the type, the stored address goes to either the company or the personal
        // detail field, but only the matching EditText is filled.
        addressStr = settleInInfoBean.address

        if (settleInType.toString().equals("1") || settleInType.toString()
                .equals("2") || settleInType.toString().equals("3")
        ) {
            detailAddress = addressStr
            if (!addressStr.isNullOrEmpty()) {
                detailAddressEt.setText(addressStr)
            }
        } else {
            personDetailAddress = addressStr
            if (!addressStr.isNullOrEmpty()) {
                personDetailAddressEt.setText(addressStr)
            }
        }


        // Keeping the stored area id means a resubmission sends the same areasId when no new area
        // is picked.
        regionId = settleInInfoBean.areasId

        areaStr = settledInfoAllBean.data.countryInfo.regionName
        cityStr = settledInfoAllBean.data.provinceInfo.regionName
        provinceStr = settledInfoAllBean.data.cityInfo.regionName
        countryStr = settledInfoAllBean.data.areasInfo.regionName

        if (settleInType.toString().equals("1") || settleInType.toString()
                .equals("2") || settleInType.toString().equals("3")
        ) {
            // The four region names from the response are joined with single spaces, unlike
            // getMsg, which joins its parts without separators.
            chooseCompanyAddress = "$areaStr $cityStr $provinceStr $countryStr"
            chooseCompanyTv.text = chooseCompanyAddress
        } else {
            mainAddressS = "$areaStr $cityStr $provinceStr $countryStr"
            personAddressTv.text = mainAddressS
        }

        // Only a rejected application re-evaluates the button here, now that every field has been
        // refilled.
        if (settleInStatus==3){
            checkContent()
        }

        // 延迟把holdRl的高度设为holdlLl的高度
        Handler().postDelayed({
            val layoutParams =
                findViewById<View>(R.id.holdRl).layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = holdlLl.height
            findViewById<View>(R.id.holdRl).layoutParams = layoutParams
        }, 1000)

    }


    /**
     * Holds the status dialog created in setDetailInfo so that its button listener can dismiss it.
     */
    var checkingDialog: Dialog? = null

    /**
     * Matches the EventBus registration in onCreate, so the destroyed activity no longer receives
     * address events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * While nothing has been submitted (status 0), the back key shows the same discard
     * confirmation as the header back button. super.onKeyDown is skipped in that case, so leaving
     * happens only through the dialog's confirm action. All other keys and statuses get the
     * default handling.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (settleInStatus == 0){
                BaseDialogUtils.enterBackDialog(this,"退出后，已填写内容不会被保留"){
                    finish()
                }
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
