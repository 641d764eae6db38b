/*
 * Fetches the data for the view behind MyFragment1Constract.View: each method sends one HTTP
 * request through OkHttpUtilsLocal, parses the JSON reply with fastjson into a bean and hands it
 * to a matching view callback. Every request is bracketed by netBefore(tag) before sending and
 * netAfter(tag, message) when the reply or error arrives. An empty message means success, and any
 * other text is the error to show. Tag 1 is used only by getlike and tag 2 by all the other
 * requests. Every view call goes through baseView?, so if no view is attached when a callback
 * runs, that call is skipped.
 */
package com.example.mycomponent.presenter

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.viewA.base.BasePresenter
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.mycomponent.bean.AssociateInfoBean
import com.example.mycomponent.bean.ConditionCountBean
import com.example.mycomponent.bean.FavoNumBean
import com.example.mycomponent.bean.HomeBannerBean
import com.example.mycomponent.bean.HomeLikeBean
import com.example.mycomponent.bean.MessageRemandBean
import com.example.mycomponent.bean.UseInfoBean
import com.example.mycomponent.constract.MyFragment1Constract
import com.squareup.okhttp.Request

import java.util.HashMap

/**
 * Keeps no state of its own beyond the view held by BasePresenter, so several requests may be in
 * flight at once and their callbacks can finish in any order.
 */
class MyFragment1Presenter :
    BasePresenter<MyFragment1Constract.View>(),
    MyFragment1Constract.Presenter {


    override fun getlike(
        url: String,
        param: HashMap<String, String>
    ) {
        // Signalled before the request is issued, so the view sees the start for tag 1 even if the
        // request fails at once.
        baseView?.netBefore(1)
        OkHttpUtilsLocal.data(
            url,
            param,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    val bean = JSON.parseObject(info, HomeLikeBean::class.java)
                    // The status is compared as a string, so a numeric 200 in the reply still
                    // matches once parsed into the bean, while a missing (null) status falls to
                    // the else branch.
                    if ("200" == bean.status) {
                        // Data is delivered before netAfter, so when the view handles the finish
                        // signal for tag 1 the list is already in place.
                        baseView?.dealLikeData(bean.data)
                        baseView?.netAfter(1, "")
                    } else {
                        // Appending an empty string forces a non-null String, and a null message
                        // arrives as the text "null", which the view can't tell apart from success
                        // by emptiness alone.
                        baseView?.netAfter(1, bean.message.toString() + "")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    // The exception message is passed the same way, so an exception without a
                    // message reports "null" rather than an empty string.
                    baseView?.netAfter(1, e.message.toString() + "")
                }
            })

    }

    //banner
    override fun getAd(url: String) {
        // Shares tag 2 with the user, count, favourite, message and browse requests, so a view
        // counting finishes by tag sees one finish from each of them under the same number.
        baseView?.netBefore(2)
        // No parameters are sent for the banner, so the URL alone must identify the request.
        OkHttpUtilsLocal.data(
            url,
            null,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    val bean = JSON.parseObject(info, HomeBannerBean::class.java)
                    if ("200" == bean.status) {
                        baseView?.dealAd(bean.data)
                        baseView?.netAfter(2, "")
                    } else {
                        baseView?.netAfter(2, bean.message.toString() + "")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    baseView?.netAfter(2, e.message.toString() + "")
                }
            })
    }


    //用户信息
    override fun getUserInfo(
        url: String,
        param: HashMap<String, String>
    ) {
        baseView?.netBefore(2)
        // Unlike getlike, the reply has no status gate here, so whatever fields the server sends
        // reach dealUserInfo, even for a server-side error.
        OkHttpUtilsLocal.data(url, param, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                // On this and the following tag-2 requests, the view receives the parsed bean
                // without a status check. A parse failure, or one thrown from the view handler, is
                // caught here and reported through netAfter.
                try {
                    baseView?.dealUserInfo(JSON.parseObject(info, UseInfoBean::class.java))
                    baseView?.netAfter(2, "")
                } catch (e: Exception) {
                    baseView?.netAfter(2, e.message.toString() + "")
                }
            }

            override fun onError(request: Request, e: Exception) {
                baseView?.netAfter(2, e.message.toString() + "")
            }
        })
    }


    //条件数量
    override fun getConditionCount(
        url: String,
        param: HashMap<String, String>
    ) {
        baseView?.netBefore(2)
        OkHttpUtilsLocal.data(url, param, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    // A reply missing fields still parses, leaving those bean fields at their
                    // defaults, and is passed on as a success.
                    baseView?.dealConditionCount(JSON.parseObject(info, ConditionCountBean::class.java))
                    baseView?.netAfter(2, "")
                } catch (e: Exception) {
                    baseView?.netAfter(2, e.message.toString() + "")
                }
            }

            override fun onError(request: Request, e: Exception) {
                baseView?.netAfter(2, e.message.toString() + "")
            }
        })
    }

    //关联信息
    override fun getAssiciatedInfo(
        url: String,
        param: HashMap<String, String>
    ) {
        baseView?.netBefore(2)
        OkHttpUtilsLocal.data(url, param, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    baseView?.dealAssiciatedInfo(
                        JSON.parseObject(
                            info,
                            AssociateInfoBean::class.java
                        )
                    )
                    baseView?.netAfter(2, "")
                } catch (e: Exception) {
                    baseView?.netAfter(2, e.message.toString() + "")
                }
            }

            override fun onError(request: Request, e: Exception) {
                baseView?.netAfter(2, e.message.toString() + "")
            }
        })
    }


    //我的收藏数量
    override fun getMyfavoNum(
        url: String,
        param: HashMap<String, String>
    ) {
        baseView?.netBefore(2)
        OkHttpUtilsLocal.data(url, param, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    baseView?.myfavoNum(JSON.parseObject(info, FavoNumBean::class.java))
                    baseView?.netAfter(2, "")
                } catch (e: Exception) {
                    baseView?.netAfter(2, e.message.toString() + "")
                }
            }

            override fun onError(request: Request, e: Exception) {
                baseView?.netAfter(2, e.message.toString() + "")
            }
        })
    }

    //消息提醒
    override fun getMessgeRemand(
        url: String,
        param: HashMap<String, String>
    ) {
        baseView?.netBefore(2)
        OkHttpUtilsLocal.data(url, param, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    baseView?.messageRemand(JSON.parseObject(info, MessageRemandBean::class.java))
                    baseView?.netAfter(2, "")
                } catch (e: Exception) {
                    baseView?.netAfter(2, e.message.toString() + "")
                }
            }

            override fun onError(request: Request, e: Exception) {
                baseView?.netAfter(2, e.message.toString() + "")
            }
        })
    }

    //最近浏览
    override fun getMemberBrowseRecord(
        url: String,
        param: HashMap<String, String>
    ) {
        baseView?.netBefore(2)
        OkHttpUtilsLocal.data(url, param, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    // The browse record reply is parsed into UseInfoBean, the same type used for
                    // user info, so memberBrowseRecord receives only the fields that bean
                    // declares.
                    baseView?.memberBrowseRecord(JSON.parseObject(info, UseInfoBean::class.java))
                    baseView?.netAfter(2, "")
                } catch (e: Exception) {
                    baseView?.netAfter(2, e.message.toString() + "")
                }
            }

            override fun onError(request: Request, e: Exception) {
                // The request failure goes through the same tag-2 finish call as the banner and
                // user info requests, so the view cannot tell from the tag which request failed.
                baseView?.netAfter(2, e.message.toString() + "")
            }
        })
    }

}
