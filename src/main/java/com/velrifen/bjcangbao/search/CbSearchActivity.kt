/*
 * Runs a search screen that shows hot keywords, keeps a search history and loads paged merchant
 * and product results for a keyword. Hot keywords are requested in initView and shown when the
 * model's hot LiveData emits. Search results arrive through the model's result LiveData, whose
 * observers are registered in initdata, so initView must run first to assign cbSearchModel. A
 * search starts from the keyboard search action or a tag tap, which set keyword, reset pageNumber
 * to 1 and call getListData. Its observer hides the suggestion panels, replaces the merchant list,
 * and either resets or extends the product grid. History is a list of up to 10 keywords, newest
 * first, stored as JSON in shared preferences under "cb_his_search".
 */
package com.velrifen.bjcangbao.search

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.adapter.BjCbProductAdapter
import com.velrifen.bjcangbao.adapter.SearchMerchantAdapter
import com.velrifen.bjcangbao.bean.CbSearchHotBean
import com.velrifen.bjcangbao.bean.Merchant
import com.velrifen.bjcangbao.bean.PageListData
import com.velrifen.bjcangbao.bean.SearchKeyListBean
import com.velrifen.bjcangbao.bean.SearchResultBean
import com.velrifen.bjcangbao.mall.BjCbProductDetailActivity
import com.velrifen.bjcangbao.model.CbSearchModel
import com.velrifen.bjcangbao.shop.ShopDetailActivity
import com.example.base.base.BaseActivity1
import com.example.base.utils.KeyBoardUtil
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CbSearchActivity : BaseActivity1() {
    private lateinit var cbSearchModel: CbSearchModel
    private var cbSearchHotBean: CbSearchHotBean? = null
    /**
     * Latest search response; merchant clicks look up merchant_id in it by adapter position.
     */
    private var searchResultBean: SearchResultBean? = null
    /**
     * Hot keyword texts backing the hot tag layout; each hot emission appends to this list and
     * never clears it.
     */
    private val reoutStringList = mutableListOf<String>()
    private var cbHisSearchString = ""
    private lateinit var searchMerchantAdapter: SearchMerchantAdapter
    private lateinit var productAdapter: BjCbProductAdapter
    /**
     * History keywords, most recent first; initdata replaces it with the stored list and
     * putSpUtils caps it at 10.
     */
    private var searchResultList = mutableListOf<String>()
    /**
     * Products from every page loaded for the current keyword; product clicks index into it by
     * position.
     */
    private val searchProductResultList = mutableListOf<PageListData>()
    /**
     * Wrapper that is serialized to JSON for the history preference and parsed back from it.
     */
    private var searchKeyListBean = SearchKeyListBean()
    override fun getLayout(): Int {
        return R.layout.activity_bjcb_search
    }

    /**
     * Sent as a string in the request; a value of 1 means a fresh search that clears the product
     * list and the no-more state.
     */
    private var pageNumber = 1
    private var keyword = ""
    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this@CbSearchActivity, true, R.color.white)
        findViewById<LinearLayout>(R.id.search_input_ll).background =
            ShapeUtils.getDrable2(this, R.color.black_ee, R.color.black_ee, 80)
        cbSearchModel = ViewModelProviders.of(this).get(CbSearchModel::class.java)
        //热搜
        cbSearchModel.searchHotDetail(hashMapOf(), this@CbSearchActivity)
        //搜索框
        findViewById<EditText>(R.id.input_et).setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty input sends no request, but the listener still returns true, so the action
                // is consumed either way.
                if (v.text.toString().length > 0) {
                    //收起键盘
                    KeyBoardUtil.hideKeyBoard(this, findViewById<EditText>(R.id.input_et))
                    keyword = v.text.toString()
                    // History is saved before the request, so a keyword is recorded even if the
                    // search fails.
                    putSpUtils()
                    pageNumber=1
                    getListData()
                    // Leaving focus means a later tap on the field is a focus gain, and the focus
                    // listener then shows the hot and history panels again.
                    findViewById<EditText>(R.id.input_et).clearFocus()
                }
            }
            true
        })
        searchMerchantAdapter = SearchMerchantAdapter()
        findViewById<RecyclerView>(R.id.cb_search_company_rv).adapter = searchMerchantAdapter
        findViewById<RecyclerView>(R.id.cb_search_company_rv).layoutManager =
            LinearLayoutManager(this@CbSearchActivity)
        searchMerchantAdapter.setOnItemClickListener { data, view, i ->
            val intent=Intent(this@CbSearchActivity,ShopDetailActivity::class.java)
            // Position i matches the merchant list in searchResultBean because that same list is
            // passed to this adapter in the result observer.
            intent.putExtra("merchantId",searchResultBean!!.result.merchantList.get(i).merchant_id)
            startActivity(intent)
        }

        productAdapter = BjCbProductAdapter()
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.cb_search_product_rv).adapter=productAdapter
        findViewById<RecyclerView>(R.id.cb_search_product_rv).layoutManager=layoutManager
        productAdapter.setOnItemClickListener { data, view, i -> val intent=Intent(this@CbSearchActivity, BjCbProductDetailActivity::class.java)
            intent.putExtra("mallId",searchProductResultList.get(i).content_id)
            startActivity(intent)
        }

        // Pull-down refresh is off, so more data is loaded only by load-more.
        findViewById<SmartRefreshLayout>(R.id.smart_rl).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.smart_rl).setOnLoadMoreListener {
            // pageNumber advances only when no request is in flight and the last page was not
            // empty.
            if (!hasNoMore&&!isLoading) {
                pageNumber++
                getListData()
            }
        }
        // Gaining focus brings back the suggestion panels and hides results; losing focus changes
        // nothing.
        findViewById<EditText>(R.id.input_et).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                findViewById<LinearLayout>(R.id.hot_search_ll).visibility=View.VISIBLE
                findViewById<LinearLayout>(R.id.his_search_ll).visibility=View.VISIBLE
                findViewById<ConstraintLayout>(R.id.search_data_cl).visibility=View.GONE
            }

        }


    }

    override fun initdata() {
        super.initdata()
        //热搜
        cbSearchModel.cbSearchHotModel.observe(this, Observer { t ->
            if (t == null) {
                ToastUtils.showShortToast(this@CbSearchActivity, "数据错误")
            } else {
                cbSearchHotBean = t
                // Only a non-empty hot list is added to the tags; an empty or null result leaves
                // them unchanged.
                if (cbSearchHotBean!!.result != null && cbSearchHotBean!!.result.size > 0) {
                    for (searchHotInf in cbSearchHotBean!!.result) {
                        reoutStringList.add(searchHotInf.keyword)
                    }
                    setFlowLayoutTopAdapter(findViewById(R.id.tagflow_hot_layout), reoutStringList)
                }
            }
        })
        cbSearchModel.searchResultModel.observe(this, Observer { t ->
            isLoading=false
            findViewById<LinearLayout>(R.id.hot_search_ll).visibility=View.GONE
            findViewById<LinearLayout>(R.id.his_search_ll).visibility=View.GONE
            findViewById<ConstraintLayout>(R.id.search_data_cl).visibility=View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.smart_rl).finishLoadMore()

            if (t == null) {
                ToastUtils.showShortToast(this@CbSearchActivity, "数据错误")
            } else {
                searchResultBean=t
                // Merchants are replaced on every page, not accumulated like products.
                searchMerchantAdapter.setData(searchResultBean!!.result.merchantList as MutableList<Merchant>)
                searchMerchantAdapter.notifyDataSetChanged()
                // For example, pages 1 and 2 with 10 items each give 20 products; a new keyword
                // resets pageNumber to 1 and starts again at 10.
                if(pageNumber==1){
                    searchProductResultList.clear()
                }
                searchProductResultList.addAll(searchResultBean!!.result.list)
                // Only an empty page stops paging; a short page, such as 4 items, still allows
                // another load-more.
                if(searchResultBean!!.result.list.size==0){
                    hasNoMore=true
                    findViewById<SmartRefreshLayout>(R.id.smart_rl).setNoMoreData(true)
                }


                productAdapter.setData(searchProductResultList)
                productAdapter.notifyDataSetChanged()

            }
        })
        //历史搜索
        cbHisSearchString = SPUtils.getParam(this@CbSearchActivity, "cb_his_search", "").toString()
        // An empty stored string means there is no history yet, so parsing is skipped.
        if (cbHisSearchString.length != 0) {
            searchKeyListBean = JSON.parseObject(
                    cbHisSearchString.toString(),
                    searchKeyListBean.javaClass
            )
            // From here searchResultList is the bean's own list, which putSpUtils edits and writes
            // back.
            searchResultList = searchKeyListBean.result
            setFlowLayoutTopAdapter(findViewById(R.id.tagflow_his_layout), searchResultList)
        }
        //热搜
        findViewById<TagFlowLayout>(R.id.tagflow_hot_layout).setOnTagClickListener(TagFlowLayout.OnTagClickListener { view, position, parent ->
            findViewById<EditText>(R.id.input_et).setText("" + reoutStringList.get(position).toString())
            findViewById<EditText>(R.id.input_et).clearFocus()
            keyword = reoutStringList.get(position)
            putSpUtils()
            pageNumber=1
            getListData()
            true
        })
        //历史搜索
        findViewById<TagFlowLayout>(R.id.tagflow_his_layout).setOnTagClickListener(TagFlowLayout.OnTagClickListener { view, position, parent ->
            findViewById<EditText>(R.id.input_et).setText("" + searchResultList.get(position).toString())
            findViewById<EditText>(R.id.input_et).clearFocus()
            keyword = searchResultList.get(position)
            pageNumber=1
            getListData()
            true
        })
    }


    /**
     * Binds a tag adapter over stringList; each tag is an inflated TextView with a rounded light
     * background.
     */
    private fun setFlowLayoutTopAdapter(flowLayout: TagFlowLayout, stringList: MutableList<String>) {
        flowLayout.adapter = object : TagAdapter<String>(stringList) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val textView = View.inflate(
                        this@CbSearchActivity,
                        R.layout.search_history_item_bj,
                        null
                ) as TextView
                textView.text = t
                textView.background = ShapeUtils.getDrable2(this@CbSearchActivity, R.color.black_f2, R.color.black_f2, 80)
                return textView
            }
        }
    }

    /**
     * Moves keyword to the front, removing any earlier copy, then trims, stores and redisplays the
     * list. For example, [a, b, c] with keyword b becomes [b, a, c].
     */
    fun putSpUtils() {
        cbHisSearchString = SPUtils.getParam(this, "cb_his_search", "").toString()
        if (searchResultList.contains(keyword)) {
            searchResultList.remove(keyword)
            searchResultList.add(0, keyword)
        } else {
            searchResultList.add(0, keyword)
        }
        // Keeps the 10 newest entries; adding an 11th distinct keyword drops the oldest.
        if (searchResultList.size > 10) {
            searchResultList = searchResultList.subList(0, 10)
        }
        searchKeyListBean.result = searchResultList
        SPUtils.setParam(
                this,
                "cb_his_search",
                JSONObject.toJSONString(searchKeyListBean)
        )
        // Rebinding is needed so the history tags show the new order and length.
        setFlowLayoutTopAdapter(findViewById(R.id.tagflow_his_layout), searchResultList)
    }
/**
 * Set in getListData and cleared by the result observer; load-more is ignored while it is true.
 */
private  var isLoading=false
    private  var hasNoMore=false
    /**
     * Requests the current pageNumber for keyword, 10 items per page.
     */
    fun getListData(){
        val params = hashMapOf(
                "keyword" to keyword,
                "pageSize" to "10",
                "pageNumber" to "${pageNumber}"
        )
        // A fresh search clears the no-more state, so paging can resume after a previous keyword
        // ran out.
        if(pageNumber==1){
            hasNoMore=false
            findViewById<SmartRefreshLayout>(R.id.smart_rl).setNoMoreData(false)
        }
        isLoading=true
        // The response is delivered through the searchResultModel observer registered in initdata.
        cbSearchModel.searchDetail(params, this@CbSearchActivity)
    }
}
