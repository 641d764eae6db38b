/*
 * Shows a right-hand drawer dialog where the user picks a time sort order and regions, and, in
 * product mode, auction houses and either a preset starting-price band or a typed min/max price;
 * the picks are then reported through a callback. setData must run before the dialog is shown. It
 * stores the filter data and the four selection maps on the adapter and builds the row list
 * through parseAdapter. onViewCreated then binds that list to a six-column grid and wires the
 * price fields, item clicks, reset and confirm. Clicks change the adapter's selection maps and
 * either redraw rows or rebuild the whole list when an expand toggle flips; confirm works out min
 * and max, hands everything to the callback and dismisses.
 */
package com.velvotia.epai_android.activity.search

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.FilterListBean
import com.velvotia.epai_android.bean.NSearchBean
import com.velvotia.epai_android.utils.DensityUtil
import com.example.base.utils.KeyBoardUtil
import com.example.base.utils.ShapeUtils
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.fragment_n_search_filter.*
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * @Description :新的搜索页筛选
 */
class NSearchFilterFragment : DialogFragment() {

    private val TAG = "NSearchFilterFragment"
    /**
     * Source for parseAdapter; while it is null the built list is empty, so the grid shows no
     * rows.
     */
    private var filterData: NSearchBean.NSearchFilterBean? = null
    private val mAdapter: NSearchFilterAdapter by lazy { NSearchFilterAdapter() }
    /**
     * Arguments in order: time, area, auction and price selection maps, then the computed min and
     * max price strings (empty when unused).
     */
    private var callback: ((MutableMap<String, String>, MutableMap<String, String>, MutableMap<String, String>, MutableMap<String, String>, String , String) -> Unit)? = null
    /**
     * Expand flags for the asia region block, the abroad region block and the auctioneer block;
     * item types 5, 6 and 7 toggle them in that order.
     */
    private var isExpandOne = false
    private var isExpandTwo = false
    private var isExpandThree = false
    /**
     * When true, parseAdapter adds the auction-house and starting-price sections, and
     * onViewCreated shows the custom price row prefilled from minPrice and maxPrice.
     */
    private var isProductFilter = false  //没有价格分类与拍行分类
    /**
     * Initial text for the two price fields, applied only in product mode.
     */
    private var minPrice = ""
    private var maxPrice = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, or it has no effect
        // on the window.
        setStyle(STYLE_NORMAL, R.style.Theme_Light_NoTitle_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_n_search_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a down touch in the list, hides the keyboard when KeyBoardUtil.isHideKeyboard says so
        // for the focused view; returning false leaves scrolling and item clicks to the
        // RecyclerView.
        rc_filter.setOnTouchListener(OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val v = dialog?.currentFocus
                if (KeyBoardUtil.isHideKeyboard(v, event)) {
                    KeyBoardUtil.hideKeyBoard(requireActivity(), v)
                }
            }
            false
        })
        // The six-column grid lets cells share rows: itemType 3 spans 2 columns (three per row)
        // and itemType 4 spans 3 (two per row). Every other type, such as the headers, spans the
        // full width.
        var gridLayoutManager = GridLayoutManager(activity, 6)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = rc_filter.adapter
                return when (adapter!!.getItemViewType(position)) {
                    3 -> {
                        2
                    }
                    4 -> {
                        3
                    }
                    else -> {
                        gridLayoutManager.spanCount
                    }
                }
            }
        }
        // Adds 4dp spacing on the left, right and bottom of every cell and on top of every cell
        // except position 0, so the first header sits flush with the top.
        rc_filter.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.left = DensityUtil.dip2px(context, 4f)
                outRect.right = DensityUtil.dip2px(context, 4f)
                outRect.bottom = DensityUtil.dip2px(context, 4f)
                if (parent.getChildLayoutPosition(view) == 0)
                    outRect.top = DensityUtil.dip2px(context, 0f)
                else
                    outRect.top = DensityUtil.dip2px(context, 4f)
            }
        })
        rc_filter.adapter = mAdapter
        rc_filter.layoutManager = gridLayoutManager
        
        editMinPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Typing a price cancels any preset price band, so a typed range and a preset never
            // both stay selected. The check runs only on non-empty text, so the setText("") calls
            // made when a band is tapped do not wipe the band just chosen.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s) && !mAdapter.selectPriceMap.isEmpty()) {
                    mAdapter.selectPriceMap.clear()
                    mAdapter.notifyDataSetChanged()
                }
                // A non-empty field gets a red-bordered rounded background and a check mark; an
                // empty one goes back to the plain drawable.
                if (!TextUtils.isEmpty(s)) {
                    recentLiveRl.background =
                        ShapeUtils.getDrable4(
                            context,
                            R.color.screen_bgColor,
                            R.color.red_primary,
                            5,
                            5,
                            5,
                            5
                        )
                    iv_checked_min.visibility = View.VISIBLE
                } else {
                    recentLiveRl.setBackgroundResource(R.drawable.filter_select_false)
                    iv_checked_min.visibility = View.GONE
                }

            }

            // Reformats the text with thousands separators; the listener is removed while setText
            // runs, which would otherwise call this method again in a loop.
            override fun afterTextChanged(editable: Editable?) {
                //这部分代码目的是如果有多个TextWatch循环调用，那么去掉监听，
                //只执行第一次加监听
                editMinPrice.removeTextChangedListener(this)
                // Example: "1234567" loses its commas, parses as 1234567 and is written back as
                // "1,234,567". Empty or non-numeric text throws NumberFormatException, which is
                // caught, so the text is left as typed.
                try {
                    val s = editable.toString()

                    val mUnFormatString = s.replace(",", "")
                    val mNum = mUnFormatString.toLong()
                    // Locale.US fixes the grouping separator as a comma, matching the replace(",",
                    // "") used when the text is parsed back.
                    val mDecimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    mDecimalFormat.applyPattern("#,###,###,###")
                    val mFormatString = mDecimalFormat.format(mNum)

                    val selectEndIndex = editMinPrice.selectionStart

                    editMinPrice.setText(mFormatString.toString())
                    val etextEnd = mFormatString.toString().length
                    // Puts the caret at the end, since the rewritten text may be longer than what
                    // was typed.
                    editMinPrice!!.setSelection(etextEnd)

                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                // isShowAll is true only when both price fields are empty; the adapter is
                // refreshed only when that value actually changes.
                val isEditEmpty =
                    (TextUtils.isEmpty(editMinPrice.text.toString()) && TextUtils.isEmpty(
                        editMaxPrice.text.toString()
                    ))
                if (mAdapter.isShowAll != isEditEmpty) {
                    mAdapter.isShowAll = isEditEmpty
                    mAdapter.notifyDataSetChanged()
                }
                editMinPrice.addTextChangedListener(this)
            }

        })

        // Mirrors the min-price watcher for the max field, styling recentLimitRl and
        // iv_checked_max instead.
        editMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s) && !mAdapter.selectPriceMap.isEmpty()) {
                    mAdapter.selectPriceMap.clear()
                    mAdapter.notifyDataSetChanged()

                }
                if (!TextUtils.isEmpty(s)) {
                    recentLimitRl.background =
                        ShapeUtils.getDrable4(
                            context,
                            R.color.screen_bgColor,
                            R.color.red_primary,
                            5,
                            5,
                            5,
                            5
                        )
                    iv_checked_max.visibility = View.VISIBLE
                } else {
                    recentLimitRl.setBackgroundResource(R.drawable.filter_select_false)
                    iv_checked_max.visibility = View.GONE
                }


            }

            // Same formatting as the min field: strip commas, parse as Long, rewrite with grouping
            // and move the caret to the end, with the listener detached during the rewrite.
            override fun afterTextChanged(editable: Editable?) {
                //这部分代码目的是如果有多个TextWatch循环调用，那么去掉监听，
                //只执行第一次加监听
                editMaxPrice.removeTextChangedListener(this)
                try {
                    val s = editable.toString()

                    val mUnFormatString = s.replace(",", "")
                    val mNum = mUnFormatString.toLong()
                    val mDecimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    mDecimalFormat.applyPattern("#,###,###,###")
                    val mFormatString = mDecimalFormat.format(mNum)

                    val selectEndIndex = editMaxPrice.selectionStart

                    editMaxPrice.setText(mFormatString.toString())
                    val etextEnd = mFormatString.toString().length
                    editMaxPrice!!.setSelection(etextEnd)

                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                // Both fields are checked here as well, so typing in either one updates isShowAll.
                val isEditEmpty =
                    (TextUtils.isEmpty(editMinPrice.text.toString()) && TextUtils.isEmpty(
                        editMaxPrice.text.toString()
                    ))
                if (mAdapter.isShowAll != isEditEmpty) {
                    mAdapter.isShowAll = isEditEmpty
                    mAdapter.notifyDataSetChanged()
                }
                editMaxPrice.addTextChangedListener(this)
            }

        })

        // Routes a tap by the item's type: the four selection types change their map, and types 5
        // to 7 are the expand/collapse cells built in parseAdapter.
        mAdapter.setOnItemClickListener { data: FilterListBean, _, position ->
            when (data.type) {
                mAdapter.timeType -> {
                    // Time is single-choice: tapping the selected option clears the map, and
                    // tapping another replaces it. The full refresh redraws the option that lost
                    // its selection.
                    if (mAdapter.selectTimeMap.containsKey(data.regionId)) {
                        mAdapter.selectTimeMap.clear()

                    } else {
                        mAdapter.selectTimeMap.clear()
                        mAdapter.selectTimeMap[data.regionId] = data.regionId
                    }
                    mAdapter.notifyDataSetChanged()

                }
                mAdapter.areaType -> {
                    // Regions are multi-choice toggles keyed by region key; only the tapped cell
                    // can change, so only its position is redrawn.
                    if (mAdapter.selectAreaMap.containsKey(data.regionId)) {
                        mAdapter.selectAreaMap.remove(data.regionId)

                    } else {
                        mAdapter.selectAreaMap[data.regionId] = data.regionId
                    }
                    mAdapter.notifyItemChanged(position)


                }
                mAdapter.aucrType -> {
                    // Auction houses are multi-choice, but "全部" is exclusive. Example: with {A, B}
                    // selected, tapping "全部" gives {"全部"}; tapping C afterwards gives {C}.
                    if (mAdapter.selectAuctionMap.containsKey(data.regionId)) {
                        mAdapter.selectAuctionMap.remove(data.regionId)
                    } else {
                        if (data.regionId == "全部") {
                            mAdapter.selectAuctionMap.clear()
                        } else {
                            mAdapter.selectAuctionMap.remove("全部")
                        }
                        mAdapter.selectAuctionMap[data.regionId] = data.regionId
                    }
                    mAdapter.notifyDataSetChanged()
                }

                mAdapter.priceType -> {
                    // Price bands follow the same exclusive rule with "无". Both price fields are
                    // cleared so a band and a typed range cannot coexist; their watchers see empty
                    // text and leave the map alone.
                    if (mAdapter.selectPriceMap.containsKey(data.regionId)) {
                        mAdapter.selectPriceMap.remove(data.regionId)
                    } else {
                        if (data.regionId == "无") {
                            mAdapter.selectPriceMap.clear()
                        } else {
                            mAdapter.selectPriceMap.remove("无")
                        }
                        mAdapter.selectPriceMap[data.regionId] = data.regionId
                    }
                    editMaxPrice.setText("")
                    editMinPrice.setText("")
                    mAdapter.notifyDataSetChanged()
                }
                // 展开/收起 按钮
                5 -> {
                    // Flipping an expand flag changes how many cells a block has, so the whole
                    // list is rebuilt rather than a single item being redrawn.
                    isExpandOne = !isExpandOne
                    parseAdapter()
                }
                6 -> {
                    isExpandTwo = !isExpandTwo
                    parseAdapter()
                }
                7 -> {
                    isExpandThree = !isExpandThree
                    parseAdapter()
                }
            }
        }

        // Clearing the fields also fires their watchers, which reset the field highlights and set
        // isShowAll back to true.
        tv_reset.setOnClickListener {
            //重置所有
            mAdapter.selectTimeMap.clear()
            mAdapter.selectAreaMap.clear()
            mAdapter.selectAuctionMap.clear()
            mAdapter.selectPriceMap.clear()
            editMaxPrice.setText("")
            editMinPrice.setText("")
            mAdapter.notifyDataSetChanged()
            // Reports the click to the analytics auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The dialog is dismissed even when no callback has been set; only the callback call
        // depends on it.
        tv_confirm.setOnClickListener {
            if (callback != null) {

                var min = ""
                var max = ""
                var minStr = ""
                var maxStr = ""


                // The typed range is used only when no preset price band is selected; otherwise
                // min and max stay empty strings.
                if (mAdapter.selectPriceMap.isEmpty()) {
                     minStr = editMinPrice.text.toString().replace(",", "")
                     maxStr = editMaxPrice.text.toString().replace(",", "")
                    // With both fields filled, a reversed range is swapped. Example: min "8,000"
                    // and max "1,000" become 8000 and 1000, and since 8000 > 1000 the result is
                    // min "1000", max "8000".
                    if (!TextUtils.isEmpty(minStr) && !TextUtils.isEmpty(maxStr)) {
                        if (minStr.toLong() > maxStr.toLong()) {
                            //自动对调
                            min = maxStr
                            max =  minStr
                        } else {
                            min = minStr
                            max = maxStr
                        }
                    } else if (TextUtils.isEmpty(minStr)) {
                        // With only a max typed, min becomes "0": max "3,000" gives min "0", max
                        // "3000". With both empty, min and max stay empty.
                        if (!TextUtils.isEmpty(maxStr)) {
                            min = "0"
                            max = maxStr
                        }
                    } else {
                        // Reached when only a min is typed, so max stays the empty maxStr.
                        min = minStr
                        max = maxStr
                    }
                }



                // The maps passed are the adapter's current selection maps, which setData had
                // assigned from its arguments.
                callback?.invoke(
                    mAdapter.selectTimeMap,
                    mAdapter.selectAreaMap,
                    mAdapter.selectAuctionMap,
                    mAdapter.selectPriceMap,
                     min,
                     max

                )
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The watchers are already attached, so prefilled text is formatted, highlighted and, if
        // non-empty, clears any preset price band.
        if (isProductFilter) {
            llDiyPrice.visibility = View.VISIBLE
            editMinPrice.setText(minPrice)
            editMaxPrice.setText(maxPrice)
        }
        // Forwards view creation to the analytics fragment tracker.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Call before the dialog is shown, since it fills the adapter the view will bind. The auction
     * and price maps default to new empty maps. The flags and prices are stored before
     * parseAdapter runs, because it reads isProductFilter.
     */
    fun setData(
        data: NSearchBean.NSearchFilterBean,
        product: Boolean = false,
        selectTime: MutableMap<String, String>,
        selectArea: MutableMap<String, String>,
        selectAuction: MutableMap<String, String> = mutableMapOf(),
        selectPrice: MutableMap<String, String> = mutableMapOf(),
         minPrice:String,
         maxPrice:String
    ) {
        this.filterData = data
        mAdapter.selectTimeMap = selectTime
        mAdapter.selectAreaMap = selectArea
        mAdapter.selectAuctionMap = selectAuction
        mAdapter.selectPriceMap = selectPrice
        this.isProductFilter = product
        this.maxPrice = maxPrice
        this.minPrice = minPrice
        parseAdapter()
    }

    /**
     * Replaces any earlier callback; confirm calls it only when it is set.
     */
    fun setCallback(callback: (MutableMap<String, String>, MutableMap<String, String>, MutableMap<String, String>, MutableMap<String, String>, String, String) -> Unit) {
        this.callback = callback
    }

    /**
     * Builds the flat row list in this order: time header and two options; a region header when
     * either region list is non-empty; the asia block; the abroad block; and, in product mode, the
     * auction-house and starting-price blocks. itemType 1 rows are headers, 2 are sub-headers, and
     * 3 and 4 are cells.
     */
    private fun parseAdapter() {
        var list = ArrayList<FilterListBean>()
        list.clear()
        filterData?.apply {
            var time = FilterListBean().apply {
                value = "时间"
                itemType = 1
            }
            list.add(time)

            // The time options use their index as regionId, so selectTimeMap only ever holds "0"
            // or "1".
            val timeList = arrayListOf("时间从近到远", "时间从远到近")
            for (index in 0 until 2) {
                var timeName = FilterListBean().apply {
                    this.value = timeList[index]
                    this.id = index
                    this.type = mAdapter.timeType
                    this.itemType = 4
                    this.regionId = index.toString()
                }
                list.add(timeName)
            }
            // && binds tighter than ||, so the header appears when either list is non-null and
            // non-empty.
            if (regions.asia != null && regions.asia.size != 0 || regions.abroad != null && regions.abroad.size != 0) {
                var part = FilterListBean().apply {
                    value = "所在地区"
                    itemType = 1
                }
                list.add(part)
            }
            if (regions.asia != null && regions.asia.size != 0) {
                var asia = FilterListBean().apply {
                    value = "国内/亚太"
                    itemType = 2
                }
                list.add(asia)
                // While collapsed, at most 6 cells are produced, which is two full rows of three.
                val regionsNum: Int =
                    if (regions.asia.size > 6 && !isExpandOne) {
                        6
                    } else {
                        regions.asia.size
                    }
                for (index in 0 until regionsNum) {
                    var bean = FilterListBean().apply {
                        var regionDto = regions.asia[index]
                        this.value = regionDto.name
                        this.id = regionDto.id
                        this.type = mAdapter.areaType
                        this.regionId = regionDto.key
                        this.searchType = 1
                        this.itemType = 3
                    }
                    list.add(bean)
                }
                // With more than six regions collapsed, the sixth region is replaced by an expand
                // cell. Example: 10 regions collapsed show regions 0 to 4 plus "展开"; expanded they
                // show all 10 plus "收起". Exactly 6 regions show with no toggle.
                if (regions.asia.size > 6 && !isExpandOne) {
                    var bean = FilterListBean().apply {
                        value = "展开"
                        id = 1
                        type = 5
                        itemType = 3
                        regionId = ""
                    }

                    list.removeAt(list.size - 1)
                    list.add(bean)
                } else if (regions.asia.size > 6 && isExpandOne) {
                    var bean = FilterListBean().apply {
                        value = "收起"
                        id = 1
                        type = 5
                        itemType = 3
                        regionId = ""
                    }
                    list.add(bean)
                }
            }

            // Same layout as the asia block, driven by isExpandTwo and toggle type 6.
            if (regions.abroad != null && regions.abroad.size != 0) {
                var abroad = FilterListBean().apply {
                    value = "欧美/其他"
                    itemType = 2
                }
                list.add(abroad)
                val regionsNum: Int =
                    if (regions.abroad.size > 6 && !isExpandTwo) {
                        6
                    } else {
                        regions.abroad.size
                    }
                for (index in 0 until regionsNum) {
                    var abroadBean = FilterListBean().apply {
                        var regionDto = regions.abroad[index]
                        this.value = regionDto.name
                        this.id = regionDto.id
                        this.type = mAdapter.areaType
                        this.regionId = regionDto.key
                        this.searchType = 1
                        this.itemType = 3
                    }
                    list.add(abroadBean)
                }
                // The collapsed block again ends with an expand cell in place of the sixth region,
                // keeping two rows of three.
                if (regions.abroad.size > 6 && !isExpandTwo) {
                    var bean = FilterListBean().apply {
                        value = "展开"
                        id = 1
                        type = 6
                        itemType = 3
                        regionId = ""
                    }

                    list.removeAt(list.size - 1)
                    list.add(bean)
                } else if (regions.abroad.size > 6 && isExpandTwo) {
                    var bean = FilterListBean().apply {
                        value = "收起"
                        id = 1
                        type = 6
                        itemType = 3
                        regionId = ""
                    }
                    list.add(bean)
                }
            }
            if (isProductFilter) {
                // The "全部" cell always comes first, so the collapse limit is 5: five collapsed
                // auctioneers plus "全部" fill two rows of three before the toggle replaces the last
                // one.
                if (auctioneers != null && auctioneers.size != 0) {
                    var aucr = FilterListBean().apply {
                        value = "拍行"
                        itemType = 1
                    }
                    list.add(aucr)

                    var quanbuBean = FilterListBean().apply {
                        this.value = "全部"
                        this.id = 999999
                        this.type = mAdapter.aucrType
                        this.regionId = "全部"
                        this.searchType = 1
                        this.itemType = 3
                    }
                    list.add(quanbuBean)
                    val aucrNum: Int =
                        if (auctioneers.size > 5 && !isExpandThree) {
                            5
                        } else {
                            auctioneers.size
                        }
                    for (index in 0 until aucrNum) {
                        var aucrBean = FilterListBean().apply {
                            // An auctioneer's regionId is its display name, so the auction
                            // selection map is keyed by names.
                            value = auctioneers[index]
                            id = index
                            type = mAdapter.aucrType
                            regionId = auctioneers[index]
                            searchType = 1
                            itemType = 3
                        }
                        list.add(aucrBean)
                    }
                    // Example: 8 auctioneers collapsed give "全部", four names and "展开"; expanded
                    // they give "全部", all 8 and "收起".
                    if (auctioneers.size > 5 && !isExpandThree) {
                        var bean = FilterListBean().apply {
                            value = "展开"
                            id = 1
                            type = 7
                            itemType = 3
                            regionId = ""
                        }

                        list.removeAt(list.size - 1)
                        list.add(bean)
                    } else if (auctioneers.size > 5) {
                        var bean = FilterListBean().apply {
                            value = "收起"
                            id = 1
                            type = 7
                            itemType = 3
                            regionId = ""
                        }
                        list.add(bean)
                    }
                }

                // The starting-price section is added in product mode even when there are no
                // auctioneers.
                var startPrice = FilterListBean().apply {
                    value = "起拍价(原币种)"
                    itemType = 1
                }
                list.add(startPrice)

                // Four preset bands whose regionId equals the label; itemType 4 spans three
                // columns, giving two rows of two.
                val priceList = arrayListOf<String>("无", "0~1,000", "1,001~3,000", "3,001~8,000")
                for (index in 0 until 4) {
                    var bean = FilterListBean().apply {
                        this.value = priceList[index]
                        this.id = 1
                        this.type = mAdapter.priceType
                        this.itemType = 4
                        this.regionId = priceList[index]
                    }
                    list.add(bean)
                }
            }

        }
        // Replaces the adapter's rows; any earlier list is dropped.
        mAdapter.setNewData(list)
    }

    /**
     * Sizes the window as a full-height drawer on the right, three quarters of the display wide,
     * with no decor padding.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            decorView.setPadding(
                DensityUtil.dip2px(activity, 0f),
                DensityUtil.dip2px(activity, 0f),
                DensityUtil.dip2px(activity, 0f),
                DensityUtil.dip2px(
                    activity,
                    0f
                )
            )
            val m = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val d = m.defaultDisplay  // 获取屏幕宽、高
            val p = attributes

            p.gravity = Gravity.BOTTOM
            // Integer division runs first: a 1080 px wide display gives 1080 / 4 * 3 = 810 px.
            p.width = d.width / 4 * 3

            p.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = p


            // Window.setGravity rewrites the gravity in the window attributes, so RIGHT replaces
            // the BOTTOM set above.
            setGravity(Gravity.RIGHT)
            setWindowAnimations(R.style.Animation_Right)
        }
    }

    /**
     * This and the following lifecycle overrides only forward the event to the analytics fragment
     * tracker after the normal behaviour.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
