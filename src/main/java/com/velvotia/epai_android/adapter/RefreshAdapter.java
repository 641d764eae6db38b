/*
 * Binds each auction session row with a title, a cover image, a status line chosen by the numeric
 * status code and, for sessions starting more than 15 minutes ahead, a horizontal strip of lot
 * thumbnails plus a remind toggle. The cover URL comes from the first comma-separated entry of the
 * session picture field. Tapping the toggle calls dealNotice, which sends a set or cancel request
 * keyed by session id and the stored login id. On a "200" status, dealNotice flips the session's
 * meReId, looks the session up again in the list given to the constructor, and redraws that row.
 */
package com.velvotia.epai_android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.bean.HomeVideoLiveBean;
import com.velvotia.epai_android.bean.RemindStatusBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.DateUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ShapeUtils;
import com.example.base.utils.ToastUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RefreshAdapter extends CommonBaseAdapter<HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean> {
    private String TAG = "RefreshAdapter";
    /**
     * Same list reference as the constructor's data; used only to find a session's current index
     * after a reminder request returns.
     */
    private List<HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean> saleInfos;
    /**
     * Shared by all rows and overwritten on every bind: status 3 sets it true, and every other
     * listed status sets it false.
     */
    private boolean isDelay=false;
    private Activity mContext;
    /**
     * Holds the split picture field of the row bound last; only element 0 is read.
     */
    private String[] split;
    public RefreshAdapter(final Activity mContext, List<HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean> mDatas,boolean isMutiChoose) {
        super(mContext, mDatas,isMutiChoose);
        this.saleInfos = mDatas;
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean data, final int position) {
        holder.setText(R.id.sale_type, data.getSessionName()+"|"+data.getAucrAbbre());
        String sessionPic = data.getSessionPic();
        // Only the first picture id is used, with ".jpg-s" appended: a field "a1,b2" loads IMG_URL
        // + "a1.jpg-s".
        if (!TextUtils.isEmpty(sessionPic)){
            split = sessionPic.split(",");
            Logger.e(TAG, Url.IMG_URL+split[0]+".jpg-s");
            // Loading is skipped while the activity is finishing, so Glide is not tied to a
            // closing activity.
            if (!mContext.isFinishing()){
                GlideUtils.loadImage(Glide.with(mContext),Url.IMG_URL+split[0]+".jpg-s", (ImageView) holder.getView(R.id.iv_show),R.mipmap.first_page);
            }

        }else if (!mContext.isFinishing()){
            // With no picture field, the placeholder drawable is shown, so a recycled view never
            // keeps another row's cover.
            Glide.with(mContext).load(R.mipmap.first_page).into((ImageView) holder.getView(R.id.iv_show));
        }
        //状态(0:预展，1:直播,2:结束，3:改期,4: 暂停,5预约)
        int status = data.getStatus();
        int liveStatus = data.getLiveStatus();
        long apntStrtTime = data.getStartTimeLongVO();
        // The row carries a single timestamp, so the start time is passed to getTimeWorld as both
        // start and end.
        long apntEndTime =  apntStrtTime;
        // Only status 0 (rendered as HTML) and status 5 (plain text) use this text.
        String timeWorld = DateUtils.getTimeWorld(status,liveStatus, apntStrtTime, apntEndTime, 0,System.currentTimeMillis());
        isDelay=false;
        // Rows are recycled, so the live icon is hidden first; only case 1 shows it again.
        holder.setVisibility(R.id.statusIv,View.GONE);
        // A status outside 0–5 matches no case and leaves begin_time and the badge as a recycled
        // view last had them.
        switch (status){
            case 0:
                ((TextView) holder.getView(R.id.begin_time)).setText(Html.fromHtml(timeWorld));
                isDelay=false;
                holder.setVisibility(R.id.sessionStatusLl,View.GONE);



                // Status 0 ends with the badge visible, showing the preview label on a rounded
                // preview-colour background.
                holder.setText(R.id.statusTv,"预展中");
                holder.setVisibility(R.id.sessionStatusLl,View.VISIBLE);
                ((LinearLayout)holder.getView(R.id.sessionStatusLl)).setBackground(ShapeUtils.getDrable4float(mContext,R.color.yuzhan_bgcolor,R.color.yuzhan_bgcolor,6,6,6,6));
                holder.setVisibility(R.id.statusIv,View.GONE);

                break;
            case 1:
                holder.setText(R.id.begin_time,"正在直播");
                isDelay=false;

                holder.setText(R.id.statusTv,"拍卖中");
                holder.setVisibility(R.id.sessionStatusLl,View.VISIBLE);
                holder.setVisibility(R.id.statusIv,View.VISIBLE);
                // Status 1 loads the animated live drawable into the badge icon next to the
                // "auction in progress" label.
                Glide.with(mContext).load(R.mipmap.live_anim).into((ImageView) holder.getView(R.id.statusIv));
                ((LinearLayout)holder.getView(R.id.sessionStatusLl)).setBackground(ShapeUtils.getDrable4float(mContext,R.color.red_primary,R.color.red_primary,6,6,6,6));

                break;
            case 2:
                holder.setText(R.id.begin_time,"已结束");
                isDelay=false;
                holder.setVisibility(R.id.sessionStatusLl,View.GONE);

                break;
            case 3:
                holder.setText(R.id.begin_time,"顺延");
                isDelay=true;
                holder.setVisibility(R.id.sessionStatusLl,View.GONE);

                break;

            case 4:
                String resumeAt = data.getResumeAtString();
                isDelay=false;
                holder.setVisibility(R.id.sessionStatusLl,View.GONE);

                // With no resume time, status 4 shows only the paused text; otherwise it shows the
                // hour and minute from DateUtils.getHourAndMin.
                if(TextUtils.isEmpty(resumeAt)){
                    holder.setText(R.id.begin_time,"暂停");
                }else{
                    resumeAt= DateUtils.getHourAndMin(resumeAt);
                    holder.setText(R.id.begin_time,"暂停，"+resumeAt+"恢复");
                }

                break;
            case 5:
                holder.setText(R.id.begin_time,timeWorld);
                isDelay=false;
                holder.setVisibility(R.id.sessionStatusLl,View.GONE);

                break;
        }

        final List<HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean.CataloguesBean> catalogues = data.getCatalogues();


        // 900000 ms is 15 minutes. A start 20 minutes away gives 1,200,000 > 900,000, so the strip
        // is shown. A start 10 minutes away, or one already past (negative), shows the single
        // cover instead. The strip also needs a non-live status and at least one catalogue.
        if(apntStrtTime - System.currentTimeMillis() > 900000 && status!=1 && catalogues!=null && catalogues.size()>0){
            holder.setVisibility(R.id.itemPicRv, View.VISIBLE);
            holder.setVisibility(R.id.iv_show, View.GONE);
            final List<String> imgItemList = new ArrayList<>();
            // Catalogues with an empty picture are skipped, so the strip can hold fewer images
            // than catalogues, or none at all.
            for (int i = 0; i < catalogues.size(); i++) {
                if(!TextUtils.isEmpty(catalogues.get(i).getItemPic())){
                    String itemPic=catalogues.get(i).getItemPic();
                    String imgurl =  itemPic.split(",")[0];
                    imgItemList.add(Url.IMG_URL + imgurl+".jpg");
                }
            }

            // A new inner adapter is built on every bind; each stored ".jpg" URL gets "-s"
            // appended only when it loads.
            CommonBaseAdapter adapter = new CommonBaseAdapter(mContext,imgItemList,false) {
                @Override
                protected void convert(ViewHolder holder1, Object item,  int position) {
                    ImageView view = (ImageView) holder1.getView(R.id.itemIv);
                    GlideUtils.loadImage(mContext,imgItemList.get(position)+"-s",view);
                }


                @Override
                protected int getItemLayoutId() {
                    return R.layout.item_image_homelive;
                }
            };
            // Any thumbnail opens the whole session's detail screen with request code 11, not the
            // tapped lot.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewHolder holder, Object o,int position) {
                    Intent intent = new Intent(mContext, SessionDetailActivity.class);
                    intent.putExtra("sessionId", data.getSessionId());
                    intent.putExtra("commodityDetailSouce", "直播专场");
                    mContext.startActivityForResult(intent, 11);

                }

            });

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ((RecyclerView)holder.getView(R.id.itemPicRv)).setLayoutManager(linearLayoutManager);
            ((RecyclerView)holder.getView(R.id.itemPicRv)).setAdapter(adapter);


            // The toggle label and icon follow only whether meReId is empty.
            holder.setVisibility(R.id.remindLl,View.VISIBLE);
            if(TextUtils.isEmpty(data.getMeReId())){
                ((ImageView) holder.getView(R.id.remindIv)).setImageDrawable(mContext.getDrawable(R.mipmap.remind_img));

                ((TextView) holder.getView(R.id.remindTv)).setText("提醒");
            }else{
                ((TextView) holder.getView(R.id.remindTv)).setText("已提醒");
                ((ImageView) holder.getView(R.id.remindIv)).setImageDrawable(mContext.getDrawable(R.mipmap.reminded_img));

            }
        }else{
            holder.setVisibility(R.id.remindLl,View.GONE);
            holder.setVisibility(R.id.itemPicRv,View.GONE);
            holder.setVisibility(R.id.iv_show, View.VISIBLE);
        }



        ((LinearLayout)holder.getView(R.id.remindLl)).setOnClickListener(new  View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // meReId is read at click time, not bind time, so the choice reflects what an
                // earlier dealNotice success stored.
                if(TextUtils.isEmpty(data.getMeReId())){//没有提醒则提醒
                    dealNotice(data,true,position);
                }else{
                    dealNotice(data,false,position);

                }
            }
        });
    }

    /**
     * Sends a GET with remindObjId = session id, loginUUID from preferences (default ""), and
     * smsRemind 1. Setting a reminder adds type 1 and remindTime 0, and cancelling sends type 2.
     * Only a "200" status changes the session; any other status leaves the row untouched.
     */
    private void dealNotice(final HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean bean, final boolean setRemind, final int position){
        final HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean session = bean;
        // getParam returns an Object, so the login id is taken through toString.
        Object param = SPUtils.getParam(mContext, "login_uuid", "");

        String loginUuid=param.toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("remindObjId",""+bean.getSessionId());
        params.put("loginUUID",loginUuid);
        params.put("smsRemind","1");
        if(setRemind) {
            params.put("type","1");
            params.put("remindTime","0");
        }else{
            params.put("type","2");
        }

        OkHttpUtilsLocal.data(mContext, Url.SETREMIND, params, OkHttpUtilsLocal.GET, true, new CallBackLocal() {

            @Override
            public void onSuccess(String jsonString) {
                RemindStatusBean bean = JSON.parseObject(jsonString, RemindStatusBean.class);
                String status = bean.getStatus();
                if("200".equals(status)){
                    if(setRemind){
                        // "_" is a marker only. Binding checks just for non-empty, so the real
                        // reminder id is never stored. The row is looked up again by its session
                        // object, since the list may have changed during the request.
                        session.setMeReId("_");
                        int index = saleInfos.indexOf(session);
                        if (index >= 0) notifyItemChanged(index);
                        ToastUtils.showShortToast(mContext,"设置提醒成功");
                    }else{
                        // An empty meReId makes the next tap set a reminder again.
                        session.setMeReId("");
                        int index = saleInfos.indexOf(session);
                        if (index >= 0) notifyItemChanged(index);

                        ToastUtils.showShortToast(mContext,"取消提醒成功");

                    }
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                // A failed request is only logged; no toast appears and the row keeps its label.
                LogUtil.e("www", e.toString());
            }
        });





    }


    //布局文件属性绑定
    @Override
    protected int getItemLayoutId() {
        // Layout inflated for every outer row; the thumbnail strip uses item_image_homelive
        // instead.
        return R.layout.item_list;
    }
}
