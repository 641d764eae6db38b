/*
 * Fetches each home-screen section from its own HTTP endpoint and hands the parsed result to the
 * fragment through LiveData fields. Each fetch method builds a string parameter map and passes it
 * to OkHttpUtilsLocal.data1 together with a WeakReference to the caller's Context. In the
 * callback, most methods parse the JSON with Gson, check the envelope status for 200 and publish
 * the payload with postValue; getTrustNumber instead uses fastjson with no status check. The
 * methods share no state and need no call order: each writes only its own field, except that
 * getModelName writes Config and getTrustNumber also stores its count through TrustNumberUtils. A
 * non-200 status, a parse failure and a network error each show a toast instead of posting, and
 * two list fetches also post an empty list on the first two.
 */
package com.velvotia.epai_android.vm

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.bean.HeadLineNewsBean
import com.velvotia.epai_android.bean.HomeAdvertBean
import com.velvotia.epai_android.bean.HomeBannerBean
import com.velvotia.epai_android.bean.HomeBuyDirectBean
import com.velvotia.epai_android.bean.HomeGuideBean
import com.velvotia.epai_android.bean.HomeHotAuctionListBean
import com.velvotia.epai_android.bean.HomeLimitAuctionBean
import com.velvotia.epai_android.bean.HomeLiveAuctionBean
import com.velvotia.epai_android.bean.HomeLiveBeen
import com.velvotia.epai_android.bean.HomeMenuItemBean
import com.velvotia.epai_android.bean.HomeModelConfigBean
import com.velvotia.epai_android.bean.HomeNoticeBean
import com.velvotia.epai_android.bean.HotItemAdvertBean
import com.velvotia.epai_android.bean.TrustListBean1
import com.velvotia.epai_android.utils.Config
import com.velvotia.epai_android.utils.TrustNumberUtils
import com.example.base.Url
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.okhttp.Request
import java.lang.ref.WeakReference

class HomeFragmentModel : ViewModel() {
    /**
     * Used only as the Log tag in the catch blocks of the later fetches.
     */
    val TAG = "HomeFragmentModel"
    /**
     * Holds the to-be-paid count as text and is set only by getTrustNumber, after the same count
     * has been stored through TrustNumberUtils.
     */
    var trustNumber: MutableLiveData<String> = MutableLiveData();
    /**
     * None of these fields starts with a value, so an observer receives nothing until the matching
     * fetch succeeds. postValue lets the callbacks set them from any thread, and if several posts
     * happen before the main thread runs, only the last one is delivered.
     */
    var listBanner: MutableLiveData<List<HomeAdvertBean.AdvertBean>> = MutableLiveData();
    var advertDataBean: MutableLiveData<HomeAdvertBean.AdvertDataBean> = MutableLiveData();
    var topNewsBean: MutableLiveData<List<HeadLineNewsBean.NewsBean>> = MutableLiveData();
    var infoNoticeBean: MutableLiveData<HomeNoticeBean.DataBean> = MutableLiveData();
    var auctionLiveList: MutableLiveData<List<HomeLiveAuctionBean>> = MutableLiveData();
    var limitAuctionBean: MutableLiveData<List<HomeLimitAuctionBean>> = MutableLiveData();
    var buyDirectBean: MutableLiveData<List<HomeBuyDirectBean>> = MutableLiveData();
    var menuItemBean: MutableLiveData<List<HomeMenuItemBean>> = MutableLiveData();
    /**
     * Holds one page at a time: each successful getHotList replaces the previous page rather than
     * appending to it.
     */
    var homeHotBean: MutableLiveData<HomeHotAuctionListBean> = MutableLiveData();
    var hotItemAdvertBean: MutableLiveData<List<HotItemAdvertBean>> = MutableLiveData();
    /**
     * Filled from the list inside HomeGuideBean's data, not from a NewBaseBean envelope like most
     * other fields.
     */
    var homeGuideList: MutableLiveData<List<HomeLiveBeen.DataEntity.LiveListEntity>> = MutableLiveData();

    /**
     * 获取首页模块名称和模块开关配置
     * @param context
     */
    fun getModelName(context: Context) {
        val params = HashMap<String, String>()
        // params stays empty because this endpoint is sent no arguments.
        OkHttpUtilsLocal.data1(WeakReference<Context>(context), Url.GET_HOME_MODEL_NAME, params, null, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // Gson builds a HomeModelConfigBean for data instead of a plain map; the same
                    // pattern recurs in every NewBaseBean fetch below.
                    val bean: NewBaseBean<HomeModelConfigBean> = Gson().fromJson(info, object : TypeToken<NewBaseBean<HomeModelConfigBean>>() {}.type)
                    // NewBaseBean carries status as a number, hence the Int comparison; fetches
                    // that parse their own bean types compare against the string "200" instead.
                    if (bean.status == 200) {
                        // Results go into the global Config fields instead of a LiveData, so
                        // nothing is notified; code that reads homeModelName or modelConfigSwitch
                        // sees the new values only after this callback has run.
                        Config.homeModelName = bean.data.modelNameList
                        Config.modelConfigSwitch = bean.data.modelSwitch
                    } else {
                        // A non-200 status shows the server's own message and leaves the Config
                        // fields as they were.
                        ToastUtils.showShortToast(context, bean.message);
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            // Transport failures only toast and touch no field, so observers keep whatever they
            // last received; every fetch in this class handles onError the same way.
            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }

        })
    }
    /**
     * 获取首页待支付数量
     * @param context
     */
    fun getTrustNumber(context: Context,loginUUID:String) {
        val params = HashMap<String, String>()
        // loginUUID is sent exactly as given; this method does not check it for empty.
        params["loginUUID"] = loginUUID
        OkHttpUtilsLocal.data1(WeakReference<Context>(context), Url.TRUST_LIST1, params, null, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    // Parsed with fastjson rather than Gson, and no status is checked: the count
                    // is read straight from data. A response without data throws and falls to the
                    // catch, so neither the stored count nor the posted count changes.
                    val bean= JSON.parseObject(info, TrustListBean1::class.java)
                        // The count is persisted before it is posted, so by the time an observer
                        // runs, the stored value already matches the one it receives.
                        TrustNumberUtils.setTrustNumber(context, bean.data.toBePaidNum)
                        trustNumber.postValue(bean.data.toBePaidNum.toString())
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }

        })
    }

    /**
     *  首页Banner广告
     * @param context
     */
    fun getAdBanner(context: Context) {
        val params = HashMap<String, String>()
        // The advert id is appended to Url.AD as part of the address rather than sent in params,
        // which stays empty.
        OkHttpUtilsLocal.data1(WeakReference<Context>(context), Url.AD + "ADVERT_ANDROID", params, null, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = Gson().fromJson(info, HomeBannerBean::class.java)
                    if (bean.status == "200") {
                        // On status 200 the whole data list replaces listBanner, and an empty list
                        // is posted as is.
                        listBanner.postValue(bean.data)
                    } else {
                        ToastUtils.showShortToast(context, bean.message);
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }

        })
    }

    /**
     *  首页广告
     * @param context
     */
    fun getAdT(context: Context) {
        // The advert ids are joined by commas into one htmlIds parameter, so a single request
        // covers all these slots.
        var IDS = "ADVERT_ANDROID_TL3,ADVERT_ANDROID_TL1,ADVERT_ANDROID_TL4," +
                "ADVERT_ANDROID_TL5,ADVERT_ANDROID_TL6,ADVERT_ANDROID_TL7," +
                "ADVERT_ANDROID_TL8,ADVERT_ANDROID_TL9,ADVERT_ANDROID_TL10," +
                "ADVERT_ANDROID_TL2,ADVERT_ANDROID_TL11,ADVERT_ANDROID_TL12," +
                "ADVERT_ANDROID_INDEX2000_1";
        val params = HashMap<String, String>()
        params["htmlIds"] = IDS
        OkHttpUtilsLocal.data1(WeakReference<Context>(context), Url.HOME_BATCH_ADVERT, params, null,
            false, object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        var bean = Gson().fromJson(info, HomeAdvertBean::class.java);
                        if (bean.status == "200") {
                            // Every requested slot arrives in this one posted object, so a single
                            // failed request leaves all slots without new data.
                            advertDataBean.postValue(bean.data)
                        } else {
                            ToastUtils.showShortToast(context, bean.message);
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败");
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
                }
            })
    }

    /**
     * 首页头条，展示3条
     * @param context
     */
    fun getTopNews(context: Context) {
        val params = HashMap<String, String>()
        // Asks for page 1 with pageSize 3, so at most three headlines come back; newsType is sent
        // as a fixed string.
        params["newsType"] = "37"
        params["pageNum"] = "1"
        params["pageSize"] = "3"
        OkHttpUtilsLocal.data1(WeakReference<Context>(context), Url.NEWS_LIST, params, null, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean: NewBaseBean<HeadLineNewsBean> =
                        Gson().fromJson(info, object : TypeToken<NewBaseBean<HeadLineNewsBean>>() {}.type)
                    if (bean.status == 200) {
                        // Only the news list inside data is posted; any other field of
                        // HeadLineNewsBean is not passed on.
                        topNewsBean.postValue(bean.data.news);
                    } else {
                        ToastUtils.showShortToast(context, bean.message);
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }
        })
    }

    /**
     * 首页通知公告
     * @param context
     */
    fun getNotices(context: Context) {
        val params = HashMap<String, String>()
        // The notice endpoint takes its fixed channel value under the key displayChannel, where
        // the list endpoints below use channel.
        params["displayChannel"] = "16"
        OkHttpUtilsLocal.data1(WeakReference<Context>(context), Url.GET_NOTICE, params, null, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = Gson().fromJson(info, HomeNoticeBean::class.java);
                    if (bean.status == "200") {
                        infoNoticeBean.postValue(bean.data)
                    } else {
                        ToastUtils.showShortToast(context, bean.message);
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.d(TAG, "onSuccess: getNotices ${e?.message}")
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }

        })
    }
    /**
     * 获取首页功能按钮列表
     * @param context
     */
    fun getMenuList(context: Context) {
        val params = HashMap<String, String>()
        params["channel"] = "16"
        OkHttpUtilsLocal.data1(WeakReference<Context>(context), Url.GET_TRANS_FORMERS, params, null, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean: NewBaseBean<List<HomeMenuItemBean>> =
                        Gson().fromJson(info, object : TypeToken<NewBaseBean<List<HomeMenuItemBean>>>() {}.type)
                    if (bean.status == 200) {
                        // The posted list keeps the server's order; this class neither sorts nor
                        // filters it.
                        menuItemBean.postValue(bean.data)
                    } else {
                        ToastUtils.showShortToast(context, bean.message);
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.d(TAG, "onSuccess: getMenuList ${e?.message}")
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }

        })
    }
    /**
     * 现场拍直播列表
     * @param context
     */
    fun getLiveAuctionList(context: Context) {
        val params = HashMap<String, String>()
        params["channel"] = "16"
        // Sends the same fixed channel parameter as the menu, buy-direct and limit-auction
        // fetches. On any failure auctionLiveList keeps its last value, unlike the two fetches
        // that follow.
        OkHttpUtilsLocal.data1(WeakReference<Context>(context), Url.GET_LIVE_AUCTION_LIST, params, null, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean: NewBaseBean<List<HomeLiveAuctionBean>> =
                        Gson().fromJson(info, object : TypeToken<NewBaseBean<List<HomeLiveAuctionBean>>>() {}.type)
                    if (bean.status == 200) {
                        auctionLiveList.postValue(bean.data)
                    } else {
                        ToastUtils.showShortToast(context, bean.message);
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.d(TAG, "onSuccess: getLiveAuctionList ${e?.message}")
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }

        })
    }

    /**
     * 首页一口价列表
     * @param context
     */
    fun getBuyDirectList(context: Context) {
        val params = HashMap<String, String>()
        params["channel"] = "16"
        OkHttpUtilsLocal.data1(WeakReference<Context>(context), Url.GET_BUY_DIRECT_LIST, params, null, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean: NewBaseBean<List<HomeBuyDirectBean>> =
                        Gson().fromJson(info, object : TypeToken<NewBaseBean<List<HomeBuyDirectBean>>>() {}.type)
                    if (bean.status == 200) {
                        buyDirectBean.postValue(bean.data)
                    } else {
                        // A non-200 status posts an empty list, so an observer replaces any
                        // earlier items with nothing before the message is shown.
                        buyDirectBean.postValue(ArrayList())
                        ToastUtils.showShortToast(context, bean.message);
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.d(TAG, "onSuccess: getBuyDirectList ${e?.message}")
                    // A parse failure clears the list too; only onError leaves buyDirectBean as it
                    // was.
                    buyDirectBean.postValue(ArrayList())
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }

        })
    }

    /**
     * 首页限时拍列表
     * @param context
     */
    fun getLimitAuctionList(context: Context) {
        val params = HashMap<String, String>()
        params["channel"] = "16"
        OkHttpUtilsLocal.data1(WeakReference<Context>(context), Url.GET_LIMIT_AUCTION_LIST, params, null, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean: NewBaseBean<List<HomeLimitAuctionBean>> =
                        Gson().fromJson(info, object : TypeToken<NewBaseBean<List<HomeLimitAuctionBean>>>() {}.type)
                    if (bean.status == 200) {
                        limitAuctionBean.postValue(bean.data)
                    } else {
                        // Works like getBuyDirectList: a non-200 status and a parse failure both
                        // post an empty list, while a network error posts nothing.
                        limitAuctionBean.postValue(ArrayList())
                        ToastUtils.showShortToast(context, bean.message);
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.d(TAG, "onSuccess: getLimitAuctionList ${e?.message}")
                    limitAuctionBean.postValue(ArrayList())
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }

        })
    }

    /**
     * 首页动态列表，每页10条
     * @param context
     */
    fun getHotList(context: Context, pageNum: Int) {
        val params = HashMap<String, String>()
        params["channel"] = "16"
        params["chinaPai"] = "1"
        // The caller's page index is sent under the key pageNumber, not pageNum as in getTopNews,
        // with a fixed size of 10. This method keeps no page counter of its own, so the caller
        // must track and advance it.
        params["pageNumber"] = pageNum.toString()
        params["pageSize"] = "10"
        OkHttpUtilsLocal.data1(WeakReference<Context>(context), Url.GET_HOME_DYNAMIC_AUCTION_LIST, params, null, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean: NewBaseBean<HomeHotAuctionListBean> =
                        Gson().fromJson(info, object : TypeToken<NewBaseBean<HomeHotAuctionListBean>>() {}.type)
                    if (bean.status == 200) {
                        // Replaces homeHotBean with this single page; combining pages is left to
                        // whoever observes it.
                        homeHotBean.postValue(bean.data)
                    } else {
                        ToastUtils.showShortToast(context, bean.message);
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.d(TAG, "onSuccess: getLimitAuctionList ${e?.message}")
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }

        })
    }

    /**
     * Combines the fixed channel with the caller's loginUUID. On status 200 the list is posted
     * unchanged to hotItemAdvertBean; otherwise the field keeps its last value.
     */
    fun getHotItemAdvertsList(context: Context, loginUUID: String) {
        val params = HashMap<String, String>()
        params["channel"] = "16"
        params["loginUUID"] = loginUUID
        OkHttpUtilsLocal.data1(WeakReference<Context>(context), Url.GET_HOME_ITEM_ADVERT_LIST, params, null, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean: NewBaseBean<List<HotItemAdvertBean>> =
                        Gson().fromJson(info, object : TypeToken<NewBaseBean<List<HotItemAdvertBean>>>() {}.type)
                    if (bean.status == 200) {
                        hotItemAdvertBean.postValue(bean.data)
                    } else {
                        ToastUtils.showShortToast(context, bean.message);
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.d(TAG, "onSuccess: getLimitAuctionList ${e?.message}")
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }

        })
    }

    /**
     * Asks for page 1 with pageSize 999, so at most 999 entries come back and no later page is
     * ever requested.
     */
    fun getHomeGuideList(context: Context) {
        val params = HashMap<String, String>()
        params["pageNum"] = "1"
        params["pageSize"] = "999"
        OkHttpUtilsLocal.data1(WeakReference<Context>(context), Url.AUCTION_GUIDE, params, null, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    // HomeGuideBean is its own envelope with a string status, and only data.list
                    // is posted. A response whose data is null throws inside the try and ends in
                    // the failure toast.
                    val bean: HomeGuideBean = Gson().fromJson(info, HomeGuideBean::class.java)
                    if (bean.status == "200") {
                        homeGuideList.postValue(bean.data.list)
                    } else {
                        ToastUtils.showShortToast(context, bean.message);
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.d(TAG, "onSuccess: getHomeGuideList ${e?.message}")
                    ToastUtils.showShortToast(context, "失败");
                }
            }

            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(context, "网络出错，请检查您的网路");
            }

        })
    }

}
