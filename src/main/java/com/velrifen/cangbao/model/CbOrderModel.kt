/*
 * Holds the order screens' state and sends their order and payment requests, publishing each
 * parsed reply through LiveData fields that the UI observes. Most methods send a request through
 * OkHttpUtilsCangBao and parse a CbBaseBean reply: code 200 posts the result or reloads the order
 * detail, 202 stays silent, and other codes toast the server message. Payment runs as a chain.
 * orderPay or addOrderSubmit yields a pay number, parseOrderPayNo turns it into a getWxPayToken
 * request, and that request posts the token to wxPayToken. checkOrder then polls the payment
 * status with growing delays and posts the outcome to checkOrderResult.
 */
package com.velrifen.cangbao.model

import android.content.Context
import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.billy.cc.core.component.CC
import com.velrifen.cangbao.bean.CbCheckOrderBean
import com.velrifen.cangbao.bean.CbOrderCartBean
import com.velrifen.cangbao.bean.CbOrderDetailBean
import com.velrifen.cangbao.bean.CbOrderListBean
import com.velrifen.cangbao.bean.DeliveryBean
import com.example.base.Url
import com.example.base.bean.CbBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsCangBao
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

/**
 * As a ViewModel it outlives configuration changes, so observers of these LiveData fields get the
 * last posted value again after they resubscribe.
 */
class CbOrderModel : ViewModel() {


    /**
     * Each lazy LiveData is created on first access, whether that comes from an observer or from a
     * callback posting into it.
     */
    val orderList by lazy {
        MutableLiveData<CbOrderListBean>()
    }
    val orderDetail by lazy {
        MutableLiveData<CbOrderDetailBean>()
    }
    val deliveryDetail by lazy {
        MutableLiveData<DeliveryBean>()
    }
    val orderCart by lazy {
        MutableLiveData<CbOrderCartBean>()
    }

    /**
     * Nothing in this class posts to payOrderNo; only wxPayToken and checkOrderResult carry
     * payment results.
     */
    val payOrderNo by lazy {
        MutableLiveData<java.util.HashMap<String, String>>()
    }

    /**
     * Carries the "token" and "checkOrderNo" keys built in getWxPayToken, the same two values
     * toWxPay takes.
     */
    val wxPayToken by lazy {
        MutableLiveData<java.util.HashMap<String, String>>()
    }
    /**
     * Unlike the fields above, this one is created eagerly and is a var, so reassigning it leaves
     * existing observers attached to the old instance. Its map always has "result" set to "true",
     * "false" or "error", and "money" only on success.
     */
    var checkOrderResult = MutableLiveData<HashMap<String, String>>()
    /**
     * 获取订单列表
     */
    fun getOrderList(type: Int, pageNum: Int, context: Context) {
        val params = java.util.HashMap<String, String>()
        params["type"] = type.toString()
        // Pages are fixed at 10 rows. pageNum is sent unchanged, so the caller decides where
        // numbering starts.
        params["pageSize"] = "10"
        params["pageNumber"] = pageNum.toString()
        OkHttpUtilsCangBao.data1(
                WeakReference(context),
                Url.CB_ORDER_LIST, params, showLoading = true,
                callBack = object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        try {
                            // A reply that is not valid JSON, or does not fit the generic bean,
                            // throws here and ends in the catch below, which toasts a generic
                            // failure.
                            val base = JSON.parseObject(info, object : TypeReference<CbBaseBean<CbOrderListBean>>() {})
                            if (base.code == 200) {
                                // Only this method skips a null result. The other fetchers post
                                // base.result even when it is null, so their observers must handle
                                // null.
                                if (base.result !=null) {
                                    orderList.postValue(base.result!!)
                                }
                            } else if (base.code != 202) {
                                ToastUtils.showShortToast(
                                        context,
                                        base.message
                                )
                            }
                        } catch (j: Exception) {
                            j.printStackTrace()
                            ToastUtils.showShortToast(
                                    context,
                                    "失败"
                            )
                        }
                    }

                    // A transport failure only toasts. No value is posted, so observers keep their
                    // previous data.
                    override fun onError(request: Request, e: java.lang.Exception) {
                        ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                    }
                })
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetail(order_no: String, context: Context) {
        val params = java.util.HashMap<String, String>()
        params["order_no"] = order_no.toString()
        OkHttpUtilsCangBao.data1(
                WeakReference(context),
                Url.CB_ORDER_DETAIL, params, showLoading = true,
                callBack = object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        try {
                            val base = JSON.parseObject(info, object : TypeReference<CbBaseBean<CbOrderDetailBean>>() {})
                            if (base.code == 200) {
                                orderDetail.postValue(base.result)
                            } else if (base.code != 202) {
                                ToastUtils.showShortToast(
                                        context,
                                        base.message
                                )
                            }
                        } catch (j: Exception) {
                            j.printStackTrace()
                            ToastUtils.showShortToast(
                                    context,
                                    "失败"
                            )
                        }
                    }

                    override fun onError(request: Request, e: java.lang.Exception) {
                        ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                    }
                })
    }

    /**
     * 设置订单提醒发货
     */
    fun setOrderRemind(order_no: String, context: Context) {
        val params = java.util.HashMap<String, String>()
        params["order_no"] = order_no.toString()
        OkHttpUtilsCangBao.data1(
                WeakReference(context),
                Url.CB_ORDER_REMIND, params, showLoading = true,
                callBack = object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        try {
                            // The result is typed as String but never read; only the code decides
                            // what happens.
                            val base = JSON.parseObject(info, object : TypeReference<CbBaseBean<String>>() {})
                            if (base.code == 200) {
                                ToastUtils.showShortToast(
                                        context,
                                        "提醒成功"
                                )
                            } else if (base.code != 202) {
                                ToastUtils.showShortToast(
                                        context,
                                        base.message
                                )
                            }
                        } catch (j: Exception) {
                            j.printStackTrace()
                            ToastUtils.showShortToast(
                                    context,
                                    "失败"
                            )
                        }
                    }

                    override fun onError(request: Request, e: java.lang.Exception) {
                        ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                    }
                })
    }

    /**
     * 设置订单确认收货
     */
    fun setOrderConfirm(order_no: String, context: Context) {
        val params = java.util.HashMap<String, String>()
        params["order_no"] = order_no.toString()
        OkHttpUtilsCangBao.data1(
                WeakReference(context),
                Url.CB_ORDER_CONFIRM, params, showLoading = true,
                callBack = object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        try {
                            val base = JSON.parseObject(info, object : TypeReference<CbBaseBean<String>>() {})
                            if (base.code == 200) {
                                // A successful confirm re-fetches the order detail, so orderDetail
                                // observers see the updated state without their own refresh call.
                                getOrderDetail(order_no, context)
                            } else if (base.code != 202) {
                                ToastUtils.showShortToast(
                                        context,
                                        base.message
                                )
                            }
                        } catch (j: Exception) {
                            j.printStackTrace()
                            ToastUtils.showShortToast(
                                    context,
                                    "失败"
                            )
                        }
                    }

                    override fun onError(request: Request, e: java.lang.Exception) {
                        ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                    }
                })
    }

    /**
     * 设置订单提交评论
     */
    fun setOrderComment(id: String, order_no: String, context: Context) {
        val params = java.util.HashMap<String, String>()
        params["id"] = id.toString()
        // Rating and text are fixed here; only the id comes from the caller. order_no is used only
        // to reload the detail afterwards.
        params["level"] = "5"
        params["content"] = "厉害了"
        OkHttpUtilsCangBao.data1(
                WeakReference(context),
                Url.CB_ORDER_COMMENT, params, "post", showLoading = true,
                callBack = object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        try {
                            val base = JSON.parseObject(info, object : TypeReference<CbBaseBean<String>>() {})
                            if (base.code == 200) {
                                getOrderDetail(order_no, context)
                            } else {
                                ToastUtils.showShortToast(
                                        context,
                                        base.message
                                )
                            }
                        } catch (j: Exception) {
                            j.printStackTrace()
                            ToastUtils.showShortToast(
                                    context,
                                    "失败"
                            )
                        }
                    }

                    override fun onError(request: Request, e: java.lang.Exception) {
                        ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                    }
                })
    }

    /**
     * 设置订单取消
     */
    fun setOrderCancel(order_no: String, context: Context) {
        // Cancel and submit are the only requests that also send the analytics anonymous id.
        val anonymousId = SCEventRouteUtils.getScAnonymousId()
        val params = java.util.HashMap<String, String>()
        params["order_no"] = order_no.toString()
        OkHttpUtilsCangBao.data1(
                WeakReference(context),
                Url.CB_ORDER_CANCEL, params, scAnonymousId = anonymousId, showLoading = true,
                callBack = object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        try {
                            val base = JSON.parseObject(info, object : TypeReference<CbBaseBean<String>>() {})
                            if (base.code == 200) {
                                getOrderDetail(order_no, context)
                            } else if (base.code != 202) {
                                ToastUtils.showShortToast(
                                        context,
                                        base.message
                                )
                            }
                        } catch (j: Exception) {
                            j.printStackTrace()
                            ToastUtils.showShortToast(
                                    context,
                                    "失败"
                            )
                        }
                    }

                    override fun onError(request: Request, e: java.lang.Exception) {
                        ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                    }
                })
    }

    /**
     * 获取物流信息
     */
    fun getLogistics(order_no: String, deliveryNo: String, context: Context) {
        val params = java.util.HashMap<String, String>()
        params["order_no"] = order_no.toString()
        // The server takes the delivery number under the short key "no", next to the order number.
        params["no"] = deliveryNo.toString()

        OkHttpUtilsCangBao.data1(
                WeakReference(context),
                Url.CB_ORDER_LOGISTICS, params, showLoading = true,
                callBack = object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        try {
                            val base = JSON.parseObject(info, object : TypeReference<CbBaseBean<DeliveryBean>>() {})
                            if (base.code == 200) {
                                deliveryDetail.postValue(base.result)
                            } else if (base.code != 202) {
                                ToastUtils.showShortToast(
                                        context,
                                        base.message
                                )
                            }
                        } catch (j: Exception) {
                            j.printStackTrace()
                            ToastUtils.showShortToast(
                                    context,
                                    "失败"
                            )
                        }
                    }

                    override fun onError(request: Request, e: java.lang.Exception) {
                        ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                    }
                })
    }

    /**
     * 查询支付结果，未完成时延时重试，最多到第 5 次
     */
    fun checkOrder(orderNo: String, num: Int, context: Context, isLimit: Int) {
        // num counts attempts. Each pending check waits num seconds before the next, and the
        // polling stops at num 5. isLimit only decides whether the final "still processing" toast
        // is shown.
        val params = java.util.HashMap<String, String>()
        params["prjoOrderNum"] = orderNo


        // This uses OkHttpUtilsLocal and a reply shaped as CbCheckOrderBean with a string status,
        // not the CbBaseBean code used elsewhere.
        OkHttpUtilsLocal.data1(WeakReference(context), Url.CHECKORDER, params, "post", callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    var map = HashMap<String, String>()
                    var checkOrderBean = JSON.parseObject(info, object : TypeReference<CbCheckOrderBean>() {

                    })
                    // Status "201" ends polling at once with result "false", before payStatus is
                    // read.
                    if ("201" == checkOrderBean.status) {
                        var map = HashMap<String, String>()
                        map["result"] = "false"
                        checkOrderResult.postValue(map)
                        return
                    }


                    // Any payStatus other than "1" counts as not yet paid, and the check is
                    // retried.
                    if ("1" == checkOrderBean.data.orderMap.payStatus) {//支付成功
                        ToastUtils.showShortToast(context, "支付成功")
                        map["result"] = "true"
                        // payAmount is passed through as the server's string, so the observer gets
                        // the amount the server confirmed.
                        map["money"] = checkOrderBean.data.orderMap.payAmount
                        checkOrderResult.postValue(map)
                    } else {
                        if (num < 5) {
                            // The delay grows with the attempt number. Starting from 1, the waits
                            // are 1, 2, 3 and 4 seconds, so attempt 5 runs about 10 seconds after
                            // the first. A num of 0 schedules an immediate retry.
                            object : CountDownTimer((num * 1000).toLong(), 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    Log.d("CbOrderModel", "onTick: ${millisUntilFinished / 1000}")
                                }

                                override fun onFinish() {
                                    // The retry goes through the full request again with num+1, so
                                    // every attempt applies the same status checks.
                                    checkOrder(orderNo, num + 1, context, isLimit)
                                }
                            }.start()
                        } else if (num == 5) {
                            // The toast shows only when isLimit is 0. The "error" result is posted
                            // either way, so callers can run a silent check.
                            if (isLimit == 0) {
                                ToastUtils.showShortToast(context, "支付处理中，请勿重复支付")
                            }
                            var map = HashMap<String, String>()
                            map["result"] = "error"
                            checkOrderResult.postValue(map)
                        }
                    }
                } catch (j: Exception) {
                    j.printStackTrace()
                    ToastUtils.showShortToast(
                            context,
                            "失败"
                    )
                    // A parse failure posts "false" rather than "error", which tells the observer
                    // the check failed instead of timing out.
                    var map = HashMap<String, String>()
                    map["result"] = "false"
                    checkOrderResult.postValue(map)

                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {

                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                // Network errors retry at once, with no timer, unlike the delayed retry for an
                // unpaid status. The counter still rises, so at most 5 attempts are made in total.
                if (num < 5) {
                    checkOrder(orderNo, num + 1, context, isLimit)
                } else {
                    var map = HashMap<String, String>()
                    map["result"] = "error"
                    checkOrderResult.postValue(map)
                }
            }

        })
    }

    /**
     * 订单立即支付
     */
    fun orderPay(order_no: String, context: Context) {
        val params = java.util.HashMap<String, String>()
        params["order_no"] = order_no.toString()
        // The flag is sent as "1" on every pay-now request; the caller cannot change it.
        params["flag"] = "1"
        OkHttpUtilsCangBao.data1(
                WeakReference(context),
                Url.CB_PAY_NOW, params, showLoading = true,
                callBack = object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        // Both pay-now and submit return the same pay-number reply, so both go
                        // through parseOrderPayNo and on into getWxPayToken.
                        parseOrderPayNo(info, context)
                    }

                    override fun onError(request: Request, e: java.lang.Exception) {
                        ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                    }
                })
    }

    /**
     * 订单提交
     */
    fun addOrderSubmit(params: java.util.HashMap<String, String>, context: Context) {
        // params comes from the caller and is sent as given; this method adds only the anonymous
        // id.
        val anonymousId = SCEventRouteUtils.getScAnonymousId()
        OkHttpUtilsCangBao.data1(
                WeakReference(context),
                Url.CB_ORDER_ADD_SUBMIT, params, scAnonymousId = anonymousId, showLoading = true,
                callBack = object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        parseOrderPayNo(info, context)
                    }

                    override fun onError(request: Request, e: java.lang.Exception) {
                        ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                    }
                })
    }

    /**
     * 购物车购买订单
     */
    fun addOrderCartInfo(mallId: String, context: Context) {
        // Sends only the mall id; the reply fills orderCart for the checkout screen.
        val params = java.util.HashMap<String, String>()
        params["mallId"] = mallId

        OkHttpUtilsCangBao.data1(
                WeakReference(context),
                Url.CB_ORDER_CART_INFO, params, showLoading = true,
                callBack = object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        try {
                            val base = JSON.parseObject(info, object : TypeReference<CbBaseBean<CbOrderCartBean>>() {})
                            if (base.code == 200) {
                                orderCart.postValue(base.result)
                            } else if (base.code != 202) {
                                ToastUtils.showShortToast(
                                        context,
                                        base.message
                                )
                            }
                        } catch (j: Exception) {
                            j.printStackTrace()
                            ToastUtils.showShortToast(
                                    context,
                                    "失败"
                            )
                        }
                    }

                    override fun onError(request: Request, e: java.lang.Exception) {
                        ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                    }
                })
    }

    /**
     * Requests the payment token for one pay number. params is the same map object as param, so
     * the caller's map is sent unchanged.
     */
    fun getWxPayToken(param: HashMap<String, String>, context: Context) {

        var params = param
        // Only JSONException is caught below; other exception types thrown in onSuccess are not
        // handled here.
        OkHttpUtilsLocal.data1(WeakReference(context), Url.YEEPAY_WCPAYINFO, params, "post", true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val jsonObject = JSONObject(info)
                    val status = jsonObject.getString("status")
                    val message = jsonObject.getString("message")
                    // Reads the reply with org.json, not fastjson. A missing "status" or "message"
                    // key throws, even on success, and ends in the failure toast.
                    if ("200" == status) {
                        // Both "token" and "checkOrderNo" must be present, or getString throws and
                        // nothing is posted.
                        val data = jsonObject.getJSONObject("data")
                        val token = data.getString("token")
                        val checkOrderNo = data.getString("checkOrderNo")
                        var map = HashMap<String, String>()
                        map["token"] = token
                        map["checkOrderNo"] = checkOrderNo
                        wxPayToken.postValue(map)
                    } else {
                        ToastUtils.showShortToast(
                                context,
                                message
                        )
                    }
                } catch (j: JSONException) {
                    j.printStackTrace()
                    ToastUtils.showShortToast(
                            context,
                            "失败"
                    )
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
            }
        })

    }

    /**
     * Reads orderPayNo and money from a pay or submit reply and starts the token request. The
     * local map is built but not posted anywhere.
     */
    private fun parseOrderPayNo(info: String, context: Context) {
        try {
            val jsonObject = JSONObject(info)
            // getString turns a numeric code into its text, so a reply with 200 as a number still
            // matches "200" below.
            val code = jsonObject.getString("code")
            val message = jsonObject.getString("message")
            if ("200" == code) {
                val result = jsonObject.getJSONObject("result")
                val orderPayNo = result.getString("orderPayNo")
                val money = result.getString("money")
                var map = HashMap<String, String>()
                map["checkOrderNo"] = orderPayNo
                map["money"] = money
                // The login uuid is read from stored preferences under "login_uuid" and is sent
                // with the token request.
                val uuid = SPUtils.getParam(context, "login_uuid", "") as String
                var params = HashMap<String, String>()
                params["loginUUID"] = uuid
                // money and orderPayNo go to the token request unchanged, as payAmount and
                // appOrderNo.
                params["payAmount"] = "$money"
                params["appId"] = "51"
                params["appOrderNo"] = "$orderPayNo"
                // The token reply comes back through wxPayToken and not to this caller. A failure
                // there only toasts.
                getWxPayToken(params, context)

            } else if (code != "202") {
                ToastUtils.showShortToast(
                        context,
                        message
                )
            }
        } catch (j: JSONException) {
            j.printStackTrace()
            ToastUtils.showShortToast(
                    context,
                    "失败"
            )
        }
    }

    /**
     * Hands the token and check number to the "app" component's "yeepay_wx" action through CC. The
     * result of call() is not read here.
     */
    fun toWxPay(context: Context, token: String, checkOrderNo: String) {
        CC.obtainBuilder("app").setActionName("yeepay_wx")
                .setContext(context)
                .addParam("token", token)
                .addParam("checkOrderNo", checkOrderNo)
                .build().call()
    }
}
