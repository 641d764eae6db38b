/*
 * Shows a paged list of bill entries grouped by date under sticky headers, with a category filter
 * panel and a date filter chosen in ChooseDateActivity. initData builds the request from
 * currentState, the month filter, currentPageNumber and pageSize, and asks MoneyListNewVM for one
 * page and for the category list. The observers in initVM put each page into the shared data list,
 * which both MoneyListAdapter and the sticky-header listener read. They also move the
 * LoadMoreWrapper state, which decides whether scrolling to the bottom asks for the next page.
 * Confirming a category or returning a date resets paging to page 1.
 */
package com.example.mycomponent.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.base.Url
import com.example.base.base.LoadMoreWrapper
import com.example.base.utils.DateUtils
import com.example.base.utils.DensityUtil
import com.example.base.utils.DoubleUtils
import com.example.base.utils.LS
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.mycomponent.R
import com.example.mycomponent.adapter.BillCateListAdapter
import com.example.mycomponent.adapter.MoneyListAdapter
import com.example.mycomponent.bean.MoneyListNewBean
import com.example.mycomponent.viewmodel.MoneyListNewVM
import com.gavin.com.library.PowerfulStickyDecoration
import com.gavin.com.library.listener.OnGroupClickListener
import com.gavin.com.library.listener.PowerGroupListener
import kotlinx.android.synthetic.main.activity_money_list.*

class MoneyListActivity : AppCompatActivity(), View.OnClickListener {
    // A response with fewer rows than this ends paging: with 10 per page, a reply of 7 rows sets
    // LOADING_END.
    val pageSize = 10

    lateinit var moneyVM: MoneyListNewVM
    lateinit var wrapper: LoadMoreWrapper
    //当前的分类
    var currentState = 0
    // The page the next request asks for. It goes up only after a full page arrives, and it is set
    // back to 1 when a filter changes so the observer replaces rows instead of appending them.
    var currentPageNumber = 1
    //筛选条件下的日期
    var monthString = ""
    // When true, initData adds the converted monthString as the date parameter.
    var isShowMonth = false
    var date: String = DateUtils.getFormatDateym(System.currentTimeMillis())

    val loggiUUID by lazy {
        SPUtils.getParam(this, "login_uuid", "") as String
    }

    //用这个当adapter的List
    var data = mutableListOf<MoneyListNewBean.DataBean.ListBean.BillListBean>()

    //悬浮头部
    lateinit var decoration: PowerfulStickyDecoration

    //布局
    lateinit var linearLayoutManager: LinearLayoutManager

    //筛选栏中当前选择的条目
    var chooseState = 0

    // initViewAndLis must run before initData, because initData writes wrapper.loadState and the
    // lateinit wrapper is only assigned there.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //把状态栏颜色改变，并让它成白色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_money_list)
        initVM()
        initTitle()
        initViewAndLis()
        initData()
    }

    /**
     * 头部信息
     */
    private fun initTitle() {
        //返回
        rl_back.setOnClickListener {
            finish()
        }
        //透明背景
        v_bg.setOnClickListener {
        }
        //筛选栏收起
        tv_cancle.setOnClickListener {
            // Cancel only hides the panel and leaves currentState as it was, so the pending
            // chooseState is dropped.
            ll_choose_log.visibility = View.GONE
            v_bg.visibility = View.GONE
            iv_choose.setImageResource(R.drawable.my_choose_down)
        }
        //筛选栏确定
        tv_ok.setOnClickListener {
            ll_choose_log.visibility = View.GONE
            iv_choose.setImageResource(R.drawable.my_choose_down)
            v_bg.visibility = View.GONE
            //把选择的分类设为当前分类
            currentState = chooseState
            // Page 1 makes the observer clear the old rows of the previous category before adding
            // the new ones.
            currentPageNumber = 1
            initData()
        }
        //筛选类型按钮
        ll_choose.setOnClickListener {
            if (ll_choose_log.visibility == View.VISIBLE) {
                ll_choose_log.visibility = View.GONE
                iv_choose.setImageResource(R.drawable.my_choose_down)
                v_bg.visibility = View.GONE
            } else {
                // Open the panel with the active category checked. chooseState starts from
                // currentState here, so a choice that was cancelled earlier is not applied.
                billCateAdapter.checkId = currentState
                chooseState = currentState
                // A tap only records the category id in chooseState; it takes effect when OK
                // copies it into currentState.
                billCateAdapter.setOnItemClickListener { id, _, _ ->
                    chooseState = id.cashCateId
                }
                ll_choose_log.visibility = View.VISIBLE
                iv_choose.setImageResource(R.drawable.my_choose_up)
                v_bg.visibility = View.VISIBLE
            }

        }
    }

    /**
     * 界面基础信息
     */
    private fun initViewAndLis() {
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val groupListener: PowerGroupListener = object : PowerGroupListener {
            override fun getGroupName(position: Int): String {
                //获取组名，用于判断是否是同一组
                var i = position
                // With no rows the group name is empty. A position at or past the end is clamped
                // to the last row, so with 12 rows position 12 reads data[11].date.
                if (data.isEmpty()) {
                    return ""
                }
                if (position >= data.size) {
                    i = data.size - 1
                }
                return data[i].date
            }


            // Builds a new header view on every call, showing the date and that row's expense and
            // income totals. A position outside data gives an empty View.
            override fun getGroupView(position: Int): View {

                //获取组View，和判断是否是同一组一样，如果决定使用，必须不能为空，且内容实时更新
                if (position >= 0 && position < data.size) {
                    val title = LayoutInflater.from(this@MoneyListActivity).inflate(R.layout.item_month_money, null, false)
                    val tv_time = title.findViewById<TextView>(R.id.tv_list_null)
                    val tv_zhichu = title.findViewById<TextView>(R.id.tv_zhichu)
                    val tv_shouru = title.findViewById<TextView>(R.id.tv_shouru)

                    val bean = data[position]
                    tv_time.text = DateUtils.getDateChange(bean.date)
                    tv_zhichu.text = "支出：RMB " + DoubleUtils.getMoneyFormatWithPoint(bean.expendMoney)
                    tv_shouru.text = "收入：RMB " + DoubleUtils.getMoneyFormatWithPoint(bean.incomeMoney)
                    return title
                }
                return View(this@MoneyListActivity)
            }
        }

        // Category filter options are laid out three per row.
        billCateList.layoutManager = GridLayoutManager(this, 3)
        billCateList.adapter = billCateAdapter
        billCateList.addItemDecoration(object : RecyclerView.ItemDecoration() {
        })
        recycle.layoutManager = linearLayoutManager

        // The adapter is given this same list instance, so the observer must change data in place
        // with clear and addAll rather than reassigning it.
        val moneyListAdapter = MoneyListAdapter(data)
        wrapper = LoadMoreWrapper(moneyListAdapter)

        recycle.adapter = wrapper
        //点击悬浮头部事件，前提是不本地自造头部
        decoration = PowerfulStickyDecoration.Builder
                .init(groupListener)
                .setGroupBackground(Color.parseColor("#eeeeee"))
                .setGroupHeight(DensityUtil.dip2px(this@MoneyListActivity, 52f))
                .setOnClickListener(object : OnGroupClickListener {
                    override fun onClick(position: Int, id: Int) {
                        // Sets the Activity's intent property and passes the tapped group's date,
                        // reformatted by DateUtils, as the starting time.
                        intent = Intent(this@MoneyListActivity, ChooseDateActivity::class.java)
                        intent.putExtra("time", DateUtils.getDateChange(data[position].date))
                        startActivityForResult(intent, 1001)
                    }
                }).build()
        //用于悬浮的头部数据，实际的数据在adapter中
        recycle.addItemDecoration(decoration)
        // Loads the next page when the last item becomes visible.
        recycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //当前RecyclerView显示出来的最后一个的item的position
                val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
                //当前内容的数量
                val itemCount = linearLayoutManager.itemCount
                //判断lastPosition是不是最后一个position
                if (lastPosition == itemCount - 1) {
                    // Only LOADING_COMPLETE lets a request through. LOADING, set by initData while
                    // a request is pending, blocks repeat requests during the same scroll, and
                    // LOADING_END stops paging.
                    if (wrapper.loadState == LoadMoreWrapper.LOADING_COMPLETE) {
                        initData()
                    }
                }
            }
        })
        // In the empty state the label's text is passed to the date picker as the preselected
        // time.
        tv_list_null.setOnClickListener {
            intent = Intent(this, ChooseDateActivity::class.java)
            intent.putExtra("time", tv_list_null.text.trim())
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Marking the wrapper as loading first keeps the scroll listener from sending a second
        // request before this one answers.
        wrapper.loadState = LoadMoreWrapper.LOADING
        val map = HashMap<String, String>()
        map["loginUUID"] = LS.loginUUID
        if (isShowMonth) {
            // The month label is sent in its hyphen form; see dealTime.
            map["date"] = dealTime(monthString)
        }
        map["consType"] = currentState.toString()
        map["pageNum"] = currentPageNumber.toString()
        map["pageSize"] = pageSize.toString()
        moneyVM.getData(this, Url.MONEY_LIST, map)
        // The category list is fetched again with every page request, including load-more pages.
        moneyVM.getBillCateList(this, LS.loginUUID)
    }

    private fun initVM() {
        moneyVM = ViewModelProviders.of(this).get(MoneyListNewVM::class.java)

        //订阅
        moneyVM.data.observe(this, Observer { list ->
            if (list != null) {
                // Null and empty results are handled differently; null is treated as a failed load
                // below.
                if (list.size == 0) {
                    // An empty first page hides the list and shows the empty view. Its label shows
                    // the chosen month, or DateUtils.getDateChange() when no month is set.
                    if (currentPageNumber == 1) {
                        recycle.visibility = View.GONE
                        rl_money_null.visibility = View.VISIBLE
                        //没有收支，点击选择日期
                        tv_list_null.setOnClickListener {
                            intent = Intent(this, ChooseDateActivity::class.java)
                            intent.putExtra("time", tv_list_null.text.trim())
                            startActivityForResult(intent, 1001)
                        }
                        if (TextUtils.isEmpty(monthString)) {
                            tv_list_null.text = DateUtils.getDateChange()
                        } else {
                            tv_list_null.text = monthString
                        }
                        wrapper.changeLoadState(LoadMoreWrapper.LOADING_END)
                    } else {
                        recycle.visibility = View.VISIBLE
                        rl_money_null.visibility = View.GONE
                        wrapper.changeLoadState(LoadMoreWrapper.LOADING_END)
                    }
                } else {
                    recycle.visibility = View.VISIBLE
                    rl_money_null.visibility = View.GONE
                    if (currentPageNumber == 1) {
                        // Page 1 replaces the current rows; later pages are appended.
                        data.clear()
                    }
                    data.addAll(list!!)
                    // The sticky decoration caches group data, so it must be cleared after data
                    // changes or headers would show stale dates and totals.
                    decoration.clearCache()
                    // With pageSize 10, a page of 10 rows sets LOADING_COMPLETE and advances to
                    // page 2, while a page of 4 sets LOADING_END.
                    if (list.size < pageSize) {
                        wrapper.changeLoadState(LoadMoreWrapper.LOADING_END)
                    } else {
                        wrapper.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
                        currentPageNumber++
                    }
                }
            } else {
                // A null result resets the state to LOADING_COMPLETE without advancing the page,
                // so the next scroll to the bottom asks for the same page again.
                wrapper.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
            }
        })

        moneyVM.cateList.observe(this, Observer {
            billCateAdapter.setNewData(it)
        })
    }

    // Created on first access, which is in initViewAndLis when the category grid is set up.
    val billCateAdapter by lazy {
        BillCateListAdapter()
    }

    override fun onDestroy() {

        super.onDestroy()
    }

    // Both the sticky header tap and the empty-state label start ChooseDateActivity with request
    // code 1001, and the results come back here.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val time = data?.getStringExtra("time")
            // The value "清除" removes the date filter. Any other value becomes the month filter,
            // and both cases reload from page 1.
            if ("清除" == time) {
                isShowMonth = false
                monthString = ""
                currentPageNumber = 1
                initData()
            } else {
                // A null extra becomes an empty month while the filter stays on, so dealTime sends
                // an empty date.
                monthString = time ?: ""
                isShowMonth = true
                currentPageNumber = 1
                initData()
            }
        }
    }

    /**
     * 微调时间格式
     */
    private fun dealTime(time: String): String {
        // Converts a label such as "YYYY年MM月" into "YYYY-MM" by turning 年 into a hyphen and
        // dropping 月.
        return time.replace("年", "-").replace("月", "")
    }

    // An empty money value shows just the prefix, which is the text "null" when prefix is null. A
    // value that cannot be parsed as a double leaves the TextView unchanged.
    private fun setMoney(prefix: String?, money: String?, textView: TextView) {
        if (TextUtils.isEmpty(money)) {
            textView.text = prefix.toString()
        } else {
            val moneyDouble = try {
                money!!.toDouble()
            } catch (e: Exception) {
                return
            }
            textView.text = prefix + DoubleUtils.getMoneyFormatWithPoint(moneyDouble)
        }
    }

    override fun onClick(v: View) {
    }
}
