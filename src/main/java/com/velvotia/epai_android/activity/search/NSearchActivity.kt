/*
 * Runs a search screen with a text field that shows live suggestions, a popup to pick the search
 * type, a history tag list that can collapse and expand, and a grid of hot keywords, all leading
 * to NSearchResultActivity. Typing calls NSearchModel.getSuggests, and the model's LiveData refill
 * the suggestion and hot adapters. selectType (1, 3 or 4) picks which hot list is shown and is
 * passed on to the result screen. Each search with non-empty text saves it to the comma-joined
 * "search_history" preference and starts the result activity; suggestions, hot words and history
 * tags get there by setting the field and calling tvSearch.performClick().
 */
package com.velvotia.epai_android.activity.search

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.BaseActivity
import com.velvotia.epai_android.bean.NSearchBean
import com.velvotia.epai_android.databinding.ActivityNewSearchBinding
import com.velvotia.epai_android.utils.SaveSearchHistoryUtil
import com.example.base.utils.DensityUtil
import com.example.base.utils.onTextChanged
import com.example.base.utils.KeyBoardUtil
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.gyf.immersionbar.ImmersionBar
import com.jimmy.common.util.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * Registers itself as the click listener for the header views and the history clear button;
 * onClick dispatches on the view.
 */
class NSearchActivity: BaseActivity(),View.OnClickListener {
    private lateinit var binding: ActivityNewSearchBinding
    /**
     * Mirrors the "showGuideSearch" preference; false means the guide overlay has not yet been
     * dismissed.
     */
    private var showGuideSearch = false
    private val mHotSearchAdapter: HotSearchAdapter by lazy {
        HotSearchAdapter()
    }
    private val TAG = "NSearchActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityNewSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarColor(R.color.trans)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .keyboardEnable(false)
            .init()
        // The model must exist before initView and initModel run, since both reach it through
        // model?; observers are attached in initModel before getHotSearch, so the result flows
        // into setHotAdapter.
        model= ViewModelProvider.NewInstanceFactory().create(NSearchModel::class.java)
        showGuideSearch=SPUtils.getParam(this,"showGuideSearch",false) as Boolean
        initView()
        initModel()
        model?.getHotSearch(this)
        // The guide overlay is added only until the user dismisses it once.
        if (!showGuideSearch){
            initGuideView()
        }
    }

    override fun isHideKeyBoard(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // History is reloaded on every resume, so searches saved before opening the result screen
        // show up on return.
        initHistory()
        // Focus goes to the search field only once the guide has been dismissed, so it does not
        // compete with the overlay.
        if (showGuideSearch){
            binding.editSearch.isFocusable = true
            binding.editSearch.isFocusableInTouchMode = true
            binding.editSearch.requestFocus()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground, for example when the
        // result activity opens.
        KeyBoardUtil.closeKeyBord(binding.editSearch, this)

    }

    /**
     * Type code passed to the result screen and used by setHotAdapter: 1, 3 or 4, set by the three
     * popup buttons; 4 matches the third label.
     */
    private var selectType = 4

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.tvSelect.setOnClickListener(this)
        binding.imgSearchDel.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)

        binding.includeHistory.btnClear.setOnClickListener(this)
        setHistoryAdapter()
        // Every non-empty change moves the cursor to the end, shows the clear button and
        // suggestion list, and fires a new suggestion request; empty text hides both and greys the
        // search button.
        binding.editSearch.onTextChanged {
            mSuggestAdapter.searchKey=it
            if (!TextUtils.isEmpty(it)){
                binding.editSearch.setSelection(it.length)
                binding.imgSearchDel.visibility = View.VISIBLE
                binding.recycleSuggest.visibility = View.VISIBLE
                binding.tvSearch.setBackgroundResource(R.drawable.red_circle_bg)
                model?.getSuggests(it,this)
            }else{
                binding.imgSearchDel.visibility = View.GONE
                binding.recycleSuggest.visibility = View.GONE
                binding.tvSearch.setBackgroundResource(R.drawable.gray_circle)
            }
        }
        binding.recycleSuggest.layoutManager = LinearLayoutManager(this)
        binding.recycleSuggest.adapter = mSuggestAdapter
        // A tapped suggestion replaces the field text and reuses the search button's path, which
        // saves history and opens results.
        mSuggestAdapter.setOnItemClickListener { data, view, position ->
            binding.editSearch.setText(data)
            binding.tvSearch.performClick()
        }

        // Hot keywords are laid out in two columns.
        binding.includeHistory.recycleHotList.layoutManager = GridLayoutManager(this, 2)
        binding.includeHistory.recycleHotList.adapter = mHotSearchAdapter
        binding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action or an unspecified action (such as a hardware Enter)
                // triggers a search; any other action returns false so the system handles it.
                if (actionId != EditorInfo.IME_ACTION_UNSPECIFIED && actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false
                }
                val content = binding.editSearch.text.toString()
                if (TextUtils.isEmpty(content)){
                    ToastUtils.showToast(this@NSearchActivity,"请输入搜索内容")
                    // Returning false leaves the action unconsumed after showing the empty-input
                    // toast.
                    return false
                }else{
                    SaveSearchHistoryUtil.saveSearchHistory(this@NSearchActivity, content, "search_history")
                    NSearchResultActivity.start(this@NSearchActivity,selectType, content!!)
                }
                return true
            }

        })
        // Same path as a suggestion, but uses the keyword field of the hot-word entry.
        mHotSearchAdapter.setOnItemClickListener { data, view, position ->
            binding.editSearch.setText(data.keyword)
            binding.tvSearch.performClick()
        }
    }

    /**
     * Largest measured height of the history list, used as the target height when expanding; -1
     * after the list is cleared.
     */
    private var maxHeight = -1
    /**
     * Index where the collapsed list is cut and where the " v " tag sits; it is kept across
     * history reloads and is only useful while greater than 0.
     */
    var minIndex=0
    /**
     * True while the history list is shown expanded; while set, a reload does not collapse it
     * again.
     */
    private var isExpand = false
    /**
     * Inflates the guide overlay into frGuide; its cancel button removes it and stores the
     * preference so it is not shown again.
     */
    private fun initGuideView() {
        val layoutInflater=LayoutInflater.from(this)
        val guideView= layoutInflater.inflate(R.layout.search_guide_one_layout,null)
        guideView.findViewById<TextView>(R.id.guideCancel).setOnClickListener{
            binding.frGuide.removeAllViews()
            binding.frGuide.visibility = View.GONE
            SPUtils.setParam(this,"showGuideSearch",true)
            showGuideSearch=true
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.frGuide.addView(guideView)

    }

    override fun onClick(v: View?) {
        // when compares v by equality against each bound view, so only these views are handled.
        when (v) {
            binding.tvSelect -> {
               showPopupMenu()
            }
            binding.imgSearchDel -> {
                binding.editSearch.setText("")
                binding.imgSearchDel.visibility = View.GONE
            }
            binding.tvSearch -> {
                val content = binding.editSearch.text.toString()
                if (TextUtils.isEmpty(content))
                {ToastUtils.showToast(this,"请输入搜索内容")
                    // Tracks and returns early here because return skips the shared tracking call
                    // at the end of onClick.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }else{
                    SaveSearchHistoryUtil.saveSearchHistory(this, content, "search_history")
                    NSearchResultActivity.start(this, selectType,content!!)
                }
            }
            binding.imgBack->{
                finish()
            }
            // Empties the history and resets the collapse state, then hides the tag list, shows
            // the empty label and writes an empty string to the stored key.
            binding.includeHistory.btnClear->{
                historyList!!.clear()
                maxHeight=-1
                isExpand=false
                initHistory()
                binding.includeHistory.searchTFL.removeAllViews()
                binding.includeHistory.searchTFL.visibility = View.GONE
                binding.includeHistory.tvSearchEmpty.visibility = View.VISIBLE
                SPUtils.setParam(this,"search_history","")
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    /**
     * Display list for the tag layout: stored entries plus one marker tag, " ^ " (collapse) or " v
     * " (expand).
     */
    private var historyList: ArrayList<String>? = null

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Rebuilds the history tags from the stored string, then, after layout, trims them to a fixed
     * height with an expand marker when they are too tall.
     */
    private fun initHistory() {
        val searchHistory = SPUtils.getParam(this, "search_history", "") as String
        // Splitting and dropping trailing blanks turns "a,b," into [a, b], and an empty stored
        // string into an empty list.
        val list: ArrayList<String> = ArrayList(
            listOf(*searchHistory.split(Regex(",")).dropLastWhile { it.isEmpty() }
                .toTypedArray())
        )
        // A second copy, so that markers and trimming change historyList while list keeps every
        // stored entry for restoring hidden tags later.
        historyList = ArrayList(
            listOf(*searchHistory.split(Regex(",")).dropLastWhile { it.isEmpty() }
                .toTypedArray())
        )

        // Counted before the marker is added, so an empty history adds no marker.
        val historyCount = historyList!!.size
        if (historyCount > 0) {
            historyList?.add(" ^ ")
            binding.includeHistory.searchTFL.removeAllViews()
            val params = binding.includeHistory.searchTFL.layoutParams as ConstraintLayout.LayoutParams
            // Resetting to WRAP_CONTENT lets the posted measurement see the full height of all
            // tags rather than an earlier collapsed or animated height.
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            binding.includeHistory.searchTFL.layoutParams = params
            binding.includeHistory.searchTFL.visibility = View.VISIBLE
            binding.includeHistory.tvSearchEmpty.visibility = View.GONE
            setHistoryAdapter()
        } else {
            binding.includeHistory.tvSearchEmpty.visibility = View.VISIBLE
        }

        // Collapse the history to two rows once it is laid out, with a toggle tag to expand it again
        binding.includeHistory.searchTFL.post {
            // Collapse threshold: 90dp converted to pixels.
            val maxHeight2 = DensityUtil.dip2px(this,90f)
            val mHeight = binding.includeHistory.searchTFL.measuredHeight
            if (maxHeight < mHeight) {
                maxHeight = mHeight
            }
            Log.d(TAG, "initHistory: " + maxHeight + " " + mHeight + "  " + maxHeight2 + " " + historyList!!.size)
            val locations = IntArray(2)
            binding.includeHistory.root.getLocationOnScreen(locations)
            var  maxIndex=-2
            val y = locations[1]
            // Only a list taller than 90dp is considered for collapsing.
            if (maxHeight > maxHeight2) {
                val childCount = binding.includeHistory.searchTFL.childCount
                  // Upper bound used when expanding: list indices minIndex until maxIndex are
                  // re-added.
                  maxIndex = list.size
                for (i in 0 until childCount) {
                    val childAt = binding.includeHistory.searchTFL.getChildAt(i)
                    val locations = IntArray(2)
                    childAt.getLocationOnScreen(locations)
                    // Finds the first tag whose top lies below the history root's top plus 1.5
                    // times the threshold; the cut is one before it. Example: if child 6 is the
                    // first below that line, minIndex is 5.
                    if (locations[1]>(y+maxHeight2*1.5)){
                        Log.d(TAG, "historyList: $i")
                        minIndex=i-1
                        break
                    }
                }
                // With minIndex 5, the height is fixed at 90dp, indices 5 and up (including " ^ ")
                // are removed, and " v " is appended at index 5.
                if (!isExpand&&(minIndex>0)) {
                    val layoutParams = binding.includeHistory.searchTFL.layoutParams
                    layoutParams.height = maxHeight2
                    binding.includeHistory.searchTFL.layoutParams = layoutParams
                    for (i in historyList?.size!! - 1 downTo 0) {
                        if (minIndex > i) break
                        historyList?.removeAt(i)
                    }
                    historyList?.add(" v ")
                    setHistoryAdapter()
                }
            } else {
                // The list fits, so the collapse marker is not needed.
                historyList?.remove(" ^ ")
                setHistoryAdapter()
            }

            // Selection holds at most one position (max select count 1), so the first index
            // identifies the tapped tag.
            binding.includeHistory.searchTFL.setOnSelectListener {
                if (it.size > 0) {
                    val select = historyList!![it.toTypedArray()[0]]
                    if (select == " v "&&(minIndex>0)) {
                            // Removes the " v " tag, which sits at minIndex, before appending the
                            // hidden entries and a trailing " ^ ".
                            historyList?.removeAt(minIndex)
                            for (i in 0 until  maxIndex) {
                                if (minIndex <= i)
                                 historyList?.add(list[i])
                            }
                            historyList?.add(" ^ ")
                            setHistoryAdapter()
                            // Grows from the 90dp collapsed height to the largest measured height.
                            animate(maxHeight2, maxHeight)
                            isExpand = true
                            return@setOnSelectListener

                    }
                    // Collapsing drops everything from minIndex on and puts " v " back at
                    // minIndex, then shrinks the height back to 90dp.
                    if (select == " ^ "&&(minIndex>0)) {
                        for (i in historyList?.size!! - 1 downTo 0){
                            if (minIndex <= i) {
                                historyList?.removeAt(i)
                            }

                        }
                        historyList?.add(minIndex, " v ")
                        setHistoryAdapter()
                        animate(maxHeight, maxHeight2)
                        isExpand = false
                    } else {
                        // Any other tag is treated as a search term and runs the search button
                        // path.
                        Log.d(TAG, "initView: $select")
                        binding.editSearch.setText(select)
                        binding.tvSearch.performClick()
                    }
                }
            }
        }
    }

    /**
     * Cached so that changing the type in the popup can rebuild the hot list without a new
     * request.
     */
    private var hotWord: NSearchBean.HotSearchWordBean? = null

    private fun initModel() {
        // Null values from the model are ignored, so the adapters keep their last data.
        model?.suggestList?.observe(this) {
            if (it!=null){
                mSuggestAdapter.setNewData(it)
            }
        }
        model?.mHotWord?.observe(this){
            if (it!=null){
                hotWord = it
                setHotAdapter()
            }
        }

    }

    /**
     * The title starts hidden and is shown only when the chosen type has entries; a type code
     * other than 1, 3 or 4 leaves the list empty.
     */
    private fun setHotAdapter() {
        val hotList = ArrayList<NSearchBean.HotSearchWordBean.ListDTO>()
        binding.includeHistory.tvHotTitle.visibility=View.GONE
        hotWord?.let {
            when(selectType){
                1->{
                    hotList.addAll(it.aucr)
                }
                3->{
                    hotList.addAll(it.session)
                }
                4->{
                    hotList.addAll(it.item)
                }
            }
            if (hotList.size>0){
                binding.includeHistory.tvHotTitle.visibility=View.VISIBLE
            }
            mHotSearchAdapter.setNewData(hotList)
        }
    }

    private val mSuggestAdapter: SuggestAdapter by lazy {
     SuggestAdapter()
    }
    private var model:NSearchModel?=null

    @SuppressLint("PrivateResource")
    private fun setHistoryAdapter() {
        // Limits the tag layout to one selection; a fresh TagAdapter over the current historyList
        // is set on every call.
        binding.includeHistory.searchTFL.setMaxSelectCount(1)
        // 历史搜索
        Log.d(TAG, "setHistoryAdapter: "+historyList?.size)
        binding.includeHistory.searchTFL.adapter = object : TagAdapter<String>(historyList) {
            override fun getView(parent: FlowLayout, position: Int, o: String?): View {
                @SuppressLint("InflateParams")
                val tv = LayoutInflater.from(this@NSearchActivity).inflate(
                    R.layout.search_tag_item,
                    parent, false
                ) as TextView


                tv.background = ShapeUtils.getDrable4(this@NSearchActivity, R.color.black_e5, R.color.black_e5, 20, 20, 20, 20)
                    // Marker tags show only an up or down arrow icon and no text; other entries
                    // show their text.
                    if(o==" v ") {
                        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_back_down, 0)
                    }else if (o==" ^ "){
                        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_back_up, 0)
                    }else{
                        tv.text = o
                    }
                return tv
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 100 that is not RESULT_OK clears the search text.
        if(requestCode==100 &&resultCode != RESULT_OK){
        binding.editSearch.setText("")
          }
        }
    /**
     * Animates the history list height from start to end over the platform medium animation time.
     */
    private fun animate(start:Int, end:Int) {
            val valueAnimator: ValueAnimator = ValueAnimator.ofInt(start,end)
            valueAnimator.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            valueAnimator.addUpdateListener {
                val value:Int= it.animatedValue as Int
                val param = binding.includeHistory.searchTFL.layoutParams as ConstraintLayout.LayoutParams
                param.height = value
                // The params are assigned again on each frame so the new height is applied and the
                // view is laid out again.
                binding.includeHistory.searchTFL.layoutParams=param
            }
            valueAnimator.interpolator = AccelerateDecelerateInterpolator()
            valueAnimator.start()
        }

    /**
     * Popup labels; indices 0, 1 and 2 map to type codes 1, 3 and 4 in the button listeners.
     */
    private val selectArray = mutableListOf("拍行", "专场", "拍品")
    private fun showPopupMenu() {
        val inflater = LayoutInflater.from(this)
        val popContentView = inflater.inflate(R.layout.spinner_item_select, null, false)

        val widthPopup = DensityUtil.dip2px(this, 130f)
        // The final true makes the popup focusable, so it takes input while shown.
        val popupWindow = PopupWindow(
            popContentView,
            widthPopup,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.isTouchable = true
        popupWindow.setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: android.view.View?, event: MotionEvent?): Boolean {
                //这里如果返回true的话，touch事件将被拦截
                //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false
            }
        })
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 这里设置透明色透明，外部才能够点击到
        val btnAuction = popContentView.findViewById<TextView>(R.id.btnAuction)
        val btnSession = popContentView.findViewById<TextView>(R.id.btnSession)
        val btnItem = popContentView.findViewById<TextView>(R.id.btnItem)
        // This local shadows the field and holds the label currently shown; the buttons below
        // write the type code through this.selectType.
        val selectType = binding.tvSelect.text.toString()
        // The button whose label matches the current selection is drawn in the highlight color.
        if (selectType == selectArray.get(0))
            btnAuction.setTextColor(ContextCompat.getColor(this, R.color.red_title))
        else if (selectType == selectArray.get(1))
            btnSession.setTextColor(ContextCompat.getColor(this, R.color.red_title))
        else if (selectType == selectArray.get(2))
            btnItem.setTextColor(ContextCompat.getColor(this, R.color.red_title))
        btnAuction.setOnClickListener {
            // Picking the type already selected only dismisses the popup, leaving the hint and hot
            // list unchanged.
            if (selectType!=selectArray.get(0)) {
                binding.tvSelect.setText(selectArray[0])
                this.selectType=1
                binding.editSearch.hint="搜索感兴趣的拍行"
                setHotAdapter()
            }
            popupWindow.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        btnSession.setOnClickListener {
            if (selectType!=selectArray.get(1)) {
                binding.tvSelect.setText(selectArray[1])
                this.selectType=3
                binding.editSearch.hint="搜索感兴趣的专场"
                setHotAdapter()

            }
            popupWindow.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        btnItem.setOnClickListener {
            if (selectType!=selectArray.get(2)) {
                binding.tvSelect.setText(selectArray[2])
                this.selectType=4
                binding.editSearch.hint="搜索感兴趣的拍品"
                setHotAdapter()

            }
            popupWindow.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // measure(0, 0) measures with unspecified width and height, giving the popup's natural
        // size before it is shown.
        popContentView.measure(0, 0)
        val popWidth = popContentView.measuredWidth
        val popHeight = popContentView.measuredHeight

        val loc = IntArray(2)
        binding.tvSelect.getLocationOnScreen(loc)
        // Centers the popup on the left edge of tvSelect and places it just below it; for example,
        // tvSelect at x 300 and a popup 200 wide give x 200.
        val x = loc[0] - popWidth / 2
        val y = loc[1]
        popupWindow .showAtLocation(popContentView,Gravity.NO_GRAVITY ,x, y + binding.tvSelect.height)
    }

}
