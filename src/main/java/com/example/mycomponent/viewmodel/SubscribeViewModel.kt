/*
 * Runs seven subscription requests through OkHttpUtilsLocal, and each one has its own LiveData
 * field that receives the bean parsed by fastjson on success or null on error. Four methods fetch
 * lists and pass the callback by name, which leaves the request method to the helper's default.
 * removeSubscribe, addSubscribe and subscribeCheck pass OkHttpUtilsLocal.POST and parse the reply
 * into EmptyBean. None of these calls passes a Context or a loading flag, unlike the order view
 * models. Each field is written only by its own method, so a screen observes just the fields for
 * the requests it starts.
 */
package com.example.mycomponent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.example.base.bean.EmptyBean
import com.example.base.bean.SubscribeListBean
import com.example.base.bean.SubscribeProductBean
import com.example.base.bean.SubscribeSessionBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.mycomponent.bean.SubscribeAuctionBean
import com.squareup.okhttp.Request

import java.util.HashMap

class SubscribeViewModel : ViewModel() {

    var subscribeData: MutableLiveData<SubscribeListBean> = MutableLiveData()

    var subscribeProductData: MutableLiveData<SubscribeProductBean> = MutableLiveData()

    var subscribeSessionData: MutableLiveData<SubscribeSessionBean> = MutableLiveData()

    var subscribeAuctionData: MutableLiveData<SubscribeAuctionBean> = MutableLiveData()

    var subscribeRemoveData: MutableLiveData<EmptyBean> = MutableLiveData()

    var subscribeAaddData: MutableLiveData<EmptyBean> = MutableLiveData()

    /**
     * Has the same name as the subscribeCheck function below, and Kotlin tells them apart by the
     * call: subscribeCheck(url, param) starts the request, while subscribeCheck without arguments
     * is this LiveData.
     */
    var subscribeCheck: MutableLiveData<EmptyBean> = MutableLiveData()



    fun getSubscribeList(url:String,param:HashMap<String,String>){

        // No HTTP method argument is given here, so whatever default OkHttpUtilsLocal.data uses
        // applies, and the same holds for the other three list fetches.
        OkHttpUtilsLocal.data(url,param,callBack = object :CallBackLocal{
            override fun onSuccess(info: String) {

                subscribeData.postValue(JSON.parseObject(info,SubscribeListBean::class.java))


            }

            override fun onError(request: Request, e: Exception) {
                subscribeData.postValue(null)
            }

        })

    }



    fun getSubscribeProductList(url:String,param:HashMap<String,String>){

        OkHttpUtilsLocal.data(url,param,callBack = object :CallBackLocal{
            override fun onSuccess(info: String) {

                subscribeProductData.postValue(JSON.parseObject(info,SubscribeProductBean::class.java))


            }

            override fun onError(request: Request, e: Exception) {
                subscribeProductData.postValue(null)
            }

        })

    }



    fun getSubscribeSessionList(url:String,param:HashMap<String,String>){

        OkHttpUtilsLocal.data(url,param,callBack = object :CallBackLocal{
            override fun onSuccess(info: String) {

                subscribeSessionData.postValue(JSON.parseObject(info,SubscribeSessionBean::class.java))


            }

            override fun onError(request: Request, e: Exception) {
                subscribeSessionData.postValue(null)
            }

        })

    }

    fun getSubscribeAuctionList(url:String,param:HashMap<String,String>){

        OkHttpUtilsLocal.data(url,param,callBack = object :CallBackLocal{
            override fun onSuccess(info: String) {

                subscribeAuctionData.postValue(JSON.parseObject(info,SubscribeAuctionBean::class.java))


            }

            override fun onError(request: Request, e: Exception) {
                subscribeAuctionData.postValue(null)
            }

        })

    }


    fun removeSubscribe(url:String,param:HashMap<String,String>){

        // POST is passed positionally as the third argument, so the callback comes fourth. The
        // reply is parsed into EmptyBean, so observers mostly learn success (non-null) or failure
        // (null).
        OkHttpUtilsLocal.data(url,param,OkHttpUtilsLocal.POST,object :CallBackLocal{
            override fun onSuccess(info: String) {

                subscribeRemoveData.postValue(JSON.parseObject(info,EmptyBean::class.java))


            }

            override fun onError(request: Request, e: Exception) {
                subscribeRemoveData.postValue(null)
            }

        })
    }

    /**
     * Posts to subscribeAaddData, not subscribeRemoveData, so add and remove results can be
     * observed separately even when both requests run at once.
     */
    fun addSubscribe(url:String,param:HashMap<String,String>){

        OkHttpUtilsLocal.data(url,param,OkHttpUtilsLocal.POST,object :CallBackLocal{
            override fun onSuccess(info: String) {

                subscribeAaddData.postValue(JSON.parseObject(info,EmptyBean::class.java))


            }

            override fun onError(request: Request, e: Exception) {
                subscribeAaddData.postValue(null)
            }

        })
    }



    fun subscribeCheck(url:String,param:HashMap<String,String>){

        OkHttpUtilsLocal.data(url,param,OkHttpUtilsLocal.POST,object :CallBackLocal{
            override fun onSuccess(info: String) {

                subscribeCheck.postValue(JSON.parseObject(info,EmptyBean::class.java))


            }

            override fun onError(request: Request, e: Exception) {
                subscribeCheck.postValue(null)
            }

        })
    }

}
