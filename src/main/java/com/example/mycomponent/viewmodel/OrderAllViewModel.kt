/*
 * Fetches an order list over HTTP and passes the parsed result to UI code through a LiveData.
 * getData gives OkHttpUtilsLocal the URL, the parameters, a context, a loading flag and a
 * callback. The callback turns the response text into an OrderAllBean and posts it. It posts null
 * instead when the text is not valid JSON or when the request reports an error. The data field is
 * the only state the request path shares with observers, so each handled outcome ends as one
 * postValue on it. The class also holds a long JSON string of sample orders: a status, a message,
 * and a data object with orderNum and an orderList array.
 */
package com.example.mycomponent.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.mycomponent.bean.OrderAllBean
import com.squareup.okhttp.Request
import java.util.HashMap

/**
 * Extends ViewModel, so an instance obtained through a ViewModelProvider outlives configuration
 * changes. The last value posted to data is kept across those changes. A newly attached observer
 * receives that value when it becomes active, without a new request. The class holds no other
 * mutable state. Overlapping getData calls therefore all write to the same data field, and
 * whichever callback posts last decides what observers end up with.
 */
class OrderAllViewModel :ViewModel(){
    //进行相关的代码请求业务相关的逻辑处理
    val data = MutableLiveData<OrderAllBean>()//LiveData建议放在ViewModel中
    //获取网络请求结果
    fun getData(url:String,param:HashMap<String,String>,context: Context,isFisrt:Boolean = true) {
        // A new callback object is built on every call, so each request gets its own handler with
        // no shared per-request state. It reads data from the enclosing ViewModel, so it holds a
        // reference to that ViewModel for as long as OkHttpUtilsLocal keeps the callback. Each of
        // its two methods ends in exactly one postValue, whether that method succeeds or fails.
        var callBack = object :CallBackLocal{
            // info is the raw response text handed over by OkHttpUtilsLocal. The parameter is
            // declared as non-null String, so Kotlin checks it on entry. A null passed from the
            // caller throws NullPointerException here, before any parsing, and nothing is posted.
            // JSON.parseObject throws on text that is not valid JSON. That is caught here and
            // null is posted, the same failure value that onError posts.
            override fun onSuccess(info: String) {
                //json数据解析

                var result = try {
                    // Maps the response's JSON keys onto the properties of OrderAllBean. The
                    // sample string held by this class has the expected shape: a top-level status
                    // "200" and a message, plus a data object containing orderNum and an orderList
                    // of order objects. Only JSONException is caught below. Any other exception
                    // thrown while parsing or populating the bean leaves onSuccess, and in that
                    // case nothing is posted for this request.
                    JSON.parseObject(info,OrderAllBean::class.java)
                } catch (e: JSONException) {
                    // Because this branch yields null, the try expression, and so result, has type
                    // OrderAllBean?. Malformed text is reported to observers in the same way as a
                    // network failure in onError, not as a separate state.
                    null
                }
                // postValue can be called from any thread, and the value is delivered to observers
                // later on the main thread. If several values are posted before the main thread
                // runs, observers receive only the last one. So two responses that arrive close
                // together may show up as a single update.
                data.postValue(result)
            }

            // The Request and the exception are both ignored. Nothing is logged or retried, and no
            // detail about the failure reaches observers. Any recovery, such as calling getData
            // again, is up to the code that observes data.
            override fun onError(request: Request, e: java.lang.Exception) {
                // Posting null replaces whatever value was there before. For example, if a first
                // call posts a parsed bean and a later call fails, data.value becomes null. An
                // observer that redraws from data will then lose the list it had shown, unless it
                // checks for null first.
                data.postValue(null)
            }

        }
        // Starts the request. Named arguments bind isFisrt to isShowLoading and the local callback
        // object to callBack, so this call does not depend on the order of those parameters in
        // OkHttpUtilsLocal.data. Everything after this point happens inside the callback: either
        // onSuccess parses the text and posts it, or onError posts null.
        OkHttpUtilsLocal.data(context, url, param, isShowLoading = isFisrt, callBack = callBack)
    }
    //本地模拟的订单列表数据
    public val info = "{ \"status\": \"200\", \"message\": \"成功\", \"data\": { \"orderNum\": 2, \"orderList\": [ " +
            "{ \"aucrName\": \"测试商家\", \"aucrId\": 1039, \"auctionId\": 14695, \"auctionName\": \"装饰设计\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"2018年8月14日 09:00 截止委托 \", \"buttonState\": 1, \"buttonStateText\": \"立即支付\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000.0, \"ntmumRmb\": 1000.0, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 0, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"amountReimbursement\": 100.0, \"advanceAmountRmb\": 2000.0, \"toBePaidPrice\": 1000.0," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"2018年8月14日 09:00 截止委托 \", \"buttonState\": 2, \"buttonStateText\": \"继续支付\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 0, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"amountReimbursement\": 100, \"advanceAmountRmb\": 2000, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是委托加单 \", \"buttonState\": 3, \"buttonStateText\": \"委托加单\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 5, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"amountReimbursement\": 100, \"advanceAmountRmb\": 2000, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是相似拍品 \", \"buttonState\": 8, \"buttonStateText\": \"相似拍品\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 5, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"amountReimbursement\": 100, \"advanceAmountRmb\": 2000, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法；放假啊放假啊两地分居啊放假啊就发觉 \", \"buttonState\": 9, \"buttonStateText\": \"抢先出价\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 5, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"amountReimbursement\": 100, \"advanceAmountRmb\": 2000, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法；放假啊放假啊两地分居啊放假啊就发觉 \", \"buttonState\": 9, \"buttonStateText\": \"抢先出价\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 1, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"amountReimbursement\": 100, \"advanceAmountRmb\": 2000, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 9, \"buttonStateText\": \"相似拍品\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 3, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"amountReimbursement\": 100, \"advanceAmountRmb\": 2000, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 3, \"buttonStateText\": \"委托加单\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 4, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"amountReimbursement\": 100, \"advanceAmountRmb\": 2000, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }," +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 8, \"buttonStateText\": \"相似拍品\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 4, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"amountReimbursement\": 100, \"advanceAmountRmb\": 2000, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 9, \"buttonStateText\": \"抢先出价\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 4, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"amountReimbursement\": 100, \"advanceAmountRmb\": 2000, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 11, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 4, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \n" +
            "\"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 11, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 6, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 11, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 8, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 11, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 10, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 13, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 9, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 14, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 9, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 17, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 12, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 15, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 12, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 17, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 12, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"\", \"buttonState\": 17, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 12, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 18, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 14, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 19, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 14, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 14, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 15, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 14, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 16, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 14, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 20, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 14, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 21, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 14, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 22, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 14, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 23, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 14, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 24, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 14, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 25, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 14, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 26, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 14, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 27, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 14, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 28, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"checkTime\":\"我是checktime\", \"logisticsSelfComment\":\"我是备注\", \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} }, " +
            "{ \"aucrName\": \"测试商家2\", \"aucrId\": 1038, \"auctionId\": 14694, \"auctionName\": \"装饰设计2\", \"sessionType\": 1, \"liveStatus\": 0, \"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", \"commissionDate\": \"2019-08-03\", \"commissionDay\": 1, \"commissionPrice\": 20, \"logisticsOrderNumber\": \"WL2017102100104\", \"backFee\": 0, \"mobilePhone\": 13800000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", \"buttonState\": 14, \"buttonStateText\": \"重新委托\", \"sessionId\": 123, \"sessionName\": \"专场名称\", \"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, \"ntmumRmb\": 1000, \"ladderDate\": \"2019-01-02\", \"itemName\": \"拍品1\", \"lotName\": \"1\", \"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", \"memTrustStatusAll\": 30, \"orderNumber\": 1, \"orderType\": 1, \"entrustType\": 2, \"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \"advanceAmountRmb\": 2000, \"amountReimbursement\":100, \"needReimbursement\":100, \"toBePaidPrice\": 1000," +
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} } ] } }"
}
