/*
 * Starts HTTP requests for order-receiving screens and publishes each parsed response through
 * LiveData. Every fetch method follows the same path. It builds a CallBackLocal and hands it, with
 * the caller's URL, parameters, context and loading flag, to OkHttpUtilsLocal.data, then returns
 * at once. Later the callback either parses the response text with fastjson into a fixed bean type
 * or posts null. Each of the five fetch methods writes to its own MutableLiveData field, so a
 * screen observes the field that matches the request it starts, and the methods need no particular
 * call order. The class also holds a nested JSON text in info.
 */
package com.example.mycomponent.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.mycomponent.bean.NewOrderConfirmBean
import com.example.mycomponent.bean.NewOrderLogisticalDetailBean
import com.example.mycomponent.bean.NewOrderReceiveListBean
import com.example.mycomponent.bean.OrderReceiveBean
import com.example.mycomponent.bean.OrderValuationBean
import com.squareup.okhttp.Request

/**
 * Being a ViewModel, an instance outlives configuration changes such as rotation. The five
 * LiveData fields therefore keep their last posted result, and a recreated screen gets that result
 * again when it re-observes, without a new fetch. No field is reset between calls, so an old value
 * stays in place until the next post for that field replaces it.
 */
class OrderToReceiveViewModel : ViewModel() {
    /**
     * Holds the result of getReceiveData. It is created without an initial value, so an observer
     * is not called at all until the first response or error arrives; after that it holds either
     * an OrderReceiveBean or null. It is a public MutableLiveData, so any holder of the ViewModel
     * can also set it, and observers cannot tell such a value from a fetch result.
     */
    val liveData = MutableLiveData<OrderReceiveBean>()
    /**
     * Holds the result of getReceiveData2 and is written only by that method's callbacks. It holds
     * a NewOrderReceiveListBean after a parsed response and null after an error, so a loaded list
     * and a failure arrive on one stream and observers must branch on null.
     */
    val liveDataReceiveList = MutableLiveData<NewOrderReceiveListBean>()
    /**
     * Holds the result of getValuationList. LiveData replays its latest value to each newly active
     * observer, so a screen that subscribes after a failed valuation fetch receives null straight
     * away rather than waiting in an empty state.
     */
    val liveDataValuation = MutableLiveData<OrderValuationBean>()
    /**
     * Holds the result of getLogisticalDetail: a NewOrderLogisticalDetailBean or null. Only the
     * latest posted value is kept. If a screen asks for one order's detail and then another,
     * observers end up with whichever response lands last, which is not always the one requested
     * last.
     */
    val liveDataDetail = MutableLiveData<NewOrderLogisticalDetailBean>()
    /**
     * Holds the result of getLogisticalReceive, typed as NewOrderConfirmBean. Like the other
     * fields, it becomes null after any request error, whatever it held before.
     */
    val liveDataReceive = MutableLiveData<NewOrderConfirmBean>()

    /**
     * Requests url with param and publishes the outcome on liveData. The method returns Unit and
     * does not wait. OkHttpUtilsLocal.data receives the callback, and the result reaches observers
     * later through onSuccess or onError. The first flag is forwarded unchanged as isShowLoading
     * and is not read anywhere else here. For example, if a call with one parameter set is
     * followed quickly by a call with another, both write to liveData, and observers are left with
     * whichever response finished last.
     */
    fun getReceiveData(url: String, param: HashMap<String, String>, mContext: Context, first: Boolean) {
        // A fresh anonymous callback is made for each call, so no state carries over between
        // requests. It reaches liveData through the enclosing instance, which keeps this ViewModel
        // reachable for as long as the request machinery holds the callback.
        val callBack = object : CallBackLocal {
            // Receives the response body as plain text. Decoding happens here in one step, and the
            // parsed object is posted without any look at its content. A response that parses but
            // reports a failure in its own fields therefore still arrives as a non-null bean, and
            // observers must read those fields themselves.
            override fun onSuccess(info: String) {
                // fastjson maps the JSON text onto OrderReceiveBean, and postValue hands the
                // result to the main thread, so this line works on whatever thread the callback
                // runs. If parseObject throws on malformed text, the exception leaves onSuccess
                // before postValue runs, and liveData keeps its previous value with no null
                // posted.
                liveData.postValue(JSON.parseObject(info, OrderReceiveBean::class.java))

            }

            // Called for a failed request. Both the Request and the Exception are dropped, so
            // observers cannot tell one kind of failure from another, and the cause is not kept
            // anywhere in this class.
            override fun onError(request: Request, e: Exception) {
                // Null is the only error signal. Posting it also replaces any earlier good result:
                // a screen already showing an OrderReceiveBean will receive null on a failed
                // refresh and must decide for itself whether to keep what it displays.
                liveData.postValue(null)

            }


        }
        // Starts the request and returns immediately, before any callback runs. The callback and
        // loading flag are passed as named arguments, so they bind to isShowLoading and callBack
        // whatever their position in the signature. Whatever the flag does inside
        // OkHttpUtilsLocal, the result reaches observers the same way for true and false.
        OkHttpUtilsLocal.data(mContext, url, param, isShowLoading = first, callBack = callBack)

    }


    /**
     * Same flow as getReceiveData, but the response is parsed as NewOrderReceiveListBean and
     * posted to liveDataReceiveList. Overlapping calls share liveDataReceiveList, so the last response to arrive wins.
     */
    fun getReceiveData2(url: String, param: HashMap<String, String>, mContext: Context, first: Boolean) {
        // A new callback is created per call, and each one writes only to liveDataReceiveList.
        val callBack = object : CallBackLocal {
            // Runs for a successful response to this one call. Overlapping calls each get their
            // own callback but share the target field, and nothing here checks which request a
            // response belongs to.
            override fun onSuccess(info: String) {
                // Parses the whole response text as NewOrderReceiveListBean and posts it.
                // postValue coalesces. If two responses post before the main thread runs the
                // pending update, observers see only the second. A list screen therefore cannot
                // count on one notification per request, for example to append pages.
                liveDataReceiveList.postValue(JSON.parseObject(info, NewOrderReceiveListBean::class.java))
            }

            // The failure details are dropped here. Observers of liveDataReceiveList only see null.
            override fun onError(request: Request, e: Exception) {
                // Null marks failure for liveDataReceiveList observers, who must handle it alongside a real
                // list.
                liveDataReceiveList.postValue(null)

            }


        }
        // Returns before the response arrives. The result comes only through liveDataReceiveList.
        OkHttpUtilsLocal.data(mContext, url, param, isShowLoading = first, callBack = callBack)
    }

    /**
     * Requests the valuation data and publishes it on liveDataValuation. Apart from the target type and
     * field, it behaves like the other fetch methods: asynchronous, last response wins, null on
     * error.
     */
    fun getValuationList(url: String, param: HashMap<String, String>, mContext: Context, first: Boolean) {
        // A per-call callback that writes only to liveDataValuation.
        val callBack = object : CallBackLocal {
            // This path keeps only the parsed bean. The raw text is not stored, so the ViewModel
            // cannot later re-parse a valuation response into a different type or inspect fields
            // the bean does not declare.
            override fun onSuccess(info: String) {
                // The target type is fixed here, so the url given to getValuationList must return
                // JSON shaped for OrderValuationBean. Text of another shape either fails in
                // parseObject, leaving liveDataValuation unchanged, or produces a bean whose
                // unmatched properties keep their default values.
                liveDataValuation.postValue(JSON.parseObject(info, OrderValuationBean::class.java))

            }

            // Runs when this call fails. Success and failure of different calls all post to
            // liveDataValuation, so a late error from an older call can overwrite a newer good
            // valuation with null.
            override fun onError(request: Request, e: Exception) {
                // liveDataValuation becomes null on error, so observers must check for null before reading
                // fields.
                liveDataValuation.postValue(null)

            }


        }
        OkHttpUtilsLocal.data(mContext, url, param, isShowLoading = first, callBack = callBack)

    }

    /**
     * Fetches logistics detail for whatever the caller encodes in param and publishes it on
     * liveDataDetail. Neither url nor param is kept after the call. To retry after a null result,
     * the caller must invoke this method again with the same arguments, because the ViewModel
     * cannot replay the last request itself.
     */
    fun getLogisticalDetail(url: String, param: HashMap<String, String>, mContext: Context, first: Boolean) {
        // Per-call callback bound to liveDataDetail only. It shares no state with the callbacks of
        // the other fetch methods, so a detail request never disturbs the list, valuation or
        // receive results.
        val callBack = object : CallBackLocal {
            // Invoked with the response body text on success. Only that string reaches this
            // method, so headers and HTTP status codes are not available here or to observers.
            override fun onSuccess(info: String) {
                // The parsed bean goes straight to liveDataDetail. If the observing screen is
                // stopped when this runs, LiveData holds the value and delivers it once the screen
                // is active again, so a detail that loads in the background is not lost.
                liveDataDetail.postValue(JSON.parseObject(info, NewOrderLogisticalDetailBean::class.java))

            }

            // Failure path for the detail request. The exception is neither logged nor kept, so
            // the cause of a null detail cannot be recovered from this ViewModel.
            override fun onError(request: Request, e: Exception) {
                // Replaces any earlier detail with null. For example, if detail A is shown and a
                // refresh fails, the observer receives null, and liveDataDetail no longer holds A
                // for screens that subscribe later.
                liveDataDetail.postValue(null)

            }


        }
        // Same request entry point as the other methods. This class adds nothing to url or param,
        // so all request shaping, including any identifiers or paging values, is the caller's job.
        OkHttpUtilsLocal.data(mContext, url, param, isShowLoading = first, callBack = callBack)

    }

    /**
     * Sends a receive request and publishes the reply as NewOrderConfirmBean on liveDataReceive.
     * Each call posts again. An observer that acts on every value, for example by closing a screen
     * or showing a toast, runs for each repeated call, and also on the replayed latest value
     * whenever it re-subscribes.
     */
    fun getLogisticalReceive(url: String, param: HashMap<String, String>, mContext: Context, first: Boolean) {
        // Callback for this one call, and it touches only liveDataReceive.
        val callBack = object : CallBackLocal {
            // Success here means only that text came back. Whether the receive action itself was
            // accepted can be read only from the fields of the parsed NewOrderConfirmBean.
            override fun onSuccess(info: String) {
                // Published through postValue like the other results, so the observer sees it on
                // the main thread some time after this line returns, not synchronously inside the
                // callback.
                liveDataReceive.postValue(JSON.parseObject(info, NewOrderConfirmBean::class.java))

            }

            // Every failure of the receive request ends here, with the request and exception left
            // unused.
            override fun onError(request: Request, e: Exception) {
                // Null on liveDataReceive is the only sign that the request failed. Observers must
                // treat it separately from a non-null bean whose own fields report that the action
                // was refused.
                liveDataReceive.postValue(null)

            }


        }
        // Triggers the receive request and returns at once. The loading flag is forwarded
        // unchanged, and the outcome arrives only through liveDataReceive.
        OkHttpUtilsLocal.data(mContext, url, param, isShowLoading = first, callBack = callBack)

    }

    /**
     * A JSON text with top-level status, message and data, where status is the string "200" rather
     * than a number. data holds logisticsOrderList, whose entries each nest an auctionList and
     * then an orderList, plus a separate top-level auctionList. Types vary by level: receivingMod
     * is a number on logistics entries but an empty string on auctions, and needPay is 0 or a
     * decimal such as 19.34. Price objects keep display text, such as "153,123" beside
     * memTrustPrice 153123. logisticsOrderId 10143 repeats across entries with different
     * logisticsStatus values, so it does not identify an entry uniquely.
     */
    val info = "{\n" +
            "\t\"status\": \"200\",\n" +
            "\t\"message\": \"成功\",\n" +
            "\t\"data\": {\n" +
            "\t\t\"logisticsOrderList\": [{\n" +
            "\t\t\t\t\"logisticsStatus\": 21,\n" +
            "\t\t\t\t\"receivingMod\": 2,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10143,\n" +
            "\t\t\t\t\"needPay\": 0,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"ZT2019041110585900010143091\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"星河商行\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 21,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 22,\n" +
            "\t\t\t\t\"receivingMod\": 1,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10121,\n" +
            "\t\t\t\t\"needPay\": 19.34,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"WL2017102100104\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"星河商行\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 22,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 23,\n" +
            "\t\t\t\t\"receivingMod\": 1,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10118,\n" +
            "\t\t\t\t\"needPay\": 81.61,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"WL2017101300133\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"星河商行\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 23,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 24,\n" +
            "\t\t\t\t\"receivingMod\": 1,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10108,\n" +
            "\t\t\t\t\"needPay\": 6.26,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"WL2017092000125\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\t\"aucrId\": 14,\n" +
            "\t\t\t\t\t\t\"auctionId\": 15,\n" +
            "\t\t\t\t\t\t\"countryId\": 1,\n" +
            "\t\t\t\t\t\t\"curId\": 6,\n" +
            "\t\t\t\t\t\t\"aucrName\": \"青山商行\",\n" +
            "\t\t\t\t\t\t\"auctionName\": \"春季近现代名家真品书画拍卖会\",\n" +
            "\t\t\t\t\t\t\"auctionDate\": \"2011年05月01日-05月01日\",\n" +
            "\t\t\t\t\t\t\"curCode\": \"RMB\",\n" +
            "\t\t\t\t\t\t\"logisticsStatus\": 8,\n" +
            "\t\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t\t},\n" +
            "\t\t\t\t\t{\n" +
            "\t\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\t\"aucrName\": \"星河商行\",\n" +
            "\t\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"logisticsStatus\": 8,\n" +
            "\t\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\t\"orderId\": 5,\n" +
            "\t\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\t\"catAucId\": 7851312,\n" +
            "\t\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\t\"lotName\": \"4002\",\n" +
            "\t\t\t\t\t\t\t\"itemBidPrice\": 30000,\n" +
            "\t\t\t\t\t\t\t\"memTrustPrice\": 153124,\n" +
            "\t\t\t\t\t\t\t\"memTrustStatusAll\": 8,\n" +
            "\t\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\t\"price\": \"153,124\"\n" +
            "\t\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\t\"price\": \"3万\"\n" +
            "\t\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t\t}\n" +
            "\t\t\t\t]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 25,\n" +
            "\t\t\t\t\"receivingMod\": 2,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10143,\n" +
            "\t\t\t\t\"needPay\": 0,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"ZT2019041110585900010143091\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"星河商行\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 25,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 26,\n" +
            "\t\t\t\t\"receivingMod\": 2,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10143,\n" +
            "\t\t\t\t\"needPay\": 0,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"ZT2019041110585900010143091\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"星河商行\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 26,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 27,\n" +
            "\t\t\t\t\"receivingMod\": 2,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10143,\n" +
            "\t\t\t\t\"needPay\": 0,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"ZT2019041110585900010143091\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"星河商行\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 27,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 28,\n" +
            "\t\t\t\t\"receivingMod\": 2,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10143,\n" +
            "\t\t\t\t\"needPay\": 0,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"ZT2019041110585900010143091\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"星河商行\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 28,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t}\n" +
            "\t\t],\n" +
            "\t\t\"auctionList\": [{\n" +
            "\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\"curId\": 1,\n" +
            "\t\t\t\"aucrName\": \"星河商行\",\n" +
            "\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\"logisticsStatus\": 20,\n" +
            "\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t},\n" +
            "\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t}\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t{\n" +
            "\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\"itemPic\": \"https://img.sample.example//upload/images/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t},\n" +
            "\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t}\n" +
            "\t\t\t\t}\n" +
            "\t\t\t],\n" +
            "\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t}]\n" +
            "\t}\n" +
            "}"
}
