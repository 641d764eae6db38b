/*
 * Shows a bottom sheet where the user picks report tags and types a note about an item, then posts
 * them as a demand. newInstance packs the lot name, item name and ids into arguments, and
 * onCreateDialog reads them, binds the views and requests the tag list. dealTagData turns that
 * reply into a two-column grid with the first tag preselected. The same data list feeds the
 * adapter and supplies the selected label ids when onClick submits. A successful submit sets
 * RESULT_OK on the host activity, shows a confirmation dialog and notifies the registered
 * listener, while the remaining overrides report fragment lifecycle events to the tracker.
 */
package com.velvotia.epai_android.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.ReportTagAdapter
import com.velvotia.epai_android.bean.CommitReportBean
import com.velvotia.epai_android.bean.ReportTagBean
import com.velvotia.epai_android.dialog.MyDialog
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.view.GridDecoration
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.Logger
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.growingio.android.sdk.utils.ThreadUtils
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request

class ReportCommitDialog : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * newInstance writes these argument keys and onCreateDialog reads them, so renaming one side
     * alone would leave the ints at 0 and the strings as the text "null".
     */
    companion object {
        val LOT_NAME = "lot_name"
        val ITEM_NAME = "item_name"
        val ITEMSHOW2ID = "itemShow2Id"
        val ITEM_ID = "item_id"
        val CAT_AUCID = "cat_aucId"
    }

    var recycle_tag: RecyclerView? = null
    var btn_commit: Button? = null
    /**
     * Stays null until a tag reply with status "200" arrives; after that it is the list handed to
     * the adapter, and onClick reads its isSelect flags.
     */
    var data: List<ReportTagBean.DataBean>? = null
    var rl_youqiu: RelativeLayout? = null
    var edit_cotent: EditText? = null
    var productTopRl: RelativeLayout? = null
    var closeIv: ImageView? = null
    var productTopView: View? = null

    /**
     * 弹框描述
     */
    var lotName: String = ""
    var itemName: String = ""
    /**
     * These ids default to 0 and are overwritten from the arguments in onCreateDialog.
     */
    var itemId = 0
    var itemShow2Id = 0
    var catAucid = 0
    /**
     * Read in onCreateDialog through SPUtils under LoginActivity.LOGIN_UUID, with an empty
     * default, and sent as the loginUUID form field.
     */
    var loginUUID: String = ""

    /**
     * This is an instance method, not a companion one: it returns a fresh fragment and leaves the
     * receiver untouched, so the caller must show the returned object.
     */
    fun newInstance(lotname: String, itemname: String, itemId: Int, catAuid: Int, itemshow2Id: Int): ReportCommitDialog {
        val bundle = Bundle()
        bundle.putString(LOT_NAME, lotname)
        bundle.putString(ITEM_NAME, itemname)
        bundle.putInt(ITEM_ID, itemId)
        bundle.putInt(CAT_AUCID, catAuid)
        bundle.putInt(ITEMSHOW2ID, itemshow2Id)
        val reportDialog = ReportCommitDialog()
        reportDialog.arguments = bundle
        return reportDialog
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! on the next line throws if the fragment has no activity when the dialog is built.
        var dialog: BottomSheetDialog? = activity?.let { BottomSheetDialog(it, R.style.ActionSheetDialogStyle) }
        dialog!!.setContentView(R.layout.activity_report_commit_dialog)
        val screenHeight = DensityUtil.getScreenHeight(activity)
        val dialogHeight = screenHeight / 3

        // This height is replaced at once by the second setLayout; on a 2000 px screen the sheet
        // is set to 666 px, then to 2000 / 2 - 400 = 600 px.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)

        val screenHeights = DensityUtil.getScreenHeight(activity)
        val dialogHeights = screenHeights / 2 - 400

        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeights)


        //获取上个页面传递的数值
        if (activity != null) {
            // requireArguments throws when no bundle was set, so the sheet has to be built through
            // newInstance.
            lotName = requireArguments().getString(LOT_NAME).toString()
            itemName = requireArguments().getString(ITEM_NAME).toString()
            itemId = requireArguments().getInt(ITEM_ID)
            catAucid = requireArguments().getInt(CAT_AUCID)
            itemShow2Id = requireArguments().getInt(ITEMSHOW2ID)
        }
        recycle_tag = dialog.findViewById(R.id.recycle_tag)
        btn_commit = dialog.findViewById(R.id.btn_commit)
        rl_youqiu = dialog.findViewById(R.id.rl_youqiu)

        edit_cotent = dialog.findViewById(R.id.edit_content)

        productTopRl = dialog.findViewById(R.id.product_top_rl)
        closeIv = dialog.findViewById(R.id.iv_top_left)
        productTopView = dialog.findViewById(R.id.product_top_rl_view)

        closeIv?.setOnClickListener(this)

        productTopRl?.background = ShapeUtils.getDrable4(activity, R.color.white, R.color.white, 15, 15, 0, 0)
        productTopView?.background = ShapeUtils.getDrable4(activity, R.color.black_e6, R.color.black_e6, 10, 10, 10, 10)


        // The stored value is cast to String, so a non-String stored under this key throws here.
        loginUUID = SPUtils.getParam(activity, LoginActivity.LOGIN_UUID, "") as String
        // Html.fromHtml shows "Lot" and the lot name in the grey font, followed by the item name
        // in the view's own colour.
        val string = "<font color =#999999>Lot $lotName </font>$itemName"
        val titleTv = dialog.findViewById<TextView>(R.id.tv_bottom_title)
        titleTv?.setText(Html.fromHtml(string))

        btn_commit?.setOnClickListener(this)

        //获取标签
        val map = HashMap<String, String>()
        // The tag request carries only itemShow2Id, sent as its decimal text.
        map["itemShow2Id"] = itemShow2Id.toString() + ""
        val activity = activity
        if (activity != null) {
            OkHttpUtilsLocal.data(activity, Url.GET_REPORT_TAG, map, object : CallBackLocal {
                override fun onSuccess(info: String) {
                    //子线程
                    ThreadUtils.runOnUiThread {
                        // dealTagData changes views, so it is posted to the UI thread; the note
                        // above marks onSuccess as running on a worker thread.
                        dealTagData(info)
                    }
                }

                // Failures are ignored here: data stays null, and a later tap on commit is only
                // tracked.
                override fun onError(request: Request, e: Exception) {

                }

            })
        }
        return dialog
    }

    /**
     * Parses the tag reply and fills the grid; any status other than "200" only shows the server
     * message, and data keeps its earlier value.
     */
    fun dealTagData(info: String) {
        val reportTagBean = JSON.parseObject(info, ReportTagBean::class.java)
        if (reportTagBean.status == "200") {
            // The sheet may be closed before the tags come; an answer without data has no tags.
            val activity = activity ?: return
            data = reportTagBean.data ?: emptyList()
            // The decoration takes a 10 dp gap converted to pixels and a span count of 2, matching
            // the two-column GridLayoutManager below.
            val itemDeco = GridDecoration(DensityUtil.dip2px(activity, 10f), 2)
            recycle_tag?.layoutManager = GridLayoutManager(activity, 2)
            recycle_tag?.addItemDecoration(itemDeco)
            if (data !=null) {
                if (data!!.size > 0) {
                    // Preselecting the first tag means a submit with no taps on the tags still
                    // sends one label id.
                    data!!.get(0).isSelect = true
                }
            }
            recycle_tag?.adapter = ReportTagAdapter(activity, data!!, R.layout.item_report_tag)
            if (data!!.size == 0) {
                // The rl_youqiu block is hidden when the reply has no tags and shown when it has
                // at least one.
                rl_youqiu?.visibility = View.GONE
            } else {
                rl_youqiu?.visibility = View.VISIBLE
            }
        } else {
            ToastUtils.showShortToast(activity, reportTagBean.message)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_top_left -> dismiss()

            // Commit sends the note and the selected labels to Url.DEMAND_ADD as a POST.
            R.id.btn_commit -> {

                //提交步骤
                if (data == null) {
                    // This branch tracks the click itself because the return skips the tracking
                    // call at the end of onClick.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // The button is disabled and greyed while the request runs, so repeated taps can't
                // send duplicates. The error path, an unparsable reply and a non-200 status re-enable
                // it.
                btn_commit?.setEnabled(false)
                btn_commit?.setBackgroundResource(R.drawable.login_solid_gray_ee)
                val params = HashMap<String, String>()
                params["loginUUID"] = loginUUID
                params["catAucId"] = catAucid.toString() + ""
                params["itemId"] = itemId.toString() + ""
                params["channelSource"] = "1"
                params["demandContent"] = edit_cotent?.getText().toString().trim()
                params["remindType"] = "16"
                Log.e("ReportCommit", "catAucId--" + catAucid)
                Log.e("ReportCommit", "itemId--" + itemId)
                Log.e("ReportCommit", "catAucid--" + catAucid)
                Log.e("ReportCommit", "demandContent--" + edit_cotent?.getText().toString().trim())

                //获取被点中的item
                val findAll = data?.filter { it.isSelect }
                // Joins the selected labelIds with commas and no trailing separator; selections 3
                // and 7 give "3,7", and no selection gives an empty string.
                var labelIds = ""
                var i = 0
                findAll!!.forEach {
                    if (i == 0) {
                        labelIds += it.labelId
                    } else {
                        labelIds += ("," + it.labelId)
                    }
                    i++
                }
                params["labelIds"] = labelIds
                val activity = activity
                if (activity != null) {
                    OkHttpUtilsLocal.data(activity, Url.DEMAND_ADD, params, OkHttpUtilsLocal.POST, true, object : CallBackLocal {
                        override fun onSuccess(info: String) {

                            // The return in the catch leaves onSuccess, so no status is checked
                            // for a reply that does not parse.
                            val commitBean: CommitReportBean = try {
                                JSON.parseObject(info, CommitReportBean::class.java)
                            } catch (e: java.lang.Exception) {
                                ToastUtils.showShortToast(activity, "提交失败")
                                btn_commit?.setEnabled(true)
                                btn_commit?.setBackgroundResource(R.drawable.red_circle_bg)
                                return
                            }
                            if ("200" == commitBean.status) {
                                // After a success the button stays disabled, and RESULT_OK is set
                                // on the activity here and again when the user confirms.
                                activity.setResult(Activity.RESULT_OK)
                                val data = commitBean.data
                                showSussesDialog(activity, data)
                                // The listener fires as soon as the confirmation dialog is shown,
                                // before the user taps its OK button.
                                if (mReportClickListener != null) {
                                    mReportClickListener?.onReportClick()
                                }
                            } else {
                                com.example.base.utils.ToastUtils.showLongToast(activity, commitBean.message)
                                btn_commit?.setEnabled(true)
                                btn_commit?.setBackgroundResource(R.drawable.red_circle_bg)
                            }
                        }

                        // A network failure only logs and re-enables the button, with no message
                        // for the user.
                        override fun onError(request: Request, e: Exception) {
                            btn_commit?.setEnabled(true)
                            btn_commit?.setBackgroundResource(R.drawable.red_circle_bg)
                            Logger.e("ReportTagActivity", e.message)
                        }
                    })
                }
            }
        }
        // Every click that reaches this point is reported once, whether or not it was handled
        // above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    //提交成功后的回调
    interface MyReportClickListener {
        /**
         * Called once for each submit whose reply has status "200".
         */
        fun onReportClick()
    }

    /**
     * Set through setReportClickListener; while it is null, a successful submit notifies no one.
     */
    var mReportClickListener: MyReportClickListener? = null

    fun setReportClickListener(listener: MyReportClickListener) {
        this.mReportClickListener = listener
    }


    /**
     * 显示成功弹框
     */
    fun showSussesDialog(context: Context?, data: CommitReportBean.DataBean?) { //点列表提交弹框的显示
        // A reply without data shows no confirmation, so the sheet stays open with the commit
        // button disabled.
        if (data == null) return
        val dialog = MyDialog(context, R.layout.dialog_repot, intArrayOf(R.id.ok))
        dialog.setOnDialogListener(object : MyDialog.OnDialogListener {
            override fun onCancle() {}
            // Confirming closes this bottom sheet as well as the confirmation dialog's own flow.
            override fun OnOk() {
                activity?.setResult(Activity.RESULT_OK)
                dismiss()
            }
        })
        dialog.setBottomLayout()
    }

    /**
     * Each lifecycle override below calls super first and then reports the same event for this
     * fragment to FragmentTrackHelper.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * setUserVisibleHint is deprecated in AndroidX fragments, so it is reported here only when a
     * host still calls it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
