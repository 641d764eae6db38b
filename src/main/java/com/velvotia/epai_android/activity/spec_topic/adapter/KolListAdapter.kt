/*
 * Fills one row per live or video entry and lets the user toggle a subscription to a live that has
 * not started. convert picks the status text, background and hidden views from type and
 * liveStatus. On a preview row, a tap on tv_remind calls setNotice, which posts the request and,
 * on status "200", flips that row's subscribe flag in data and redraws the list on the UI thread.
 * Without a stored login UUID, setNotice opens LoginActivity instead.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.bean.EmptyBeen
import com.velvotia.epai_android.bean.TopicKolBean
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.Url
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.google.gson.Gson
import com.jimmy.common.util.ToastUtils
import com.squareup.okhttp.Request

import java.util.HashMap

class KolListAdapter:BaseRecycleAdapter<TopicKolBean.KolBean>(){
    private val layoutId: Int = R.layout.topic_kolitem
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(holder: BaseViewHolder, item: TopicKolBean.KolBean, position: Int) {
        GlideUtils.loadImageCircle(context,item.videoPic,holder.getView(R.id.topic_kol_iv),13f,13f,0f,0f);
        holder.setText(R.id.tv_liveTitle,item.liveName)
        holder.setText(R.id.tv_name,item.realName)
        GlideUtils.loadImage(context,item.headPhoto,holder.getView(R.id.head_photo ))
        // type 1 is a live that is scheduled, running or finished, told apart by liveStatus; type
        // 2 is a recorded video; other values set no status views.
        when(item.type){
            1->{
                when(item.liveStatus){
                    // liveStatus 0 is a preview: the start time is shown, and the remind button
                    // reads "已订阅" or "订阅" depending on subscribe.
                    0->{
                       holder.setText(com.velrifen.cangbao.R.id.viewStatus,"预告 "+item.startTime)
                        holder.setBackgroundResource(com.velrifen.cangbao.R.id.ll_viewstatus,R.drawable.circle_green_right_2)
                        if(item.subscribe==1){
                            holder.setText(R.id.tv_remind,"已订阅")
                        }else{
                            holder.setText(R.id.tv_remind,"订阅")
                        }
                        holder.setGone(R.id.imgPlay,true)
                        holder.setGone(com.velrifen.cangbao.R.id.liveAnim,true)
                        // The button hides once the device clock reaches liveStartTime in
                        // milliseconds, even while liveStatus is still 0; with liveStartTime 1000
                        // and now 1000 it is already hidden.
                        if (System.currentTimeMillis()>=item.liveStartTime){
                            holder.setGone(R.id.tv_remind,true)
                        }else{
                            holder.setGone(R.id.tv_remind,false)
                        }
                        // This is set on every bind and replaces the listener a recycled holder
                        // had; it reads subscribe at tap time, so after a successful toggle the
                        // next tap sends the opposite type.
                        holder.getView<TextView>(R.id.tv_remind).setOnClickListener {
                            if (item.subscribe==1){
                                setNotice("2",this.data.get(position).liveId.toString(),position)
                            }else{
                                setNotice("1",this.data.get(position).liveId.toString(),position)
                            }
                        }
                    }
                    1->{
                        // liveStatus 1 is live now: the viewer count and the liveAnim view are
                        // shown, but the remind button is not.
                        holder.setText(com.velrifen.cangbao.R.id.viewStatus,"直播中 "+item.lookCount+" 观看")
                        holder.setBackgroundResource(com.velrifen.cangbao.R.id.ll_viewstatus,R.mipmap.icon_live_ing)
                        holder.setGone(R.id.tv_remind,true)
                        holder.setGone(R.id.imgPlay,true)
                        holder.setGone(com.velrifen.cangbao.R.id.liveAnim,false)
                    }
                    2->{
                        holder.setText(com.velrifen.cangbao.R.id.viewStatus,"回放 "+item.lookCount+" 观看")
                        holder.setBackgroundResource(com.velrifen.cangbao.R.id.ll_viewstatus,R.drawable.circle_gary_right_2)
                        holder.setGone(R.id.tv_remind,true)
                        holder.setGone(R.id.imgPlay,true)
                        holder.setGone(com.velrifen.cangbao.R.id.liveAnim,true)
                    }
                }
            }
            2->{
                holder.setText(com.velrifen.cangbao.R.id.viewStatus,"视频 "+item.lookCount+" 观看")
                holder.setBackgroundResource(com.velrifen.cangbao.R.id.ll_viewstatus,R.mipmap.yellow_bg_label_img)
                holder.setGone(R.id.tv_remind,true)
                holder.setGone(R.id.imgPlay,true)
                holder.setGone(com.velrifen.cangbao.R.id.liveAnim,true)
            }
        }

    }

    /**
     * type "1" subscribes and "2" cancels, as the click listener picks; position says which entry
     * in data to update once the server agrees.
     */
    private fun setNotice(type: String, liveId: String, position: Int) {
        // An empty stored UUID means the user is not logged in, so no request is sent.
        var loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        if (TextUtils.isEmpty(loginUUID)) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
            return
        }
        var map = HashMap<String, String>()
        map.put("type", type)
        map.put("loginUUID", loginUUID)
        map.put("liveId", liveId)

        // Both callbacks post their UI work with runOnUiThread, which requires the adapter's
        // context to be an Activity; any other Context type makes the cast throw
        // ClassCastException.
        OkHttpUtilsLocal.data(context, Url.LIVE_SUBSCRIPTION, map, OkHttpUtilsLocal.POST, true, object : CallBackLocal {
            // A request error keeps the row's subscribe value and tells the user.
            override fun onError(request: Request, e: Exception) {
                (context as Activity).runOnUiThread {
                    ToastUtils.showToast(context, "网络异常，请稍后重试")
                }
            }

            override fun onSuccess(info: String) {
                var emptyHttpBeen = Gson().fromJson(info, EmptyBeen::class.java)
                // Only the status string "200" counts as success; anything else keeps subscribe as
                // it was and shows the server's message as a toast.
                if (emptyHttpBeen.status.equals("200")) {
                    if ("1".equals(type)) {
                        // Any type other than "1" is treated as a cancellation and clears the flag
                        // to 0.
                        data.get(position).subscribe = 1
                    } else {
                        data.get(position).subscribe = 0
                    }
                    (context as Activity).runOnUiThread {
                        notifyDataSetChanged()
                    }

                } else {
                    (context as Activity).runOnUiThread {
                        ToastUtils.showToast(context, emptyHttpBeen.getMessage())
                    }

                }
            }
        })
    }
}
