/*
 * Shows a profile page for one anchor, with a header photo, a name and an expandable description
 * above a two-tab pager of live-list fragments. onCreate reads anchorId from the intent. initView
 * then builds the tabs and the share action with that id, and initData fetches the profile and
 * fills the header on the UI thread. The realName, headPhoto and anchorId filled in by the fetch
 * are reused later by shareKol, and moreType tracks whether the description is expanded.
 */
package com.velvotia.epai_android.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.KolInfoBean
import com.velvotia.epai_android.dialog.DialogShare
import com.velvotia.epai_android.fragment.LiveListFragment
import com.velvotia.epai_android.utils.ShareInterface
import com.velvotia.epai_android.utils.ShareUtils
import com.example.base.Url
import com.example.base.utils.GlideUtils
import com.example.base.utils.StatusBarUtil
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback
import kotlinx.android.synthetic.main.activity_kol_home.*

//Kol个人主页
class KolHomeActivity : BaseActivity(), View.OnClickListener {
    // Taken from the intent extra (0 when absent) and overwritten by the profile reply; the
    // fragments get the intent value, while the share link uses the latest value.
    private var anchorId = 0
    // 0 while the description is collapsed to three lines and 1 while it is expanded; only onClick
    // changes it.
    private var moreType = 0
    // Set for each title inside initView just before that title's fragment is created.
    private var queryType = 0
    private val fragmentList = ArrayList<Fragment>()
    private var realName = ""
    private var headPhoto = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kol_home)
        StatusBarUtil.setStatusBarMode(this, true, R.color.kol_top_top)
        anchorId = intent.getIntExtra("anchorId", 0)
        initView()
        initData()
    }

    private fun initData() {
        // Sends source and version headers along with anchorId. The body is handled entirely in
        // parseNetworkResponse, which returns an empty string, so onResponse receives nothing
        // useful.
        OkHttpUtils.get().url(Url.KOL_INFO)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("anchorId", anchorId.toString() + "")
                .build()
                .execute(object : Callback<String>() {
                    override fun parseNetworkResponse(response: Response?): String {
                        // The body is read here, and every view update then runs inside
                        // runOnUiThread, because views must be changed on the main thread.
                        val result = response?.body()?.string()
                        runOnUiThread {
                            // Any exception while parsing or binding is caught and ignored, so the
                            // header simply stays as laid out.
                            try {
                                if (result != null) {
                                    val bean = JSON.parseObject(result, KolInfoBean::class.java)
                                    if (bean != null) {
                                        if (bean.status == "200") {
                                            val data = bean.data
                                            if (data != null) {
                                                anchorId = data.anchorId
                                                headPhoto = data.headPhoto
                                                realName = data.realName
                                                val personDesc = data.personDesc
                                                GlideUtils.loadCircle(this@KolHomeActivity, headPhoto, kol_head_img)
                                                realname_tv.text = realName
                                                // A null or empty description hides both the text
                                                // and the more/less control.
                                                if (personDesc == null || personDesc.isEmpty()) {
                                                    recommend_tv.visibility = View.GONE
                                                    more_ll.visibility = View.GONE
                                                } else {
                                                    // The post is queued before the text is set but runs
                                                    // after layout, so lineCount reflects the new text:
                                                    // fewer than 3 lines hides the control, and 3 or
                                                    // more keeps it. Until that check runs, the VISIBLE
                                                    // set just below is the state shown.
                                                    recommend_tv.post {
                                                        if (recommend_tv.lineCount < 3) {
                                                            more_ll.visibility = View.GONE
                                                        } else {
                                                            more_ll.visibility = View.VISIBLE
                                                        }
                                                    }
                                                    recommend_tv.text = personDesc
                                                    recommend_tv.visibility = View.VISIBLE
                                                    more_ll.visibility = View.VISIBLE
                                                }

                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                        return ""
                    }

                    override fun onError(request: Request?, e: Exception?) {
                    }

                    override fun onResponse(response: String?) {
                    }
                })
    }

    private fun initView() {
        kol_home_title.setBgColor(R.color.kol_top_top)
        more_ll.setOnClickListener(this)
        // Each title maps to a queryType, 2 for the first and 4 for the second. Fragments are
        // added in title order, so each tab index matches its fragment index.
        val titles = arrayOf("预展直播", "预展视频")
        for (i in titles.indices) {
            if (titles[i] == "预展直播") {
                queryType = 2
            } else if (titles[i] == "预展视频") {
                queryType = 4
            }
            // Built with the anchorId from the intent, since initData has not replied yet at this
            // point.
            val fragment = LiveListFragment.newInstance(queryType.toString(), LiveListFragment.KOL_LIVE, anchorId.toString())
            if (fragment != null) {
                fragmentList.add(fragment)
            }
        }

        // The adapter reads fragmentList, the same list that getFragmentList returns.
        kol_home_viewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }
        }
        // Titles are bound to pages by position, so titles and fragmentList must keep the same
        // length and order.
        kol_home_tab.setViewPager(kol_home_viewpager, titles)
        kol_home_title.setRightClick {
            shareKol()
        }
    }

    private fun shareKol() {
        val dialog = DialogShare(this)
        dialog.showDialog(object : DialogShare.OnShareClickListener{
            override fun onShareClick(position: Int) {
                // Position 1 adds a content line, and other positions share with empty content.
                // The link appends the current anchorId, so an anchorId of 57 gives SHARE_KOL_HOME
                // + "?anchorId=57", and headPhoto is passed as the image.
                val title = "$realName 在示例拍卖平台的个人空间"
                var content=""
                if (position == 1) {
                    content = "快来和 $realName 共赴你的收藏之旅"
                }
                val shareUtils = ShareUtils(this@KolHomeActivity, object : ShareInterface() {
                    override fun onResult(platform: SHARE_MEDIA?) {
                        super.onResult(platform)
                    }
                })
                shareUtils.setParam(title, content, Url.SHARE_KOL_HOME + "?anchorId=" + anchorId, headPhoto, position)
                // The dialog is closed right after setParam is called with the share data.
                dialog.dismiss()
            }

        })

    }

    fun getFragmentList(): List<Fragment> {
        return fragmentList
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
    }

    // Toggles the description between an expanded state (100 max lines, collapse label, close
    // icon) and a collapsed state (3 lines, expand label, open icon); moreType records which state
    // is showing.
    override fun onClick(v: View?) {
        if (v === more_ll) {
            if (moreType == 0) {
                moreType = 1
                recommend_tv.maxLines = 100
                more_tv.text = "收起"
                more_iv.setImageResource(R.mipmap.close_red_img)
            } else {
                moreType = 0
                recommend_tv.maxLines = 3
                more_tv.text = "更多"
                more_iv.setImageResource(R.mipmap.open_red_img)
            }
        }
    }
}
