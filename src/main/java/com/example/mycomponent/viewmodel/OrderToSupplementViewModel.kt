/*
 * Loads and submits supplement-order exchange billing data for the UI. Each method builds a map
 * holding loginUUID, plus a second map of request-specific keys or a JSON body. It passes them to
 * OkHttpUtilsLocal with a CallBackLocal, and onSuccess parses the reply into a NewBaseBean
 * wrapper. Successful results reach observers through the MutableLiveData fields via postValue, or
 * through a lambda for submit and count calls. A non-200 status toasts the server message, a
 * JsonParseException toasts a fixed failure text, and onError toasts a network-error text.
 */
package com.example.mycomponent.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.Url
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.ToastUtils
import com.example.mycomponent.bean.ExchangeInfoBean
import com.example.mycomponent.bean.ExchangeItemBean
import com.example.mycomponent.bean.ExchangePayBean
import com.example.mycomponent.bean.ExchangePayWayBean
import com.example.mycomponent.bean.OrderSupplementBean
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.squareup.okhttp.Request

import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Holds no state besides the five LiveData fields, and each fetch method writes at most one of
 * them, so the methods can be called in any order and independently.
 */
class OrderToSupplementViewModel : ViewModel() {
    /**
     * Fed only by getData, and parsed with fastjson rather than Gson; it can hold null after a
     * failed request.
     */
    val liveData = MutableLiveData<OrderSupplementBean>()
    /**
     * Set by getData2 with the list from a status-200 reply; the list itself may be null if the
     * reply carried no data.
     */
    val exchangeList = MutableLiveData<List<ExchangeItemBean>>()
    /**
     * Shared by getExchangeInfo and getExchangeInfoAuction, so whichever request answers last
     * decides the value observers see.
     */
    val exchangeInfo = MutableLiveData<ExchangeInfoBean>()
    val exchangePayInfo = MutableLiveData<ExchangePayBean>()
    val exchangePayWayList = MutableLiveData<List<ExchangePayWayBean>>()
    /**
     * The caller supplies the full URL and parameter map, and the first flag is forwarded
     * unchanged to OkHttpUtilsLocal.data.
     */
    fun getData(url: String, param: HashMap<String, String>, mContext: Context, first: Boolean) {
        OkHttpUtilsLocal.data(mContext, url, param, null, first, object :
                CallBackLocal {
            override fun onSuccess(info: String) {
                // No status check happens here, unlike the other methods; whatever fastjson builds
                // from the whole reply string is posted.
                liveData.postValue(JSON.parseObject(info, OrderSupplementBean::class.java))
            }

            override fun onError(request: Request, e: Exception) {
                // Posting null on error means observers of liveData must treat null as a failed
                // load rather than skipping it.
                liveData.postValue(null)
            }
        })
    }

    /**
     *
     * 补单--兑换账单列表
     * ***/
    fun getData2(context: Context, loginUUID: String) {

        // This map is passed as the third argument of dataNewApi, the same slot every other method
        // here uses for the loginUUID map.
        var param = HashMap<String, String>()
        param.put("loginUUID", loginUUID)

        var url = Url.EXCHANGE_ACCOUNTING_LIST

        // Passes no second parameter map and no body, and the flag is false, the same call shape
        // getExchangePayNum uses.
        OkHttpUtilsLocal.dataNewApi(WeakReference(context), url, param, null, null, null, false, object : CallBackLocal {
            override fun onSuccess(data: String) {
                try {
                    // The anonymous TypeToken subclass keeps the generic type
                    // NewBaseBean<List<ExchangeItemBean>> at runtime; with a plain class Gson
                    // would lose the element type.
                    val listBean = Gson().fromJson<NewBaseBean<List<ExchangeItemBean>>>(data, object : TypeToken<NewBaseBean<List<ExchangeItemBean>>>() {
                    }.type)
                    // Only status 200 counts as success; for example a status of 500 posts nothing
                    // and shows the server's message in a toast instead.
                    if (listBean.status == 200) {
                        // postValue rather than setValue lets this run from whatever thread the
                        // callback arrives on; observers receive it on the main thread.
                        exchangeList.postValue(listBean.data)
                    } else {
                        ToastUtils.showShortToastTop(context, listBean.message)
                    }
                } catch (e: JsonParseException) {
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
     * 补单--兑换账单详情
     * ***/
    fun getExchangeInfo(context: Context, accInfoId: String, loginUUID: String) {

        // loginUUID and the request keys travel in two separate maps, matching the third and
        // fourth parameters of dataNewApi.
        var params = HashMap<String, String>()
        params.put("loginUUID", loginUUID)

        var param = HashMap<String, String>()
        param.put("accInfoId", accInfoId)
        param.put("auctionTrustId", "")

        var url = Url.EXCHANGE_ACCOUNTING_DETAIL

        // Unlike getData2, this call passes true for the boolean argument; the same is true of the
        // auction variant and submitPayCard.
        OkHttpUtilsLocal.dataNewApi(WeakReference(context), url, params, param, null, null, true, object : CallBackLocal {
            override fun onSuccess(data: String) {
                try {
                    val infoBean = Gson().fromJson<NewBaseBean<ExchangeInfoBean>>(data, object : TypeToken<NewBaseBean<ExchangeInfoBean>>() {
                    }.type)
                    if (infoBean.status == 200) {
                        exchangeInfo.postValue(infoBean.data)
                    } else {
                        ToastUtils.showShortToastTop(context, infoBean.message)
                    }
                } catch (e: JsonParseException) {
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
     * Same flow as getExchangeInfo, but it is keyed by auctionId, uses a different endpoint, and
     * sends no auctionTrustId entry.
     */
    fun getExchangeInfoAuction(context: Context, auctionId: String, loginUUID: String) {

        var params = HashMap<String, String>()
        params.put("loginUUID", loginUUID)

        var param = HashMap<String, String>()
        param.put("auctionId", auctionId)

        var url = Url.EXCHANGE_ACCOUNTING_DETAIL_AUCTION

        OkHttpUtilsLocal.dataNewApi(WeakReference(context), url, params, param, null, null, true, object : CallBackLocal {
            override fun onSuccess(data: String) {
                try {
                    val infoBean = Gson().fromJson<NewBaseBean<ExchangeInfoBean>>(data, object : TypeToken<NewBaseBean<ExchangeInfoBean>>() {
                    }.type)
                    if (infoBean.status == 200) {
                        exchangeInfo.postValue(infoBean.data)
                    } else {
                        ToastUtils.showShortToastTop(context, infoBean.message)
                    }
                } catch (e: JsonParseException) {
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
     * Mirrors getExchangeInfo's parameters, but targets the pay endpoint, passes false, and posts
     * an ExchangePayBean into exchangePayInfo.
     */
    fun getExchangePayCard(context: Context, accInfoId: String, loginUUID: String) {

        var params = HashMap<String, String>()
        params.put("loginUUID", loginUUID)

        var param = HashMap<String, String>()
        param.put("accInfoId", accInfoId)
        param.put("auctionTrustId", "")

        var url = Url.EXCHANGE_ACCOUNTING_PAY

        OkHttpUtilsLocal.dataNewApi(WeakReference(context), url, params, param, null, null, false, object : CallBackLocal {
            override fun onSuccess(data: String) {
                try {
                    val payInfoBean = Gson().fromJson<NewBaseBean<ExchangePayBean>>(data, object : TypeToken<NewBaseBean<ExchangePayBean>>() {
                    }.type)
                    if (payInfoBean.status == 200) {
                        exchangePayInfo.postValue(payInfoBean.data)
                    } else {
                        ToastUtils.showShortToastTop(context, payInfoBean.message)
                    }
                } catch (e: JsonParseException) {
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
     * Sends only accInfoId with loginUUID, with no auctionTrustId entry, and posts the parsed list
     * of pay ways into exchangePayWayList.
     */
    fun getExchangePayWay(context: Context, accInfoId: String, loginUUID: String) {

        var params = HashMap<String, String>()
        params.put("loginUUID", loginUUID)

        var param = HashMap<String, String>()
        param.put("accInfoId", accInfoId)

        var url = Url.EXCHANGE_ACCOUNTING_PAY_WAY_LIST

        OkHttpUtilsLocal.dataNewApi(WeakReference(context), url, params, param, null, null, false, object : CallBackLocal {
            override fun onSuccess(data: String) {
                try {
                    // The TypeToken here is written on one line but plays the same role as in the
                    // other methods, preserving List<ExchangePayWayBean>.
                    val wayListBean = Gson().fromJson<NewBaseBean<List<ExchangePayWayBean>>>(data, object : TypeToken<NewBaseBean<List<ExchangePayWayBean>>>() {}.type)
                    if (wayListBean.status == 200) {
                        exchangePayWayList.postValue(wayListBean.data)
                    } else {
                        ToastUtils.showShortToastTop(context, wayListBean.message)
                    }
                } catch (e: JsonParseException) {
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
     * Reports success only through callBack, which takes no arguments; the caller gets no data
     * back, and failures surface only as toasts.
     */
    fun submitPayCard(context: Context, accInfoId: String, accPayType: String, accInfoCertificate: String, accPayComment: String, accActualAmount: String, loginUUID: String, callBack: () -> Unit) {
        var params = HashMap<String, String>()
        params.put("loginUUID", loginUUID)

        var param = HashMap<String, String>()
        param.put("accInfoId", accInfoId)
        param.put("accPayType", accPayType)
        param.put("accInfoCertificate", accInfoCertificate)
        param.put("accPayComment", accPayComment)
        param.put("accActualAmount", accActualAmount)
        // The five form fields become a JSON object string sent as the request body, while
        // loginUUID stays in the separate params map.
        val data = Gson().toJson(param)

        var url = Url.EXCHANGE_ACCOUNTING_UPLOAD_CARD

        // The fourth argument is null and the body and the "post" method string are passed
        // instead, unlike every other call here.
        OkHttpUtilsLocal.dataNewApi(WeakReference(context), url, params, null, data, "post", true, object : CallBackLocal {
            override fun onSuccess(data: String) {
                try {
                    // The reply's data is parsed as a String but never read; only status and
                    // message decide the outcome.
                    val payInfoBean = Gson().fromJson<NewBaseBean<String>>(data, object : TypeToken<NewBaseBean<String>>() {
                    }.type)
                    if (payInfoBean.status == 200) {
                        // Runs on whatever thread delivers onSuccess, so a callBack that touches
                        // views must hop to the main thread itself.
                        callBack()
                    } else {
                        ToastUtils.showShortToastTop(context, payInfoBean.message)
                    }
                } catch (e: JsonParseException) {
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
     * Returns the counts straight to the caller's lambda instead of a LiveData field, so each
     * call's result goes only to its own callback.
     */
    fun getExchangePayNum(context: Context, loginUUID: String, callBack: (Map<String, Int>) -> Unit) {
        var params = HashMap<String, String>()
        params.put("loginUUID", loginUUID)

        var url = Url.EXCHANGE_GET_NUM

        OkHttpUtilsLocal.dataNewApi(WeakReference(context), url, params, null, null, null, false, object : CallBackLocal {
            override fun onSuccess(data: String) {
                try {
                    // Gson fills a Map<String, Int> from the data object, so each count must be a
                    // JSON number that fits in an Int.
                    val itemBean = Gson().fromJson<NewBaseBean<Map<String, Int>>>(data, object : TypeToken<NewBaseBean<Map<String, Int>>>() {
                    }.type)
                    if (itemBean.status == 200) {
                        // callBack gets exactly the map Gson built and is never called on error or
                        // on a non-200 status.
                        callBack(itemBean.data)
                    } else {
                        ToastUtils.showShortToastTop(context, itemBean.message)
                    }
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }

        })
    }


}
