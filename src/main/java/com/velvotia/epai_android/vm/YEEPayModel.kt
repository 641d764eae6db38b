/*
 * Holds the state of payment and bank-card screens as LiveData and fills it through HTTP calls
 * made with OkHttpUtilsLocal.data1. Each request method builds or takes a string map, sends it to
 * a fixed Url endpoint, reads the reply in onSuccess and posts the extracted fields to a LiveData
 * field; most failures show only a short toast. The to* methods then pass the posted tokens to the
 * WeChat SDK or to an alipays: intent, so payment finishes in another app. A card bind or pay
 * request returns a merchantFlowId or token, and the matching resend call (and the pay confirm)
 * takes that value as input. checkOrder then polls the order status, calling itself again, and
 * reports through checkOrderResult.
 */
package com.velvotia.epai_android.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvotia.epai_android.Mgson.MGson
import com.velvotia.epai_android.bean.CheckOrderBean
import com.velvotia.epai_android.bean.YeeCardBean
import com.example.base.Url
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.okhttp.Request
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.lang.ref.WeakReference
import java.util.HashMap

import kotlin.random.Random

import org.json.JSONException
import org.json.JSONObject

/**
 * Screens observe the LiveData fields below. Every field is written with postValue from the
 * request callbacks, so observers get the value on the main thread, and several posts made before
 * the main thread runs collapse into the last one.
 */
class YEEPayModel : ViewModel() {

    /**
     * Used only by the log line in checkOrder's countdown.
     */
    val TAG = "YEEPayModel"
    /**
     * Filled by getWxYeePaySin with keys prePayTn, miniProgramPath and miniProgramOrgId;
     * toYeePayWxPay takes miniProgramOrgId and prePayTn.
     */
    val wxYeePayToken = MutableLiveData<HashMap<String, String>>()

    /**
     * Filled by getWxPayToken with token and checkOrderNo, the two values toWxPay puts into the
     * mini-program path.
     */
    val wxPayToken = MutableLiveData<HashMap<String, String>>()

    /**
     * Filled by getAliPayUrl. The QR URL is stored under key "token", not "qrUrl", so observers
     * read the same keys as in wxPayToken and can pass the value straight to toAlipay.
     */
    val aliPayToken = MutableLiveData<HashMap<String, String>>()

    /**
     * Card details from getCardInfo. It is posted only when the parsed status is 200, so it never
     * holds an error reply.
     */
    var cardBean = MutableLiveData<YeeCardBean>()

    /**
     * Written by both bindBankCard and updateBankPhoneCode, so an observer cannot tell which call
     * produced the id. rSendBindBankCard takes this id as input.
     */
    var merchantFlowId = MutableLiveData<String>()

    /**
     * Emitted by both rSendBindBankCard and reSendBankPayCode after a 200 reply. The posted string
     * is always the same, so observers act on the emission itself.
     */
    var reSendSMS = MutableLiveData<String>()

    /**
     * Set by getBankName from data.bankName.
     */
    var bankName = MutableLiveData<String>()

    /**
     * Holds the raw reply body of getBankList without parsing. getBankList does no status check,
     * so error replies are posted here too.
     */
    var bankListBean = MutableLiveData<String>()

    /**
     * Holds token and checkOrderNo from bankPay. The token is what bankPayConfirm and
     * reSendBankPayCode send.
     */
    var bankPayBean = MutableLiveData<HashMap<String, String>>()

    /**
     * Set to true after a 200 reply from bindCardConfirm or bankPayConfirm. Only bankPayConfirm
     * sets it to false, on a non-200 reply or a network error.
     */
    var codeConfirm = MutableLiveData<Boolean>()

    var result = MutableLiveData<Boolean>()

    /**
     * Written by logisticsStatement, orderStatement and limitStatement alike.
     */
    var appOrderNo = MutableLiveData<String>()

    /**
     * Outcome of checkOrder under key "result": "true" when paid (with "money" set to payAmount),
     * "false" for status 201 or a reply that fails to parse, and "error" when the order is still
     * unpaid or unreachable after the retries.
     */
    var checkOrderResult = MutableLiveData<HashMap<String, String>>()

    /**
     * 62 characters: ten digits, then upper-case letters, then lower-case letters. Each index from
     * nextInt(62) maps to exactly one of them.
     */
    private val CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
    /**
     * Array form of CHARS, so generate can index a character directly on each pick.
     */
    private val charArray = CHARS.toCharArray()
    private val random = Random

    /**
     * Builds a string of `length` characters, each picked on its own and evenly from CHARS. For
     * example, generate(16) returns 16 such characters, which toYPWxPay uses as its nonce.
     */
    fun generate(length: Int): String {
        // Any length outside 1..31, including 0 and negative values, throws
        // IllegalArgumentException with this message before any work is done.
        require(length in 1..31) { "Length must be between 1 and 31" }
        // The builder is sized to the exact length up front, so it never has to grow.
        return StringBuilder(length).apply {
            repeat(length) {
                // nextInt(62) returns 0..61, which is always a valid index into charArray.
                val index = random.nextInt(CHARS.length)
                append(charArray[index])
            }
        }.toString()
    }


    /**
     * Opens a WeChat mini program through the SDK. miniProgramOrgId becomes the program's user
     * name and prePayTn becomes its page path; both values come from wxYeePayToken.
     */
    fun toYeePayWxPay(context: Context, miniProgramOrgId: String, prePayTn: String) {
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniProgramOrgId
        req.path = prePayTn
        // In the WeChat SDK, type 0 selects the release build of the mini program.
        req.miniprogramType = 0
        // sendReq hands control to the WeChat app. The payment result does not come back through
        // this method.
        iwxapi.sendReq(req)
    }

    /**
     * Sends a direct WeChat app-pay request rather than opening a mini program. orderId goes in as
     * prepayId and prePayTn as the finished signature, so the server must supply both as a
     * matching pair.
     */
    fun toYPWxPay(context: Context, orderId: String, prePayTn: String) {

        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        val req = PayReq()
        req.appId = "YOUR_WX_APP_ID"
        req.partnerId = "YOUR_WX_PARTNER_ID"
        req.prepayId = orderId
        // Fixed package value used by the WeChat app-pay request.
        req.packageValue = "Sign=WXPay"
        // A new 16-character nonce is made from generate on every call.
        req.nonceStr = generate(16)
        // Milliseconds since the epoch from currentTimeMillis, written as a decimal string.
        req.timeStamp = "${System.currentTimeMillis()}"
        req.sign = prePayTn
        iwxapi.sendReq(req)
    }

    /**
     * Works like toYeePayWxPay, but with a fixed program id and a page path built from token and
     * checkOrderNo. For example, token "abc" and checkOrderNo "42" give
     * /pages/ebpay/ebpay?token=abc&checkOrderNo=42; both values are inserted as they are.
     */
    fun toWxPay(context: Context, token: String, checkOrderNo: String) {
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = "/pages/ebpay/ebpay?token=${token}&checkOrderNo=${checkOrderNo}"
        req.miniprogramType = 0
        iwxapi.sendReq(req)
    }

    /**
     * Opens the Alipay app through its alipays: scheme, with the token (the qrUrl from
     * getAliPayUrl) as the qrcode parameter of a fixed URI.
     */
    fun toAlipay(context: Context, token: String) {
        val alipays = "alipays://platformapi/startapp?saId=10000007&qrcode=${token}"
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val uri = Uri.parse(alipays)
        intent.data = uri
        // startActivity throws ActivityNotFoundException when no installed app handles the URI,
        // and nothing in this method catches it.
        context.startActivity(intent)
    }


    /**
     * Posts param to the WeChat pay-info endpoint. On status 200 it publishes data.token and
     * data.checkOrderNo through wxPayToken for toWxPay. A non-200 reply posts nothing and shows no
     * toast.
     */
    fun getWxPayToken(param: HashMap<String, String>, context: Context) {
        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_WCPAYINFO, param, type = "post", isShowLoading = true, callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        // getString turns a numeric status into text, so both 200 and "200" in the
                        // JSON match the string comparison below.
                        val status = jObj.getString("status")
                        if ("200" == status) {
                            val data = jObj.getJSONObject("data")
                            val token = data.getString("token")
                            val checkOrderNo = data.getString("checkOrderNo")

                            val tokenBean = hashMapOf<String, String>()
                            tokenBean["token"] = token
                            tokenBean["checkOrderNo"] = checkOrderNo

                            wxPayToken.postValue(tokenBean)

                        }

                    } catch (e: JSONException) {
                        // Reached when the body is malformed or when data, token or checkOrderNo
                        // is missing; getString throws JSONException for absent keys.
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                    }

                }

                override fun onError(request: Request, e: Exception) {
                    // Shows only a toast and posts nothing, so an observer waiting on wxPayToken
                    // gets no signal.
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }
            })
    }

    /**
     * Sends a GET request keyed by a token. On status 200 it publishes prePayTn, miniProgramPath
     * and miniProgramOrgId through wxYeePayToken. As in getWxPayToken, a non-200 reply is silent.
     */
    fun getWxYeePaySin(context: Context, token: String) {
        val hashMap = hashMapOf<String, String>()
        hashMap["token"] = token

        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_YeePayInfoComp,
            hashMap,
            type = "get",
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        val status = jObj.getString("status")
                        if ("200" == status) {
                            val data = jObj.getJSONObject("data")
                            val prePayTn = data.getString("prePayTn")
                            val miniProgramPath = data.getString("miniProgramPath")
                            val miniProgramOrgId = data.getString("miniProgramOrgId")

                            val tokenBean = hashMapOf<String, String>()
                            tokenBean["prePayTn"] = prePayTn
                            tokenBean["miniProgramPath"] = miniProgramPath
                            tokenBean["miniProgramOrgId"] = miniProgramOrgId

                            // All three keys are read before this post, so a reply missing any of
                            // them posts nothing and shows the failure toast instead.
                            wxYeePayToken.postValue(tokenBean)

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
     * Has the same shape as getWxPayToken, but passes no request type, so data1 uses its default.
     */
    fun getAliPayUrl(param: HashMap<String, String>, context: Context) {
        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_ALIPAYINFO, param, isShowLoading = true, callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        val status = jObj.getString("status")
                        if ("200" == status) {
                            val data = jObj.getJSONObject("data")
                            val qrUrl = data.getString("qrUrl")
                            val checkOrderNo = data.getString("checkOrderNo")

                            val tokenBean = hashMapOf<String, String>()
                            // Stored under "token" so the Alipay map has the same keys as the
                            // WeChat one; toAlipay takes this value.
                            tokenBean["token"] = qrUrl
                            tokenBean["checkOrderNo"] = checkOrderNo

                            aliPayToken.postValue(tokenBean)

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
     * Sends the login id and posts the reply body unparsed to bankListBean. Reading the status and
     * parsing the list are left to the observer.
     */
    fun getBankList(loginUUID: String, context: Context) {
        val hashMap = hashMapOf<String, String>()
        hashMap["loginUUID"] = loginUUID

        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_PAY_CARD_LIST,
            hashMap,
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        if (false) throw  JSONException("w")

                        // Every reply that reaches onSuccess is posted, including error bodies.
                        bankListBean.postValue(info)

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
     * Looks up the bank for a card number. Unlike the other calls, it passes no isShowLoading
     * flag. On status 200 it posts data.bankName; otherwise it shows the server's message.
     */
    fun getBankName(bankCardNo: String, context: Context) {
        val hashMap = hashMapOf<String, String>()
        hashMap["bankCardNo"] = bankCardNo

        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_GET_CARD_NAME,
            hashMap,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        val status = jObj.getString("status")
                        // message is read before the status check, so a reply without "message"
                        // ends in the catch even when the status is 200.
                        val message = jObj.getString("message")
                        if ("200" == status) {
                            val data = jObj.getJSONObject("data")
                            val bankName = data.getString("bankName")

                            // Written as this@YEEPayModel because the local val bankName hides the
                            // field.
                            this@YEEPayModel.bankName.postValue(bankName)
                        } else {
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
     * Fetches one card's details. Gson parses the reply into NewBaseBean<YeeCardBean>, so status,
     * message and data arrive typed.
     */
    fun getCardInfo(memBankCardId: String, loginUUID: String, context: Context) {
        val hashMap = hashMapOf<String, String>()
        hashMap["loginUUID"] = loginUUID
        hashMap["memBankCardId"] = memBankCardId

        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_CARD_INFO,
            hashMap,
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        // The TypeToken keeps the generic argument YeeCardBean at runtime. Gson
                        // needs it to build data as a YeeCardBean rather than a map.
                        val type = object : TypeToken<NewBaseBean<YeeCardBean>>() {}.type
                        val bean = Gson().fromJson<NewBaseBean<YeeCardBean>>(info, type)
                        // Here status is compared as a number, while the sibling methods compare
                        // it as a string.
                        if (bean.status == 200) {
                            cardBean.postValue(bean.data)
                        } else {
                            ToastUtils.showShortToast(context, bean.message)
                        }
                    } catch (e: Exception) {
                        // The catch takes every exception. Gson returns null for an empty body, so
                        // a null bean, like any parse error, ends in this toast.
                        ToastUtils.showShortToast(context, "失败")
                    }
                }

                override fun onError(request: Request, e: Exception) {

                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }
            })
    }

    /**
     * First step of binding a card: sends the card number and mobile. On status 200 it publishes
     * the server's merchantFlowId, which rSendBindBankCard takes to resend the code.
     */
    fun bindBankCard(cardNum: String, loginUUID: String, cardMobile: String, context: Context) {
        val hashMap = hashMapOf<String, String>()
        hashMap["loginUUID"] = loginUUID
        hashMap["cardNum"] = cardNum
        hashMap["cardMobile"] = cardMobile

        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_PAY_BIND_CARD,
            hashMap,
            type = "post",
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        val status = jObj.getString("status")
                        val message = jObj.getString("message")

                        if ("200" == status) {
                            val data = jObj.getJSONObject("data")

                            merchantFlowId.postValue(data.getString("merchantFlowId"))

                        } else {
                            ToastUtils.showShortToast(context, message)
                        }
                    } catch (e: Exception) {
                        // This catch takes any exception, which is broader than the JSONException
                        // caught by most sibling methods.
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
     * Asks for another verification SMS for the bind flow named by merchantFlowId. Success is
     * signalled on reSendSMS.
     */
    fun rSendBindBankCard(merchantFlowId: String, context: Context) {
        val hashMap = hashMapOf<String, String>()
        hashMap["merchantFlowId"] = merchantFlowId

        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_PAY_RESEND_BIND_CARD,
            hashMap,
            type = "post",
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        val status = jObj.getString("status")
                        val message = jObj.getString("message")

                        if ("200" == status) {
                            reSendSMS.postValue("")
                        } else {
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
     * Confirms a card binding using the param map built by the caller. On status 200 it shows a
     * success toast, sets codeConfirm to true and finishes the screen.
     */
    fun bindCardConfirm(param: HashMap<String, String>, context: Context) {
        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_CONFIG_CARD,
            param,
            type = "post",
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        val status = jObj.getString("status")
                        val message = jObj.getString("message")

                        if ("200" == status) {
                            ToastUtils.showShortToast(context, "绑卡成功")

                            // The context must be an Activity, because the next step casts it and
                            // calls finish. codeConfirm is posted before that happens.
                            codeConfirm.postValue(true)

                            (context as Activity).finish()

                        } else {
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
     * Starts a payment with a bound card. On status 200 it publishes token and checkOrderNo
     * through bankPayBean; bankPayConfirm and reSendBankPayCode send that token.
     */
    fun bankPay(param: HashMap<String, String>, context: Context) {
        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_PAY_EXISTING_BIND_CARD,
            param,
            type = "post",
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        val status = jObj.getString("status")
                        val message = jObj.getString("message")

                        if ("200" == status) {
                            val data = jObj.getJSONObject("data")

                            val token = data.getString("token")
                            val checkOrderNo = data.getString("checkOrderNo")

                            val bean = hashMapOf<String, String>()
                            bean["token"] = token
                            bean["checkOrderNo"] = checkOrderNo

                            bankPayBean.postValue(bean)

                        } else {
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
     * Completes a bound-card payment with the SMS code. Unlike bindCardConfirm, it reports failure
     * too: codeConfirm becomes false on a non-200 reply or a network error. A JSONException still
     * posts nothing.
     */
    fun bankPayConfirm(token: String, smsCode: String, context: Context) {
        val hashMap = hashMapOf<String, String>()
        hashMap["token"] = token
        hashMap["smsCode"] = smsCode

        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_PAY_CONFIG,
            hashMap,
            type = "post",
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        val status = jObj.getString("status")
                        val message = jObj.getString("message")

                        if ("200" == status) {
                            codeConfirm.postValue(true)
                        } else {

                            ToastUtils.showShortToast(context, message)

                            // Posted after the server message is shown, so observers receive false
                            // when the code is rejected.
                            codeConfirm.postValue(false)


                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                    }

                }

                override fun onError(request: Request, e: Exception) {

                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")

                    codeConfirm.postValue(false)
                }
            })

    }


    /**
     * Asks for a code to change the card's reserved mobile; the cardNum argument is sent under key
     * memBankCardId. On status 200 it shows a toast and publishes a new merchantFlowId into the
     * same field that bindBankCard writes.
     */
    fun updateBankPhoneCode(cardNum: String, loginUUID: String, cardMobile: String, context: Context) {
        val hashMap = hashMapOf<String, String>()
        hashMap["loginUUID"] = loginUUID
        hashMap["memBankCardId"] = cardNum
        hashMap["cardMobile"] = cardMobile

        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_UPDATE_BANK_PHONE,
            hashMap,
            type = "post",
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        val status = jObj.getString("status")
                        val message = jObj.getString("message")

                        if ("200" == status) {
                            val data = jObj.getJSONObject("data")

                            ToastUtils.showShortToast(context, "发送成功")

                            merchantFlowId.postValue(data.getString("merchantFlowId"))

                        } else {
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
     * Resends the payment SMS for the token from bankPay. Success is emitted on reSendSMS, which
     * rSendBindBankCard also uses.
     */
    fun reSendBankPayCode(token: String, context: Context) {
        val hashMap = hashMapOf<String, String>()
        hashMap["token"] = token

        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_PAY_EXISTING_RESEND,
            hashMap,
            type = "post",
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        val status = jObj.getString("status")
                        val message = jObj.getString("message")

                        if ("200" == status) {
                            reSendSMS.postValue("")
                        } else {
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

    // Polls the order status; while unpaid it retries with a growing delay up to attempt 5
    fun checkOrder(orderNo: String, num: Int, context: Context, isLimit: Int) {
        val param1 = HashMap<String, String>()
        // orderNo is sent under key prjoOrderNum.
        param1["prjoOrderNum"] = orderNo

        val weakReference = WeakReference(context)
        // No isShowLoading flag is passed, so each poll uses data1's default.
        OkHttpUtilsLocal.data1(
            weakReference, Url.CHECKORDER, param1,
            type = "post",
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        if (false) throw  JSONException("w")
                        val hashMap = HashMap<String, String>()
                        // MGson.newGson parses the reply into CheckOrderBean. A null bean, data or
                        // orderMap throws, and the catch below posts "false".
                        val bean = MGson.newGson().fromJson(info, CheckOrderBean::class.java)

                        // Status "201" ends polling at once with result "false", with no retry.
                        if ("201" == bean.status) {

                            val hashMap = HashMap<String, String>()
                            hashMap["result"] = "false"
                            checkOrderResult.postValue(hashMap)
                            return
                        }
                        // payStatus "1" counts as paid: the method shows a success toast and posts
                        // result "true" with payAmount under "money".
                        if ("1" == bean.data.orderMap.payStatus) {

                            ToastUtils.showShortToast(context, "支付成功")
                            hashMap["result"] = "true"
                            val payAmount = bean.data.orderMap.payAmount
                            hashMap["money"] = payAmount

                            checkOrderResult.postValue(hashMap)
                        } else {
                            // Retry schedule for unpaid orders: while num is below 5, a timer of
                            // num seconds runs and then calls checkOrder with num + 1. Starting
                            // from num 1, the waits are 1, 2, 3 and 4 seconds (10 s in all), and
                            // the call with num 5 gives the answer.
                            when {
                                num < 5 -> {
                                    // The timer ticks once a second. onTick only logs the seconds
                                    // left, and onFinish makes the next call.
                                    object : CountDownTimer(num * 1000L, 1000L) {
                                        override fun onTick(millisUntilFinished: Long) {
                                            val i = millisUntilFinished / 1000
                                            Log.d(TAG, "onTick: $i")
                                        }

                                        override fun onFinish() {
                                            checkOrder(orderNo, num + 1, context, isLimit)
                                        }
                                    }.start()
                                }
                                // Final attempt: it always posts "error", but shows the toast only
                                // when isLimit is 0.
                                num == 5 -> {
                                    if (isLimit == 0) {
                                        //超限单子，不显示
                                        ToastUtils.showShortToast(context, "支付处理中，请勿重复支付")
                                    }

                                    val hashMap = HashMap<String, String>()
                                    hashMap["result"] = "error"
                                    checkOrderResult.postValue(hashMap)
                                }
                                else -> {
                                    val hashMap = HashMap<String, String>()
                                    hashMap["result"] = "error"
                                    checkOrderResult.postValue(hashMap)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // The result here is "false", not "error", so observers can tell a bad
                        // reply from an order that stayed unpaid.
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")

                        val hashMap = HashMap<String, String>()
                        hashMap["result"] = "false"
                        checkOrderResult.postValue(hashMap)
                    }

                }

                // Network errors retry at once, without a timer, while num is below 5, and each
                // failure shows the toast again. Starting from num 1, that allows four more
                // attempts before "error" is posted.
                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                    when {
                        num < 5 -> checkOrder(orderNo, num + 1, context, isLimit)
                        else -> {
                            val hashMap = HashMap<String, String>()
                            hashMap["result"] = "error"
                            checkOrderResult.postValue(hashMap)
                        }
                    }

                }
            })

    }

    /**
     * Posts param and, on status 200, publishes data.appOrderNo. orderStatement and limitStatement
     * have the same body and differ only in the endpoint, and all three write to appOrderNo.
     */
    fun logisticsStatement(param: HashMap<String, String>, context: Context) {
        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_LOGISTICS_STATEMENT,
            param,
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        val status = jObj.getString("status")
                        val message = jObj.getString("message")

                        if ("200" == status) {

                            appOrderNo.postValue(jObj.getJSONObject("data").getString("appOrderNo"))

                        } else {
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
     * Same flow as logisticsStatement, sent to YEEPAY_ORDER_STATEMENT.
     */
    fun orderStatement(param: HashMap<String, String>, context: Context) {
        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_ORDER_STATEMENT,
            param,
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        val status = jObj.getString("status")
                        val message = jObj.getString("message")

                        if ("200" == status) {

                            appOrderNo.postValue(jObj.getJSONObject("data").getString("appOrderNo"))

                        } else {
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
     * Same flow sent to YEEPAY_LIMIT_STATEMENT. Its result goes into the same appOrderNo field, so
     * observers cannot tell which of the three calls produced it.
     */
    fun limitStatement(param: HashMap<String, String>, context: Context) {
        val weak = WeakReference(context)
        OkHttpUtilsLocal.data1(weak,
            Url.YEEPAY_LIMIT_STATEMENT,
            param,
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val jObj = JSONObject(info)
                        val status = jObj.getString("status")
                        val message = jObj.getString("message")

                        if ("200" == status) {

                            appOrderNo.postValue(jObj.getJSONObject("data").getString("appOrderNo"))

                        } else {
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

}
