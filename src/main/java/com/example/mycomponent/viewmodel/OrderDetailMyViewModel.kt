/*
 * Fetches several kinds of order data over HTTP and publishes each reply through its own LiveData
 * field. Each method hands a URL (or a fixed Url constant) and parameters to OkHttpUtilsLocal with
 * a callback. On success the callback parses the JSON body with fastjson into a bean and posts it;
 * on error it posts null, so observers must treat null as a failed request. The methods need no
 * call order, and the LiveData fields are the only state they share.
 */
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

class OrderDetailMyViewModel : ViewModel() {
    /**
     * Unlike the other request methods, this one passes no context or loading flag, so
     * OkHttpUtilsLocal receives only the URL, parameters and callback.
     */
    fun getLike(url: String, param: HashMap<String, String>) {
        OkHttpUtilsLocal.data(url, param, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                // postValue may be called from any thread. If several posts arrive before the main
                // thread runs them, observers see only the last one.
                data.postValue(JSON.parseObject(info, HomeLikeBean::class.java))
            }

            override fun onError(request: Request, e: Exception) {
                data.postValue(null)
            }

        })
    }

    /**
     * Declared var: assigning a new MutableLiveData here would leave observers already attached to
     * the old instance without any further replies.
     */
    var data: MutableLiveData<HomeLikeBean> = MutableLiveData()

    fun getDetailData(url: String, param: HashMap<String, String>, openFirst: Boolean, orderDetailMyActivity: OrderDetailMyActivity) {
        // openFirst is what decides whether OkHttpUtilsLocal is asked to show loading for this
        // request.
        OkHttpUtilsLocal.data(orderDetailMyActivity, url, param, isShowLoading = openFirst, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                detailData.postValue(JSON.parseObject(info, OrderDetailBean::class.java))
            }

            override fun onError(request: Request, e: Exception) {
                detailData.postValue(null)
            }

        })
    }

    /**
     * This has the same shape as getDetailData, and failure likewise posts null.
     */
    fun getWuliuDetail(url: String, param: HashMap<String, String>, openFirst: Boolean, orderDetailMyActivity: OrderDetailMyActivity) {
        OkHttpUtilsLocal.data(orderDetailMyActivity, url, param, isShowLoading = openFirst, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                deataiWuliu.postValue(JSON.parseObject(info, WuliuDetailBean::class.java))
            }

            override fun onError(request: Request, e: Exception) {
                deataiWuliu.postValue(null)
            }
        })
    }

    var detailData: MutableLiveData<OrderDetailBean> = MutableLiveData()
    var deataiWuliu: MutableLiveData<WuliuDetailBean> = MutableLiveData()
    /**
     * Posts to the fixed Url.ORDER_CANCLE_TRUST using the POST constant, instead of taking a URL
     * from the caller.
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
     * Parses into the same CancleTrustBean as cancleTrust but posts to dataDeleteOrder, so an
     * observer can tell a delete reply from a cancel reply by which field changes.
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
    var dataCancleTrust: MutableLiveData<CancleTrustBean> = MutableLiveData()
    var dataDeleteOrder: MutableLiveData<CancleTrustBean> = MutableLiveData()
}
