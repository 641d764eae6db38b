/*
 * A FrameLayout that shows the chat of a live auction room, fills it from paged server history and
 * carries live messages over an RTM channel. The host calls initLiveModel to set the session and
 * load page one, then rtmLogin, which logs in, joins the channel named by articleId and announces
 * the user's arrival. Outgoing text from InputDialog goes through sendChannelMessage and is shown
 * and saved only once the send succeeds. Incoming channel messages arrive in onMessageReceived,
 * which hands control messages to ChatViewCallBackListener and appends displayable ones to
 * messageList, the list the adapter also holds. onDestroy must be called to leave and release the
 * channel and log out of the shared client.
 */
package com.velvotia.epai_android.view.live_video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.App
import com.velvotia.epai_android.Mgson.MGson
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.lecturelive.InputDialog
import com.velvotia.epai_android.activity.live_video.RtmMessageType
import com.velvotia.epai_android.activity.live_video.adapter.VideoMessageAdapter
import com.velvotia.epai_android.bean.LiveConformTwoBean
import com.velvotia.epai_android.bean.RtmLiveMessageBeen
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.utils.AnimatorUtils
import com.velvotia.epai_android.utils.AppInfoUtils
import com.velvotia.epai_android.utils.LogUtil
import com.velvotia.epai_android.utils.UserUtils
import com.velvotia.epai_android.vm.LiveModel
import com.example.base.utils.RegexUtilsBase
import com.example.base.utils.SPUtils

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage

import java.util.Random

import kotlinx.android.synthetic.main.live_auction_chat_view.view.*

import org.json.JSONObject

class LiveAuctionChatView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RtmChannelListener {

    /**
     * Context passed to initLiveModel and used for the report dialog; it stays null until
     * initLiveModel runs.
     */
    private var contextActivity: Context? = null
    private var listener: ChatViewCallBackListener? = null

    var mRtmChannel: RtmChannel? = null
    /**
     * Set true only in the login success callback, after which rtmLogin returns early.
     */
    var isLoginRtm = false

    var mLiveModel: LiveModel? = null
    var sessionId = ""
    var memberId = 0
    /**
     * The same list instance is handed to the adapter in initView, so appending here and notifying
     * the adapter is what makes a message appear; the newest entry sits at the end.
     */
    var messageList = mutableListOf<RtmLiveMessageBeen>()
    var messageAdapter: VideoMessageAdapter? = null

    private val utils = AnimatorUtils()
    /**
     * Empty means no app login: sendMessageType drops the message, sendChannelMessage(String)
     * opens LoginActivity, and the join announcement uses a guest identity.
     */
    var loginUUID = ""
    var epaiBidNo = ""
    /**
     * Set from outside; an endLottery message is forwarded to the listener only while this equals
     * 1.
     */
    var applyRaffleStatus = 0
    lateinit var inputDialog: InputDialog
    /**
     * Last history page requested; pull-to-refresh increments it before each request.
     */
    var pageNum = 1
    /**
     * Cleared as soon as the first history response arrives, so repeated initLiveModel calls don't
     * reload page one.
     */
    var isInitFirst = true

    init {
        inflate(context, R.layout.live_auction_chat_view, this)
        initView()
    }

    fun initLiveModel(context: Context, model: LiveModel, sessionId: String, memberId: Int, epaiBidNo: String) {
        this.mLiveModel = model
        this.sessionId = sessionId
        this.memberId = memberId
        this.epaiBidNo = epaiBidNo
        this.contextActivity = context
        messageAdapter?.epaiBidNo = this.epaiBidNo
        if (isInitFirst) {
            getChatLog(pageNum)
        }
    }

    /**
     * Expects JSON with status "200" and data.totalPage and data.list. Pull-to-refresh stays
     * enabled only while pages remain, e.g. totalPage 3 at page 1 gives enabled, at page 3
     * disabled. Any parse error is caught and logged.
     */
    private fun getChatLog(page: Int) {
        mLiveModel?.getLiveChatList(sessionId, page, context) {
            Log.d("LiveAuctionChatView==", "getChatLog: ${it.toString()}")
            try {
                isInitFirst = false
                val jsonObject = JSONObject(it)
                val status = jsonObject.getString("status")
                if (swipe.isRefreshing) {
                    swipe.isRefreshing = false
                }
                if (status == "200") {
                    val data = jsonObject.getJSONObject("data")
                    val totalPage = data.getString("totalPage")
                    val list = data.getJSONArray("list")
                    swipe.isEnabled = totalPage.toInt() > page
                    // Entries are walked from last to first, and each is appended at the bottom
                    // through sendMessageSuccess.
                    for (i in list.length() - 1 downTo 0) { //倒序加入列表
                        val s = list[i].toString()
                        val obj= MGson.newGson().fromJson(s, RtmLiveMessageBeen::class.java)
                        sendMessageSuccess(obj)
                    }
                }
            } catch (e: Exception) {
                Log.d("LiveAuctionChatView", "getChatLog: $e")
            }
        }
    }

    /**
     * Runs from init right after inflate, so the synthetic view references already exist.
     */
    private fun initView() {
        messageAdapter = VideoMessageAdapter()
        messageAdapter?.setData(messageList)
        var linearLayoutManager = LinearLayoutManager(context)
        chat_Recycle.layoutManager = linearLayoutManager
        chat_Recycle.adapter = messageAdapter
        // Anchors the items to the bottom of the RecyclerView, as a chat list expects.
        linearLayoutManager.stackFromEnd = true
        // Refresh stays off until a history response shows more pages.
        swipe.isEnabled = false
        swipe.setOnRefreshListener { getChatLog(++pageNum) }
        messageAdapter?.epaiBidNo = epaiBidNo
        // Any child click is forwarded as a share request; nothing happens before setListener is
        // called.
        messageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            listener?.startShare()
        }
        messageAdapter?.setOnItemClickListener { adapter, view, position ->
            if (messageList[position].msgType == 4) {
                val user = UserUtils.getUser(context)
                var phoneStr = if (user == null) {
                    ""
                } else {
                    RegexUtilsBase.settingphone2(user.memberMobile)
                }
                if (!phoneStr.equals(messageList[position].user.name)) {
                    var name = messageList[position].user.name
                    var epaiNo = messageList[position].user.epaiBidNo
                    var content = messageList[position].content
                    DialogUtils.reportChatDialog(contextActivity, "1", sessionId, name, epaiNo, content)
                }
            }
        }
    }

    fun setMemberIds(epaiBidNo: String) {
        this.epaiBidNo = epaiBidNo
        messageAdapter?.epaiBidNo = this.epaiBidNo
    }

    /**
     * Shared append path for history, local-only messages and confirmed sends: add, notify that
     * one insertion, then scroll to it.
     */
    fun sendMessageSuccess(messageBeen: RtmLiveMessageBeen) {
        messageList.add(messageBeen)
        messageAdapter?.notifyItemInserted(messageList.size - 1)
        chat_Recycle.scrollToPosition(messageList.size - 1)
    }

    /**
     * Builds the sender identity from the stored user: star level read from SPUtils key "starLeve"
     * (default 0), bidder number and formatted phone. Within this class it is called only after
     * loginUUID has been checked as non-empty.
     */
    fun getRtmUser(): RtmLiveMessageBeen.UserBean {
        val user = (UserUtils.getUser(context))
        val phoneStr = RegexUtilsBase.settingphone2(user.memberMobile)
        val starLeve = SPUtils.getParam(context, "starLeve", 0)
        val mMessageUser = RtmLiveMessageBeen.UserBean(
                starLeve.toString(),
                user.bidderNo.toString(),
                phoneStr
        )
        return mMessageUser
    }

    /**
     * Shows a message in the local list only; nothing goes over the channel.
     */
    fun sendMessageType(content: String, type: Int) {
        if (TextUtils.isEmpty(loginUUID)) return
        val user = getRtmUser()
        // 构造消息
        val mMessage = RtmLiveMessageBeen(type, content, user)
        sendMessageSuccess(mMessage)
    }

    /**
     * Send path of the input dialog: it requires an app login, ignores empty text and wraps the
     * text as a normal message.
     */
    private fun sendChannelMessage(message: String) {
        if (TextUtils.isEmpty(loginUUID)) {
            val loginIntent = Intent(context, LoginActivity::class.java)
            context.startActivity(loginIntent)
            return
        }
        if (TextUtils.isEmpty(message)) return
        val user = getRtmUser()
        // 构造消息
        val mMessage = RtmLiveMessageBeen(RtmMessageType.normal, message, user)
        sendChannelMessage(mMessage)
    }

    /**
     * Serializes the bean with fastjson into an RTM text message. If the channel is null, no
     * message is sent. Callbacks are moved to the UI thread by casting context to Activity, so the
     * view must be hosted in an Activity.
     */
    fun sendChannelMessage(messageBeen: RtmLiveMessageBeen) {
        val mMessage = App.getChatManager().rtmClient.createMessage()
        mMessage.setText(JSON.toJSONString(messageBeen))
        mRtmChannel?.sendMessage(mMessage, object : ResultCallback<Void?> {
            override fun onSuccess(aVoid: Void?) {
                (context as Activity).runOnUiThread {
                    Log.d("LiveAuctionChatView==", "发送成功")
                    // The message is shown locally only after the send succeeds, then the same
                    // JSON text is saved through saveLiveChat.
                    sendMessageSuccess(messageBeen)
                    mLiveModel?.saveLiveChat(sessionId, mMessage.text, context)
                    if (this@LiveAuctionChatView::inputDialog.isInitialized) {
                        inputDialog.dismiss()
                    }
                }
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                val errorCode = errorInfo.errorCode
                (context as Activity).runOnUiThread {
                    Toast.makeText(context, "发送失败", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    fun setListener(lt: ChatViewCallBackListener) {
        this.listener = lt
    }

    /**
     * The banner shows only when a name is present and the price is neither "0" nor "0.0"; for
     * example, price "0" hides it. leadFirst picks the red-yellow "您已领先" style or the blue "他人领先"
     * style.
     */
    fun setLeadFirstView(leadFirst: Boolean, name: String, moneyFlag: String, price: String) {
        if (!TextUtils.isEmpty(name) && price != "0" && price != "0.0") {
            if (leadFirst) {
                tvAvatar.setBackgroundResource(R.drawable.red_yellow_gradient_stork_7)
                tvAvatar.text = "您已领先"
                tvLeadFirstContent.setBackgroundResource(R.drawable.red_yellow_gradient_stork_7)
            } else {
                tvAvatar.setBackgroundResource(R.drawable.blue_gradient_stork_30)
                tvAvatar.text = "他人领先"
                tvLeadFirstContent.setBackgroundResource(R.drawable.blue_gradient_stork_30)
            }
            utils.priceAnimator(tvLeadFirstContent)

            rlLeadFirst.visibility = View.VISIBLE
            // Built as HTML so that Html.fromHtml renders the price in bold after the name and
            // money flag.
            val con = "$name $moneyFlag  <b size='38px'>$price</b>"
            tvLeadFirstContent.text = Html.fromHtml(con)
        } else {
            rlLeadFirst.visibility = View.GONE
        }
    }

    /**
     * Any previous dialog is dismissed before the field is replaced, so only one input dialog is
     * shown at a time.
     */
    fun showInput(childFragmentManager: FragmentManager) {
        if (this::inputDialog.isInitialized) {
            inputDialog.dismiss()
        }
        inputDialog = InputDialog()
        inputDialog.show(childFragmentManager, "")
        inputDialog.setSendOnClick { sendChannelMessage(it) }
    }

    /**
     * Does nothing if the input dialog was never shown.
     */
    fun closeInput() {
        if (this::inputDialog.isInitialized) {
            inputDialog.closeKeyBord()
            inputDialog.dismiss()
        }
    }

    /**
     * loginUUID is stored before the early return, so later sends see the new login state even
     * when RTM is already logged in.
     */
    fun rtmLogin(token: String, articleId: String, loginUUID: String) {
        this.loginUUID = loginUUID
        if (isLoginRtm) {
            return
        }
        // The shared client is logged out before the new login with the token and the device id
        // from AppInfoUtils.
        App.getChatManager().rtmClient.logout(null)
        App.getChatManager().rtmClient.login(token,AppInfoUtils.getImeiId(context),object:ResultCallback<Void?>{
            override fun onSuccess(responseInfo: Void?) {
                createChannel(articleId)
                isLoginRtm = true
                Log.d("LiveAuctionChatView==", "登录成功")
            }
            override fun onFailure(errorInfo: ErrorInfo) {
                LogUtil.e("RTM", errorInfo.toString())
                isLoginRtm = false
                (context as Activity).runOnUiThread {
                    Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Registers this view as the channel listener. On a successful join it sends a joinChannel
     * message; a guest gets level "0" and a random number from 100 to 999, since nextInt(900)
     * yields 0 to 899.
     */
    private fun createChannel(roomNum: String) {
        mRtmChannel = App.getChatManager().rtmClient.createChannel(roomNum, this)
        mRtmChannel?.join(object :ResultCallback<Void?>{
            override fun onSuccess(aVoid: Void?) {
                Log.d("RTM", "onSuccess: 成功")
                val mMessageUser = RtmLiveMessageBeen.UserBean(
                        "0",
                        (100 + Random().nextInt(900)).toString(),
                        "游客"
                )
                var user= mMessageUser
                if(!TextUtils.isEmpty(loginUUID)) {
                    user=getRtmUser()
                }
                // 构造消息
                val mMessage = RtmLiveMessageBeen(RtmMessageType.joinChannel, "进入直播间", user)
                sendChannelMessage(mMessage)
            }

            override fun onFailure(errorInfo: ErrorInfo) {
                LogUtil.e("RTM", errorInfo.toString())
            }
        })
    }

    /**
     * Nulling the channel makes later sendChannelMessage calls send nothing.
     */
    fun onDestroy() {
        mRtmChannel?.leave(null)
        mRtmChannel?.release()
        mRtmChannel = null
        App.getChatManager().rtmClient.logout(null)
    }

    //对话
    override fun onMessageReceived(message: RtmMessage?, fromMember: RtmChannelMember?) {
        (context as Activity).runOnUiThread {
            // Runs on the UI thread because it changes messageList and the RecyclerView. Every
            // type check below is independent.
            if (message == null) return@runOnUiThread
            if (message.text.length > 0) {
                Log.d("LiveAuctionChatView_rtm", message.text)
                val mMessageBeen = JSON.parseObject(message.text.toString(), RtmLiveMessageBeen::class.java)
                if(mMessageBeen.config!=null) {
                    listener?.forbidStatus(mMessageBeen.config.forbid)
                }
                if(mMessageBeen.msgType==RtmMessageType.noticeInfo){
                    listener?.noticeInfo(mMessageBeen.notice.content)
                }
                if (mMessageBeen.msgType == RtmMessageType.beganLottery) {
                    // raffleEndTime goes through integer division by 1000, e.g. 90500 becomes 90.
                    listener?.beginAction("${mMessageBeen.raffle.raffleId}",mMessageBeen.raffle.raffleEndTime/1000)
                }
                if (mMessageBeen.msgType == RtmMessageType.endLottery && applyRaffleStatus==1) {
                    listener?.endAction("${mMessageBeen.raffle.raffleId}",mMessageBeen.raffle.members)
                }
                // Only these types are shown in the list; the other types only reach the listener.
                if (mMessageBeen.msgType == RtmMessageType.normal
                        || mMessageBeen.msgType == RtmMessageType.share
                        || mMessageBeen.msgType == RtmMessageType.joinChannel
                        || mMessageBeen.msgType == RtmMessageType.bidInfo
                        || mMessageBeen.msgType == RtmMessageType.deal) {
                    messageList.add(mMessageBeen)
                    // Checked before notifying, so the list follows new messages only when it is
                    // already at the bottom and does not pull away a user reading older ones.
                    if (!chat_Recycle.canScrollVertically(1)) {//列表已在底部时
                        chat_Recycle.scrollToPosition(messageList.size - 1)
                    }
                    messageAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    //在线用户数
    override fun onMemberCountUpdated(memberCount: Int) {

    }

    /**
     * Attribute updates, member joins and member leaves are ignored; these empty overrides only
     * satisfy RtmChannelListener.
     */
    override fun onAttributesUpdated(attributeList: MutableList<RtmChannelAttribute>?) {

    }

    override fun onMemberJoined(member: RtmChannelMember?) {

    }

    override fun onMemberLeft(member: RtmChannelMember?) {

    }

    /**
     * Implemented by the host to receive raffle start and end, share taps, the forbid status and
     * notice text from incoming channel messages.
     */
    interface ChatViewCallBackListener {
        fun beginAction(id:String,raffleEndTime:Long)
        fun endAction(id:String,list:List<LiveConformTwoBean.ReceiveListBean>)
        fun startShare()
        fun forbidStatus(status:Int)
        fun noticeInfo(str:String)
    }
}
