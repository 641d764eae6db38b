/*
 * Shows a bottom-sheet dialog that loads a two-level category tree from the server and lets the
 * user pick a second-level category. The init block inflates the layout, wires the buttons, builds
 * both lists with empty data and starts the request. When the response arrives, the tree is stored
 * in allList, and any first- and second-level ids passed to the constructor are preselected. The
 * adapters are then rebuilt. Clicks on either list keep select, itemCate2Id, leftPositionId and
 * rightPositionId in step. The confirm button hands these values to onclick.
 */
package com.velvotia.epai_android.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.SelectClassifyItemAdapter
import com.velvotia.epai_android.adapter.SelectClassifyRightItemAdapter
import com.velvotia.epai_android.bean.SendItemClassifyBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DrawViewUtils
import com.example.base.utils.LS
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request

/**
 * mLeftPosition and mRightPosition are compared with category ids, not list indexes; 0 means
 * nothing to preselect.
 */
class SelectClassifyNewDialog(
    context: Context,
    val onclick: OnResultListener,
    mLeftPosition:Int,
    mRightPosition: Int
) :
    Dialog(context, R.style.Theme_Light_NoTitle_Dialog) {
    lateinit var mContext: Context
    var leftAdapter: SelectClassifyItemAdapter? = null
    var rightAdapter: SelectClassifyRightItemAdapter? = null
    /**
     * Replaced as a whole by the parsed response; each item's isClick marks the one highlighted
     * first-level entry.
     */
    var allList: List<SendItemClassifyBean.DataBean> = ArrayList()
    /**
     * Always points at the itemCate2List of the highlighted first-level entry, so setCheck on its
     * items changes the shared beans.
     */
    var secondList: List<SendItemClassifyBean.DataBean.ItemCate2ListBean> = ArrayList()
    private var listener: OnResultListener? = null

    //结果  书籍营养品 > 有声读物 杯壶餐具等等
      var select: String? = ""
      /**
       * Stays 0 until a second-level item is chosen; the confirm button refuses to report while it
       * is 0.
       */
      var itemCate2Id = 0
      var leftPositionId=0
      var rightPositionId=0
      var mLeftPosition=0
      var  mRightPosition=0
    var selectLeftRv: RecyclerView? = null
    var selectRightRv: RecyclerView? = null
    var dismissTv: TextView? = null



    /**
     * The order matters: setContentView must run before initView, because initView looks up views,
     * including one through the dialog's own findViewById.
     */
    init {
        this.mContext = context
        this.mLeftPosition=mLeftPosition
        this.mRightPosition=mRightPosition
        val view = LayoutInflater.from(context)
            .inflate(R.layout.select_classify_fragment_layout, null)
        setContentView(view)
        initView(view)


    }
    interface OnResultListener {
        fun onResult(
            result: String,
            itemCate2Id: Int,
            leftPosition: Int,
            rightPosition: Int,
        )

    }

    private fun initView(contentView: View) {
        val topLl = contentView.findViewById<View>(R.id.topLl) as LinearLayout
        selectLeftRv = contentView.findViewById<View>(R.id.selectLeftRv) as RecyclerView
        selectRightRv = contentView.findViewById<View>(R.id.selectRightRv) as RecyclerView
        dismissTv = contentView.findViewById<View>(R.id.dismissTv) as TextView
        topLl.background = ShapeUtils.getDrable4float(
            mContext, R.color.white, R.color.white, 20f, 20f, 0f, 0f
        )
        dismissTv!!.setOnClickListener {

            dismiss()
        }
        val sureTv: TextView = findViewById(R.id.sureTv)
        // The dialog is not dismissed here, so the caller decides when to close it after onResult.
        sureTv.setOnClickListener {

                if( itemCate2Id != 0){
                    // For example, with first-level name "A" and second-level name "B", this
                    // reports "A > B" along with the chosen second-level id and both ids.
                    onclick.onResult(select!!,itemCate2Id,leftPositionId,rightPositionId)
                }else{
                    ToastUtils.showShortToast(mContext,"请选择")
                }
            }


        // These two calls build adapters over the still-empty lists, so the dialog shows empty
        // columns until the request returns.
        initFirstRecyclerView()
        initSecondRecyclerView()
        initClassifyData()
    }
    private fun initClassifyData(){
        // The login uuid is refreshed from preferences into LS before each request and sent as
        // loginUUID.
        LS.loginUUID = SPUtils.getParam(context, "login_uuid", "") as String
        val hashMap = HashMap<String, String>()
        hashMap["loginUUID"] = LS.loginUUID
        hashMap["displayChannel"] = "16"
        OkHttpUtilsLocal.data(
            mContext,
            Url.POST_SEND_ITEM_CLASSIFY,
            hashMap,
            object : CallBackLocal {
                override fun onSuccess(data: String) {
                    try {
                        if (data.isNotEmpty()) {
                            val sendItemClassifyBean: SendItemClassifyBean =
                                JSON.parseObject(data, SendItemClassifyBean::class.java)
                            // The preselection below matches ids, not positions; with no match,
                            // nothing is highlighted and select stays "".
                            allList = sendItemClassifyBean.data
                            //查看是否有选中的
                            if( mLeftPosition!= 0){
                                for(i in 0 until allList.size){
                                    if (allList[i].getItemCate1().getItemCate1Id() == mLeftPosition){
                                        allList[i].isClick=true
                                        secondList = allList[i].itemCate2List
                                        select = allList[i].getItemCate1().getItemCate1Name()
                                        leftPositionId=allList[i].getItemCate1().getItemCate1Id();
                                        if(mRightPosition!=0){
                                            for (j in 0 until secondList.size){
                                                if ( mRightPosition == secondList[j].getItemCate2Id()){//选中二级
                                                    // select already holds the first-level name here, so
                                                    // a match gives "first > second" and fills
                                                    // itemCate2Id, which unlocks the confirm button.
                                                    select = select + " > " + secondList.get(j).getItemCate2Name();
                                                    secondList.get(j).setCheck(true);
                                                    itemCate2Id=   secondList.get(j).getItemCate2Id();
                                                    rightPositionId = secondList.get(j).getItemCate2Id();
                                                }
                                            }

                                        }
                                    }
                                }
                            }else {

                                // With no preselected id, the first entry is highlighted but no
                                // second-level item is chosen, so itemCate2Id stays 0. An empty
                                // list makes get(0) throw, and the empty catch leaves both columns
                                // empty.
                                leftPositionId = allList.get(0).getItemCate1().getItemCate1Id();
                                allList.get(0).setClick(true);
                                secondList =  allList.get(0).getItemCate2List();
                            }



                            // Both adapters are rebuilt because allList and secondList now refer
                            // to new list objects that the old adapters do not hold.
                            initFirstRecyclerView()
                            initSecondRecyclerView()

                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onError(request: Request, e: Exception) {

                }

            })

    }

    private fun initFirstRecyclerView() {
        val gridLayoutManager = GridLayoutManager(context, 1)
        selectLeftRv!!.layoutManager = gridLayoutManager
        leftAdapter = SelectClassifyItemAdapter(mContext, allList)
        selectLeftRv!!.adapter = leftAdapter
        leftAdapter!!.notifyDataSetChanged()
        leftAdapter!!.setOnItemClickListener(object : SelectClassifyItemAdapter.OnItemClickListener {

            // Highlights only the clicked entry, then swaps the right column to its children. The
            // old children are unchecked and itemCate2Id is reset to 0, so switching groups forces
            // a new second-level choice.
            override fun onClick(position: Int) {
                leftPositionId = allList.get(position).getItemCate1().getItemCate1Id()
                select = allList.get(position).getItemCate1().getItemCate1Name()
                var i =0
                for (bean in allList) {
                    if (i == position) {
                        bean.setClick(true);
                    } else {
                        bean.setClick(false);
                    }
                    i++;
                }
                leftAdapter!!.dataList = allList
                leftAdapter!!.notifyDataSetChanged()
                for (i in 0 until secondList.size){
                    secondList.get(i).setCheck(false);
                }
                itemCate2Id = 0
                rightPositionId = 0
                secondList =  allList.get(position).getItemCate2List();
                // The constructor's second-level id is checked again in every group, so returning
                // to the original group restores that selection and its " > name" suffix.
                if(mRightPosition!=0){
                    for ( bean in secondList){
                        if(mRightPosition==bean.itemCate2Id){
                            bean.setCheck(true);
                            itemCate2Id = bean.itemCate2Id
                            rightPositionId = bean.itemCate2Id
                            select = select + " > " + bean.getItemCate2Name()
                        }
                    }

                }
                rightAdapter!!.dataList = secondList
                rightAdapter!!.notifyDataSetChanged()
            }
        })
    }

    private fun initSecondRecyclerView() {
        val gridLayoutManager = GridLayoutManager(context, 1)
        selectRightRv!!.layoutManager = gridLayoutManager
        rightAdapter = SelectClassifyRightItemAdapter(mContext, secondList)
        selectRightRv!!.adapter = rightAdapter
        rightAdapter!!.notifyDataSetChanged()
        rightAdapter!!.setOnItemClickListener(object :
            SelectClassifyRightItemAdapter.OnItemClickListener {

            // select is rebuilt from the highlighted first-level name each time instead of
            // appended to, so repeated clicks give "A > C" rather than "A > B > C".
            override fun onClick(position: Int) {
                rightPositionId =  secondList[position].getItemCate2Id()
                for (i in 0 until secondList.size){
                    secondList.get(i).setCheck(false);
                }

                select = "";
                for (bean in allList) {
                    if (bean.isClick) {
                        select = bean.getItemCate1().getItemCate1Name();
                    }
                }
                select = select+" > "+secondList[position].getItemCate2Name();
                itemCate2Id = secondList[position].getItemCate2Id();

                secondList.get(position).setCheck(true);
                rightAdapter!!.dataList = secondList
                rightAdapter!!.notifyDataSetChanged()
            }

        })
    }


    override fun show() {
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            // The height is fixed at 450dp converted to pixels, with full width, anchored to the
            // bottom of the screen.
            layoutParams.height = DrawViewUtils.dipToPx(450f).toInt()
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
            window.setGravity(Gravity.BOTTOM) // 弹框位置
            // super.show() runs only when a window exists; without one the dialog is never shown.
            super.show()
        }
    }
    override fun dismiss() {
        // The isShowing check lets the close button and outside callers call dismiss more than
        // once without reaching super.dismiss again.
        if (isShowing) {
            super.dismiss()
        }
    }
    /**
     * Stores a listener in the separate listener field; the confirm button reports through the
     * constructor's onclick.
     */
    fun setResultListener(listener: OnResultListener) {
        this.listener = listener
    }
}
