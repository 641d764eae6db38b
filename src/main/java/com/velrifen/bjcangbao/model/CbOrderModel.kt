/*
 * Sends the order screens' network calls from one ViewModel. Each public method builds a string
 * parameter map, sends it through one of two HTTP helpers, parses the JSON reply, and then either
 * posts the payload to a LiveData field or shows a toast. In most handlers, code 200 means
 * success, 202 is passed over silently, and any other code shows the server's message. Confirm,
 * comment and cancel reload the order detail on success, so orderDetail observers see the new
 * state. Payment is a chain: orderPay or addOrderSubmit goes to parseOrderPayNo, then
 * getWxPayToken fills wxPayToken for the caller to hand to toWxPay, and checkOrder polls the pay
 * status into checkOrderResult.
 */
package com.velrifen.bjcangbao.model

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.billy.cc.core.component.CC
import com.velrifen.bjcangbao.bean.CbCheckOrderBean
import com.velrifen.bjcangbao.bean.CbOrderCartBean
import com.velrifen.bjcangbao.bean.CbOrderDetailBean
import com.velrifen.bjcangbao.bean.CbOrderListBean
import com.velrifen.bjcangbao.bean.DeliveryBean
import com.example.base.Url
import com.example.base.bean.CbBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsBjCangBao
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

/**
 * 订单数据源
 */
class CbOrderModel : ViewModel() {
    /**
     * Receives one page of the order list from getOrderList, and only when the reply carries a
     * non-null result.
     */
    val orderList = MutableLiveData<CbOrderListBean>()
    /**
     * Set by getOrderDetail, and so also refreshed after a successful confirm, comment or cancel,
     * since those call getOrderDetail again.
     */
    val orderDetail = MutableLiveData<CbOrderDetailBean>()
    val deliveryDetail = MutableLiveData<DeliveryBean>()  //物流详情
    /**
     * Filled by addOrderCartInfo; the value may be null when a 200 reply has no result, because
     * that handler posts without a null check.
     */
    val orderCart = MutableLiveData<CbOrderCartBean>()
    val payOrderNo = MutableLiveData<HashMap<String, String>>()
    /**
     * Holds the "token" and "checkOrderNo" keys from a successful getWxPayToken reply; these are
     * the two values toWxPay expects.
     */
    val wxPayToken = MutableLiveData<HashMap<String, String>>()
    /**
     * Receives "result" as the string "true", "false" or "error". Only the "true" case also
     * carries a "money" entry, taken from the pay amount.
     */
    var checkOrderResult = MutableLiveData<HashMap<String, String>>()
    /**
     * 获取订单列表
     */
    fun getOrderList(type: Int, pageNum: Int, context: Context) {
        val params = HashMap<String, String>()
        params.put("type", type.toString())
        // The page size is fixed at 10, and pageNumber is passed through as given, so the caller
        // tracks which page comes next.
        params.put("pageSize", "10")
        params.put("pageNumber", pageNum.toString())
        OkHttpUtilsBjCangBao.data1(WeakReference(context), Url.BJCB_ORDER_LIST, params, "get", true,
            object :
                CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        // The anonymous TypeReference subclass keeps the generic type
                        // CbBaseBean<CbOrderListBean> at runtime, so fastjson can build the nested
                        // result bean and not a plain map.
                        val data = JSON.parseObject<CbBaseBean<CbOrderListBean>>(
                            info,
                            object :
                                TypeReference<CbBaseBean<CbOrderListBean>>() {

                            })
                        // Code 200 posts the result. Code 202 does nothing at all, with no toast
                        // and no post. Any other code shows the server message. A body that is not
                        // valid JSON falls to the catch and shows the generic failure toast.
                        if (data.code == 200) {
                            val result = data.result
                            // postValue can be called from any thread and delivers the value on
                            // the main thread, so the callback's thread does not matter here.
                            if (null != result) {
                                orderList.postValue(result)
                            }
                        } else if (data.code != 202) {
                            ToastUtils.showShortToast(context, data.message)
                        }
                    } catch (e: com.alibaba.fastjson.JSONException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                    }

                }

                // A transport failure only shows a toast, and orderList keeps whatever page it
                // held before.
                override fun onError(request: Request, e: Exception) {

                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }

            })
    }

    /**
     * 获取我的订单详情
     */
    fun getOrderDetail(order_no: String, context: Context) {
        val params = HashMap<String, String>()
        params.put("order_no", order_no.toString())
        OkHttpUtilsBjCangBao.data1(
            WeakReference(context),
            Url.BJCB_ORDER_DETAIL,
            params,
            "get",
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val data = JSON.parseObject<CbBaseBean<CbOrderDetailBean>>(
                            info,
                            object : TypeReference<CbBaseBean<CbOrderDetailBean>>() {

                            })
                        if (data.code == 200) {
                            // Unlike getOrderList, this posts data.result without a null check, so
                            // observers may receive null on a 200 reply with no result.
                            orderDetail.postValue(data.result)
                        } else if (data.code != 202) {
                            ToastUtils.showShortToast(context, data.message)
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
     *  订单提醒
     */
    fun setOrderRemind(order_no: String, context: Context) {
        val params = HashMap<String, String>()
        params.put("order_no", order_no.toString())
        OkHttpUtilsBjCangBao.data1(
            WeakReference(context),
            Url.BJCB_ORDER_REMIND,
            params,
            "get",
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val data = JSON.parseObject<CbBaseBean<String>>(
                            info,
                            object : TypeReference<CbBaseBean<String>>() {

                            })
                        // A successful reminder changes no LiveData; the toast is the only
                        // feedback.
                        if (data.code == 200) {
                            ToastUtils.showShortToast(context, "提醒成功")
                        } else if (data.code != 202) {
                            ToastUtils.showShortToast(context, data.message)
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
     *  订单确认
     */
    fun setOrderConfirm(order_no: String, context: Context) {
        val params = HashMap<String, String>()
        params.put("order_no", order_no.toString())
        OkHttpUtilsBjCangBao.data1(
            WeakReference(context),
            Url.BJCB_ORDER_CONFIRM,
            params,
            "get",
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val data = JSON.parseObject<CbBaseBean<String>>(
                            info,
                            object : TypeReference<CbBaseBean<String>>() {

                            })
                        if (data.code == 200) {
                            // Re-fetching the detail makes orderDetail observers redraw with the
                            // confirmed state. This costs a second request before the screen
                            // updates.
                            getOrderDetail(order_no, context)
                        } else if (data.code != 202) {
                            ToastUtils.showShortToast(context, data.message)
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
     *  订单评价
     */
    fun setOrderComment(id: String, order_no: String, context: Context) {
        val params = HashMap<String, String>()
        // The review is keyed by id and not by order_no; order_no is used only for the detail
        // reload once the post succeeds.
        params.put("id", id.toString())
        // Level and content are fixed values, so every call sends the same rating and text
        // whatever the user entered.
        params.put("level", "5")
        params.put("content", "厉害了")
        OkHttpUtilsBjCangBao.data1(
            WeakReference(context),
            Url.BJCB_ORDER_COMMENT,
            params,
            "post",
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val data = JSON.parseObject<CbBaseBean<String>>(
                            info,
                            object : TypeReference<CbBaseBean<String>>() {

                            })
                        // Unlike the sibling handlers, any code other than 200, including 202,
                        // shows the server message here.
                        if (data.code == 200) {
                            getOrderDetail(order_no, context)
                        } else {
                            ToastUtils.showShortToast(context, data.message)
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
     *  订单取消
     */
    fun setOrderCancel(order_no: String, context: Context) {
        val params = HashMap<String, String>()
        params.put("order_no", order_no.toString())
        OkHttpUtilsBjCangBao.data1(
            WeakReference(context),
            Url.BJCB_ORDER_CANCEL,
            params,
            "get",
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val data = JSON.parseObject<CbBaseBean<String>>(
                            info,
                            object : TypeReference<CbBaseBean<String>>() {

                            })
                        if (data.code == 200) {
                            // On success the detail is reloaded, so a cancelled order's new status
                            // reaches orderDetail observers.
                            getOrderDetail(order_no, context)
                        } else if (data.code != 202) {
                            ToastUtils.showShortToast(context, data.message)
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
     *  获取物流信息
     */
    fun getLogistics(order_no: String, deliveryNo: String, context: Context) {
        val params = HashMap<String, String>()
        params.put("order_no", order_no.toString())
        // The delivery number goes to the server under the key "no", next to the order number.
        params.put("no", deliveryNo.toString())
        OkHttpUtilsBjCangBao.data1(
            WeakReference(context),
            Url.BJCB_ORDER_LOGISTICS,
            params,
            "get",
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val data = JSON.parseObject<CbBaseBean<DeliveryBean>>(
                            info,
                            object : TypeReference<CbBaseBean<DeliveryBean>>() {

                            })
                        // On a 200 reply the logistics payload is posted to deliveryDetail, even
                        // when it is null.
                        if (data.code == 200) {
                            deliveryDetail.postValue(data.result)
                        } else if (data.code != 202) {
                            ToastUtils.showShortToast(context, data.message)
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
     * 检测订单支付状态
     */
    fun checkOrder(orderNo: String, num: Int, context: Context,isLimit: Int) {
        val params = HashMap<String, String>()
        // The key must be exactly "prjoOrderNum", because the parameter name is part of the
        // request contract.
        params["prjoOrderNum"] = orderNo
        // This uses the other helper, OkHttpUtilsLocal, and passes false for the boolean flag
        // where every other call passes true.
        OkHttpUtilsLocal.data1(WeakReference(context), Url.CHECKORDER, params, "post",false,object : CallBackLocal{
            override fun onSuccess(info: String) {
                try {
                    val map = HashMap<String, String>()
                    // The reply is parsed straight into CbCheckOrderBean with no CbBaseBean
                    // wrapper, so this endpoint's envelope uses status and data rather than code
                    // and result.
                    val bean = JSON.parseObject(info,object :TypeReference<CbCheckOrderBean>(){})
                    // Status "201" ends polling at once with result "false". Only fastjson's
                    // JSONException is caught below, so other exceptions from the nested field
                    // reads are not handled here.
                    if(bean.status == "201"){
                        val retMap = HashMap<String, String>()
                        retMap["result"] = false.toString()
                        checkOrderResult.postValue(retMap)
                    }else{
                        // A payStatus of "1" counts as paid; any other value, null included, takes
                        // the retry branch.
                        if ("1" == bean.data.orderMap.payStatus) {
                            // 支付成功
                            ToastUtils.showShortToast(context, "支付成功")
                            map["result"] = true.toString()
                            // The amount is copied as the server sent it, and becomes the "money"
                            // entry next to result "true".
                            val payAmount: String = bean.data.orderMap.payAmount
                            map["money"]= payAmount
                            checkOrderResult.postValue(map)
                        } else {
                            // 订单未支付，延时 num 秒后重新查询，最多5次
                            if (num < 5) {
                                // The wait grows with the attempt number: num seconds before the
                                // next query. For example, starting at num=1 gives waits of 1, 2,
                                // 3 and 4 seconds (10 seconds total) and five queries before the
                                // num=5 reply decides the outcome.
                                object : CountDownTimer(1000L * num, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        Log.d(
                                            "CbOrderModel",
                                            "onTick: " + millisUntilFinished / 1000
                                        )
                                    }

                                    override fun onFinish() {
                                        // The recursive call passes the same order, context and
                                        // isLimit, and only num goes up. Each reply triggers at
                                        // most one further query.
                                        checkOrder(orderNo, num + 1, context,isLimit)
                                    }
                                }.start()
                            } else if (num == 5) {
                                // isLimit 为 0 时才弹提示
                                if(0 == isLimit){
                                    // The toast is shown only when isLimit is 0; with any other
                                    // value the caller still gets result "error" but no message.
                                    ToastUtils.showShortToast(context, "支付处理中，请勿重复支付")
                                }
                                // When num is exactly 5 and the order is still unpaid, this branch
                                // posts "error". When num is above 5 and unpaid, nothing is
                                // posted.
                                val retMap = HashMap<String, String>()
                                retMap["result"] = "error"
                                checkOrderResult.postValue(retMap)
                            }
                        }

                    }
                } catch (e: com.alibaba.fastjson.JSONException) {
                    // A reply fastjson cannot parse ends polling at once with result "false"; it
                    // is not retried.
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败")
                    val map = HashMap<String, String>()
                    map["result"] = false.toString()
                    checkOrderResult.postValue(map)
                }
            }

            // On a transport failure the toast is shown on every attempt, so a run of failures can
            // show up to five toasts.
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                // 接口失败时重试，超过5次返回 error
                if (num < 5) {
                    // Unlike the unpaid case, a network error retries at once with no timer delay.
                    // After num reaches 5 it posts "error".
                    checkOrder(orderNo, num + 1, context,isLimit)
                } else {
                    val map = HashMap<String, String>()
                    map["result"] = "error"
                    checkOrderResult.postValue(map)
                }
            }
        })
    }

    /**
     * 订单支付
     */
    fun orderPay(order_no: String, context: Context) {
        val params = HashMap<String, String>()
        params.put("order_no", order_no.toString())
        // The flag is fixed at "1"; reading the reply is shared with addOrderSubmit through
        // parseOrderPayNo.
        params.put("flag", "1")
        OkHttpUtilsBjCangBao.data1(
            WeakReference(context),
            Url.BJCB_PAY_NOW,
            params,
            "get",
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    // The raw body is handed on as it is; parseOrderPayNo does all the checking
                    // and starts the token request.
                    parseOrderPayNo(info, context)
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }
            })
    }

    /**
     * 添加订单提交
     */
    fun addOrderSubmit(params : HashMap<String, String>, context: Context) {
        // The caller supplies the whole parameter map, which is sent as a GET like the other order
        // calls.
        OkHttpUtilsBjCangBao.data1(
            WeakReference(context),
            Url.BJCB_ORDER_ADD_SUBMIT,
            params,
            "get",
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    // A submitted order takes the same path as paying an existing one: its pay
                    // number and amount go straight into the token request.
                    parseOrderPayNo(info, context)
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }
            })
    }

    /**
     * 获取订单购物车信息
     */
    fun addOrderCartInfo(mallId: String, context: Context) {
        val params = HashMap<String, String>()
        params.put("mallId", mallId)
        OkHttpUtilsBjCangBao.data1(
            WeakReference(context),
            Url.BJCB_ORDER_CART_INFO,
            params,
            "get",
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val data = JSON.parseObject<CbBaseBean<CbOrderCartBean>>(
                            info,
                            object : TypeReference<CbBaseBean<CbOrderCartBean>>() {

                            })
                        if (data.code == 200) {
                            // As in getOrderDetail, the result is posted without a null check.
                            orderCart.postValue(data.result)
                        } else if (data.code != 202) {
                            ToastUtils.showShortToast(context, data.message)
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
    * Requests a payment token. The body is read with org.json: getString turns numeric values into
    * strings, so a status sent as the number 200 still matches "200".
    */
   fun getWxPayToken(param : HashMap<String, String>,context: Context) {
        OkHttpUtilsLocal.data1(
            WeakReference(context),
            Url.YEEPAY_WCPAYINFO,
            param,
            "post",
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val json = JSONObject(info)
                        val status = json.getString("status")
                        // The message is read before the status is checked, so a reply with no
                        // "message" key throws and shows the failure toast, even when the status
                        // is 200.
                        val message = json.getString("message")
                        if ("200" == status) {
                            val dataJson = json.getJSONObject("data")
                            val token = dataJson.getString("token")
                            // 易宝系统订单号
                            val checkOrderNo = dataJson.getString("checkOrderNo")
                            // A new map is built on each success, so each observer emission is a
                            // separate object holding just these two keys.
                            val map = HashMap<String, String>()
                            map["token"] = token
                            map["checkOrderNo"] = checkOrderNo
                            wxPayToken.postValue(map)
                        } else {
                            // Any status other than "200" shows the server message; there is no
                            // silent 202 case in this handler.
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
     * Shared by orderPay and addOrderSubmit. It reads code, message, and result.orderPayNo and
     * result.money, then starts the token request. A missing key throws JSONException and shows
     * the failure toast.
     */
    private fun parseOrderPayNo(info: String, context: Context) {
        try {
            val json = JSONObject(info)
            val code = json.getString("code")
            val message = json.getString("message")
            // The code is compared as a string; getString also turns a numeric 200 into "200", so
            // both forms succeed.
            if ("200" == code) {
                val result = json.getJSONObject("result")
                val orderPayNo = result.getString("orderPayNo")
                val money = result.getString("money")
                // This map is filled but never posted in this method; only payAmount leaves it,
                // through getWxPayToken.
                val map = HashMap<String, String>()
                map["checkOrderNo"]= orderPayNo
                map["money"]= money
                //回调易宝
                val loginUuid = SPUtils.getParam(context, "login_uuid", "") as String
                val payAmount = HashMap<String, String>()
                payAmount["loginUUID"]=loginUuid
                // The amount is passed through as text exactly as the server returned it;
                // appending an empty string leaves it unchanged.
                payAmount["payAmount"]=money + ""
                payAmount["appId"]="54"
                // The order pay number becomes the request's appOrderNo, which ties the token to
                // the order that was just created or paid.
                payAmount["appOrderNo"]=orderPayNo

                // This is the only caller of getWxPayToken in this class, so wxPayToken is set
                // only after a successful order-pay reply.
                getWxPayToken(payAmount,context)
            } else if ("202" != code) {
                ToastUtils.showShortToast(context, message)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            ToastUtils.showShortToast(context, "失败")
        }
    }


    /**
     * Starts the payment screen via CC with the token and checkOrderNo from wxPayToken. It returns
     * nothing, and completion is checked separately through checkOrder.
     */
    fun toWxPay(context: Context, token: String, checkOrderNo: String) {
        // The call targets component "app" and action "yeepay_wx" by name; both strings must match
        // the names registered there, or the call has no target.
        CC.obtainBuilder("app")
            .setActionName("yeepay_wx")
            .setContext(context)
            .addParam("token", token)
            .addParam("checkOrderNo", checkOrderNo)
            .build().call()
    }
}
