/*
 * Runs the main screen's network calls and builds its animated bottom navigation bar. The
 * security, save-security, ad and latest-order calls each post their parsed result to their own
 * LiveData, and post null when the request fails. initBottomNavigationView must run first. It adds
 * five items whose ids equal their indices in pairAnimationList, gives each one a Lottie icon
 * loaded from assets, and then attaches the listeners. Every selection or reselection goes through
 * handleNavigationItem, which plays the tapped icon, rebuilds the previously selected icon, stores
 * the new position and posts it to mCurrentPosData.
 */
package com.velvotia.epai_android.vm

import android.content.Context
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.bean.AdGuideBean
import com.velvotia.epai_android.bean.CheckMainOrderBean
import com.velvotia.epai_android.bean.SaveSecurityBean
import com.velvotia.epai_android.bean.SecurityBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.squareup.okhttp.Request

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

class Main1ViewModel : ViewModel() {
    //底部导航图片
    private val pairAnimationList: List<Pair<String, String>> =
        listOf(
            Pair("lottie_home.json", "首页"),
            Pair("lottie_auction_data.json", "近期拍卖"),
            Pair("lottie_video.json", "直播"),
            Pair("lottie_community.json", "文化圈"),
            Pair("lottie_mine.json", "我的")
        )

    //点击首页时返回图片
    private val homeCallBackList: List<Pair<String, String>> = listOf(
        Pair("lottie_back.json", "首页")
    )
    /**
     * Holds the item id of the selected tab. Because ids equal list indices, it also indexes
     * pairAnimationList when the previous icon is reset.
     */
    private var mCurrentPosition = 0

    val securityData = MutableLiveData<SecurityBean>()
    val saveSecurityData = MutableLiveData<SaveSecurityBean>()
    val adGuideData = MutableLiveData<AdGuideBean>()
    val checkOrderData = MutableLiveData<CheckMainOrderBean>()
    val mCurrentPosData = MutableLiveData<Int>()
    /**
     * A parse failure is swallowed and posts nothing, but a network error posts null, so observers
     * must accept null.
     */
    fun upSecurityData(param: HashMap<String, String>,context: Context) {
        OkHttpUtilsLocal.data1(
            WeakReference(context), Url.SELECT_SECURITY,
            param, null, false, object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val securityBean = JSON.parseObject(info, SecurityBean::class.java)
                        securityData.postValue(securityBean)
                    } catch (e: Exception) {

                    }
                }

                override fun onError(request: Request, e: Exception) {
                    securityData.postValue(null)
                }
            }
        )
    }

    /**
     * A request error posts null to saveSecurityData, so observers must handle a null value.
     */
    fun shangSecurity(param: HashMap<String, String>,context: Context) {
        OkHttpUtilsLocal.data1(
            WeakReference(context), Url.SAVE_SECURITY,
            param, null, false, object : CallBackLocal {
                override fun onSuccess(info: String) {
                    val saveSecurityBean = JSON.parseObject(info, SaveSecurityBean::class.java)
                    saveSecurityData.postValue(saveSecurityBean)
                }

                override fun onError(request: Request, e: Exception) {
                    saveSecurityData.postValue(null)
                }
            }
        )
    }

    //广告
    fun gAdGuide(context: Context) {
        // The ad key is appended to Url.AD, and the request sends no parameters.
        OkHttpUtilsLocal.data1(
            WeakReference(context),
            Url.AD + "ADVERT_ANDROID_INDEX2000-1",
            null, null, false, object : CallBackLocal {
                override fun onSuccess(info: String) {
                    val adGuideBean = JSON.parseObject(info, AdGuideBean::class.java)
                    adGuideData.postValue(adGuideBean)
                }

                override fun onError(request: Request, e: Exception) {
                    adGuideData.postValue(null)
                }
            })
    }

    //最新订单
    fun getCheckOrder(
        contextWeakReference: WeakReference<Context>,
        param: HashMap<String, String>
    ) {
        // Uses the caller's WeakReference as is, instead of wrapping a Context like the other
        // calls do.
        OkHttpUtilsLocal.data1(
            contextWeakReference,
            Url.CHECK_ORDER,
            param,
            null,
            false,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    checkOrderData.postValue(
                        JSON.parseObject(info, CheckMainOrderBean::class.java)
                    )
                }

                override fun onError(request: Request, e: Exception) {
                    checkOrderData.postValue(null)
                }
            }
        )
    }

    //更新底部导航文字
    fun updateMenuTitle(bottomNav: BottomNavigationView, title: String) {
        // Returning early when the title already matches keeps repeated calls from rebuilding the
        // icon and restarting its animation.
        if (bottomNav.menu.getItem(0).title == title) {
            return
        }
        bottomNav.menu.getItem(0).title = title
        //设置动画
        val menuItem = bottomNav.menu.getItem(0)
        // Item 0 always gets the homeCallBackList icon whatever the title is; it is only played
        // when the title is "首页".
        val jsonKey = homeCallBackList[0].first
        val lottieDrawable = replaceLottieDrawable(jsonKey, bottomNav)
        menuItem.icon = lottieDrawable
        //设置动画播放
        if (title == "首页") {
            (menuItem.icon as LottieDrawable).playAnimation()
        }
    }

    fun initBottomNavigationView(bottomNav: BottomNavigationView) {
        val menu: Menu = bottomNav.menu //加载底部选项
        val size: Int = pairAnimationList.size
        // Item ids are 0 to 4 and match the list indices; the reselect check and the icon reset in
        // handlePlayLottieAnimation depend on this.
        for (i in 0 until size) {
            menu.add(0, i, 0, pairAnimationList[i].second)
            setLottieDrawable(menu, pairAnimationList, bottomNav, i)
        }
        //设置item图片
        menu.findItem(0).icon = replaceLottieDrawable(pairAnimationList[0].first, bottomNav)
        menu.findItem(1).icon = replaceLottieDrawable(pairAnimationList[1].first, bottomNav)
        //设置加载动画
        menu.findItem(0).icon?.apply {
            if (this is LottieDrawable) {
                this.playAnimation()
            }
        }
        initClickEvent(bottomNav)
    }

    private fun initClickEvent(bottomNavView: BottomNavigationView) {
        bottomNavView.setOnItemSelectedListener(getOnNavigationItemSelectedListener(bottomNavView))
        // Reselecting item 0 while position 0 is current posts the plain string "scollTop" on the
        // default EventBus, so subscribers must match that exact spelling. The normal handling
        // then runs as well.
        bottomNavView.setOnItemReselectedListener {
            if (mCurrentPosition == 0 && it.itemId == 0) {
                EventBus.getDefault().post("scollTop")
            }
            getOnNavigationItemReselectedListener(bottomNavView).onNavigationItemReselected(it)
        }
        //去除长按
        val menuSize = bottomNavView.menu.size()
        // Returning true from each item's long-click listener consumes the event, so the view's
        // default long-press handling never runs.
        for (i in 0 until  menuSize) {
            val navigationBarItemView = bottomNavView.findViewById<BottomNavigationItemView>(
                bottomNavView.menu.getItem(i).itemId
            )
            navigationBarItemView.setOnLongClickListener {
                //这里返回true即实现了拦截长按事件
                true
            }
        }
        // Selects item 0, which matches the initial mCurrentPosition of 0.
        bottomNavView.selectedItemId = 0
    }

    private fun getOnNavigationItemSelectedListener(
        lottieBottomNavView: BottomNavigationView
    ): NavigationBarView.OnItemSelectedListener {
        return NavigationBarView.OnItemSelectedListener {
            handleNavigationItem(it, lottieBottomNavView)
            // Returning true tells the view to show the tapped item as selected.
            true
        }
    }

    private fun getOnNavigationItemReselectedListener(
        lottieBottomNavView: BottomNavigationView
    ): NavigationBarView.OnItemReselectedListener {
        return NavigationBarView.OnItemReselectedListener {
            handleNavigationItem(it, lottieBottomNavView)
        }
    }

    private fun setLottieDrawable(
        menu: Menu, lottieAnimationList: List<Pair<String, String>>,
        bottomNavigationView: BottomNavigationView, position: Int
    ) {
        val jsonKey = lottieAnimationList[position].first
        val lottieDrawable = replaceLottieDrawable(jsonKey, bottomNavigationView)
        menu.findItem(position).icon = lottieDrawable
    }

    private fun handleNavigationItem(
        menuItem: MenuItem,
        bottomNavigationView: BottomNavigationView
    ) {
        // This must run before mCurrentPosition changes, because it reads the old position.
        // Example: on tab 0, tapping tab 2 plays item 2's icon, rebuilds item 0's icon, then
        // stores 2 and posts 2.
        handlePlayLottieAnimation(menuItem, bottomNavigationView)
        mCurrentPosition = menuItem.itemId
        Log.d("Main1ViewModel", "handleNavigationItem: $mCurrentPosition")
        mCurrentPosData.postValue(mCurrentPosition)
    }

    private fun handlePlayLottieAnimation(
        menuItem: MenuItem, bottomNavigationView: BottomNavigationView
    ) {
        if (menuItem.icon is LottieDrawable) {
            (menuItem.icon as LottieDrawable).playAnimation()
        }

        // On a reselect the ids are equal, so nothing is reset. For position 0 the reset restores
        // the home animation, even if updateMenuTitle had set the back one.
        if (menuItem.itemId != mCurrentPosition) {
            //重置上一个选中项的图标
            bottomNavigationView.menu.findItem(mCurrentPosition)
                .icon = replaceLottieDrawable(
                pairAnimationList.get(mCurrentPosition).first,
                bottomNavigationView
            )
        }
    }

    /**
     * Each call builds a new drawable, and the composition is loaded synchronously on the calling
     * thread through the application context.
     */
    private fun replaceLottieDrawable(
        jsonKey: String,
        bottomNavigationView: BottomNavigationView
    ): LottieDrawable {
        val lottieDrawable: LottieDrawable = LottieDrawable()
        val result = LottieCompositionFactory
            .fromAssetSync(bottomNavigationView.context.applicationContext, jsonKey)
        // Setting the view as the drawable's callback lets animation frames invalidate it and
        // redraw.
        lottieDrawable.callback = bottomNavigationView
        //将动画内容设置到 Lottie对象中
        lottieDrawable.composition = result.value
        return lottieDrawable
    }

}
