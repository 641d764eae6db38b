/*
 * Sends search, suggestion, hot-word, subscription, reminder, balance and like requests through
 * OkHttpUtilsLocal, parses each JSON reply with Gson, fastjson or MGson, and hands successful
 * results to the UI either by posting to one of the MutableLiveData fields or by invoking a
 * caller-supplied callback with "add" or "remove". Failures never throw to the caller; a bad
 * status, a parse failure the handler catches, or a network error becomes a toast. The two
 * reminder methods first check the stored login, phone-binding and real-name values in SPUtils and
 * open the matching activity instead of calling the server. A successful reminder can lead to a
 * dialog whose button runs the balance lookup, which in turn opens the recharge screen. Requests
 * share no state except the LiveData fields; each call builds its own parameter map.
 */
package com.velvotia.epai_android.activity.search

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.velvotia.epai_android.Mgson.MGson
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.AuthenActivity
import com.velvotia.epai_android.activity.BindPhoneActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.RechargePayActivity
import com.velvotia.epai_android.bean.GetBalanceBean
import com.velvotia.epai_android.bean.NSearchBean
import com.velvotia.epai_android.bean.NSearchBean.AucrBean
import com.velvotia.epai_android.bean.NSearchBean.HotSearchWordBean
import com.velvotia.epai_android.bean.NSearchBean.LimitItemBean
import com.velvotia.epai_android.bean.NSearchBean.LimitSessionBean
import com.velvotia.epai_android.bean.NSearchBean.NSearchFilterBean
import com.velvotia.epai_android.bean.NSearchBean.SyncItemBean
import com.velvotia.epai_android.bean.NSearchBean.SyncSessionBean
import com.velvotia.epai_android.bean.RemindinfoBean
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.dialog.MyDialog
import com.example.base.Url
import com.example.base.bean.BaseBean
import com.example.base.bean.EmptyBean
import com.example.base.bean.NewBaseBean
import com.example.base.bean.SubscribeListBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.okhttp.Request
import java.lang.ref.WeakReference
import org.json.JSONException

/**
 * Keeps no per-request state; the Context each method receives serves for the request itself and
 * for the toasts, dialogs and activity launches made later in its callbacks, so the caller must
 * pass one that can still show UI when the reply arrives.
 */
class NSearchModel : ViewModel() {
    /**
     * Set only by addSubscribe, and only when the reply status is "200".
     */
    var subscribeStatus = MutableLiveData<EmptyBean>()
    var suggestList = MutableLiveData<MutableList<String>>()
    /**
     * Filled by getSearchResult when searchType is 1, whatever syncOrLimit is.
     */
    var mNSearchAucr = MutableLiveData<NSearchBean<AucrBean, Any>>()
    /**
     * Filled when searchType is 4 and syncOrLimit is 1; the three fields below map to (4, 2), (3,
     * 1) and (3, 2) in the same way.
     */
    var mNSearchSyncItem = MutableLiveData<NSearchBean<SyncItemBean, NSearchFilterBean>>()
    var mNSearchLimitItem = MutableLiveData<NSearchBean<LimitItemBean, NSearchFilterBean>>()
    var mNSearchSyncSession = MutableLiveData<NSearchBean<SyncSessionBean, NSearchFilterBean>>()
    var mNSearchLimitSession = MutableLiveData<NSearchBean<LimitSessionBean, NSearchFilterBean>>()
    /**
     * Set only by getHotSearch with the data of a status-200 reply.
     */
    var mHotWord = MutableLiveData<HotSearchWordBean>()
    /**
     * Receives an empty string when a search fails (a non-200 status, an unreadable body or a
     * network error); the message itself goes to a toast.
     */
    var error = MutableLiveData<String>()
    /**
     * Set only by getSubscribeList with the whole parsed bean, not just its list.
     */
    var subscribeList = MutableLiveData<SubscribeListBean>()

    /**
     * Posts the keyword as a new subscription for the given loginUUID; observers learn of success
     * only through subscribeStatus.
     */
    fun addSubscribe(searchKey: String, loginUUID: String, context: Context) {
        val params = hashMapOf<String, String>()
        params["loginUUID"] = loginUUID
        params["keyword"] = searchKey
        params["channel"] = "16"


        OkHttpUtilsLocal.data1(WeakReference(context), Url.SUBSCRIBE_SAVE, params, "post",
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val bean = MGson.newGson().fromJson(info, EmptyBean::class.java)
                        // This bean carries status as a string, so it is compared with "200"; the
                        // NewBaseBean replies below compare an integer 200 instead.
                        if ("200" == bean.status) {
                            // postValue may be called from any thread; if two values are posted
                            // before the main thread runs, observers see only the later one.
                            subscribeStatus.postValue(bean)
                        } else {
                            ToastUtils.showShortToast(context, bean.message)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                    }


                }

                override fun onError(request: Request, e: java.lang.Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }
            })

    }

    /*
     * 订阅列表
     */
    fun  getSubscribeList(loginUUID: String,context: Context){
        // Same loginUUID and channel pair as addSubscribe, sent without the loading flag that
        // addSubscribe leaves at its default.
        val params = HashMap<String, String>()
        params["loginUUID"] = loginUUID
        params["channel"] = "16"
        // Parsed with fastjson, so only fastjson's own JSONException is caught here.
        OkHttpUtilsLocal.data1(WeakReference(context), Url.SUBSCRIBE_LIST, params,
                isShowLoading = false, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean =
                        JSON.parseObject(info, SubscribeListBean::class.java)
                    if ("200" == bean.status) {
                        subscribeList.postValue(bean)
                    } else {
                        ToastUtils.showShortToast(context, bean.message)
                    }
                } catch (e: com.alibaba.fastjson.JSONException) {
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
     * Sends no parameters, header or body; the reply is read as a NewBaseBean wrapping
     * HotSearchWordBean.
     */
    fun getHotSearch(context: Context) {
        OkHttpUtilsLocal.dataNewApi(
            WeakReference(context), Url.NEW_SEARCH_HOT_WORD,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val bean = Gson().fromJson<NewBaseBean<HotSearchWordBean>>(
                            info,
                            object : TypeToken<NewBaseBean<HotSearchWordBean>>() {}.type
                        )

                        // On success only the inner data is posted, not the wrapper.
                        if (bean.status == 200) {
                            mHotWord.postValue(bean.data)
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
     * Runs one page of search; searchType and syncOrLimit decide which result type the reply is
     * parsed into and which LiveData receives it, so an observer must watch the field that matches
     * the arguments it passed.
     */
    fun getSearchResult(
        searchType: Int = 1,
        keyword: String,
        syncOrLimit: Int = 1,
        preOrIn: String = "",
        page: Int = 1,
        loginUUID: String = "",
        filterParam: Map<String, Any>,
        context: Context
    ) {
        // Values are kept as Any so filterParam can contribute non-string values to the JSON body;
        // the fixed keys are all sent as strings, e.g. page 2 becomes "2".
        val params = HashMap<String, Any>()
        params["content"] = keyword
        params["pageNum"] = page.toString()
        // Page size is fixed at 10; the caller pages by raising page.
        params["pageSize"] = "10"
        params["searchType"] = searchType.toString()
        params["syncOrLimit"] = syncOrLimit.toString()
        params["preOrIn"] = preOrIn
        // putAll runs after the fixed keys, so a filterParam entry with the same name replaces
        // them; a "pageSize" filter entry would override the "10".
        params.putAll(filterParam)
        // The whole map goes as a JSON body, while loginUUID travels in a header; with the default
        // empty loginUUID the header is still sent with an empty value.
        val jsonParams = MGson.newGson().toJson(params)
        val header = HashMap<String, String>()
        header["loginUUID"] = loginUUID
        // isShowLoading is true only for page 1, so for example loading page 3 while scrolling
        // passes false.
        OkHttpUtilsLocal.dataNewApi(
            WeakReference(context),
            Url.NEW_SEARCH_RESULT,
            header,
            content = jsonParams,
            type = "post",
            isShowLoading = page == 1,
            callBack = object : CallBackLocal {
                override fun onSuccess(data: String) {
                    try {
                        val gson = Gson()
                        // searchType 1 ignores syncOrLimit; searchType 3 or 4 needs syncOrLimit 1
                        // or 2. Any other pairing, such as searchType 2, parses nothing and posts
                        // to no field, not even error.
                        if (searchType == 1) {
                            val bean = gson.fromJson<NewBaseBean<NSearchBean<AucrBean, Any>>>(
                                data,
                                object : TypeToken<NewBaseBean<NSearchBean<AucrBean, Any>>>() {}.type
                            )
                            if (bean.status == 200) {
                                mNSearchAucr.postValue(bean.data)
                            } else {
                                // This branch alone shows its message with showShortToastTop; the
                                // other search branches use showShortToast.
                                ToastUtils.showShortToastTop(context, bean.message)
                                error.postValue("")
                            }

                        } else if (searchType == 3 && syncOrLimit == 1) {
                            // searchType 3 with syncOrLimit 1 parses session results into
                            // SyncSessionBean.
                            val bean =
                                gson.fromJson<NewBaseBean<NSearchBean<SyncSessionBean, NSearchFilterBean>>>(
                                    data,
                                    object :
                                        TypeToken<NewBaseBean<NSearchBean<SyncSessionBean, NSearchFilterBean>>>() {}.type
                                )
                            if (bean.status == 200) {
                                mNSearchSyncSession.postValue(bean.data)
                            } else {
                                ToastUtils.showShortToast(context, bean.message)
                                error.postValue("")
                            }
                        } else if (searchType == 3 && syncOrLimit == 2) {
                            // searchType 3 with syncOrLimit 2 parses session results into
                            // LimitSessionBean.
                            val bean =
                                gson.fromJson<NewBaseBean<NSearchBean<LimitSessionBean, NSearchFilterBean>>>(
                                    data,
                                    object :
                                        TypeToken<NewBaseBean<NSearchBean<LimitSessionBean, NSearchFilterBean>>>() {}.type
                                )
                            if (bean.status == 200) {
                                mNSearchLimitSession.postValue(bean.data)
                            } else {
                                ToastUtils.showShortToast(context, bean.message)
                                error.postValue("")
                            }
                        } else if (searchType == 4 && syncOrLimit == 1) {
                            // searchType 4 with syncOrLimit 1 parses item results into
                            // SyncItemBean.
                            val bean =
                                gson.fromJson<NewBaseBean<NSearchBean<SyncItemBean, NSearchFilterBean>>>(
                                    data,
                                    object :
                                        TypeToken<NewBaseBean<NSearchBean<SyncItemBean, NSearchFilterBean>>>() {}.type
                                )
                            if (bean.status == 200) {
                                mNSearchSyncItem.postValue(bean.data)
                            } else {
                                ToastUtils.showShortToast(context, bean.message)
                                error.postValue("")
                            }
                        } else if (searchType == 4 && syncOrLimit == 2) {
                            // searchType 4 with syncOrLimit 2 parses item results into
                            // LimitItemBean.
                            val bean =
                                gson.fromJson<NewBaseBean<NSearchBean<LimitItemBean, NSearchFilterBean>>>(
                                    data,
                                    object :
                                        TypeToken<NewBaseBean<NSearchBean<LimitItemBean, NSearchFilterBean>>>() {}.type
                                )
                            if (bean.status == 200) {
                                mNSearchLimitItem.postValue(bean.data)
                            } else {
                                ToastUtils.showShortToast(context, bean.message)
                                error.postValue("")
                            }
                        }
                    } catch (e: com.google.gson.JsonParseException) {
                        // Gson parse failures in any branch end here, so observers of error hear
                        // of them the same way as a non-200 status.
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                        error.postValue("")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                    error.postValue("")
                }
            })
    }

    /**
     * Requests up to 20 suggestions for the typed text, without a loading indicator, so it can run
     * on each keystroke; results replace suggestList.
     */
    fun getSuggests(searchKey: String, context: Context) {
        val params = HashMap<String, String>()
        params["keyword"] = searchKey
        params["size"] = "20"
        val jsonParams = MGson.newGson().toJson(params)
        OkHttpUtilsLocal.dataNewApi(WeakReference(context), Url.NEW_SEARCH_SUGGESTS, content = jsonParams, type = "post", isShowLoading = false, callBack = object : CallBackLocal {
            override fun onSuccess(data: String) {
                try {
                    // The reply's data is a plain list of strings wrapped in NewBaseBean.
                    val bean = Gson().fromJson<NewBaseBean<MutableList<String>>>(data, object : TypeToken<NewBaseBean<MutableList<String>>>() {}.type)
                    if (bean.status == 200) {
                        suggestList.postValue(bean.data)
                    } else {
                        ToastUtils.showShortToastTop(context, bean.message)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })
    }


    /**
     * 提醒
     */
    fun editRemind(sessionID: String, catAucId: String, itemId: String, updateFlag: String, forceFlag: String, context: Context,callBack: (String) -> Unit) {
        // Reads loginUUID and both profile flags from SPUtils; the defaults, an empty string and
        // false, make a missing value fail the checks below.
        val loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        val realName = SPUtils.getParam(context, "real_name", false) as Boolean
        val hasPhone = SPUtils.getParam(context, LoginActivity.LOGIN_HAS_PHONE, false) as Boolean
        // Checks run in order login, phone, real name, and only the first failing one acts; with
        // an empty loginUUID and no phone, only the login screen opens and no request is sent.
        if (TextUtils.isEmpty(loginUUID)) {
            ToastUtils.showLongToast(context, "请重新登录")
            context.startActivity(Intent(context, LoginActivity::class.java))
            return
        }
        if (!hasPhone) {
            ToastUtils.showLongToast(context, "请先绑定手机号")
            context.startActivity(Intent(context, BindPhoneActivity::class.java))
            return
        }
        if (!realName) {
            ToastUtils.showLongToast(context, "请先进行实名认证")
            context.startActivity(Intent(context, AuthenActivity::class.java))
            return
        }
        // Every argument is sent unchanged as a string; forceFlag is what the "0026" branch below
        // changes on its retry.
        val params = HashMap<String, String>()
        params["sessionId"] = sessionID
        params["catAucId"] = catAucId
        params["itemId"] = itemId
        params["loginUUID"] = loginUUID
        params["updateFlag"] = updateFlag
        params["forceFlag"] = forceFlag


        OkHttpUtilsLocal.data1(
            WeakReference(context),
            Url.EDIT_REMIND, params, "post", true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    // An empty reply body does nothing at all: no callback, no toast.
                    if (!TextUtils.isEmpty(info)) {
                        val bean =
                            JSON.parseObject(info, RemindinfoBean::class.java)
                        if ("200" == bean.status) {
                            // updateFlag "2" is treated as cancelling the reminder and reports
                            // "remove"; any other value reports "add" and opens the success
                            // dialog.
                            if ("2" == updateFlag) {
                                ToastUtils.showShortToast(WeakReference(context).get(), "已取消提醒")
                                callBack("remove")
                            } else {
                                callBack("add")
                                // Declared null first so the button lambdas can refer to the
                                // dialog that twoButtonDialog returns after they are built.
                                var successDialog: Dialog? = null
                                successDialog =
                                    DialogUtils.twoButtonDialog(
                                        WeakReference(context).get(), "电话提醒设置成功", "请保持手机信号畅通，注意接听来电！\n请您提前充值，做好参拍准备！", "我知道了", "去充值", true, true, {
                                            successDialog?.dismiss()
                                        }, {
                                            // The second button starts the balance lookup, which
                                            // opens RechargePayActivity on success, and then
                                            // closes the dialog.
                                            getBalance(context)
                                            successDialog?.dismiss()
                                        })
                            }
                        } else if ("0026" == bean.status) {
                            if (TextUtils.isEmpty(bean.data.lotName)) {

                            }

                            var twoButtonDialog: Dialog?=null
                            // The status "0026" reply asks for confirmation; the first button only
                            // dismisses the dialog and leaves the callback uncalled.
                            twoButtonDialog =DialogUtils.twoButtonDialog(context, "提示", "本次提醒与您设置的上件拍品提醒时间临近系统将仅提醒一次!", "取消", "确定", true, {  twoButtonDialog?.dismiss()}, {
                                // Confirming re-runs the whole method with forceFlag "1" and the
                                // same other arguments, so the profile checks run again before the
                                // second request.
                                editRemind(sessionID, catAucId, itemId, updateFlag, "1", context,callBack)
                                twoButtonDialog?.dismiss()
                            })

                        } else {
                            // Any status other than "200" or "0026" only shows the server's
                            // message.
                            ToastUtils.showShortToast(context, bean.message)
                        }
                    }
                }

                override fun onError(request: Request, e: java.lang.Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }
            })
    }


    /**
     * Turns a reminder on or off through SETREMIND; type 1 reports "add" and shows the dialog
     * chosen by clickFlag, any other type reports "remove".
     */
    fun remindOrSendMsg(
        sessionID: String,
        loginUUID: String,
        type: Int,
        clickFlag: Int,
        context: Context,callBack: (String) -> Unit
    ) {
        // The profile flags come from SPUtils as in editRemind, but loginUUID is taken from the
        // caller.
        val realName = SPUtils.getParam(context, "real_name", false) as Boolean
        val hasPhone = SPUtils.getParam(context, LoginActivity.LOGIN_HAS_PHONE, false) as Boolean
        // Same check order as editRemind: login, then phone, then real name, stopping at the first
        // failure.
        if (TextUtils.isEmpty(loginUUID)) {
            ToastUtils.showLongToast(context, "请重新登录")
            context.startActivity(Intent(context, LoginActivity::class.java))
            return
        }
        if (!hasPhone) {
            ToastUtils.showLongToast(context, "请先绑定手机号")
            context.startActivity(Intent(context, BindPhoneActivity::class.java))
            return
        }
        if (!realName) {
            ToastUtils.showLongToast(context, "请先进行实名认证")
            context.startActivity(Intent(context, AuthenActivity::class.java))
            return
        }
        val params = HashMap<String, String>()
        params["loginUUID"] = loginUUID
        params["remindObjId"] = sessionID
        params["smsRemind"] = "1"
        params["type"] = type.toString()
        // smsRemind and remindTime are sent as fixed values; only loginUUID, remindObjId and type
        // vary.
        params["remindTime"] = "0"
        OkHttpUtilsLocal.data1(WeakReference(context), Url.SETREMIND, params,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val bean = MGson.newGson().fromJson(info, EmptyBean::class.java)
                        if ("200" == bean.status) {
                            if (type == 1) {
                                callBack("add")
                                // The callback runs before the dialog is built, so the caller has
                                // already been told "add" when the dialog appears.
                                showRemindDialog(context, clickFlag)
                            } else {
                                callBack("remove")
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
     * 获取保证金账户余额
     */


    private fun getBalance(context: Context) {
        // Reads loginUUID from SPUtils itself, so it can be started from dialog buttons that have
        // only a Context.
        val params = HashMap<String, String>()
        params["loginUUID"] = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        OkHttpUtilsLocal.data1(WeakReference(context), Url.GETBALANCE, params,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val bean = MGson.newGson().fromJson(info, GetBalanceBean::class.java)
                        // Success here is judged by data.result being "0000", not by a status
                        // field; otherwise data.msg is shown.
                        if ("0000" == bean.data.result) {
                            val intent = Intent(context, RechargePayActivity::class.java)
                            // The balance is turned into a string by concatenation with an empty
                            // string and passed under the "money" key.
                            intent.putExtra("money", "" + bean.data.userBalance)
                            context.startActivity(intent)
                        } else {
                            ToastUtils.showShortToast(context, bean.data.msg)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                    }
                }

                override fun onError(request: Request, e: java.lang.Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }
            })

    }

    /**
     * 弹窗
     */
    fun showRemindDialog(context: Context, clickFlag: Int) {
        // Only clickFlag 1, 3, 4 and 5 show a dialog; any other value, including 2, shows nothing.
        when (clickFlag) {
            1 -> {
                // The clickFlag 1 dialog uses the plain layout, where both buttons just dismiss it
                // and no recharge is offered.
                val dialog = MyDialog(context, R.layout.dialog_normal)
                val rootView = dialog.rootView
                val tv_title = rootView.findViewById<TextView>(com.example.base.R.id.tv_title)
                val tv_hint = rootView.findViewById<TextView>(R.id.tv_info)
                val ok = rootView.findViewById<TextView>(R.id.ok)
                val cancel = rootView.findViewById<TextView>(R.id.cancle)
                tv_title.text = "设置成功"
                tv_hint.text = "系统会在截止委托前的24小时提醒您，请提前做好参拍准备"
                dialog.setBottomLayout()
                ok.setOnClickListener({ view ->
                    dialog.dismiss()
                })
                cancel.setOnClickListener({ view -> dialog.dismiss() })
            }
            // Flags 3, 4 and 5 share the recharge dialog below and differ only in the text shown
            // at its top.
            3 -> {
                showRemindDialog(
                    "系统会在专场开拍前的24小时和15分钟分别提醒您，请提前做好参拍准备",
                    context
                )
            }
            4 -> {
                showRemindDialog(
                    "系统会在专场开拍前的15分钟提醒您,请提前做好参拍准备",
                    context
                )
            }
            5 -> {
                showRemindDialog("系统会在专场开拍时提醒您，请提前做好参拍准备", context)
            }
        }
    }

    /**
     * 弹窗
     * @param top dialog的文字
     */

    private fun showRemindDialog(top: String, context: Context) {
        // Builds the dialog whose red confirm button starts the balance lookup and then closes it;
        // cancel only closes it.
        val dialog = MyDialog(context, R.layout.dialog_remind_recharge)
        val rootView = dialog.rootView
        val tv_top = rootView.findViewById<TextView>(R.id.tv_top)
        val ok = rootView.findViewById<TextView>(R.id.ok)
        val cancel = rootView.findViewById<TextView>(R.id.cancle)
        tv_top.text = top
        ok.setTextColor(ContextCompat.getColor(context,R.color.red_title))
        cancel.setOnClickListener { dialog.dismiss() }
        // getBalance is called before dismiss, so the lookup starts even though the dialog is gone
        // by the time the reply arrives.
        ok.setOnClickListener { getBalance(context);dialog.dismiss()}
        dialog.setBottomLayout()
    }

    /*
     * 点赞
     */
    fun setLike(
        context: Context,
        type: String,
        favoObjId: String,
        result: ((String) -> Unit)? = null
    ) {
        // Sends a follow request for favoObjId with favoType fixed at "4" and loginUUID read from
        // SPUtils, with no login check beforehand.
        val params = HashMap<String, String>()
        params["loginUUID"] = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        params["type"] = type
        params["favoObjId"] = favoObjId
        params["favoType"] = "4"
        OkHttpUtilsLocal.data1(WeakReference(context), Url.MY_FOLLOW, params, "post", false,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        // Parsed with fastjson into BaseBean, whose status is compared as the
                        // string "200".
                        val bean = JSONObject.parseObject(info, BaseBean::class.java)
                        if ("200" == bean.status) {
                            // type "1" reports "add" and any other type reports "remove"; with a
                            // null result the success is silent.
                            if ("1" == type) {
                                result?.invoke("add")
                            } else {
                                result?.invoke("remove")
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


}
