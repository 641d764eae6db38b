/*
 * Loads a topic page's configuration and its per-module content over HTTP, turns each JSON reply
 * into a typed NewBaseBean with Gson, and publishes the payload to a LiveData field that the
 * screen observes. getSpecTopicConfig fills only topicConfig, while getModuleInfo is called once
 * per module and its module string decides both what the server is asked for and which LiveData
 * receives the result. Results are delivered with postValue, so they can be set from whichever
 * thread runs the callback. When the server's status is not 200, nothing is posted and a toast
 * shows the server's message.
 */
package com.velvotia.epai_android.vm

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.bean.TopicAucrBean
import com.velvotia.epai_android.bean.TopicAuctionSessionBean
import com.velvotia.epai_android.bean.TopicBannerBean
import com.velvotia.epai_android.bean.TopicConfigBean
import com.velvotia.epai_android.bean.TopicCubeTwoBean
import com.velvotia.epai_android.bean.TopicKolBean
import com.velvotia.epai_android.bean.TopicLectureLiveBean
import com.velvotia.epai_android.bean.TopicLimitBean
import com.velvotia.epai_android.bean.TopicLiveSessionBean
import com.velvotia.epai_android.bean.TopicNewsBean
import com.velvotia.epai_android.bean.TopicProductItemBean
import com.velvotia.epai_android.bean.TopicVideoBean
import com.example.base.Url
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.okhttp.Request
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.HashMap

class SpecTopicModel: ViewModel() {
    /**
     * Set only by getSpecTopicConfig; every other field below is set only by getModuleInfo for its
     * matching module string.
     */
    var topicConfig = MutableLiveData<TopicConfigBean>()
    var headBanner = MutableLiveData<TopicBannerBean>()     // 头条直播
    var topicVideo = MutableLiveData<List<TopicVideoBean>>()     // 视频信号源
    var topicLecture = MutableLiveData<TopicLectureLiveBean>()     // 讲堂直播流
    var syncSession = MutableLiveData<TopicLiveSessionBean>()       // 现场会场
    var limitBean = MutableLiveData<TopicLimitBean>()         // 限时购
    var syncAuction = MutableLiveData<TopicAuctionSessionBean>()     // 同步拍会场
    var topicAucr = MutableLiveData<TopicAucrBean>()     // 拍卖行
    var productItem = MutableLiveData<TopicProductItemBean>()     // 专场图录清单
    var newsBean = MutableLiveData<TopicNewsBean>()
    var kolBean = MutableLiveData<TopicKolBean>()     // KOL
    var cubeTwo = MutableLiveData<TopicCubeTwoBean>()
    /**
     * cubeTwo, cubeFour and cubeFourDouble hold the same bean type but are separate fields, so
     * each observer knows which module's reply it received.
     */
    var cubeFour = MutableLiveData<TopicCubeTwoBean>()
    var cubeFourDouble = MutableLiveData<TopicCubeTwoBean>()


    // 获取自定化专场配置
    fun getSpecTopicConfig(subjectId: String, context: Context) {
        // The request sends subjectId as its only parameter.
        val paramMap = HashMap<String, String>()
        paramMap["subjectId"] = subjectId
        val weakReference = WeakReference(context)

        // The true argument is the same flag that getModuleInfo exposes as isShowLoading.
        OkHttpUtilsLocal.data1(weakReference, Url.TOPIC_MODULE_CONFIG, paramMap,null,true, object :CallBackLocal {
            override fun onSuccess(info: String) {
                // The anonymous TypeToken subclass keeps the full generic type
                // NewBaseBean<TopicConfigBean> at runtime; a plain class reference would lose it
                // to type erasure and Gson could not build the inner data.
                val type = object : TypeToken<NewBaseBean<TopicConfigBean>>() {}.type
                val baseBean: NewBaseBean<TopicConfigBean> = Gson().fromJson(info, type)
                // Here status is compared as a number on the parsed bean, whereas getModuleInfo
                // reads it as a string from the raw JSON.
                if(baseBean.status == 200){
                    topicConfig.postValue(baseBean.data)
                } else {
                    // On a non-200 status topicConfig is not updated, so observers keep whatever
                    // value they already had.
                    ToastUtils.showShortToast(context, baseBean.message)
                }
            }
            override fun onError(request: Request, e: Exception) {
                // A transport failure shows a fixed retry message and leaves topicConfig
                // unchanged.
                ToastUtils.showShortToast(context, "网络错误，请重试")
            }
        })
    }

    fun getModuleInfo(context: Context, subjectId: String, aucrId: String = "", module: String, auctioneerShowLocation: String, page: Int = 1, isShowLoading: Boolean = true) {
        // aucrId defaults to empty and is sent only when non-empty. pageSize is fixed at 10, so
        // page = 3 asks for items 21 to 30.
        val paramMap = HashMap<String, String>()
        // The stored login UUID defaults to an empty string, so a user with no stored value still
        // sends loginUUID, with an empty value.
        val currUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        paramMap["subjectId"] = subjectId
        if(aucrId.isNotEmpty()) paramMap["aucrId"] = aucrId
        paramMap["pageNum"] = page.toString()
        paramMap["pageSize"] = "10"
        paramMap["module"] = module     // 区别模块的参数
        paramMap["auctioneerShowLocation"] = auctioneerShowLocation
        paramMap["loginUUID"] = currUUID
        val weakReference = WeakReference(context)

        OkHttpUtilsLocal.data1(weakReference, Url.TOPIC_MODULE_INFO, paramMap,null, isShowLoading, object : CallBackLocal {
            override fun onSuccess(info: String) {
                // The reply is first read as a plain JSONObject so the status can be checked
                // before choosing a typed bean. getString also returns a numeric 200 as the text
                // "200".
                val jsonObj = JSONObject(info)
                val status = jsonObj.getString("status")
                val message = jsonObj.getString("message")
                val gson = Gson()
                if(status == "200"){
                    try{
                        // An unrecognised module string matches no branch, so nothing is posted
                        // and no error is shown.
                        when(module){
                            "cubeFourDouble" -> {
                                // cubeFourDouble, cubeFour and cubeTwo all parse into
                                // TopicCubeTwoBean and differ only in the LiveData they post to.
                                val type = object : TypeToken<NewBaseBean<TopicCubeTwoBean>>() {}.type
                                val baseBean: NewBaseBean<TopicCubeTwoBean> = gson.fromJson(info, type)
                                cubeFourDouble.postValue(baseBean.data)
                            }
                            "header" -> {
                                // The module name "header" feeds the headBanner field.
                                val type = object : TypeToken<NewBaseBean<TopicBannerBean>>() {}.type
                                val baseBean: NewBaseBean<TopicBannerBean> = gson.fromJson(info, type)
                                headBanner.postValue(baseBean.data)
                            }
                            "kol" -> {
                                val type = object : TypeToken<NewBaseBean<TopicKolBean>>() {}.type
                                val baseBean: NewBaseBean<TopicKolBean> = gson.fromJson(info, type)
                                kolBean.postValue(baseBean.data)
                            }
                            "aucr" -> {
                                val type = object : TypeToken<NewBaseBean<TopicAucrBean>>() {}.type
                                val baseBean: NewBaseBean<TopicAucrBean> = gson.fromJson(info, type)
                                topicAucr.postValue(baseBean.data)
                            }
                            "news" -> {
                                val type = object : TypeToken<NewBaseBean<TopicNewsBean>>() {}.type
                                val baseBean: NewBaseBean<TopicNewsBean> = gson.fromJson(info, type)
                                newsBean.postValue(baseBean.data)
                            }
                            "sync" -> {
                                // "sync" posts to syncAuction; the similarly named syncSession is
                                // fed by "liveSession" instead.
                                val type = object : TypeToken<NewBaseBean<TopicAuctionSessionBean>>() {}.type
                                val baseBean: NewBaseBean<TopicAuctionSessionBean> = gson.fromJson(info, type)
                                syncAuction.postValue(baseBean.data)
                            }
                            "limit" -> {
                                val type = object : TypeToken<NewBaseBean<TopicLimitBean>>() {}.type
                                val baseBean: NewBaseBean<TopicLimitBean> = gson.fromJson(info, type)
                                limitBean.postValue(baseBean.data)
                            }
                            "cubeFour" -> {
                                val type = object : TypeToken<NewBaseBean<TopicCubeTwoBean>>() {}.type
                                val baseBean: NewBaseBean<TopicCubeTwoBean> = gson.fromJson(info, type)
                                cubeFour.postValue(baseBean.data)
                            }
                            "video" -> {
                                // video is the only module whose data is a JSON array, so it is
                                // parsed as a List and not as a single bean.
                                val type = object : TypeToken<NewBaseBean<List<TopicVideoBean>>>() {}.type
                                val baseBean: NewBaseBean<List<TopicVideoBean>> = gson.fromJson(info, type)
                                topicVideo.postValue(baseBean.data)
                            }
                            "liveSession" -> {
                                // "liveSession" posts to syncSession, and "liveVideo" below posts
                                // to topicLecture.
                                val type = object : TypeToken<NewBaseBean<TopicLiveSessionBean>>() {}.type
                                val baseBean: NewBaseBean<TopicLiveSessionBean> = gson.fromJson(info, type)
                                syncSession.postValue(baseBean.data)
                            }
                            "liveVideo" -> {
                                val type = object : TypeToken<NewBaseBean<TopicLectureLiveBean>>() {}.type
                                val baseBean: NewBaseBean<TopicLectureLiveBean> = gson.fromJson(info, type)
                                topicLecture.postValue(baseBean.data)
                            }
                            "cubeTwo" -> {
                                val type = object : TypeToken<NewBaseBean<TopicCubeTwoBean>>() {}.type
                                val baseBean: NewBaseBean<TopicCubeTwoBean> = gson.fromJson(info, type)
                                cubeTwo.postValue(baseBean.data)
                            }
                            "itemList" -> {
                                // "itemList" is the module whose reply depends on pageNum and
                                // pageSize. Each page replaces productItem's value; nothing here
                                // merges it with earlier pages.
                                val type = object : TypeToken<NewBaseBean<TopicProductItemBean>>() {}.type
                                val baseBean: NewBaseBean<TopicProductItemBean> = gson.fromJson(info, type)
                                productItem.postValue(baseBean.data)
                            }
                        }
                    } catch (e: Exception) {
                        // A reply that does not match the expected bean shape is only logged; the
                        // LiveData keeps its old value and the user sees nothing.
                        Log.d("SpecTopicModel","数据报错---- " + e)
                    }
                } else {
                    // The toast uses the message field read from the raw JSON above, before any
                    // typed parsing.
                    ToastUtils.showShortToast(context, message)
                }
            }

            // A transport failure is ignored here. Unlike getSpecTopicConfig it shows no toast,
            // and every LiveData keeps its previous value.
            override fun onError(request: Request, e: Exception) {
            }
        })
    }
}
