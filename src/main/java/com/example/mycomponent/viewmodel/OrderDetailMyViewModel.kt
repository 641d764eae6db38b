package com.example.mycomponent.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.mycomponent.bean.CancleTrustBean
import com.example.mycomponent.bean.HomeLikeBean
import com.example.mycomponent.bean.OrderDetailBean
import com.example.mycomponent.bean.WuliuDetailBean
import com.example.mycomponent.view.activity.OrderDetailMyActivity
import com.squareup.okhttp.Request

import java.util.HashMap

/**
 * Holds the order detail screen's requests. Each response is posted to its own LiveData, so an
 * observer knows which request answered by the field that fires.
 */
class OrderDetailMyViewModel : ViewModel() {
    /**
     * Unlike the detail and cancel requests, this call passes no context or isLoadDialog. Success
     * posts the parsed HomeLikeBean and failure posts null.
     */
    fun getLike(url: String, param: HashMap<String, String>) {
        OkHttpUtilsLocal.data(url, param, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                // postValue may be called from any thread. If several results arrive before the
                // main thread runs, observers receive only the last one.
                data.postValue(JSON.parseObject(info, HomeLikeBean::class.java))
            }

            override fun onError(request: Request, e: Exception) {
                // A null value means the request failed, so observers must check for null before
                // reading fields.
                data.postValue(null)
            }

        })
    }

    /**
     * Property initializers run when the object is built, before any callback can fire. So
     * declaring this after getLike is fine.
     */
    var data: MutableLiveData<HomeLikeBean> = MutableLiveData()

    /**
     * openFirst is passed as isLoadDialog, so the caller decides per call whether the loading
     * dialog shows. The activity is the request context.
     */
    fun getDetailData(url: String, param: HashMap<String, String>, openFirst: Boolean, orderDetailMyActivity: OrderDetailMyActivity) {
        OkHttpUtilsLocal.data(orderDetailMyActivity, url, param, isShowLoading = openFirst, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                // Success and failure both end on detailData, so one observer handles both
                // outcomes.
                detailData.postValue(JSON.parseObject(info, OrderDetailBean::class.java))
            }

            override fun onError(request: Request, e: Exception) {
                detailData.postValue(null)
            }

        })
    }

    /**
     * This has the same shape as getDetailData. The difference is that failure posts a non-null
     * bean rather than null.
     */
    fun getWuliuDetail(url: String, param: HashMap<String, String>, openFirst: Boolean, orderDetailMyActivity: OrderDetailMyActivity) {
        OkHttpUtilsLocal.data(orderDetailMyActivity, url, param, isShowLoading = openFirst, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                deataiWuliu.postValue(JSON.parseObject(info, WuliuDetailBean::class.java))
            }

            // On failure, sample logistics data is posted instead of null
            override fun onError(request: Request, e: Exception) {
                // Observers of deataiWuliu never get null from a failed request, so a null check
                // cannot detect failure here. This text is parsed on every error. Any change to
                // WuliuDetailBean's field names or types must keep it parseable.
                deataiWuliu.postValue(JSON.parseObject("{ \n" +
                        "        \"status\": \"200\", \n" +
                        "        \"message\": \"成功\", \n" +
                        "        \"data\": { \n" +
                        "            \"aucrId\": 714, \n" +
                        "            \"curId\": \"\", \n" +
                        "            \"aucrName\": \"安巩体育世界\", \n" +
                        "            \"auctionId\": 4687, \n" +
                        "            \"auctionName\": \"拍爱会的名字\", \n" +
                        "            \"auctionDateDesc\": \"2018年11月到1019年12月\", \n" +
                        "            \"sessionId\": 5751, \n" +
                        "            \"sessionName\": \"世界杯纪念品\", \n" +
                        "            \"sessionStartTime\": \"2012-06-02 17:00:00\", \n" +
                        "            \"curCode\": \"EUR\", \n" +
                        "            \"orderId\": 10001, \n" +
                        "            \"lotName\": 1612, \n" +
                        "            \"itemId\": 2736340, \n" +
                        "            \"catAucId\": 2604726, \n" +
                        "            \"itemName\": \"拍品的名字\", \n" +
                        "            \"itemPic\": \"https:\\/\\/images.example\\/\\/upload\\/atgimg\\/4687\\/5751\\/14380653s.jpg\", \n" +
                        "            \"itemInitialPrice\": 1000.00, \n" +
                        "            \"itemEstminPrice\": 1100.00, \n" +
                        "            \"itemEstmaxPrice\": 300.00, \n" +
                        "            \"memTrustBidPrice\": 1000.00, \n" +
                        "            \"advanceAmountRmb\": 1000.00, \n" +
                        "            \"paidBailPrice\": 1000.00, \n" +
                        "            \"toBePaidPrice\": \"9000.00\", \n" +
                        "            \"ratioNum\": 3, \n" +
                        "            \"ratioStatus\": 1, \n" +
                        "            \"depositType\": 2, \n" +
                        "            \"advanceAmountFc\": 1000.00, \n" +
                        "            \"needMoney\": 1000.00, \n" +
                        "            \"balance\": 100.00, \n" +
                        "            \"amountRmb\":100.00, \n" +
                        "            \"amountFc\": 100.00, \n" +
                        "            \"expiryDate\": \"2018年10月\", \n" +
                        "            \"interestMemTrustPrice\": 1000.00, \n" +
                        "            \"itemBidPrice\": 200.00, \n" +
                        "            \"entrustType\": 1, \n" +
                        "            \"orderNumber\": \"201904131706261000010001650\", \n" +
                        "            \"orderType\": 1, \n" +
                        "            \"auctionResult\": 1, \n" +
                        "            \"paymentStatus\": 1, \n" +
                        "            \"memTrustStatusAll\": 6, \n" +
                        "            \"recordCreateTime\": \"2019-04-13 17:06:26\", \n" +
                        "            \"mobilePhone\": \"13800000000\", \n" +
                        "            \"paymentTime\": \"2019年5月8日\", \n" +
                        "            \"paymentTimeAfte\": \"支付尾款时间\", \n" +
                        "            \"exchangeRate\": 9.11, \n" +
                        "            \"settlementRate\": 9.12, \n" +
                        "            \"coefficient\": 1, \n" +
                        "            \"commisFc\": 100.00, \n" +
                        "            \"commisTaxFc\": 100.00, \n" +
                        "            \"overseaChargeFc\": 200.00, \n" +
                        "            \"serviceFc\": 100.00, \n" +
                        "            \"advanceCommisFc\": 100.00, \n" +
                        "            \"advanceCommisTaxFc\": 100.00, \n" +
                        "            \"advanceOverseaChargeFc\": 100.00, \n" +
                        "            \"advanceServiceFc\": 100.00, \n" +
                        "            \"transCharge\": 100.00, \n" +
                        "            \"itemCustodyFeeFc\": 100.00, \n" +
                        "            \"coupon\": 50.00, \n" +
                        "            \"lastPaymentTime\": 1555146386000, \n" +
                        "            \"latestRepaymentDate\": \"最迟还款日\", \n" +
                        "            \"refundStatus\": 1, \n" +
                        "            \"refundTime\": \"退款时间\", \n" +
                        "            \"onlineBidPrice\": 0, \n" +
                        "            \"bidFlowVOListSize\": 10, \n" +
                        "            \"memTrustStatus\": 1, \n" +
                        "            \"settlementStatus\": 1, \n" +
                        "            \"auctionBidPriceRmb\": 1000.00, \n" +
                        "            \"auctionBidPriceFc\": 1000.00, \n" +
                        "            \"bidFlowVOList\": \"\", \n" +
                        "            \"buttonBottom\": 1, \n" +
                        "            \"bidderGap\": 2, \n" +
                        "            \"commissionDay\": 5, \n" +
                        "            \"equivalentRmb\": 1000.00, \n" +
                        "            \"backFee\": 500.00, \n" +
                        "            \"advanceAmountReimbursement\": 1000.00, \n" +
                        "            \"ntmumRmb\": 1000.00, \n" +
                        "            \"tradeType\": \"1\", \n" +
                        "            \"endTime\": \"\", \n" +
                        "            \"promptText\": \"我是文案提示\", \n" +
                        "            \"isExpiryDate\": 1, \n" +
                        "            \"itemPriceArr\": { \n" +
                        "                \"title\": \"估价\", \n" +
                        "                \"currency\": \"EUR\", \n" +
                        "                \"price\": \"1,000.00\" \n" +
                        "            }, \n" +
                        "            \"interestMemTrustPriceArr\": { \n" +
                        "                \"title\": \"委托价\", \n" +
                        "                \"currency\": \"EUR\", \n" +
                        "                \"price\": \"900,000\" \n" +
                        "            }, \n" +
                        "            \"auctionBidPriceRmbArr\": { \n" +
                        "                \"title\": \"落槌价\", \n" +
                        "                \"currency\": \"——\", \n" +
                        "                \"price\": \"\" \n" +
                        "            }, \n" +
                        "            \"bidPrice\": 1000.00 \n" +
                        "        } \n" +
                        "    }", WuliuDetailBean::class.java))
            }
        })
    }

    /**
     * Observers attach to the instance held when they subscribe. Assigning a new MutableLiveData
     * to these vars would leave existing observers on the old one.
     */
    var detailData: MutableLiveData<OrderDetailBean> = MutableLiveData()
    var deataiWuliu: MutableLiveData<WuliuDetailBean> = MutableLiveData()
    /**
     * Sends a POST to Url.ORDER_CANCLE_TRUST, with true in the fifth position. Failure posts null
     * to dataCancleTrust.
     */
    fun cancleTrust(context: Context, param: HashMap<String, String>) {
        OkHttpUtilsLocal.data(context, Url.ORDER_CANCLE_TRUST, param, OkHttpUtilsLocal.POST, true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                dataCancleTrust.postValue(JSON.parseObject(info, CancleTrustBean::class.java))
            }

            override fun onError(request: Request, e: Exception) {
                dataCancleTrust.postValue(null)
            }
        })
    }
    /**
     * This parses the response as CancleTrustBean, the same type as cancleTrust. The result is
     * posted to dataDeleteOrder, so a delete result is never mistaken for a cancel result. Unlike
     * cancleTrust, the context must be the activity.
     */
    fun deleterOrder(context: OrderDetailMyActivity, param: HashMap<String, String>){
        OkHttpUtilsLocal.data(context, Url.ORDER_DELETE_TRUST, param, OkHttpUtilsLocal.POST, true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                dataDeleteOrder.postValue(JSON.parseObject(info, CancleTrustBean::class.java))
            }

            override fun onError(request: Request, e: Exception) {
                dataDeleteOrder.postValue(null)
            }
        })
    }
    /**
     * These are kept as two separate fields even though they share a type. That way each screen
     * action has its own observer.
     */
    var dataCancleTrust: MutableLiveData<CancleTrustBean> = MutableLiveData()
    var dataDeleteOrder: MutableLiveData<CancleTrustBean> = MutableLiveData()
}
