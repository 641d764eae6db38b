/*
 * Routes named actions from the CC component framework to screens, dialogs, share sheets and a
 * WeChat mini-program launch in the app module. `onCall` switches on `cc.actionName`. Each branch
 * reads typed parameters with `getParamItem`, falling back to the given default when a key is
 * absent, and copies them into Intent extras or dialog arguments. Most screen launches go through
 * `start`, which adds `FLAG_ACTIVITY_NEW_TASK` for non-Activity contexts and reports success right
 * away. A few branches launch inline, and some send no CC result at all.
 * `AddDeliveryAddress.areaDialogFragment` is the one piece of shared static state, and the area
 * dialog branch overwrites it.
 */
package com.velvotia.epai_android.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.billy.cc.core.component.remote.RemoteCC
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.AddDeliveryAddress
import com.velvotia.epai_android.activity.AgreementWebActivity
import com.velvotia.epai_android.activity.AuctionDetailActivity1
import com.velvotia.epai_android.activity.AuthenActivity
import com.velvotia.epai_android.activity.BindCardActivity
import com.velvotia.epai_android.activity.BindPhoneActivity
import com.velvotia.epai_android.activity.BusinessCardActivity
import com.velvotia.epai_android.activity.CashActivity
import com.velvotia.epai_android.activity.CatalogueDetailActivity
import com.velvotia.epai_android.activity.ChangePhoneNewActivity
import com.velvotia.epai_android.activity.ConfirmPaymentActivity
import com.velvotia.epai_android.activity.ConfirmationLogisticsActivity
import com.velvotia.epai_android.activity.DeliveryAddressAcitivity
import com.velvotia.epai_android.activity.DepositDetailActivity2
import com.velvotia.epai_android.activity.EnterActivity
import com.velvotia.epai_android.activity.FAQCenterActivity
import com.velvotia.epai_android.activity.HeadImgActivity
import com.velvotia.epai_android.activity.LimitGetActivity
import com.velvotia.epai_android.activity.LimitOrderActivity
import com.velvotia.epai_android.activity.LimitPayActivity
import com.velvotia.epai_android.activity.LimitProductDetailActivity
import com.velvotia.epai_android.activity.LimitSessionDetailActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.PatDetailActivity
import com.velvotia.epai_android.activity.PayEnsureMoneyNewActivity
import com.velvotia.epai_android.activity.ProductDetailNewActivity
import com.velvotia.epai_android.activity.RechargePayActivity
import com.velvotia.epai_android.activity.ReportDeatailNewActiviy
import com.velvotia.epai_android.activity.ReportListNewActivity
import com.velvotia.epai_android.activity.ResultActivity
import com.velvotia.epai_android.activity.SelfLogisticalActivity
import com.velvotia.epai_android.activity.SendItemActivity
import com.velvotia.epai_android.activity.SessionDetailActivity
import com.velvotia.epai_android.activity.SettingActivity
import com.velvotia.epai_android.activity.SimilarPattingActivity
import com.velvotia.epai_android.activity.TrustPriceActivity
import com.velvotia.epai_android.activity.WebViewActivity
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity
import com.velvotia.epai_android.dialog.AreaDialogFragment
import com.velvotia.epai_android.dialog.CustomDialog
import com.velvotia.epai_android.dialog.DialogPhone
import com.velvotia.epai_android.dialog.DialogShare
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.LoginInfoUtils
import com.velvotia.epai_android.utils.ShareInterface
import com.velvotia.epai_android.utils.ShareUtils
import com.example.base.Url
import com.example.base.utils.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Registered with CC under the name returned by `getName`. Callers reach a branch by pairing that
 * component name with one of the action strings below. An action string that matches no branch
 * does nothing.
 */
class Component : IComponent {

    /**
     * Every branch falls through to `return false`, except `action_start_address_detail`, which
     * returns true. Whether the caller gets a result depends on the branch. `start` and the inline
     * session launches send `CCResult.success()` synchronously; dialog, share, logout and WeChat
     * branches send nothing from here.
     */
    override fun onCall(cc: CC?): Boolean {
        // A null call carries no context or action name, so it is rejected before any parameter is
        // read.
        if (cc == null) return false
        // The action names are matched exactly and are case-sensitive. For example
        // `action_limit_Pay` and `action_start_limit_productDetail` need their capital letters.
        when (cc.actionName) {
            "action_start_login" -> {
                val context = cc.context
                val intent = Intent(context, LoginActivity::class.java)
                // When the caller passes no type, or passes 0, no extra is added, so the login
                // screen sees the key as absent. A caller passing type 2 gets `putExtra("type",
                // 2)`.
                val type = cc.getParamItem("type", 0)
                if (type != 0) {
                    intent.putExtra("type", type)
                }
                start(context, intent, cc)
            }
            "action_start_setting" -> {
                val context = cc.context
                val intent = Intent(context, SettingActivity::class.java)
                start(context, intent, cc)
            }

            "action_start_address_detail" -> {
                val context = cc.context
                val intent = Intent(context, DeliveryAddressAcitivity::class.java)
                // The parameter is turned into a String through a template. A caller passing Int 1
                // produces the extra "1", and a missing parameter produces "0".
                intent.putExtra("isOverseas", "${cc.getParamItem("isOverseas", "0")}")
                // This branch always sends 2 for `isLimitOrderDetail`, while `area_dialog` below
                // passes 0 for the same key in its fragment arguments.
                intent.putExtra("isLimitOrderDetail", 2)
                // Inlined rather than using `start`, because this launch must not send an
                // immediate result. It still needs `NEW_TASK` when the context is not an Activity.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("cc_extra_call_id", cc.callId)
                // The call id and a parcelable `RemoteCC` wrapper travel with the Intent. This
                // lets the address screen send the CC result itself once the user picks an
                // address. That is why this branch returns true instead of reporting success here.
                intent.putExtra("cc_extra_remote_cc", RemoteCC(cc) as Parcelable)
                context.startActivity(intent)
                return true
            }
            "start_session_detail" -> {
                val context = cc.context
                var intent = Intent(context, SessionDetailActivity::class.java)
                val sessionId = cc.getParamItem("sessionId", 0)
                intent.putExtra("sessionId", sessionId)
                // Same launch steps as `start`, written inline: add `NEW_TASK` for a non-Activity
                // context, start the screen, then report success at once.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                CC.sendCCResult(cc.callId, CCResult.success())
            }
            "catalogue_detail" -> {
                val context = cc.context
                var intent = Intent(context, CatalogueDetailActivity::class.java)
                val itemCate1Id = cc.getParamItem("itemCate1Id", 0)
                intent.putExtra("itemCate1Id", itemCate1Id)
                val transposition = cc.getParamItem("transposition", 0)
                intent.putExtra("transposition", transposition)
                var name = cc.getParamItem("name", "")
                intent.putExtra("name", name)
                // Both lists default to null when the caller omits them, and the null is stored as
                // the extra. The receiving screen must handle a missing list. The second list
                // keeps its caller key `itemShow2IdList` even though the local is named
                // differently.
                var nameList = cc.getParamItem<ArrayList<String>>("nameList", null)
                intent.putStringArrayListExtra("nameList", nameList)
                var destList = cc.getParamItem<ArrayList<String>>("itemShow2IdList", null)
                intent.putStringArrayListExtra("itemShow2IdList", destList)
                start(context, intent, cc)
            }

            "action_start_bind_phone" -> {
                val context = cc.context
                // The toast uses the application context so it is not tied to the calling screen.
                // It is shown before the bind-phone screen opens.
                ToastUtils.showLongToast(context.applicationContext, "请先绑定手机号")
                val intent = Intent(context, BindPhoneActivity::class.java)
                start(context, intent, cc)

            }
            "action_start_deposite_detail" -> {
                val context = cc.context
                val intent = Intent(context, DepositDetailActivity2::class.java)
                start(context, intent, cc)
            }
            "action_start_recharge" -> {
                val context = cc.context
                val intent = Intent(context, RechargePayActivity::class.java)
                intent.putExtra("money", cc.getParamItem("money", ""))
                start(context, intent, cc)
            }
            "bank_card_quota" -> {
                // Opens a web dialog directly on the caller's context. No Intent is built and no
                // CC result is sent.
                DialogUtils.webviewDialog(cc.context, "支持银行及限额说明", Url.BANK_MAX)
            }
            "action_method_clearLogin" -> {
                val context = cc.context
                // Same work as `clean_login_info` below. Both action names clear the stored login
                // through `LoginInfoUtils` without sending a result.
                LoginInfoUtils.clearLoginInfo(context = context)
            }
            "action_start_tixian" -> {
                val context = cc.context
                val intent = Intent(context, CashActivity::class.java)
                start(context, intent, cc)
            }
            "area_dialog" -> {
                val context = cc.context
                // Replaces the static fragment held by `AddDeliveryAddress` on every call, so code
                // that reads that field later sees the newest dialog.
                AddDeliveryAddress.areaDialogFragment = AreaDialogFragment()
                val bundle = Bundle()
                bundle.putInt("isLimitOrderDetail", 0)
                AddDeliveryAddress.areaDialogFragment.arguments = bundle
                // Precondition: `cc.context` must be an `AppCompatActivity`, otherwise the cast
                // throws before the dialog is shown. The dialog is added under the tag
                // "BottomDialog".
                AddDeliveryAddress.areaDialogFragment.show((context as AppCompatActivity).supportFragmentManager, "BottomDialog")
            }
            "action_start_change_phone_new" -> {
                val context = cc.context
                val intent = Intent(context, ChangePhoneNewActivity::class.java)
                // The default is the String "0", and the value is turned into a String again
                // before it is stored. An Int 7 from the caller arrives as "7".
                val catAucId = cc.getParamItem("catAucId", "0")
                intent.putExtra("catAucId", "${catAucId}")
                start(context, intent, cc)
            }
            "clean_login_info" -> {
                val context = cc.context
                LoginInfoUtils.clearLoginInfo(context = context)
            }
            "bind_card" -> {
                val context = cc.context
                // Delegates to the activity's own `start` helper with an empty second argument. No
                // CC result is sent from this branch.
                BindCardActivity.start(context, "")
            }
            "start_self_logistical" -> {
                val context = cc.context
                val intent = Intent(context, SelfLogisticalActivity::class.java)
                // Both values are stringified. A missing parameter therefore becomes an empty
                // String extra rather than an absent key.
                intent.putExtra("orderIdStr", "${cc.getParamItem("orderIdStr", "")}")
                intent.putExtra("auctionId", "${cc.getParamItem("auctionId", "")}")
                start(context, intent, cc)
            }
            "action_start_pay_ensure_new" -> {
                val context = cc.context
                val intent = Intent(context, PayEnsureMoneyNewActivity::class.java)
                // Unlike the login branch, both Ints are always put, so a missing parameter
                // arrives as 0 instead of being left out.
                val memTrustId = cc.getParamItem<Int>("memTrustId", 0)
                intent.putExtra("memTrustId", memTrustId)
                val type = cc.getParamItem<Int>("type", 0)
                intent.putExtra("type", type)
                start(context, intent, cc)

            }
            "action_send_item" -> {
                val context = cc.context
                val intent = Intent(context, SendItemActivity::class.java)
                start(context, intent, cc)
            }
            "action_start_with_draw" -> {
                val context = cc.context
                val intent = Intent(context, CashActivity::class.java)
                // Opens the same screen as `action_start_tixian`, but with the balance, mobile
                // number and name filled in. Defaults are "0" for the balance and empty Strings
                // for the others.
                intent.putExtra("balance", cc.getParamItem("balance", "0"))
                intent.putExtra("memberMobile", cc.getParamItem("memberMobile", ""))
                intent.putExtra("memberName", cc.getParamItem("memberName", ""))
                start(context, intent, cc)
            }
            "lecture_live_detail" -> {
                try {
                    val context = cc.context
                    val intent = Intent(context, LectureLiveDetailActivity::class.java)
                    val liveId = cc.getParamItem<Int>("liveId", 0)
                    intent.putExtra("liveId", liveId)

                    // If building or starting the Intent throws, the catch swallows it before
                    // `start` sends a result. The caller then receives no success for this call.
                    start(context, intent, cc)
                } catch (exception: Exception) {
                    // Failures to open the live page are ignored
                }
            }
            "action_start_similar_patting" -> {
                val context = cc.context
                val intent = Intent(context, SimilarPattingActivity::class.java)
                val itemId = cc.getParamItem("itemId", 0)
                intent.putExtra("itemId", itemId)
                start(context, intent, cc)

            }
            //协议说明页面
            "action_agreement" -> {
                val toUrl = cc.getParamItem("toUrl", "")
                val context = cc.context
                val intent = Intent(context, AgreementWebActivity::class.java)
                intent.putExtra("toUrl", toUrl)
                start(context, intent, cc)
            }
            //限量竞拍二级页面
            "action_start_limit_sessiondetail" -> {
                val context = cc.context
                var intent = Intent(context, LimitSessionDetailActivity::class.java)
                val sessionId = cc.getParamItem("sessionId", 0)
                // Uses the same inline launch as `start_session_detail`. The only difference is
                // the target screen.
                intent.putExtra("sessionId", sessionId)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                CC.sendCCResult(cc.callId, CCResult.success())
            }
            //限量竞拍三级页面
            "action_start_limit_productDetail" -> {
                val itemId = cc.getParamItem("itemId", 0)

                val context = cc.context
                var intent = Intent(context, LimitProductDetailActivity::class.java)
                intent.putExtra("itemId", itemId)
                start(context, intent, cc)
            }
            //pai输竞拍页面
            "action_limitorder_weijingde" -> {
                val context = cc.context
                val intent = Intent(context, LimitOrderActivity::class.java)
                // The `check` extra selects the tab the order screen opens on. Here it is 3; the
                // `canpaizhong` branch sends 1, and `action_start_limitorder` sends none.
                intent.putExtra("check", 3)
                start(context, intent, cc)
            }
            //pai赢竞拍页面
            "action_limitorder_yijingde" -> {
                val context = cc.context
                val intent = Intent(context, LimitGetActivity::class.java)
                start(context, intent, cc)
            }

            //pai参拍中页面
            "action_limitorder_canpaizhong" -> {
                val context = cc.context
                val intent = Intent(context, LimitOrderActivity::class.java)
                intent.putExtra("check", 1)
                start(context, intent, cc)
            }

            //pai抢拍支付
            "action_limit_Pay" -> {
                val payAmount = cc.getParamItem("payAmount", "")
                val sessionId = cc.getParamItem("sessionId", 0)

                val context = cc.context
                val intent = Intent(context, LimitPayActivity::class.java)
                intent.putExtra("payAmount", payAmount)
                intent.putExtra("sessionId", sessionId)
                // `payType` is fixed at 1 for every call. `payAmount` is passed on as a String,
                // empty when missing, and `sessionId` as an Int defaulting to 0.
                intent.putExtra("payType", 1)

                start(context, intent, cc)
            }
            //针对一些页面 展示自定义弹框 根据code和type判断
            "action_show_custom_custom_dialog" -> {
                val context = cc.context
                val key1 = cc.getParamItem("key1", "")
                val key2 = cc.getParamItem("key2", "")
                val key3 = cc.getParamItem("key3", "")
                val key4 = cc.getParamItem("key4", "")
                val value1 = cc.getParamItem("value1", "")
                val value2 = cc.getParamItem("value2", "")
                val value3 = cc.getParamItem("value3", "")
                val value4= cc.getParamItem("value4", "")

                val name= cc.getParamItem("name", "")
                val phone = cc.getParamItem("phone", "")

                // Only `type` picks the dialog. The key/value, name, phone and id parameters are
                // read up front, but each case uses only its own subset.
                var type =cc.getParamItem("type", 0)
                val itemId =cc.getParamItem("itemId", "")
                val mallId =cc.getParamItem("mallId", "")
                val orderNo =cc.getParamItem("orderNo", "")
                val merchantId =cc.getParamItem("merchantId", "")

                // Each case passes the numeric type again as a String, such as 5 becoming "5",
                // plus the arguments it needs. Type 5 sends four key/value pairs. Types 6 and 20
                // send two pairs, and 10 sends none. Type 3 sends the literal key "itemId" with
                // the item id. Types 7 and 11 send `mallId`, 8 and 12 send `orderNo`, and 9 and 13
                // send `merchantId`. Any other type, 0 included, shows nothing. The `name` and
                // `phone` values are not passed to any case.
                when(type){

                    //业务推送
                    5-> CustomDialog(context,"620c3fa0-a4ef-4d81-99e7-38c3044b5d2d","5", key1,value1,key2,value2,key3,value3,key4,value4).setBottomLayout()
                    //红图数据每日推送
                    6->CustomDialog(context,"04c40d1a-c229-4319-8928-fa975bfc7900","6", key1,value1,key2,value2).setBottomLayout()
                    //寄售推送
                    20-> CustomDialog(context,"579a622f-ac10-4347-8836-000c3823b464","20", key1,value1,key2,value2).setBottomLayout()
                    //自动替换签名推送
                    10->CustomDialog(context,"f3ea1840-798a-4821-ae0d-dd2302b5dca2","10").setBottomLayout()
                    //(后台系统)商品首图变更通知
                    3->CustomDialog(context,"ed2192e1-4789-4337-852f-dee201fc2f79","3", "itemId",itemId.toString(),"","").setBottomLayout()

                    //价格询问
                    7->CustomDialog(context,"fe472a08-c415-4693-989f-05e5a5e445e9","7",mallId).setBottomLayout()
                    //订单优惠券推送
                    8->CustomDialog(context,"3aa2435a-6d63-4e5c-953e-0dd2780ec0cc","8",orderNo).setBottomLayout()
                    //订单公益推送
                    9->CustomDialog(context,"a926faf1-2dd5-4c59-9681-33429cf235c2","9",merchantId).setBottomLayout()
                    //价格询问新版广告推送
                    11->CustomDialog(context,"192fa533-0d37-4011-9390-1d30bfdfc191","11",mallId).setBottomLayout()
                    //订单赠品推送
                    12->CustomDialog(context,"29036fc9-b38f-4bba-a4e1-7ca40f1dc3f8","12",orderNo).setBottomLayout()
                    //订单优惠券推送
                    13->CustomDialog(context,"37b0077e-fa66-4f84-85c2-8c3a692f0acb","13",merchantId).setBottomLayout()

                }
            }
            "action_show_custom_dialog"->{
                var context = cc.context
                var dialog = DialogPhone(context)
                // The lambda runs when the user confirms in the phone dialog. `ACTION_DIAL` opens
                // the dialer with the number filled in but does not place the call.
                dialog.showDialog(
                        {
                            val intent =
                                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"))
                            // The flag is assigned rather than added. `NEW_TASK` is required
                            // because the dialog's context may not be an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                            dialog.dismiss()
                        }
                        , true
                )
            }

            //真假货验证
            "cangbao_detail_web" -> {
                val context = cc.context
                val intent = Intent(context, WebViewActivity::class.java)
                // The caller's key is upper-case `URL` and `title`. They are stored under `toUrl`
                // and `titleStr`. The `type` extra here is the Int 3.
                intent.putExtra("toUrl", "${cc.getParamItem("URL", "")}")
                intent.putExtra("type", 3)
                intent.putExtra("titleStr", cc.getParamItem("title", ""))
                start(context, intent, cc)
            }

            //帮助中心
            "action_faq_center" -> {
                val context = cc.context
                val intent = Intent(context, FAQCenterActivity::class.java)
                start(context, intent, cc)
            }

            //企业认证
            "action_start_authen" -> {
                val context = cc.context
                val intent = Intent(context, AuthenActivity::class.java)

                start(context, intent, cc)
            }
            "action_company_url" -> {
                val context = cc.context
                val intent = Intent(context, PatDetailActivity::class.java)
                val aucrid = cc.getParamItem<Int>("aucrid", 0)
                intent.putExtra("aucrid", aucrid)
                start(context, intent, cc)
            }
            //竞拍site详情
            "action_start_auction" -> {
                val context = cc.context
                val intent = Intent(context, AuctionDetailActivity1::class.java)

                // The Int parameter is sent as a String. An auction id of 15 arrives as "15", and
                // a missing id as "0".
                intent.putExtra("auctionId", "${cc.getParamItem("auctionId", 0)}")
                start(context, intent, cc)
            }
            "action_method_xieyi" -> {
                val context = cc.context
                var intent = Intent(context, WebViewActivity::class.java)
                // Here `type` is stored as a String, for example "0", while `cangbao_detail_web`
                // stores an Int in the same key. `WebViewActivity` therefore receives different
                // value types depending on the action. Missing title and URL fall back to the
                // preset title and `Url.NEWSCATEID`.
                intent.putExtra("type", "${cc.getParamItem("type", 0)}")
                intent.putExtra("titleStr", "${cc.getParamItem("titleStr", "禁限运物品清单")}")
                intent.putExtra("toUrl", "${cc.getParamItem("URL", Url.NEWSCATEID)}")
                start(context, intent, cc)
            }

            "company_license_img" -> {
                val context = cc.context
                var intent = Intent(context, BusinessCardActivity::class.java)
                intent.putExtra("license_url", cc.getParamItem("license_url", ""))
                start(context, intent, cc)
            }

            "action_start_enter" -> {
                val context = cc.context
                val intent = Intent(context, EnterActivity::class.java)
                start(context, intent, cc)
            }

            "action_start_limitorder" -> {
                val context = cc.context
                val intent = Intent(context, LimitOrderActivity::class.java)
                start(context, intent, cc)
            }

            "my_to_report" -> {
                var context = cc.context
                var intent = Intent(context, ReportDeatailNewActiviy::class.java)
                var itemId = cc.getParamItem("itemId", 0)
                intent.putExtra("itemId", itemId)
                start(context, intent, cc)
            }

            "start_confirmation_logistics" -> {
                val context = cc.context
                val intent = Intent(context, ConfirmationLogisticsActivity::class.java)
                // Same two String extras as `start_self_logistical`, sent to the confirmation
                // screen instead.
                intent.putExtra("auctionId", "${cc.getParamItem("auctionId", "")}")
                intent.putExtra("orderIdStr", "${cc.getParamItem("orderIdStr", "")}")
                start(context, intent, cc)
            }

            "yeepay_wx" -> {
                val context = cc.context
                val token = cc.getParamItem("token", "")
                val checkOrderNo = cc.getParamItem("checkOrderNo", "")
                // Uses the WeChat open SDK to launch a mini program rather than an app screen. No
                // CC result is sent, and the outcome comes back through the SDK's own callbacks.
                val wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                // Token and order number are appended to the path as they are. A token "abc" with
                // order "42" gives `/pages/ebpay/ebpay?token=abc&checkOrderNo=42`.
                req.path = "/pages/ebpay/ebpay?token=" + token + "&checkOrderNo=" + checkOrderNo                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
                wxapi.sendReq(req)
            }
            "action_start_confirm_pay" -> {
                val context = cc.context
                val intent = Intent(context, ConfirmPaymentActivity::class.java)
                intent.putExtra("orderId", cc.getParamItem("orderId", ""))
                start(context, intent, cc)
            }
            "action_ad_to" -> {
                val url = cc.getParamItem("url", "")
                val context = cc.context
                // Precondition: the context must be an Activity, or the cast throws. The route
                // helper is given an empty third argument.
                AdRouteUtils.route(context as Activity, url, "")
            }
            "result_detail" -> {
                val context = cc.context
                val intent = Intent(context, ResultActivity::class.java)
                val itemId = cc.getParamItem("itemId", 0)
                intent.putExtra("itemId", itemId)
                start(context, intent, cc)
            }
            "action_start_trust" -> {
                val context = cc.context
                val intent = Intent(context, TrustPriceActivity::class.java)
                val itemId = cc.getParamItem("itemId", 0)
                intent.putExtra("itemId", itemId)
                start(context, intent, cc)
            }

            "session_detail_activity" -> {
                val context = cc.context
                var intent = Intent(context, SessionDetailActivity::class.java)
                val sessionId = cc.getParamItem("sessionId", 0)
                intent.putExtra("sessionId", sessionId)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                CC.sendCCResult(cc.callId, CCResult.success())
            }
            "action_start_productDetail" -> {
                val itemId = cc.getParamItem("itemId", 0)

                val context = cc.context
                var intent = Intent(context, ProductDetailNewActivity::class.java)
                intent.putExtra("itemId", itemId)
                start(context, intent, cc)
            }
            "action_start_report_list" -> {
                val context = cc.context
                val intent = Intent(context, ReportListNewActivity::class.java)
                // Launched directly, without the non-Activity `NEW_TASK` check that `start`
                // applies and without sending a CC result.
                context.startActivity(intent)
            }

            "share_calendar" -> {
                // The Activity is read without a default, so the caller must pass it under
                // `activity`. The share sheet is built on it.
                val activity = cc.getParamItem<Activity>("activity")
                val shareDesc = cc.getParamItem<String>("shareDesc", "")
                val shareTitle = cc.getParamItem<String>("shareTitle", "")
                val url = cc.getParamItem<String>("url", "")
                val imgUrl = cc.getParamItem<String>("imgUrl", "")
                // Leads to a share dialog. Title, description, URL and image URL default to empty
                // Strings when missing.
                share(activity, shareDesc, shareTitle, url, imgUrl)
            }

            "check_my_head_img" -> {
                val context = cc.context
                var intent = Intent(context, HeadImgActivity::class.java)
                var memHeadImgUrl = cc.getParamItem("memHeadImgUrl", "")
                intent.putExtra("memHeadImgUrl", memHeadImgUrl)
                start(context, intent, cc)
            }

            "live_chat_room" -> {
                val context = cc.context
                val intent = Intent(context, LiveChatRoomActivity::class.java)
                val sessionId = cc.getParamItem("sessionId", 0)
                intent.putExtra("sessionId", sessionId)
                start(context, intent, cc)
            }

            "share_calendar_end" -> {
                // Forwards an activity result into `UMShareAPI` so the share SDK can finish a
                // share started from `share_calendar`. The request and result codes default to 0,
                // and the data defaults to an empty Intent.
                val umShareAPI = UMShareAPI.get(cc.context)
                val requestCode = cc.getParamItem("requestCode", 0)
                val resultCode = cc.getParamItem("resultCode", 0)
                umShareAPI.onActivityResult(requestCode, resultCode, cc.getParamItem("data", Intent()))
            }
        }
        // Reached by every branch except address detail, whatever the branch did.
        return false
    }


    /**
     * Ignores `code` and `type`. It always builds the type "3" dialog that the custom dialog
     * branch shows for type 3, with the item id prefixed by an empty String to form the value.
     */
    private fun showCustomDialog(context: Context, code: String,type: String,itemId:String) {
        CustomDialog(context, "ed2192e1-4789-4337-852f-dee201fc2f79","3", "itemId","" +itemId, "","").setBottomLayout()
    }
    /**
     * Shared launch path for most branches. The success it reports means only that the screen was
     * started, not anything the screen later does.
     */
    private fun start(context: Context, intent: Intent, cc: CC) {
        // Android requires `NEW_TASK` when an activity is started from a context that is not an
        // Activity, such as the application context. Without the flag, that launch throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        CC.sendCCResult(cc.callId, CCResult.success())
    }

    /**
     * Shows the share picker. The chosen platform `type` is handed to `ShareUtils` together with
     * the content, and the dialog is dismissed after each pick.
     */
    private fun share(context: Activity, shareDesc: String, shareTitle: String, url: String, imgUrl: String) {
        val dialog = DialogShare(context)
        // The callback only delegates to the base `onResult`, so this code adds no handling of its
        // own per platform.
        val shareUtils = ShareUtils(context, object : ShareInterface() {
            override fun onResult(platform: SHARE_MEDIA) {
                super.onResult(platform)
            }
        })
        // A non-empty image URL is shared as given. An empty one falls back to the app logo
        // resource, for example "" leads to `R.mipmap.ic_logo`.
        if (imgUrl.length != 0) {
            dialog.showDialog(
                    { type ->
                        shareUtils.setParam(shareTitle, shareDesc, url, imgUrl, type)
                        dialog.dismiss()
                    }
            )
        } else {

            dialog.showDialog(
                    { type ->
                        shareUtils.setParam(shareTitle, shareDesc, url, R.mipmap.ic_logo, type)
                        dialog.dismiss()
                    }
            )
        }
    }

    /**
     * Callers address every action above through this name, so changing it breaks all callers that
     * target "app".
     */
    override fun getName(): String {
        return "app"
    }

}
