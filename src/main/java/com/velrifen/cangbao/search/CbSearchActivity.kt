/*
 * Runs a keyword search screen: before a search it shows hot keywords and saved history as tag
 * rows, and after one it shows matching merchants and a paged product grid. initView creates
 * CbSearchModel, requests hot keywords and wires the input, list and load-more listeners. initdata
 * needs that model, so initView must run first; it observes the hot and result LiveData and
 * restores history. Every search sets keyword and pageNumber and then calls getListData, and the
 * result observer reads the same fields. The pageNumber, isLoading and hasNoMore fields are shared
 * by the load-more listener and that observer to decide when to fetch the next page.
 */
package com.velrifen.cangbao.search

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.velrifen.cangbao.R
import com.velrifen.cangbao.adapter.ProductAdapter
import com.velrifen.cangbao.adapter.SearchMerchantAdapter
import com.velrifen.cangbao.bean.CbSearchHotBean
import com.velrifen.cangbao.bean.Merchant
import com.velrifen.cangbao.bean.PageListData
import com.velrifen.cangbao.bean.SearchKeyListBean
import com.velrifen.cangbao.bean.SearchResultBean
import com.velrifen.cangbao.mall.CbProductDetailActivity
import com.velrifen.cangbao.model.CbSearchModel
import com.velrifen.cangbao.shop.ShopDetailActivity
import com.example.base.base.BaseActivity1
import com.example.base.utils.KeyBoardUtil
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.activity_cb_search.*
import java.util.HashMap

class CbSearchActivity : BaseActivity1() {
    override fun getLayout() = R.layout.activity_cb_search

    private var cbSearchModel: CbSearchModel? = null
    private var cbSearchHotBean: CbSearchHotBean? = null
    private var searchMerchantAdapter: SearchMerchantAdapter? = null
    private var productAdapter: ProductAdapter? = null
    private var searchResultBean: SearchResultBean? = null

    /**
     * Hot keywords in the order they were received, so a tag's position in tagflow_hot_layout
     * indexes straight into this list.
     */
    private val reoutStringList: MutableList<String> = mutableListOf()

    private var cbHisSearchString = ""

    /**
     * Search history with the newest entry first, capped at 10 entries by putSpUtils, and restored
     * from preferences in initdata.
     */
    private var searchResultList: MutableList<String> = mutableListOf()


    /**
     * Puts the current keyword at the front of the history, even if it is already there, so
     * repeating a search adds a duplicate. It trims the list to 10, saves the whole bean as JSON
     * under "cb_his_search" and redraws the history tags. For example, 10 saved entries plus a new
     * keyword makes 11, and subList(0, 10) drops the oldest.
     */
    fun putSpUtils() {
        cbHisSearchString = SPUtils.getParam(this, "cb_his_search", "").toString()
        /**存及使用*/
        searchResultList.add(0, keyword)
        if (searchResultList.size > 10) {
            searchResultList = searchResultList.subList(0, 10)
        }

        // The bean and searchResultList now hold the same list object, so the saved JSON matches
        // the list on screen.
        searchKeyListBean!!.result = searchResultList
        SPUtils.setParam(
            this@CbSearchActivity,
            "cb_his_search",
            JSONObject.toJSONString(searchKeyListBean)
        )
        setFlowLayoutTopAdapter(tagflow_his_layout, searchResultList)
    }

    /**
     * Requests one page of 10 products for the current keyword and pageNumber, so callers must set
     * both first. isLoading stays true until the result observer clears it, which blocks load-more
     * meanwhile.
     */
    fun getListData() {
        val map = HashMap<String, String>()
        map["keyword"] = keyword
        map["pageSize"] = "10"
        map["pageNumber"] = pageNumber.toString()
        isLoading = true
        cbSearchModel!!.searchDetail(map, this)
    }

    private val searchProductResultList: MutableList<PageListData> = mutableListOf()


    override fun initView() {
        super.initView()

        //设置状态栏
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        search_input_ll.background = ShapeUtils.getDrable2(
            this@CbSearchActivity,
            R.color.black_ee,
            R.color.black_ee,
            80
        )

        cbSearchModel = ViewModelProviders.of(this@CbSearchActivity).get(CbSearchModel::class.java)
        // Hot keywords are requested at once with no parameters, and the answer arrives through
        // cbSearchHotModel, which initdata observes.
        cbSearchModel!!.searchHotDetail(HashMap(), this)

        // Only the search action with non-empty text starts a search. pageNumber is reset to 1 so
        // the observer replaces the products instead of appending. The listener returns true for
        // every action, so all IME actions are consumed.
        input_et.setOnEditorActionListener { view, key, event ->
            if ((key == EditorInfo.IME_ACTION_SEARCH)&&(view.text.toString().isNotEmpty())) {
                //执行搜索操作
                KeyBoardUtil.hideKeyBoard(this,input_et)
                keyword = view.text.toString()
                pageNumber = 1
                putSpUtils()
                getListData()

                // Clearing focus matters because gaining focus again is what hides the results and
                // brings back the suggestion panels.
                input_et.clearFocus()
            }

            true
        }

        searchMerchantAdapter = SearchMerchantAdapter()
        cb_search_company_rv.adapter = searchMerchantAdapter
        cb_search_company_rv.layoutManager =
            LinearLayoutManager(this@CbSearchActivity)

        searchMerchantAdapter?.setOnItemClickListener { data, view, position ->
            val intent = Intent(this@CbSearchActivity, ShopDetailActivity::class.java)
            // The position indexes the latest response's merchantList, which is the same list
            // handed to the adapter in the result observer.
            intent.putExtra("merchantId", searchResultBean!!.result.merchantList[position].merchant_id)
            startActivity(intent)

            setSCEventClickSearchElemet(
                keyword,
                getString(R.string.resultClickTypeCbShop),
                searchResultBean!!.result.merchantList[position].merchant_name,
                getString(R.string.resultClickTypeCb)
            )
        }

        productAdapter = ProductAdapter()
        val layoutmanager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        cb_search_product_rv.adapter = productAdapter
        cb_search_product_rv.layoutManager = layoutmanager


        productAdapter!!.setOnItemClickListener { data, view, position ->
            val intent = Intent(this@CbSearchActivity, CbProductDetailActivity::class.java)
            // The position indexes the list gathered across all loaded pages, which is the same
            // list the product adapter shows.
            intent.putExtra("mallId", searchProductResultList[position].content_id)
            startActivity(intent)

            setSCEventClickSearchElemet(
                keyword,
                getString(R.string.resultClickTypeCbProduct),
                searchProductResultList[position].merchantName,
                getString(R.string.resultClickTypeCb)
            )
        }

        smart_rl.setEnableRefresh(false)

        // Skips the request while one is in flight or after an empty page. For example, with page
        // 2 shown, pulling up asks for page 3.
        smart_rl.setOnLoadMoreListener {
            if (!hasNoMore && !isLoading) {
                pageNumber += 1
                getListData()
            }
        }

        // Only gaining focus changes the panels, hiding the results until the next search response
        // switches them back.
        input_et.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hot_search_ll.visibility = View.VISIBLE
                his_search_ll.visibility = View.VISIBLE
                search_data_cl.visibility = View.GONE
            }
        }

    }


    private var pageNumber = 1
    private var hasNoMore = false
    private var isLoading = false
    private var keyword = ""

    /**
     * Holds the history that is written to preferences as one JSON object and replaced by the
     * parsed object in initdata.
     */
    private var searchKeyListBean: SearchKeyListBean? = SearchKeyListBean()

    override fun initdata() {
        super.initdata()

        // A null value shows an error toast. Otherwise each keyword is appended in response order
        // and the hot tags are rebuilt.
        cbSearchModel!!.cbSearchHotModel.observe(this, Observer<CbSearchHotBean> {
            if (it == null) {
                ToastUtils.showShortToast(this, "数据错误")
                return@Observer
            }
            cbSearchHotBean = it
            for (pageList in it.result) {
                reoutStringList.add(pageList.keyword)
            }
            setFlowLayoutTopAdapter(tagflow_hot_layout, reoutStringList)
        })

        // isLoading is cleared and load-more is finished before the null check, so a failed
        // response still lets paging try again. The panels switch to results either way.
        cbSearchModel!!.searchResultModel.observe(this, Observer {
            isLoading = false
            hot_search_ll.visibility = View.GONE
            his_search_ll.visibility = View.GONE
            search_data_cl.visibility = View.VISIBLE
            smart_rl.finishLoadMore()
            if (it == null) {
                ToastUtils.showShortToast(this, "数据错误")
                return@Observer
            }

            searchResultBean = it
            // Merchants are replaced on every page, not accumulated, so they always reflect the
            // latest response.
            searchMerchantAdapter!!.setData(searchResultBean!!.result.merchantList as MutableList<Merchant>)
            searchMerchantAdapter!!.notifyDataSetChanged()

            // Page 1 means a new search, so the old products are dropped here.
            if (pageNumber == 1) {
                searchProductResultList.clear()
                // A new search starts with paging enabled again
                hasNoMore = false
                smart_rl.setNoMoreData(false)
            }
            searchProductResultList.addAll(searchResultBean!!.result.list)
            // An empty page marks the end. For example, if page 3 returns 0 items, later pull-ups
            // do nothing until a new search resets paging at page 1.
            if (searchResultBean!!.result.list.size == 0) {
                hasNoMore = true
                smart_rl.setNoMoreData(true)
            }
            productAdapter!!.setData(searchProductResultList)
            productAdapter!!.notifyDataSetChanged()
        })



        // An empty stored string means no history was saved, and the tags are then left unset.
        cbHisSearchString = SPUtils.getParam(this, "cb_his_search", "").toString()
        if (cbHisSearchString.isNotEmpty()) {
            searchKeyListBean = JSON.parseObject(
                cbHisSearchString.toString(),
                searchKeyListBean!!.javaClass
            )
            searchResultList = searchKeyListBean!!.result
            setFlowLayoutTopAdapter(tagflow_his_layout, searchResultList)
        }


        // A hot tag runs a fresh search from page 1 and records that keyword in the history.
        tagflow_hot_layout.setOnTagClickListener { view, position, parent ->
            input_et.setText(reoutStringList[position])
            input_et.clearFocus()
            keyword = reoutStringList[position]
            putSpUtils()
            pageNumber = 1

            getListData()
            true
        }


        // A history tag searches again without calling putSpUtils, so the history order stays as
        // it is.
        tagflow_his_layout.setOnTagClickListener { view, position, parent ->
            this.input_et.setText(searchResultList[position])
            this.input_et.clearFocus()
            keyword = searchResultList[position]
            pageNumber = 1
            getListData()
            true
        }
    }

    /**
     * Each string becomes a TextView inflated from search_history_item with a rounded background.
     * The adapter keeps the list it is given, so callers call this again to redraw after the list
     * changes.
     */
    private fun setFlowLayoutTopAdapter(flowLayout: TagFlowLayout, stringList: List<String>) {
        flowLayout.adapter = object : TagAdapter<String>(stringList) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                var view =
                    View.inflate(
                        this@CbSearchActivity,
                        R.layout.search_history_item,
                        null
                    ) as TextView
                view.text = t
                view.background = ShapeUtils.getDrable2(
                    this@CbSearchActivity,
                    R.color.black_f2,
                    R.color.black_f2,
                    80
                )
                return view
            }
        }
    }

    /**
     * Sends one SearchResultClick event whose map carries the keyword, the kind of result clicked,
     * its display name and the search type.
     */
    fun setSCEventClickSearchElemet(keyword: String, resultType: String, result: String, searchType: String) {
        var sCEventParams: MutableMap<String, Any> = HashMap<String, Any>()
        sCEventParams.put("keyword", keyword)
        sCEventParams.put("resultType", resultType)
        sCEventParams.put("result", result)
        sCEventParams.put("searchType", searchType)
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.SearchResultClick, sCEventParams, false)
    }
}
