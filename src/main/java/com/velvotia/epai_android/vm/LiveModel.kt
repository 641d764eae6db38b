/*
 * Runs the network calls behind a live auction session screen and hands their results back to the
 * UI. Most methods build a string map of fields, wrap the caller's Context in a WeakReference and
 * pass both to OkHttpUtilsLocal.data1 with a CallBackLocal. On success the JSON body is parsed
 * into a bean and posted to one of the MutableLiveData fields the screen observes. A few methods
 * pass the result to a lambda instead, and failures show a short toast through the same Context.
 * The share flow chains calls: shareInfo stores the response in shareData, dealShare opens a
 * dialog, and a platform result is reported through setShareCount.
 */
package com.velvotia.epai_android.vm

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.velvotia.epai_android.Mgson.MGson
import com.velvotia.epai_android.bean.BidLimitBean
import com.velvotia.epai_android.bean.BidPriceBean
import com.velvotia.epai_android.bean.CheckStatusBean
import com.velvotia.epai_android.bean.LiveConformBean
import com.velvotia.epai_android.bean.LiveConformOneBean
import com.velvotia.epai_android.bean.LiveConformTwoBean
import com.velvotia.epai_android.bean.RemindStatusNewBean
import com.velvotia.epai_android.bean.RoomBean
import com.velvotia.epai_android.bean.SessionFinishBean
import com.velvotia.epai_android.bean.SetRemindNewBean
import com.velvotia.epai_android.bean.ShareInfo
import com.velvotia.epai_android.bean.TrustInfoBean
import com.velvotia.epai_android.dialog.DialogShare
import com.velvotia.epai_android.utils.ShareInterface
import com.velvotia.epai_android.utils.ShareUtils
import com.example.base.Url
import com.example.base.bean.BaseBean
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DateUtils
import com.example.base.utils.Logger
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhy.http.okhttp.OkHttpUtils
import java.lang.ref.WeakReference
import org.json.JSONException

/**
 * As a ViewModel, its LiveData fields outlive configuration changes of the observing screen. The
 * only state kept between calls is shareData and shareUtils, and dealShare reads shareData, so it
 * must run after shareInfo has stored a response.
 */
class LiveModel : ViewModel() {

    /**
     * Log tag used by getRoomToken and setShareCount.
     */
    val TAG = "LiveModel"

    /**
     * Posted by getRoomToken with the whole parsed RoomBean.
     */
    val qnRoomToken = MutableLiveData<RoomBean>()

    /**
     * Posted by getNoticeStatus with only the data part of CheckStatusBean, so observers never see
     * the wrapper's other fields.
     */
    val noticeStatus = MutableLiveData<CheckStatusBean.DataBean>()

    /**
     * Posted by getBidLimit with the full parsed response.
     */
    val bidLimitBean = MutableLiveData<BidLimitBean>()

    /**
     * Posted by setBidPrice with the full parsed response, whatever status it carries.
     */
    val bidPriceBean = MutableLiveData<BidPriceBean>()

    /**
     * Posted by getNextSessionInfo.
     */
    val finishSessionInfo = MutableLiveData<SessionFinishBean>()

    /**
     * Posted by getTrustInfo.
     */
    val trustInfo = MutableLiveData<TrustInfoBean>()

    /**
     * Posted by getRemindStateNew, from inside the OkHttpUtils parse step.
     */
    val remindStatusNewBean = MutableLiveData<RemindStatusNewBean>()
    /**
     * Posted by setReindNew, in the same way as remindStatusNewBean.
     */
    val remindNewBean = MutableLiveData<SetRemindNewBean>()


    /**
     * Fetches a room token for the session with the loading indicator shown, writes the raw
     * response to the debug log and posts the parsed RoomBean to qnRoomToken.
     */
    fun getRoomToken(sessionId: String, context: Context){
        val params = hashMapOf<String, String?>()
        params["sessionId"] = sessionId
        val weakReference = WeakReference(context)
        // request method is left at its default
        OkHttpUtilsLocal.data1(weakReference, Url.GET_ROOM_TOKEN, params, isShowLoading = true, callBack = object : CallBackLocal {

            override fun onSuccess(info: String) {
                try {
                    Log.d(TAG, "wppp-----initModel: ${info}")
                    // MGson.newGson() builds a new converter for each response, and fromJson maps
                    // the whole body onto RoomBean.
                    val bean = MGson.newGson().fromJson(info, RoomBean::class.java)
                    // postValue may be called from any thread and delivers on the main thread. If
                    // two posts arrive before it runs, observers only see the later one.
                    qnRoomToken.postValue(bean)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            // Network failures only toast and post nothing, so observers keep their last value.
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    // 查询提醒状态
    fun getNoticeStatus(sessionId: String, context: Context) {
        // Sent as a GET with the loading indicator shown, and sessionId is the only field.
        val params = hashMapOf<String, String?>()
        params["sessionId"] = sessionId
        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.NOTICE_CHECK_STATUS, params, "get", true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = MGson.newGson().fromJson(info, CheckStatusBean::class.java)
                    // If the body has no data field, Gson leaves it null and null is what
                    // observers receive.
                    noticeStatus.postValue(bean.data)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    // 查询出价限制
    fun getBidLimit(sessionId: String, catId: String, uuid: String, context: Context){
        // Sent as a GET without a loading indicator. proxySource is the fixed string 4, the same
        // value getNextSessionInfo and getTrustInfo send.
        val params = hashMapOf<String, String?>()
        params["sessionId"] = sessionId
        params["proxySource"] = "4"
        params["catId"] = catId
        // The key here is uuid, while getNextSessionInfo and getTrustInfo send the same kind of
        // value as uuId. Each spelling is what its endpoint receives, so check the server before
        // changing either one.
        params["uuid"] = uuid
        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.GET_BID_LIMIT_NEW, params, "get", false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = MGson.newGson().fromJson(info, BidLimitBean::class.java)
                    bidLimitBean.postValue(bean)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    // 设置出价
    fun setBidPrice(param: HashMap<String, String>, context: Context){
        // The caller's map is sent unchanged as the POST body and no fields are added here. The
        // caller must therefore supply every field the bid endpoint needs.
        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.CLIENT_BID, param, "post", true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = MGson.newGson().fromJson(info, BidPriceBean::class.java)
                    // The bean is posted without checking any status inside it, so observers of
                    // bidPriceBean must decide for themselves whether the bid succeeded.
                    bidPriceBean.postValue(bean)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    // 获取下一场直播的信息
    fun getNextSessionInfo(sessionId: String, uuid: String, context: Context) {
        // Same pattern as getBidLimit, but with the loading indicator shown and the id sent under
        // uuId.
        val params = hashMapOf<String, String?>()
        params["sessionId"] = sessionId
        params["proxySource"] = "4"
        params["uuId"] = uuid
        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.GET_SESSION_INFO, params, "get", true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = MGson.newGson().fromJson(info, SessionFinishBean::class.java)
                    finishSessionInfo.postValue(bean)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * Reports through the optional result lambda rather than LiveData. On status 200 it passes a
     * fixed string, and on any other status it toasts the server's message. With a null result,
     * success produces no visible effect.
     */
    fun applyRaffle(sessionId: String, raffleId: String, memberMobile: String, uuid: String, memberBidderNo: String, context: Context, result: ((String) -> Unit)?) {
        val params = hashMapOf<String, String?>()
        params["sessionId"] = sessionId
        params["memberMobile"] = memberMobile
        params["memberBidderNo"] = memberBidderNo
        params["raffleId"] = raffleId
        params["loginUUID"] = uuid
        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.LIVE_APPLE_RAFFLE, params, "post", true, object : CallBackLocal{
            override fun onSuccess(info: String) {
                try {
                    val obj = org.json.JSONObject(info)
                    // getString throws JSONException when status or message is absent, and the
                    // catch below handles it. On Android's org.json, a numeric 200 is returned as
                    // the string 200, so the string comparison matches either form.
                    val status = obj.getString("status")
                    val message = obj.getString("message")
                    if ("200" == status) {
                        result?.invoke("成功")
                    }else {
                        ToastUtils.showShortToast(context, message)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * Posts the caller's map as is. Unlike applyRaffle, it ignores any server message and toasts a
     * fixed failure text on a non-200 status.
     */
    fun saveMemReceiveInfo(param: HashMap<String, String>, context: Context, result: ((String) -> Unit)?) {
        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.LIVE_SAVE_RAFFLE_RECEIVE, param, "post", true, object : CallBackLocal{
            override fun onSuccess(info: String) {
                try {
                    val obj = org.json.JSONObject(info)
                    val status = obj.getString("status")
                    if ("200" == status) {
                        result?.invoke("成功")
                    }else {
                        ToastUtils.showShortToast(context, "失败")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * Requests one page of chat with a fixed page size of 50. pageNum is sent as given, so the
     * first page number is whatever the server expects. The raw body is passed to result without
     * parsing.
     */
    fun getLiveChatList(sessionId: String, pageNum: Int, context: Context, result: ((String) -> Unit)?) {
        val params = hashMapOf<String, String?>()
        params["sessionId"] = sessionId
        params["pageNum"] = "$pageNum"
        params["pageSize"] = "50"
        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.LIVE_CHAT_LIST, params, "get", false, object : CallBackLocal{
            override fun onSuccess(info: String) {
                try {
                    // Nothing is parsed here, so the catch below only sees a JSONException thrown
                    // from inside the caller's lambda.
                    result?.invoke(info)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * Fire and forget: a successful response is ignored and only a network error is reported.
     */
    fun saveLiveChat(sessionId: String, content: String, context: Context) {
        val params = hashMapOf<String, String?>()
        params["sessionId"] = sessionId
        params["content"] = content
        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.LIVE_SAVE_CHAT, params, "post", true, object : CallBackLocal{
            override fun onSuccess(info: String) {

            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * These three fields are filled by conformLiveData, conformLiveDataOne and conformLiveDataTwo
     * in turn. They are nullable because the response's data can be absent.
     */
    val conformInfo = MutableLiveData<LiveConformBean?>()
    val conformInfoOne = MutableLiveData<LiveConformOneBean?>()
    val conformInfoTwo = MutableLiveData<LiveConformTwoBean?>()
    /**
     * Posts to the endpoint with the loading indicator shown. On status 200 it posts data to
     * conformInfo, and otherwise it toasts the server message.
     */
    fun conformLiveData(sessionId: String, deviceId: String, loginUUID: String, context: Context) {
        val params = HashMap<String, String?>()
        params["sessionId"] = sessionId
        params["deviceId"] = deviceId
        params["loginUUID"] = loginUUID
        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.LIVE_CONFORM_DATA, params, "post", true, object : CallBackLocal{
            override fun onSuccess(info: String) {
                try {
                    // A fresh Gson with a TypeToken is used because NewBaseBean is generic and its
                    // type argument is not available at runtime. Here status is compared as a
                    // number, unlike the string check in applyRaffle.
                    val bean: NewBaseBean<LiveConformBean> = Gson().fromJson(info, object : TypeToken<NewBaseBean<LiveConformBean?>>() {}.type)
                    if (bean.status == 200) {
                        conformInfo.postValue(bean.data)
                    } else {
                        ToastUtils.showShortToast(context, bean.message)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * With a non-null callBack, only liksCnt is handed over and conformInfoOne is left untouched;
     * with a null callBack, the whole data object is posted. For example, if liksCnt is 12, a
     * supplied lambda receives 12 and observers of conformInfoOne see no change.
     */
    fun conformLiveDataOne(sessionId: String, deviceId: String, loginUUID: String, context: Context, callBack: ((Int) -> Unit)?) {
        val params = HashMap<String, String?>()
        params["sessionId"] = sessionId
        params["deviceId"] = deviceId
        params["loginUUID"] = loginUUID
        val weakReference = WeakReference(context)
        // No loading indicator is shown, unlike the other two confirm calls.
        OkHttpUtilsLocal.data1(weakReference, Url.LIVE_CONFORM_DATA_ONE, params, "post", false, object : CallBackLocal{
            override fun onSuccess(info: String) {
                try {
                    val bean: NewBaseBean<LiveConformOneBean> = Gson().fromJson(info, object : TypeToken<NewBaseBean<LiveConformOneBean?>>() {}.type)
                    if (bean.status == 200) {
                        if (callBack != null) {
                            callBack.invoke(bean.data.liksCnt)
                        } else {
                            conformInfoOne.postValue(bean.data)
                        }
                    } else {
                        ToastUtils.showShortToast(context, bean.message)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * Same shape as conformLiveData, but hits its own endpoint and posts to conformInfoTwo.
     */
    fun conformLiveDataTwo(sessionId: String, deviceId: String, loginUUID: String, context: Context) {
        val params = HashMap<String, String?>()
        params["sessionId"] = sessionId
        params["deviceId"] = deviceId
        params["loginUUID"] = loginUUID
        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.LIVE_CONFORM_DATA_TWO, params, "post", true, object : CallBackLocal{
            override fun onSuccess(info: String) {
                try {
                    val bean: NewBaseBean<LiveConformTwoBean> = Gson().fromJson(info, object : TypeToken<NewBaseBean<LiveConformTwoBean?>>() {}.type)
                    if (bean.status == 200) {
                        conformInfoTwo.postValue(bean.data)
                    } else {
                        ToastUtils.showShortToast(context, bean.message)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * addCnt is sent as a string exactly as given. No loading indicator is shown and a successful
     * response is ignored.
     */
    fun addLiveLikes(sessionId: String, addCnt: String, context: Context) {
        val params = HashMap<String, String?>()
        params["sessionId"] = sessionId
        params["addCnt"] = addCnt
        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.LIVE_ADD_LIKES, params, "post", false, object : CallBackLocal{
            override fun onSuccess(info: String) {

            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    val winnerList = MutableLiveData<List<LiveConformTwoBean.ReceiveListBean>>()
    /**
     * On status 200, the winners of one raffle go straight to the required callBack; any other
     * status toasts the server message.
     */
    fun lotteryWinnerList(sessionId: String, raffleId: String, context: Context, callBack: (List<LiveConformTwoBean.ReceiveListBean>) -> Unit) {
        val params = HashMap<String, String?>()
        params["sessionId"] = sessionId
        params["raffleId"] = raffleId
        val weakReference = WeakReference(context)
        // request method and loading flag are left at their defaults
        OkHttpUtilsLocal.data1(weakReference, Url.LIVE_LOTTERY_WINNERS, params, callBack = object : CallBackLocal{
            override fun onSuccess(info: String) {
                try {
                    // The list type needs a TypeToken for the same reason as in conformLiveData.
                    // result.data is handed to callBack as parsed.
                    val result: NewBaseBean<List<LiveConformTwoBean.ReceiveListBean>> = Gson().fromJson(info, object : TypeToken<NewBaseBean<List<LiveConformTwoBean.ReceiveListBean>?>>() {}.type)
                    if (result.status == 200) {
                        callBack(result.data)
                    } else {
                        ToastUtils.showShortToast(context, result.message)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * Sends loginUUID, type, favoObjId and favoType as given. The parsed BaseBean reaches result
     * whatever its status, so the caller checks it.
     */
    fun setFocus(context: Context, loginUuid: String, type: String, favoObjId: String, favoType: String, result: ((BaseBean) -> Unit)?) {
        val params = hashMapOf<String, String?>()
        params["loginUUID"] = loginUuid
        params["type"] = type
        params["favoObjId"] = favoObjId
        params["favoType"] = favoType
        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.MY_FOLLOW, params, "post", false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    // This parse uses fastjson, imported here as JSONObject, rather than Gson.
                    // org.json's JSONObject is written out in full elsewhere in this class to
                    // avoid the name clash.
                    val bean = JSONObject.parseObject<BaseBean>(info, BaseBean::class.java)
                    result?.invoke(bean)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * Sent as a GET with no loading indicator. The parsed TrustInfoBean is posted to trustInfo.
     */
    fun getTrustInfo(sessionId: String, uuid: String, catAucId: String, context: Context) {
        val params = hashMapOf<String, String?>()
        params["sessionId"] = sessionId
        params["catAucId"] = catAucId
        params["uuId"] = uuid
        params["proxySource"] = "4"

        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.GET_TRUST_INFO, params, "get", false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = MGson.newGson().fromJson(info, TrustInfoBean::class.java)
                    trustInfo.postValue(bean)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })


    }

    /**
     * Written by shareInfo just before dealShare runs, and read later inside the dialog callback.
     * It holds the most recent successful share response.
     */
    var shareData: ShareInfo? = null
    /**
     * Works in two steps: it fetches the session's share data, then opens the share dialog with
     * it. aucrId, itemId and reportTitle are only carried through to dealShare.
     */
    fun shareInfo(sessionId: String, aucrId: String, itemId: String, reportTitle: String, context: Context) {
        val params = hashMapOf<String, String?>()
        params["sessionId"] = sessionId
        val weakReference = WeakReference(context)
        OkHttpUtilsLocal.data1(weakReference, Url.GET_SHARE_INFO, params, "get", true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val gson = Gson()
                    // A TypeToken is not required for a non-generic class, but it yields the same
                    // type as ShareInfo::class.java.
                    val type = object : TypeToken<ShareInfo?>() {}.type
                    shareData = gson.fromJson<ShareInfo>(info, type)
                    dealShare(sessionId,aucrId, itemId, reportTitle, context)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * Set when a platform is picked and reset to null right after setParam, so it is only non-null
     * within one dialog pick.
     */
    private var shareUtils: ShareUtils? = null
    /**
     * The dialog's report fields are filled with reportTitle, sessionId and aucrId. context is
     * cast to Activity when a platform is picked, so callers must pass an Activity.
     */
    private fun dealShare(sessionId: String,aucrId:String, itemId: String, reportTitle: String, context: Context) {
        val share = DialogShare(context)
        share.reportTitle = reportTitle
        share.objectId = sessionId
        share.reported = aucrId
        // mode is the picked share target. It is passed to both getShareDesc and setParam.
        share.showDialog { mode: Int ->
            val shareTitle = shareData?.sessionName + "高清无延时直播竞拍 - " + shareData?.abbre
            // Created afresh on each pick, so it uses the current title, item and Activity.
            run {
                shareUtils = ShareUtils(context as Activity, object : ShareInterface() {
                    override fun onResult(platform: SHARE_MEDIA) {
                        super.onResult(platform)
                        // The count report uses the item page link built from itemId, while the
                        // shared link below uses sessionId. For example, itemId 88 gives Url.SHARE
                        // followed by itemDetail_88.html.
                        setShareCount(shareTitle, Url.SHARE + "itemDetail_$itemId.html")
                    }
                })
            }
            // The description depends only on mode and the stored share response.
            val shareDesc = getShareDesc(mode, shareData!!)
            // The image URL is Url.IMG_URL, then sessionPic, then .jpg, and the link is Url.SHARE
            // followed by the session id.
            shareUtils?.setParam(shareTitle, shareDesc, Url.SHARE + sessionId, Url.IMG_URL + shareData?.sessionPic + ".jpg", mode)
            shareUtils = null
            share.dismiss()
        }
    }

    /**
     * Only mode 1 gets text: the session name, the start time formatted by DateUtils, then fixed
     * wording. Every other mode gets a single space.
     */
    private fun getShareDesc(share: Int, shareData: ShareInfo): String? {
        return if (share == 1) {
            shareData.sessionName + "于" + DateUtils.getDateTimeWithLong(shareData.startTime) + "开拍，登录示例商城专场直播间可在线观看并同步参拍。"
        } else " "
    }

    interface callBackListener {
        fun callBack(str: String)

    }

    /**
     * Reports a share to the counting endpoint as a GET. It sends a fixed event key, channel 4, an
     * empty memberId, the current time in milliseconds, and the given link and title.
     */
    fun setShareCount(shareTitle: String, shareUrl: String) {
        OkHttpUtils.get().url(Url.COUNT)
            .addParams("buriedPoint", "b16_3")
            .addParams("channelSource", "4")
            .addParams("memberId", "")
            .addParams("time", System.currentTimeMillis().toString() + "")
            .addParams("include_share_link", shareUrl)
            .addParams("include_share_title", shareTitle)
            .build()
            .execute(object : com.zhy.http.okhttp.callback.Callback<Any?>() {

                @Throws(java.lang.Exception::class)
                override fun parseNetworkResponse(response: Response): Any? {
                    // Logs once parsing is reached and returns null without reading the body, so
                    // onResponse always receives null.
                    Logger.e(TAG, "分享成功")
                    return null
                }

                // Errors are dropped, so a failed count report has no visible effect.
                override fun onError(request: Request, e: Exception) {}
                override fun onResponse(response: Any?) {}
            })
    }

    // 查询提醒状态
    fun getRemindStateNew(loginUuid: String, sessionId: String) {
        // Calls OkHttpUtils directly rather than data1, adding source and version headers. It
        // shows no loading indicator and no toast.
        OkHttpUtils.get().url(Url.REMINDSTATUS)
            .addHeader("source", "android")
            .addHeader("version", Url.VERSION)
            .addParams("loginUUID", loginUuid)
            .addParams("remindObjId", "" + sessionId)
            .addParams("smsRemind", "1")
            .build()
            .execute(object : com.zhy.http.okhttp.callback.Callback<Any?>() {
                override fun parseNetworkResponse(response: Response): Any? {
                    // body().string() reads and closes the body, so the body can be read only once
                    // per response.
                    val json = response.body().string()
                    val bean = MGson.newGson().fromJson(json, RemindStatusNewBean::class.java)
                    // Posting from the parse step instead of onResponse relies on postValue
                    // working from any thread.
                    remindStatusNewBean.postValue(bean)
                    return null
                }

                override fun onError(request: Request, e: Exception) {
                    // Failures are only logged, and remindStatusNewBean keeps its previous value.
                    Logger.e("aaa", e.message)
                }

                override fun onResponse(response: Any?) {}
            })
    }

    // 设置提醒
    fun setReindNew( mLoginUUid: String, sessionId: String, type: String) {
        // remindTime is fixed at -1 and smsRemind at 1, while type is sent as given. The parsed
        // SetRemindNewBean is posted to remindNewBean.
        OkHttpUtils.get().url(Url.SETREMIND)
            .addHeader("source", "android")
            .addHeader("version", Url.VERSION)
            .addParams("loginUUID", mLoginUUid)
            .addParams("remindObjId", sessionId)
            .addParams("smsRemind", "1")
            .addParams("type", type)
            .addParams("remindTime", "-1")
            .build()
            .execute(object : com.zhy.http.okhttp.callback.Callback<Any?>() {
                @Throws(java.lang.Exception::class)
                override fun parseNetworkResponse(response: Response): Any? {
                    val json = response.body().string()
                    val bean = MGson.newGson().fromJson<SetRemindNewBean>(json, SetRemindNewBean::class.java)
                    remindNewBean.postValue(bean)
                    return null
                }

                // Errors are dropped silently, so remindNewBean keeps its old value and the caller
                // gets no signal.
                override fun onError(request: Request, e: Exception) {}
                override fun onResponse(response: Any?) {}
            })
    }
}
