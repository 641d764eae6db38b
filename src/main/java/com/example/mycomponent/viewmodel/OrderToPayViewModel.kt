/*
 * Fetches a list of orders waiting for payment through OkHttpUtilsLocal and passes the parsed
 * result to the UI through LiveData. The screen calls getToPayData with a URL, optional
 * parameters, a Context and a first-load flag. The helper answers through a CallBackLocal: the
 * success branch turns the response text into an OrderToPayBean with fastjson, and the error
 * branch posts null. Both branches write to the same data field, so observers of data get either a
 * bean or null for each request. The class keeps no other state between calls, and the info string
 * is a literal JSON sample in the same response shape.
 */
package com.example.mycomponent.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.mycomponent.bean.OrderToPayBean
import com.squareup.okhttp.Request

import java.util.HashMap

/**
 * ViewModel that holds the pay-list result so it outlives configuration changes of the screen that
 * observes it. Each request overwrites the last value posted to data.
 */
class OrderToPayViewModel : ViewModel() {

    // Sample order list response
    val info="\t{\n" +
            "\n" +
            "    \"status\": \"200\",\n" +
            "\n" +
            "    \"message\": \"成功\",\n" +
            "\n" +
            "    \"data\": {\n" +
            "\n" +
            "        \"tobePaidNum\": 2,\n" +
            "\n" +
            "        \"orderList\": [{\n" +
            "\n" +
            "            \"aucrId\": 1039,\n" +
            "\n" +
            "            \"aucrName\": \"示例商号\",\n" +
            "\n" +
            "            \"auctionId\": 123,\n" +
            "\n" +
            "            \"sessionId\": 28807,\n" +
            "\n" +
            "            \"sessionName\": \"专场测试名称\",\n" +
            "\n" +
            "            \"sessionStartTime\": \"2019 - 01 - 17 9: 00\",\n" +
            "\n" +
            "            \"sessionType\": 1,\n" +
            "\n" +
            "            \"liveStatus\": 0,\n" +
            "\n" +
            "            \"curCode\": \"RMB\",\n" +
            "\n" +
            "            \"itemInitialPrice\": 1000,\n" +
            "\n" +
            "            \"interestMemTrustPrice\": 3000,\n" +
            "\n" +
            "            \"advanceAmountRmb\": 2000,\n" +
            "\n" +
            "            \"toBePaidPrice\": 1000,\n" +
            "\n" +
            "            \"itemName\": \"拍品1\",\n" +
            "\n" +
            "            \"lotName\": \"1\",\n" +
            "\n" +
            "            \"itemId\": 111,\n" +
            "\n" +
            "            \"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMR_nYa84125\",\n" +
            "\n" +
            "            \"paymentStatus\": 1,\n" +
            "\n" +
            "            \"memTrustStatusAll\": 0,\n" +
            "\n" +
            "            \"expiryDate\": \"2019-03-06\",\n" +
            "\n" +
            "            \"promptText\": \"委托支付已超时，。\",\n" +
            "\t\t\t\"buttonStateText\":\"立即支付\",\n" +
            "\n" +
            "            \"buttonState\": 1,\n" +
            "\n" +
            "            \"orderNumber\": 1,\n" +
            "\n" +
            "            \"orderType\": 1,\n" +
            "\n" +
            "            \"entrustType\": 1,\n" +
            "\n" +
            "            \"itemPriceArr\": {\n" +
            "\n" +
            "                \"title\": \"起拍价\",\n" +
            "\n" +
            "                \"currency\": \"JPY\",\n" +
            "\n" +
            "                \"price\": \"35万\"\n" +
            "\n" +
            "            }\n" +
            "\n" +
            "        }, {\n" +
            "\n" +
            "            \"aucrId\": 1039,\n" +
            "\n" +
            "            \"aucrName\": \"示例商号\",\n" +
            "\n" +
            "            \"auctionId\": 123,\n" +
            "\n" +
            "            \"sessionId\": 28807,\n" +
            "\n" +
            "            \"sessionName\": \"专场测试名称\",\n" +
            "\n" +
            "            \"sessionStartTime\": \"2019-01-179: 00\",\n" +
            "\n" +
            "            \"itemInitialPrice\": 1000,\n" +
            "\n" +
            "            \"interestMemTrustPrice\": 3000.00,\n" +
            "\n" +
            "            \"advanceAmountRmb\": 2000,\n" +
            "\n" +
            "            \"toBePaidPrice\": 1000,\n" +
            "\n" +
            "            \"itemName\": \"拍品1\",\n" +
            "\n" +
            "            \"lotName\": \"1\",\n" +
            "\n" +
            "            \"itemId\": 111,\n" +
            "\n" +
            "            \"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMR_nYa84125\",\n" +
            "\n" +
            "            \"paymentStatus\": 1,\n" +
            "\n" +
            "            \"memTrustStatusAll\": 0,\n" +
            "\n" +
            "            \"expiryDate\": \"2019-03-06\",\n" +
            "\n" +
            "            \"promptText\": \"已开拍，无法委托，。\",\n" +
            "\t\t\t\"buttonStateText\":\"继续支付\",\n" +
            "\n" +
            "            \"buttonState\":2 ,\n" +
            "\n" +
            "            \"orderNumber\": 1,\n" +
            "\n" +
            "            \"orderType\": 1,\n" +
            "\n" +
            "            \"entrustType\": 1,\n" +
            "\n" +
            "            \"itemPriceArr\": {\n" +
            "\n" +
            "                \"title\": \"估价\",\n" +
            "\n" +
            "                \"currency\": \"JPY\",\n" +
            "\n" +
            "                \"price\": \"35万~40万\"\n" +
            "\n" +
            "            }\n" +
            "\n" +
            "        },{\n" +
            "\n" +
            "            \"aucrId\": 1039,\n" +
            "\n" +
            "            \"aucrName\": \"示例商号\",\n" +
            "\n" +
            "            \"auctionId\": 123,\n" +
            "\n" +
            "            \"sessionId\": 28807,\n" +
            "\n" +
            "            \"sessionName\": \"专场测试名称\",\n" +
            "\n" +
            "            \"sessionStartTime\": \"2019-01-179: 00\",\n" +
            "\n" +
            "            \"itemInitialPrice\": 1000,\n" +
            "\n" +
            "            \"interestMemTrustPrice\": 3000.00,\n" +
            "\n" +
            "            \"advanceAmountRmb\": 2000,\n" +
            "\n" +
            "            \"toBePaidPrice\": 1000,\n" +
            "\n" +
            "            \"itemName\": \"拍品1\",\n" +
            "\n" +
            "            \"lotName\": \"1\",\n" +
            "\n" +
            "            \"itemId\": 111,\n" +
            "\n" +
            "            \"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMR_nYa84125\",\n" +
            "\n" +
            "            \"paymentStatus\": 1,\n" +
            "\n" +
            "            \"memTrustStatusAll\": 1,\n" +
            "\n" +
            "            \"expiryDate\": \"2019-03-06\",\n" +
            "\n" +
            "            \"promptText\": \"已开拍，无法委托，去直播间参与实时竞拍。\",\n" +
            "\t\t\t\"buttonStateText\":\"继续支付\",\n" +
            "\n" +
            "            \"buttonState\":2 ,\n" +
            "\n" +
            "            \"orderNumber\": 1,\n" +
            "\n" +
            "            \"orderType\": 1,\n" +
            "\n" +
            "            \"entrustType\": 1,\n" +
            "\n" +
            "            \"itemPriceArr\": {\n" +
            "\n" +
            "                \"title\": \"估价\",\n" +
            "\n" +
            "                \"currency\": \"JPY\",\n" +
            "\n" +
            "                \"price\": \"35万~40万\"\n" +
            "\n" +
            "            }\n" +
            "\n" +
            "        }\n" +
            "\t]\n" +
            "\n" +
            "    }\n" +
            "\n" +
            "\t}"

    /**
     * Only output channel of getToPayData: a non-null OrderToPayBean after a successful response
     * and null after onError, so observers must check for null before reading it. Because it is a
     * var, assigning a new MutableLiveData would leave observers attached to the old instance, and
     * they would get no further updates.
     */
    var data:MutableLiveData<OrderToPayBean> = MutableLiveData()

    /**
     * Starts a request and returns nothing, so the outcome shows up only in data. first is passed
     * as isShowLoading, which lets a caller show the helper's loading indicator on the first load
     * and pass false on refreshes. param may be null and is handed to the helper as it is.
     */
    fun getToPayData(url:String,param:HashMap<String,String>?,mContext: Context,first:Boolean){

        // mContext and the loading flag go to the helper, while the anonymous callback closes over
        // this ViewModel's data field.
        OkHttpUtilsLocal.data(mContext,url,param,isShowLoading = first,callBack = object :CallBackLocal{
            override fun onSuccess(info: String) {
                // fastjson maps the JSON keys onto OrderToPayBean properties by name. postValue
                // may be called from any thread, but values posted before the main thread handles
                // them are merged. For example, if two requests succeed one right after the other
                // with beans A and then B, observers may see only B.
                data.postValue(JSON.parseObject(info,OrderToPayBean::class.java))
            }

            override fun onError(request: Request, e: Exception) {
                // The request and exception stay in this callback, and observers get only null,
                // which is the same value for every kind of failure. A screen that needs the cause
                // of an error cannot read it from data.
                data.postValue(null)
            }

        })

    }
}
