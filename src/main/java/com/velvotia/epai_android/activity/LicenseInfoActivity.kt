/*
 * Shows an image code fetched from the server, lets the user type it, and posts it with the record
 * id to load a list of license entries into a RecyclerView. getCard loads the image on open and
 * whenever the image is tapped, while getLicenseInfo runs from the confirm button. Once a result
 * is accepted, the entry pictures are kept in imageList so that tapping a row opens them
 * full-screen in a pager.
 */
package com.velvotia.epai_android.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.awen.photo.photopick.controller.PhotoPagerConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.adapter.LicenseAdapter
import com.velvotia.epai_android.bean.LicenseBean
import com.velvotia.epai_android.utils.Base64
import com.example.base.Url
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.utils.onTextChanged
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.okhttp.Request
import kotlinx.android.synthetic.main.license_info_layout.*

import org.json.JSONException

import java.util.HashMap

class LicenseInfoActivity : BaseActivity() {

    /**
     * Record id read from the launch intent; it is sent as a parameter with every license lookup.
     */
    private var aucrId: Int = 0
    /**
     * Picture URLs filled in the same order as the adapter's rows, so a clicked row position
     * indexes the matching picture.
     */
    private val imageList: MutableList<String> = arrayListOf()
    private val mAdapter: LicenseAdapter by lazy {
        LicenseAdapter()
    }

    companion object {
        /**
         * The only way the id reaches this screen is the "aucrId" extra put here, which onCreate
         * reads back under the same key.
         */
        fun start(context: Context, aucrId: Int) {
            context.startActivity(Intent(context, LicenseInfoActivity::class.java)
                    .putExtra("aucrId", aucrId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.license_info_layout)
        // Falls back to 0 when the extra is absent.
        aucrId = intent.getIntExtra("aucrId", 0)
        recycle.layoutManager = LinearLayoutManager(this)
        recycle.adapter = mAdapter
        getCard()
        btn_confirm.setOnClickListener {
            getLicenseInfo()
        }
        img_card.setOnClickListener {
            getCard()
        }

        // The button starts disabled; the text listener below re-enables it and turns it red only
        // while the code field holds at least one character.
        btn_confirm.isEnabled = false

        edit_card.onTextChanged {
            if (TextUtils.isEmpty(edit_card.text)) {
                btn_confirm.isEnabled = false
                btn_confirm.setBackgroundResource(R.drawable.login_solid_grey25)
            } else {
                btn_confirm.isEnabled = true
                btn_confirm.setBackgroundResource(R.drawable.login_solid_red25)
            }
        }

        // The pager receives the whole imageList and starts at the tapped position, so row 2 opens
        // the third picture.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            PhotoPagerConfig.Builder<String>(this@LicenseInfoActivity)
                    .setBigImageUrls(imageList)
                    .setPosition(position)
                    .build()
        }
    }

    /**
     * 获取验证码
     */
    private fun getCard() {
        // Memory and disk caching are both skipped, so a reload through an image tap shows the
        // newly fetched image rather than an earlier one.
        val requestOptions = RequestOptions()
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        val params = HashMap<String, String>()
        OkHttpUtilsLocal.data(this@LicenseInfoActivity, Url.QUALIFICATION_CODE, params, "get", true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = Gson().fromJson<NewBaseBean<String>>(info, (object : TypeToken<NewBaseBean<String>>() {

                    }).type)

                    if (bean.status == 200) {
                        val data: String = bean.data
                        // The data is split on commas and the part after the first comma is
                        // decoded, as with a "header,payload" string, where "payload" is decoded.
                        val substring: Array<String> = data.split(",").toTypedArray()
                        // The project's Base64 helper turns that part into raw image bytes, which
                        // Glide then loads directly.
                        val decode = Base64.decode(substring[1], "UTF-8")
                        val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                        // Glide's into() must run on the main thread, so the load is posted there
                        // from the network callback.
                        this@LicenseInfoActivity.runOnUiThread {
                            Glide.with(this@LicenseInfoActivity)
                                    .load(decode)
                                    .apply(requestOptions)
                                    .into(img_card)
                        }
                    } else
                        ToastUtils.showShortToast(this@LicenseInfoActivity, bean.message)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(this@LicenseInfoActivity, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(this@LicenseInfoActivity, "网络出错，请检查您的网路")
            }

        })
    }


    /**
     * 获取资料库信息
     */
    private fun getLicenseInfo() {
        val params = HashMap<String, String>()
        // The record id and the typed code are the two fields the server checks together.
        params.put("aucrId", aucrId.toString())
        params.put("code", edit_card.text.toString())

        OkHttpUtilsLocal.data(this@LicenseInfoActivity, Url.QUALIFICATION_INFO, params, "post", true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    val bean = Gson().fromJson<NewBaseBean<LicenseBean>>(info, (object : TypeToken<NewBaseBean<LicenseBean>>() {

                    }).type)

                    if (bean.status == 200) {
                        // A retStatus of 1 accepts the code; any other value only shows a toast
                        // and leaves the entry form in place.
                        if (bean.data.retStatus == 1) {
                            mAdapter.setNewData(bean.data.info)
                            // The tip, code row and button are hidden, so the screen then shows
                            // only the returned list.
                            tv_tip.visibility = View.GONE
                            ll_code.visibility = View.GONE
                            btn_confirm.visibility = View.GONE
                            // Each entry's picUrl is appended in list order so the pager positions
                            // line up with the adapter rows.
                            for (info in bean.data.info){
                                imageList.add(info.picUrl)
                            }
                        } else {
                            ToastUtils.showShortToast(this@LicenseInfoActivity, "验证码错误")
                        }

                    } else
                        ToastUtils.showShortToast(this@LicenseInfoActivity, bean.message)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(this@LicenseInfoActivity, "失败")
                }
            }

            // Network failures show the same message as in getCard and change no state, so the
            // user can simply retry.
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(this@LicenseInfoActivity, "网络出错，请检查您的网路")
            }

        })
    }
}
