/*
 * Fetches a category tree from the server and shows it in two grids: top-level categories in one
 * column, and the selected category's sub-items in two columns. allList holds the whole tree, and
 * secondList points at the chosen category's lists. Tapping a top-level row moves the isClick flag
 * and rebuilds the second grid. Tapping a sub-item opens CatalogueDetailActivity with the names
 * and ids of its siblings, and tapping its follow icon toggles a favourite through NetSetUtils.
 * Login and logout events from EventBus clear the tree and fetch it again.
 */
package com.velvotia.epai_android.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.CatalogueDetailActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.search.NSearchActivity
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.EventLoginFinishBean
import com.velvotia.epai_android.bean.HomeClassifyBean
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.bean.QuitBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.LS
import com.example.base.utils.NetSetUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.SPUtils
import com.growingio.android.sdk.utils.ThreadUtils
import com.squareup.okhttp.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassifyFragment : BaseFragment() {

    var loginUUid = ""
    var classifySearchRl: RelativeLayout? = null

    //一级分类
    var adapter: CommonBaseAdapter<HomeClassifyBean.DataBean.ArtListVoListBean>? = null
    /**
     * Set when a top-level row is tapped: 0 for an empty cate1, otherwise cate1 parsed as an
     * integer. Until the first tap it stays 0, and name keeps its default title.
     */
    var itemCate1Id = 0 // 一级分类 id
    var secondAdapter: CommonBaseAdapter<HomeClassifyBean.DataBean.ArtListVoListBean.ListsBean>? = null
    var allList: MutableList<HomeClassifyBean.DataBean.ArtListVoListBean> = ArrayList()
    var secondList: MutableList<HomeClassifyBean.DataBean.ArtListVoListBean.ListsBean> = ArrayList()

    /**
     * These two lists run in parallel. Each sub-item tap rebuilds both, with a leading "全部"/"0"
     * entry.
     */
    var goodsNameList = ArrayList<String>()
    var itemShow2IdList = ArrayList<String>()
    var name = "精选分类"
    override fun getLayoutId(): Int {
        return R.layout.fragment_classify
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The fragment is registered here and unregistered in onDestroyView, so the login and
        // quitLogin subscribers only receive events while the view exists.
        EventBus.getDefault().register(this)
        return view
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the stored login UUID into the shared LS holder. An empty string means no user is
        // logged in.
        LS.loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String

        // The first load is started here directly, right after the activity is created.
        onFirstUserVisible()
    }

    protected override fun onFirstUserVisible() {

        // This view is looked up through mContext rather than through the fragment's own view,
        // unlike imgBack below.
        classifySearchRl = mContext.findViewById(R.id.classify_search_rl)
        classifySearchRl?.setOnClickListener(View.OnClickListener {
            val intent = Intent(activity, NSearchActivity::class.java)
            startActivity(intent)

            SCEventRouteUtils.setSCEventSearchElemet(SCEventRouteUtils.searchClassify, SCEventRouteUtils.searchTypeTong)
        })
        val imgBack = requireView().findViewById<ImageView>(R.id.imgBack)
        imgBack.setOnClickListener {
            activity?.finish()
        }

        initClassifyData()
    }

    private fun initClassifyData() {
        // The UUID is read again on every fetch, so the reloads triggered by login and quitLogin
        // send the current value.
        LS.loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        val hashMap: MutableMap<String, String> = HashMap()
        hashMap["loginUUID"] = LS.loginUUID
        hashMap["displayChannel"] = "16"
        OkHttpUtilsLocal.data(
            activity!!,
            Url.HOME_CLASSIFY,
            hashMap,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        if (info.isNotEmpty()) {

                            // On a first load, adapter is still null, so the two adapter calls
                            // below do nothing. initFirstRecyclerView then builds a fresh adapter
                            // over the new allList either way.
                            val bean = JSON.parseObject(info, HomeClassifyBean::class.java)
                            allList = bean.data.artListVoList
                            // The first category starts out selected. An empty category list makes
                            // this index throw, and the empty catch then skips the rest of the
                            // setup, so the grids are left as they were.
                            allList[0].isClick = true
                            adapter?.setNewData(allList)
                            adapter?.notifyDataSetChanged()
                            // secondList refers to the first category's own lists object.
                            // Favourite flags written through secondList therefore land in allList
                            // as well.
                            secondList = allList[0].lists
                            initFirstRecyclerView()
                            initSecondRecyclerView()
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    // On failure the error is only logged, and both grids keep their current
                    // contents.
                    Log.d("wwwp", "onError: ${e.message}")
                }
            })
    }

    private fun initFirstRecyclerView() {
        val manager = GridLayoutManager(context, 1)
        requireView().findViewById<RecyclerView>(R.id.classify_first_rv).layoutManager = manager
        // convert ignores the data argument and reads allList by position in initFirstRvData.
        // Because of this, allList must stay in step with what the adapter shows.
        adapter = object : CommonBaseAdapter<HomeClassifyBean.DataBean.ArtListVoListBean>(context, allList, true) {
            override fun convert(
                holder: ViewHolder,
                data: HomeClassifyBean.DataBean.ArtListVoListBean,
                position: Int
            ) {
                initFirstRvData(holder, position)
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_classify_first
            }
        }
        requireView().findViewById<RecyclerView>(R.id.classify_first_rv).adapter = adapter

    }

    private fun initSecondRecyclerView() {
        val manager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.classify_second_rv).layoutManager = manager
        // A new adapter is built every time a top-level row is tapped, because secondList is
        // replaced rather than updated in place.
        secondAdapter = object : CommonBaseAdapter<HomeClassifyBean.DataBean.ArtListVoListBean.ListsBean>(
            context,
            secondList,
            true
        ) {
            override fun convert(
                holder: ViewHolder,
                data: HomeClassifyBean.DataBean.ArtListVoListBean.ListsBean,
                position: Int
            ) {
                initSecondRvData(holder, position)
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_classify_second
            }
        }
        requireView().findViewById<RecyclerView>(R.id.classify_second_rv).adapter = secondAdapter
    }

    //收藏
    private fun setFavNet(id: Int, position: Int, classifyCheckIv: ImageView) {
        LS.loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String

        //如果是空字符串去登录
        if (TextUtils.isEmpty(LS.loginUUID)) {

            val intent = Intent(activity, LoginActivity::class.java)
            startActivity(intent)
            return
        }

        // The action code is chosen from the current state. If isFavo is "0", faveType is "1"
        // (follow); any other value gives "2". For example, an unfollowed item sends "1" and, on
        // callback, becomes "1" with the classify_follow_y icon.
        faveType = if (secondList[position].isFavo == "0") "1" else "2"
        val activity1: Activity = activity!!
        NetSetUtils.setFavo(activity1, LS.loginUUID, faveType, "$id", "5", object :
            NetSetUtils.Companion.OnCallBackListener {
            override fun onCallBack() {
                // The result touches views, so it is posted to the UI thread. The state is flipped
                // only after the callback, not optimistically.
                ThreadUtils.runOnUiThread {
                    if (secondList[position].isFavo == "0") {
                        classifyCheckIv.setImageResource(R.mipmap.classify_follow_y)
                        secondList[position].isFavo = "1"
                    } else {
                        secondList[position].isFavo = "0"
                        classifyCheckIv.setImageResource(R.mipmap.classify_follow_n)
                    }
                    // The new state is copied to every item with the same id across all top-level
                    // categories, so they agree when another category is shown.
                    synchroData(id, secondList[position].isFavo)
                }
            }
        })

    }

    var faveType = ""
    private fun synchroData(i: Int, ifFavo: String) {
        // Checks every sub-item of every category, because the same id can appear under more than
        // one top-level entry.
        for (allBean in allList) {
            for (beansBean in allBean.lists) {
                if (beansBean.id == i) {
                    if (ifFavo == "1") {
                        beansBean.isFavo = "1"
                    } else {
                        beansBean.isFavo = "0"
                    }
                    continue
                }
            }
        }
    }

    private fun initSecondRvData(holder: ViewHolder?, position: Int) {
        try {
            // Each view may be null. Calls on them use safe calls, and any exception while binding
            // is swallowed, which leaves the row partly filled.
            val classifyIv = holder?.getView(R.id.second_classify_iv) as ImageView?
            val classifyCheckIv = holder?.getView(R.id.classify_check_iv) as ImageView?
            val classifyTv2 = holder?.getView(R.id.classify_second_tv) as TextView?
            val classifyNumberTv2 = holder?.getView(R.id.number_tv) as TextView?
            val classifyLl2 = holder?.getView(R.id.classify_second_ll) as LinearLayout?
            GlideUtils.loadImage(mContext, secondList[position].imgSrc, classifyIv)


            classifyTv2?.text = secondList[position].detail

            // The count is shown with the 件 suffix. For example, num 12 shows as "12件".
            classifyNumberTv2?.text = secondList[position].num.toString() + "件"
            // Only the exact string "1" counts as followed. Any other value shows the unfollowed
            // icon.
            if ("1" == secondList[position].isFavo) {
                classifyCheckIv?.setImageResource(R.mipmap.classify_follow_y)
            } else {
                classifyCheckIv?.setImageResource(R.mipmap.classify_follow_n)
            }
            classifyLl2?.setOnClickListener {
                // A "全部"/"0" entry comes first, so secondList[i] appears at index i + 1 in both
                // lists. With three sub-items, each list holds four entries, while transposition
                // still carries the unshifted position.
                goodsNameList.clear()
                itemShow2IdList.clear()
                goodsNameList.add("全部")
                itemShow2IdList.add("0")
                for (bean in secondList) {
                    goodsNameList.add(bean.detail)
                    itemShow2IdList.add(bean.id.toString())
                }
                val intent = Intent(mContext, CatalogueDetailActivity::class.java)
                // itemCate1Id and name reflect the last top-level tap, or their defaults if no row
                // has been tapped yet.
                intent.putExtra("itemCate1Id", itemCate1Id)//一级分类 id
                intent.putExtra("transposition", position)
                intent.putExtra("name", name)
                intent.putStringArrayListExtra("nameList", goodsNameList)
                intent.putStringArrayListExtra("itemShow2IdList", itemShow2IdList)

                startActivity(intent)
            }

            //你的关注
            if (classifyCheckIv != null) {
                classifyCheckIv.setOnClickListener(View.OnClickListener {
                    // The id and position are read from secondList when the icon is tapped, not
                    // when the row is bound.
                    setFavNet(secondList[position].id, position, classifyCheckIv)
                })
            }

        } catch (e: Exception) {
        }

    }

    /**
     * Sets the label, background and icon of a top-level row according to whether it is selected
     * and what its cate1 value is.
     */
    private fun initFirstRvData(holder: ViewHolder?, position: Int) {
        try {
            val tab = holder?.getView(R.id.classify_tv) as TextView?
            val classifyLl = holder?.getView(R.id.classify_ll) as LinearLayout?
            var classifyIv = holder?.getView(R.id.classify_iv) as ImageView?

            tab?.text = allList[position].name
            //默认选中状态
            if (allList[position].isClick) {
                // A selected row uses the color_EAEAEA background with the classify_y_* icons.
                // Other rows use color_d2d2d2 with the classify_n_* icons.
                classifyLl?.setBackgroundColor(mContext.resources.getColor(R.color.color_EAEAEA))
                // An empty cate1 maps to icon 0, and "1" through "6" map to icons 1 through 6. Any
                // other value leaves the icon as the recycled view last set it.
                if (allList[position].cate1.isEmpty()) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_y_0)
                    }
                } else if ("1" == allList[position].cate1) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_y_1)
                    }
                } else if ("2" == allList[position].cate1) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_y_2)
                    }
                } else if ("3" == allList[position].cate1) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_y_3)
                    }
                } else if ("4" == allList[position].cate1) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_y_4)
                    }
                } else if ("5" == allList[position].cate1) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_y_5)
                    }
                } else if ("6" == allList[position].cate1) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_y_6)
                    }
                }
            } else {
                classifyLl?.setBackgroundColor(mContext.resources.getColor(R.color.color_d2d2d2))
                if (allList[position].cate1.isEmpty()) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_n_0)
                    }
                } else if ("1" == allList[position].cate1) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_n_1)
                    }
                } else if ("2" == allList[position].cate1) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_n_2)
                    }
                } else if ("3" == allList[position].cate1) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_n_3)
                    }
                } else if ("4" == allList[position].cate1) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_n_4)
                    }
                } else if ("5" == allList[position].cate1) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_n_5)
                    }
                } else if ("6" == allList[position].cate1) {
                    if (classifyIv != null) {
                        classifyIv.setImageResource(R.mipmap.classify_n_6)
                    }
                }
            }
            // Exactly one row keeps isClick after a tap. The adapter is refreshed so that every
            // row redraws its background and icon.
            classifyLl?.setOnClickListener {
                for (dataBean in allList) {
                    dataBean.isClick = false
                }
                allList[position].isClick = true
                adapter?.notifyDataSetChanged()
                // The second grid switches to the tapped category's own list object and is rebuilt
                // with a new adapter.
                secondList = allList[position].lists
                initSecondRecyclerView()
                name = allList[position].name

                // An empty cate1 gives id 0; otherwise the string is parsed. For example, "3"
                // becomes 3.
                if (allList[position].cate1.isEmpty()) {
                    itemCate1Id = 0
                } else {
                    itemCate1Id = allList[position].cate1.toInt()
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Runs on the main thread. The tree is cleared and fetched again, so the grids are rebuilt for
     * the newly logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun login(bean: EventLoginFinishBean?) {
        allList.clear()
        initClassifyData()
    }

    /**
     * Logging out is handled the same way as logging in: the tree is cleared and reloaded with the
     * now-empty stored UUID.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun quitLogin(bean: QuitBean) {
        allList.clear()
        initClassifyData()
    }

    companion object {

        /**
         * Creates the fragment with an empty argument bundle attached.
         */
        fun newInstance(queryType: String): ClassifyFragment {

            val args = Bundle()
            val classifyFragment = ClassifyFragment()
            classifyFragment.arguments = args
            return classifyFragment
        }
    }

}
