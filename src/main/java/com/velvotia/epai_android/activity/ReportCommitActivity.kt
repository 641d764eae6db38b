/*
 * Shows a form for submitting a demand on one auction item, with a grid of selectable label tags
 * and a free-text content field. onCreate reads the item identifiers from the launching intent and
 * requests the tag list. When the tags arrive, dealTagData fills the grid and only then calls
 * getDemandDetail, which marks any labels and text already saved for this user. Tapping commit
 * joins the selected tag ids and posts them with the text, and a success dialog returns RESULT_OK
 * to the caller. The shared `data` list holds both the tags and the user's selection flags.
 */
package com.velvotia.epai_android.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

/**
 *
 * 类描述：提交需求 定制提交的Activity
 */
class ReportCommitActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Filled from intent extras in onCreate under the keys declared in the companion object; the
     * numeric ones default to 0 when an extra is absent.
     */
    var lotName: String = ""
    var itemName: String = ""
    var itemId: Int = 0
    var catAucid: Int = 0
    var itemShow2Id: Int = 0
    var loginUUID: String = ""
    /**
     * Null until the tag request returns status "200"; the commit click is ignored while it is
     * null, and each tag's select flag is what onClick later sends as labelIds.
     */
    var data: List<ReportTagBean.DataBean>? = null
    companion object {
        val LOT_NAME = "lot_name"
        val ITEM_NAME = "item_name"
        val ITEMSHOW2ID = "itemShow2Id"
        val ITEM_ID = "item_id"
        val CAT_AUCID = "cat_aucId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_commit)
        // getStringExtra returns null for a missing extra, and Kotlin's null.toString() yields the
        // text "null", so the header would show that word instead of crashing.
        this.lotName = intent.getStringExtra(LOT_NAME).toString()
        this.itemName = intent.getStringExtra(ITEM_NAME).toString()
        this.itemId = intent.getIntExtra(ITEM_ID, 0)
        this.catAucid = intent.getIntExtra(CAT_AUCID, 0)
        this.itemShow2Id = intent.getIntExtra(ITEMSHOW2ID, 0)
        // Falls back to an empty string when no login id has been stored, and that value is then
        // sent as loginUUID.
        loginUUID = SPUtils.getParam(this@ReportCommitActivity, LoginActivity.LOGIN_UUID, "") as String
        // Only the "Lot ..." prefix is grayed by the font tag, and the item name follows in the
        // view's normal color.
        val text = "<font color =#999999>Lot " + lotName + " </font>" + itemName
        findViewById<TextView>(R.id.tv_product).text = Html.fromHtml(text)
        findViewById<Button>(R.id.btn_commit).setOnClickListener(this)
        val map = HashMap<String,String>()
        map.put("itemShow2Id", itemShow2Id.toString())
        OkHttpUtilsLocal.data(this, Url.GET_REPORT_TAG, map, object : CallBackLocal {
            override fun onSuccess(info: String) {
                // The tag callback is moved onto the UI thread because dealTagData touches views.
                runOnUiThread {
                    dealTagData(info)
                }
            }

            // A failed tag request is silent, which leaves data null and the commit button inert.
            override fun onError(request: Request, e: Exception) {
            }
        })
    }

    //获取需求信息
    private fun getDemandDetail() {
        val map = HashMap<String,String>()
        map.put("catAucId", catAucid.toString())
        map.put("loginUUID", loginUUID)
        val mRef = WeakReference<Context>(this)
        // Passes only a weak reference to the activity, so the pending request does not keep it
        // alive.
        OkHttpUtilsLocal.data1(mRef, Url.DEMAND_DETAIL, map, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val jasonObject = JSONObject(info)
                    val code = jasonObject.getString("status")
                    // getString throws JSONException when a key is missing, which lands in the
                    // catch below and shows a failure toast.
                    jasonObject.getString("message")
                    if ("200" == code) {
                        val dataObj = jasonObject.getJSONObject("data")
                        val ids = dataObj.getString("labelIds")
                        val demandConnet = dataObj.getString("demandContent")
                        findViewById<EditText>(R.id.edit_cotent).setText(demandConnet)
                        // With no saved labels, only the first tag is preselected; otherwise each
                        // saved id is matched against every tag.
                        if (data == null || ids.length <= 0) {
                            // no saved labels: preselect the first tag
                            if (data != null && data!!.size > 0) {
                                data!![0].setSelect(true)
                            }
                        } else {
                            // For example, labelIds "3,7" against tags with labelIds 3, 5 and 7
                            // selects the first and third, while ids with no matching tag are
                            // skipped.
                            val split = ids.split(",")
                            for (id in split) {
                                for (i in 0..data!!.size - 1) {
                                    if (id == data!!.get(i).labelId.toString()) {
                                        data!![i].setSelect(true)
                                    }
                                }
                            }
                        }
                        // A new adapter is set so the grid redraws with the selection flags just
                        // changed.
                        findViewById<RecyclerView>(R.id.recycle_tag).adapter =
                                ReportTagAdapter(this@ReportCommitActivity,
                                        data!!, R.layout.item_report_tag)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(this@ReportCommitActivity, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(this@ReportCommitActivity, "网络出错，请检查您的网路")
            }
        })
    }

    /**
     * Must run before getDemandDetail, since that method dereferences data with !! and only marks
     * tags that already exist.
     */
    fun dealTagData(info: String) {
        val bean = JSON.parseObject(info, ReportTagBean::class.java)
        if (bean.status == "200") {
            data = bean.data
            // Spacing of 10dp converted to pixels, shared with the two-column count so the
            // decoration matches the layout manager.
            val itemSpacing = DensityUtil.dip2px(this, 10f)
            val decoration = GridDecoration(itemSpacing, 2)
            findViewById<RecyclerView>(R.id.recycle_tag).layoutManager = GridLayoutManager(this, 2)
            // Each successful call adds another decoration to the same RecyclerView.
            findViewById<RecyclerView>(R.id.recycle_tag).addItemDecoration(decoration)
            findViewById<RecyclerView>(R.id.recycle_tag).adapter =
                    ReportTagAdapter(this, data!!, R.layout.item_report_tag)
            // The section holding the tags is hidden when the server returns an empty list.
            if (data!!.size == 0) {
                findViewById<RelativeLayout>(R.id.rl_youqiu).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rl_youqiu).visibility = View.VISIBLE
            }
            // Saved detail is requested only after tags are loaded, so previous selections can be
            // applied to them.
            getDemandDetail()
        } else {
            ToastUtils.showShortToast(this, bean.message)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.example.base.R.id.btn_commit -> {
                // Nothing is submitted until the tag list has loaded.
                if (data == null) return
                // Disabling the button and graying it blocks repeat submits until a response
                // restores or finishes the screen.
                findViewById<Button>(R.id.btn_commit).isEnabled = false
                findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.login_solid_gray_ee)
                val map = HashMap<String,String>()
                map.put("loginUUID", loginUUID)
                map.put("catAucId", catAucid.toString())
                map.put("itemId", itemId.toString())
                map.put("channelSource","1")
                map.put("demandContent", findViewById<EditText>(R.id.edit_cotent).text.toString().trim())
                map.put("remindType", "16")
                Log.e("yrl", "catAucId--" + catAucid)
                Log.e("yrl", "itemId--" + itemId)
                Log.e("yrl", "catAucid--" + catAucid)
                Log.e("yrl", "demandContent--" + findViewById<EditText>(R.id.edit_cotent).text.toString().trim())
                // Selected label ids are joined with commas, using i so that only ids after the
                // first get a separator; selecting 3 and 7 gives "3,7", and selecting none sends
                // an empty string.
                var ids = ""
                var i = 0
                data?.filter {
                    it.isSelect
                }?.forEach {
                    if (i == 0) {
                        ids += it.labelId
                    } else {
                        ids += "," + it.labelId

                    }
                    i++
                }
                map.put("labelIds",ids)
                OkHttpUtilsLocal.data(this, Url.DEMAND_ADD,map, OkHttpUtilsLocal.POST, true, object : CallBackLocal {
                    // On network error the button is re-enabled and given its red background so
                    // the user can retry.
                    override fun onError(request: Request, e: Exception) {
                        findViewById<Button>(R.id.btn_commit).isEnabled = true
                        findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.red_circle_bg)
                        Logger.e("ReportTagActivity", e.message)
                    }

                    override fun onSuccess(info: String) {
                        val data: CommitReportBean
                        try {
                            // A response that fastjson cannot parse is reported as a failed submit
                            // and re-enables the button.
                            data = JSON.parseObject(info, CommitReportBean::class.java)
                        } catch (e: Exception) {
                            ToastUtils.showShortToast(this@ReportCommitActivity,"提交失败")
                            findViewById<Button>(R.id.btn_commit).isEnabled = true
                            findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.red_circle_bg)
                            return
                        }
                        if ("200" == data.status) {
                            // The result is set before the dialog, so the caller still receives
                            // RESULT_OK if the screen is closed without pressing OK.
                            setResult(Activity.RESULT_OK)
                            showSussesDialog(data.data)
                        } else {
                            // The server's message is shown, and the button is restored for
                            // another attempt.
                            ToastUtils.showLongToast(this@ReportCommitActivity, data.message)
                            findViewById<Button>(R.id.btn_commit).isEnabled = true
                            findViewById<Button>(R.id.btn_commit).setBackgroundResource(R.drawable.red_circle_bg)
                        }
                    }

                })

            }
        }
    }


    private fun showSussesDialog(data: CommitReportBean.DataBean?) {
        // A null payload shows no dialog, so the button stays disabled and the screen remains
        // open.
        if (data == null) return
        // R.id.ok is the only id passed as a clickable view, and pressing it calls OnOk, which
        // sets the result and finishes the activity.
        val dialog = MyDialog(this, R.layout.dialog_repot, intArrayOf(R.id.ok))
        dialog.setOnDialogListener(object : MyDialog.OnDialogListener {
            override fun onCancle() {
            }

            override fun OnOk() {
                setResult(Activity.RESULT_OK)
                this@ReportCommitActivity.finish()
            }

        })
        dialog.setBottomLayout()
    }
}
