/*
 * Runs the chat tab of a video page. History comes over HTTP in pages of 20, and live messages
 * travel over an RTM channel named after the live id. Both feed one messageList, shown by a single
 * RtcMessageAdapter in two lists: portRecycle here and chat_room inside the activity's player
 * controls. onActivityCreated reads login data, binds the lists, loads the first history page,
 * logs in to RTM and appends a local announcement. Sent messages go to the channel first, then to
 * the server log and the local list. Received messages are appended, change whether the input
 * accepts text, or, from the admin user, are passed on as view counts over EventBus.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.dueeeke.videocontroller.component.ErrorView
import com.velvotia.epai_android.App
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.bean.RtmMessageBeen
import com.velvotia.epai_android.bean.VideoDetailBean
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.utils.AppInfoUtils
import com.velvotia.epai_android.utils.LogUtil
import com.velvotia.epai_android.utils.UserUtils
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.bean.WatchAllBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.RegexUtilsBase
import com.example.base.utils.SPUtils
import com.example.base.utils.State
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.fragment_video_detail_talk.*

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"

class VideoDetailTalkFragment : BaseFragment(), RtmChannelListener, View.OnClickListener {
    /**
     * Set from the arguments in onCreate; the live id and the RTM token are read from it.
     */
    private var videoDetailBean: VideoDetailBean? = null
    var messageAdapter: RtcMessageAdapter? = null
    /**
     * Becomes true after RTM login succeeds. While it is false, sendChannelMessage does not send
     * and tries to log in again.
     */
    var isLoginRtm = false
    /**
     * The channel "2_<liveId>" created after login; onDestroy leaves and releases it.
     */
    var mRtmChannel: RtmChannel? = null

    /**
     * Cast without a check in onActivityCreated, so this fragment must be hosted by
     * VideoDetailActivity.
     */
    var videoDetailActivity: VideoDetailActivity? = null
    /**
     * Checked with isInitialized before it is dismissed.
     */
    lateinit var inputDialog: InputDialog

    /**
     * Looked up inside the activity's vodControlView; null when that view or the id is absent.
     */
    var chat_room: RecyclerView? = null
    /**
     * Backing list for both lists, oldest first. History pages are inserted at index 0 and new
     * messages are appended at the end.
     */
    var messageList: MutableList<RtmMessageBeen> = mutableListOf()

    /**
     * Increased by one on each login attempt that gets past the isLoginRtm check.
     */
    var count: Int = 0

    /**
     * Created in onActivityCreated; an is_refresh message performs a click on its status button.
     */
    var mError: ErrorView? = null

    var loginUUID: String = ""
    var loginHeadImg: String = ""

    companion object {
        fun newInstance(data: VideoDetailBean): VideoDetailTalkFragment {
            val fragment = VideoDetailTalkFragment()
            val args = Bundle()
            args.putSerializable("param1", data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            videoDetailBean = it.getSerializable("param1") as VideoDetailBean?
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Read once here. sendChannelMessage reads the id again but keeps using this avatar.
        loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        loginHeadImg = SPUtils.getParam(context, State.HEAD_NAME, "") as String

        mError = ErrorView(mContext)

        val articleId = videoDetailBean?.data
        videoDetailActivity = activity as VideoDetailActivity

        // initData creates the adapter that the first history load in initView notifies.
        initData()
        initView()
        rtmLogin()

        // A local announcement that is never sent to the channel: "-1" hides the avatar and
        // messageState 1 picks the highlight color. If the list is still empty, it is appended
        // without refreshing the activity tab.
        val messageBeen = RtmMessageBeen("公告", "欢迎来到直播间！示例平台提倡健康的直播环境，若发布违法违规、低俗、欺诈等不良信息，我们将会对违规内容及账号进行封禁处理", "-1", "true", "", "")
        messageBeen.messageState = 1
        sendMessageSuccess(messageBeen)
    }

    private fun initData() {
        chat_room = videoDetailActivity?.vodControlView?.findViewById<View>(R.id.chat_room) as RecyclerView?
        messageAdapter = RtcMessageAdapter(mContext, messageList, false)

        val linearLayoutManager = LinearLayoutManager(mContext)

        portRecycle.layoutManager = linearLayoutManager
        portRecycle.adapter = messageAdapter
        // One adapter serves both lists, so a single notifyDataSetChanged refreshes both.
        // stackFromEnd keeps a short chat pinned to the bottom.
        linearLayoutManager.stackFromEnd = true

        val linearLayoutManager1 = LinearLayoutManager(mContext)

        chat_room?.layoutManager = linearLayoutManager1
        chat_room?.adapter = messageAdapter
        linearLayoutManager1.stackFromEnd = true

        // Tapping a message opens the report dialog unless its user_name equals the logged-in
        // user's masked phone. sendChannelMessage uses the same settingphone2 output as the sender
        // name, so the user's own messages match and are skipped.
        messageAdapter?.setOnItemClickListener { view, messageBeen, position ->
            val user = UserUtils.getUser(activity)
            val phone = if (user != null) {
                RegexUtilsBase.settingphone2(user.memberMobile)
            } else {
                ""
            }
            if (phone != messageList[position].user_name) {
                //防止在弹幕中点击到当前登录用户触发举报
                val chatName = messageList[position].user_name
                val chatUrl = messageList[position].user_icon
                val chatContent = messageList[position].user_content
                DialogUtils.reportChatDialog(activity, "2", "${videoDetailBean?.data?.liveId}", chatName,
                        chatUrl, chatContent)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_detail_talk
    }

    override fun onFirstUserVisible() {
    }

    private fun initView() {
        tvSend.setOnClickListener(this)
        // The first load scrolls both lists to the newest message. A pull on the swipe layout
        // loads the page before the oldest message already loaded.
        getMessageList(true)
        swipe.setOnRefreshListener {
            getMessageList()
        }
    }

    private fun getMessageList(isFirst: Boolean = false) {
        // The paging cursor is the liveChatId at index 0. It is 0 for an empty list, and
        // getHistoryMessage then sends no cursor.
        val lastId = if (messageList.isNotEmpty()) messageList[0].liveChatId else 0
        getHistoryMessage(lastId) { msgList, status ->
            if (status == "200") {
                if (msgList != null) {
                    // Older messages go in front, so the order stays oldest first; for example, a
                    // refresh sends cursor 41 and inserts the returned page ahead of message 41.
                    messageList.addAll(0, msgList)
                }
                messageAdapter?.notifyDataSetChanged()
                if (isFirst) {
                    portRecycle.scrollToPosition(messageList.size - 1)
                    chat_room?.scrollToPosition(messageList.size - 1)
                }
            }
            // The spinner is stopped whatever the status, failures included.
            if (swipe.isRefreshing) {
                swipe.isRefreshing = false
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            tvSend -> {
                // Sends the raw input text; sendChannelMessage handles the login, RTM and
                // empty-text checks.
                sendChannelMessage(portInput.text.toString())
            }
        }
    }

    /**
     * Calls listener with (list, "200") on success, with (null, "201") on a network or parsing
     * failure, and with (null, server status) after showing the server message as a toast.
     */
    fun getHistoryMessage(liveChatId: Int = 0, listener: (List<RtmMessageBeen>?, String) -> Unit) {
        loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        val map = HashMap<String, String>()
        if (!TextUtils.isEmpty(loginUUID)) {
            map["loginUUID"] = loginUUID
        }
        map["liveId"] = videoDetailBean?.data?.liveId.toString()
        map["limit"] = "20"
        map["liveType"] = "2"
        // 0 means the first page, so no liveChatId parameter is sent.
        if (liveChatId != 0)
            map["liveChatId"] = liveChatId.toString()
        OkHttpUtilsLocal.data(mContext, Url.GET_VIDEO_CHAT_LOGS, map, OkHttpUtilsLocal.GET, false, object :
                CallBackLocal {
            override fun onSuccess(info: String) {
                val jab = JSONObject(info)
                val status = jab.getString("status")
                val message = jab.getString("message")
                val list = ArrayList<RtmMessageBeen>()
                if (status == "200") {
                    try {
                        val jsonArray = jab.getJSONArray("data")
                        // Walking the array backwards reverses it: a page delivered newest first
                        // comes out oldest first, matching the order of messageList.
                        for (i in jsonArray.length() - 1 downTo 0) {
                            val data222 = jsonArray.getJSONObject(i)
                            val chatIcon = data222.optString("chatAvatar")
                            val chatContent = data222.getString("chatContent")
                            val chatUser = data222.getString("chatUser")
                            val isAdmin = data222.getInt("isAdmin")
                            val liveChatId = data222.getInt("liveChatId")
                            val rtmMessageBeen = RtmMessageBeen(chatUser, chatContent, chatIcon, "true", "", "")
                            rtmMessageBeen.liveChatId = liveChatId
                            // isAdmin becomes messageState, so admin entries with value 1 get the
                            // highlight color.
                            rtmMessageBeen.messageState = isAdmin
                            list.add(rtmMessageBeen)
                        }
                        listener(list, "200")
                    } catch (e: Exception) {
                        Log.d("getHistoryMessage", "onSuccess: ${e.message}")
                        listener(null, "201")
                    }
                } else {
                    ToastUtils.showShortToast(context, message)
                    listener(null, status)
                }
            }

            override fun onError(request: Request, e: Exception) {
                listener(null, "201")
            }
        })
    }

    /**
     * Checks run in order: with no login the login page opens; with RTM not ready a toast shows
     * and login is retried; empty text is ignored. Only after these is a message built.
     */
    fun sendChannelMessage(content: String) {
        loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        if (TextUtils.isEmpty(loginUUID)) {
            val intent = Intent(activity, LoginActivity::class.java)
            mContext!!.startActivity(intent)
            return
        }
        if (!isLoginRtm) {
            Toast.makeText(context, "聊天登录失败，正在尝试重新登录.", Toast.LENGTH_SHORT).show()
            rtmLogin()
            return
        }
        if (TextUtils.isEmpty(content)) {
            return
        }
        val user = UserUtils.getUser(activity)
        val message = App.getChatManager().getRtmClient().createMessage()
        val messageBeen = RtmMessageBeen(RegexUtilsBase.settingphone2(user.memberMobile), content, loginHeadImg, "true", "", "")
        // The payload is the bean as JSON; onMessageReceived on other clients parses it back into
        // the same class.
        message.text = JSON.toJSONString(messageBeen)

        // Without a channel nothing is sent and no feedback is shown.
        if (mRtmChannel != null) {
            mRtmChannel!!.sendMessage(message, object : ResultCallback<Void> {
                override fun onSuccess(aVoid: Void?) {
                    // UI work is posted with runOnUiThread. Saving to the server log, appending
                    // locally and closing the dialog happen only after the channel has accepted
                    // the message.
                    mContext?.runOnUiThread {
                        saveMessageLog(messageBeen)
                        sendMessageSuccess(messageBeen)
                        if (this@VideoDetailTalkFragment::inputDialog.isInitialized)
                            this@VideoDetailTalkFragment.inputDialog.dismiss()
                    }
                }

                override fun onFailure(errorInfo: ErrorInfo) {
                    val errorCode = errorInfo.errorCode
                    mContext?.runOnUiThread {
                        Toast.makeText(context, "发送失败", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }

    /**
     * Logs out first, then returns if the flag says it is logged in. Otherwise it logs in with the
     * bean's agoraToken and the device id from AppInfoUtils as the user id, and creates the
     * channel on success.
     */
    fun rtmLogin() {
        val rtmToken = videoDetailBean?.data?.agoraToken.toString()
        val roomNum = videoDetailBean?.data?.liveId.toString()
        App.getChatManager().getRtmClient().logout(null)
        if (isLoginRtm) {
            return
        }
        count++
        App.getChatManager().getRtmClient()
                .login(rtmToken, AppInfoUtils.getImeiId(mContext), object : ResultCallback<Void> {
                    override fun onSuccess(responseInfo: Void?) {
                        // The flag is set after createChannel is called, so it becomes true even
                        // if the later join fails.
                        createChannel(roomNum)
                        isLoginRtm = true
                    }

                    override fun onFailure(errorInfo: ErrorInfo) {
                        LogUtil.e("RTM", errorInfo.toString())
                        isLoginRtm = false
                        mContext?.runOnUiThread {
                            Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
    }

    /**
     * Stores a sent message on the server with the current local time as yyyy-MM-dd HH:mm:ss and
     * isAdmin always "0"; the response is ignored.
     */
    fun saveMessageLog(messageBeen: RtmMessageBeen) {
        val map = HashMap<String, String>()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(System.currentTimeMillis())
        map["liveId"] = videoDetailBean?.data?.liveId.toString()
        map["loginUUID"] = loginUUID
        map["chatUser"] = messageBeen.user_name
        map["chatContent"] = messageBeen.user_content
        map["chatTime"] = format.format(date)
        map["liveType"] = "2"
        map["isAdmin"] = "0"
        // The avatar field is left out when it is empty.
        if (!android.text.TextUtils.isEmpty(messageBeen.user_icon))
            map["chatAvatar"] = messageBeen.user_icon
        OkHttpUtilsLocal.data(mContext, Url.SAVE_VIDEO_LOG, map, OkHttpUtilsLocal.POST, true, object :
                CallBackLocal {
            override fun onSuccess(info: String) {

            }

            override fun onError(request: Request, e: Exception) {

            }
        })
    }

    /**
     * The channel name puts "2_" before the live id, so live 123 uses "2_123". This fragment is
     * the listener, so channel messages arrive in onMessageReceived.
     */
    private fun createChannel(roomId: String) {
        mRtmChannel = App.getChatManager().getRtmClient().createChannel("2_$roomId", this)
        if (mRtmChannel != null) {
            mRtmChannel!!.join(object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) {

                }

                // A join failure is only logged.
                override fun onFailure(errorInfo: ErrorInfo) {
                    LogUtil.e("RTM", errorInfo.toString())
                }
            })
        }
    }

    /**
     * Appends the message, clears the input and scrolls both lists to the end. The activity tab is
     * refreshed only when the list already held messages.
     */
    fun sendMessageSuccess(messageBeen: RtmMessageBeen) {
        if (messageList.size != 0) {
            videoDetailActivity?.reflashTab()
        }
        portInput.text.clear()
        messageList.add(messageBeen)
        messageAdapter?.notifyDataSetChanged()
        portRecycle.scrollToPosition(messageList.size - 1)
        chat_room?.scrollToPosition(messageList.size - 1)
    }

    override fun onMemberJoined(member: RtmChannelMember?) {
    }

    override fun onAttributesUpdated(attributes: List<RtmChannelAttribute>?) {
    }

    /**
     * A message from user admin_<liveId> is a view count, posted as a WatchAllBean for
     * VideoDetailFragment.changeTab. Any other text is parsed as RtmMessageBeen: able_comment
     * switches input on or off, is_refresh "1" clicks the error view's button, and a non-empty
     * user_content is appended.
     */
    override fun onMessageReceived(message: RtmMessage?, member: RtmChannelMember?) {
        mContext?.runOnUiThread {
            if (message != null) {
                if (message.text.isNotEmpty()) {
                    if (member?.userId == "admin_${videoDetailBean?.data?.liveId}") {
                        val bean = WatchAllBean()
                        bean.lookNum = message.text
                        EventBus.getDefault().post(bean)
                    } else {
                        val chatMessage = JSON.parseObject(message.text, RtmMessageBeen::class.java)

                        val able_comment = chatMessage.able_comment
                        if (able_comment != null) {
                            setForbidWordsStatus(chatMessage.able_comment.toString())
                        }

                        if ("1" == chatMessage.is_refresh) {
                            mError?.status_btn?.performClick()
                        }

                        if (chatMessage.user_content.isNotEmpty()) {
                            messageList.add(chatMessage)
                            // Scrolls only when the list is already at the bottom, so someone
                            // reading older messages is not pulled down.
                            if (!portRecycle.canScrollVertically(1)) {
                                portRecycle.scrollToPosition(messageList.size - 1)
                            }
                            //chat_room未在底部时不自动滚动
                            if (!chat_room?.canScrollVertically(1)!!) {
                                //chat_room已在底部时滚动到最新消息
                                chat_room?.scrollToPosition(messageList.size - 1)
                            }
                            // The adapter is notified after the scroll checks, which therefore
                            // measure the list before the new row is drawn.
                            messageAdapter?.notifyDataSetChanged()
                            videoDetailActivity?.reflashTab()
                        }
                    }
                }
            }
        }
    }

    /**
     * "1" blocks the input: no focus and a gray background. "0" restores focus and the white
     * background. Any other value changes nothing.
     */
    private fun setForbidWordsStatus(able: String) {
        when (able) {
            "1" -> {
                portInput.isFocusable = false
                portInput.setBackgroundResource(R.drawable.btn_gray_bg)
                portInput.isFocusableInTouchMode = false
            }
            "0" -> {
                portInput.isFocusable = true
                portInput.isFocusableInTouchMode = true
                portInput.setBackgroundResource(R.drawable.circle_solid_white)
                portInput.requestFocus()
            }
        }
    }

    override fun onMemberCountUpdated(memberCount: Int) {
    }

    override fun onMemberLeft(member: RtmChannelMember?) {
    }

    /**
     * Leaves and releases the channel before destruction; the RTM client stays logged in.
     */
    override fun onDestroy() {
        mRtmChannel?.leave(null)
        mRtmChannel?.release()
        mRtmChannel = null
        super.onDestroy()
    }

}
