/*
 * Looks up one auction session by an entered session id and, when the server returns one, shows it
 * as a single tappable card. The search button and the keyboard's search key both go through
 * getData, which sends a GET request and then fills or hides the icSession card from the JSON
 * reply. Tapping the card calls clickItem, which asks the server for the room state and then opens
 * either the chat room or the picture room activity, passing the id as an integer.
 */
package com.velvotia.epai_android.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity
import com.velvotia.epai_android.activity.live_video.LivePicRoomActivity
import com.velvotia.epai_android.bean.VideoIfHaveBean
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.KeyBoardUtil
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request
import kotlinx.android.synthetic.main.activity_internal_test.*
import org.json.JSONObject

class InternalTestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_internal_test)
        initView()

        // Blank or whitespace-only input is ignored, so no request is sent for an empty field.
        tvSearch.setOnClickListener {
            var sessionId = et_search.text.toString().trim()
            if (!TextUtils.isEmpty(sessionId)) {
                getData(sessionId)
            }
        }
    }

    @SuppressLint("NewApi")
    fun initView() {
        // Does the same as the search button for the keyboard's search action; returning false
        // reports the action as not handled by this listener.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                var sessionId = et_search.text.toString().trim()
                if (!TextUtils.isEmpty(sessionId)) {
                    getData(sessionId)
                }
            }
            false
        }
    }

    fun getData(key: String) {
        // The keyboard is hidden before the request so it is already gone when the result card is
        // drawn.
        KeyBoardUtil.hideKeyBoard(this, et_search)
        val params = HashMap<String, String>()
        params["sessionId"] = key
        OkHttpUtilsLocal.data(
            this,
            Url.SESSION_INTERNAL_TEST,
            params,
            OkHttpUtilsLocal.GET,
            false,
            object : CallBackLocal {
                @SuppressLint("NewApi")
                override fun onSuccess(info: String) {
                    // The status is compared as a string: "200" leads to the card logic, and any
                    // other value hides the card and toasts the server's message.
                    val j = JSONObject(info)
                    val status = j.getString("status")
                    val message = j.getString("message")
                    if (status == "200") {
                        // The card is made visible before the remaining fields are read; if any
                        // getString below throws, the catch hides it again, so a half-filled card
                        // does not stay on screen.
                        try {
                            val data = j.getJSONObject("data")
                            // A data object without sessionId counts as no match, so the card is
                            // hidden.
                            if (data.has("sessionId")) {
                                // Kept as a local so the click listener below captures the id from
                                // this reply.
                                var sessionId = data.getString("sessionId")
                                icSession.visibility = View.VISIBLE
                                val sessionPic = data.getString("sessionPic")
                                val sessionName = data.getString("sessionName")
                                val minLotName = data.getString("minLotName")
                                val maxLotName = data.getString("maxLotName")
                                val sessionStartTimeDesc = data.getString("sessionStartTimeDesc")
                                val im =
                                    icSession.findViewById<ImageView>(R.id.im)
                                val imGao =
                                    icSession.findViewById<ImageView>(R.id.imGao)
                                val sessionname =
                                    icSession.findViewById<TextView>(R.id.tv_sessionname)
                                val lotnum =
                                    icSession.findViewById<TextView>(R.id.tv_lotnum)
                                val sessionstarttime =
                                    icSession.findViewById<TextView>(R.id.tv_sessionstarttime)
                                // A value containing "http" is used as a full URL; anything else
                                // is treated as an image path and wrapped in the fixed prefix and
                                // ".jpg-s" suffix, so a path "/a/b" becomes prefix + "/a/b.jpg-s".
                                // The same URL is loaded into both im and imGao.
                                if (sessionPic.contains("http")) {
                                    GlideUtils.loadImage(
                                        this@InternalTestActivity,
                                        sessionPic,
                                        im
                                    )
                                    GlideUtils.loadImageGao(
                                        this@InternalTestActivity,
                                        sessionPic,
                                        imGao
                                    )
                                } else {
                                    GlideUtils.loadImage(
                                        this@InternalTestActivity,
                                        "https://images.example" + sessionPic + ".jpg-s",
                                        im
                                    )
                                    GlideUtils.loadImageGao(
                                        this@InternalTestActivity,
                                        "https://images.example" + sessionPic + ".jpg-s",
                                        imGao
                                    )
                                }
                                sessionname.text = sessionName
                                // Shows the lot range; for example, minLotName "1" and maxLotName
                                // "20" give "Lot 1 ~ 20".
                                lotnum.text = "Lot $minLotName ~ $maxLotName"
                                // The start-time description is followed by a fixed label.
                                sessionstarttime.text = sessionStartTimeDesc + " 开拍"
                                // This replaces any listener left by an earlier search, so the
                                // card opens the session from the latest successful reply.
                                icSession.setOnClickListener { clickItem(sessionId) }
                            } else {
                                icSession.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            Log.d("getHistoryMessage", "onSuccess: " + e.message)
                            icSession.visibility = View.GONE
                        }
                    } else {
                        icSession.visibility = View.GONE
                        ToastUtils.showShortToast(this@InternalTestActivity, message)
                    }
                }

                override fun onError(request: Request, e: Exception) {
                }
            })
    }

    /**
     * Picks which live room to open for the session: an interactionState of 1 opens
     * LiveChatRoomActivity, and every other value opens LivePicRoomActivity.
     */
    fun clickItem(sessionId: String) {
        val params = java.util.HashMap<String, String>()
        params["sessionId"] = sessionId
        OkHttpUtilsLocal.data(this, Url.GET_ROOM_STATE, params,
            OkHttpUtilsLocal.GET, true, object : CallBackLocal {
                override fun onSuccess(info: String) {
                    val mCheckRoomBean = JSON.parseObject(info, VideoIfHaveBean::class.java)
                    val interactionState = mCheckRoomBean.getInteractionState()
                    val intent: Intent
                    if (interactionState == 1) {
                        intent = Intent(this@InternalTestActivity, LiveChatRoomActivity::class.java)
                    } else {
                        intent = Intent(this@InternalTestActivity, LivePicRoomActivity::class.java)
                    }
                    // The receiving activities get the id as an Int, so sessionId must be a
                    // decimal integer string; "1024" becomes 1024, and non-numeric text makes
                    // parseInt throw here.
                    intent.putExtra("sessionId", Integer.parseInt(sessionId))
                    startActivity(intent)
                }

                override fun onError(request: Request, e: Exception) {
                }

            })
    }
}
