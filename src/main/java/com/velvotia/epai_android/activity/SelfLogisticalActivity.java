/*
 * Shows a logistics order's pickup details and submits the buyer's self-pickup request. onCreate
 * reads the order id and the logged-in member id. initView wires the clicks, and initData then
 * fetches the order detail by GET. dealConfirmReceiving fills the pickup person, card type,
 * auction title and lot list from that detail, and keeps the auction end day. showTimeDialog uses
 * that day to bound the start-date picker, and the chosen start bounds the end-date picker.
 * doSubmit turns both dates into millisecond stamps and POSTs them with the pickup person,
 * receiving type and remark. A 200 status opens a notice dialog whose button closes the screen.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.billy.cc.core.component.CC;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.CommonBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.LogisticalDetailBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.UserUtils;
import com.example.base.Url;
import com.example.base.utils.DateUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 自提详情
 */
public class SelfLogisticalActivity extends BaseActivity {
    private String auctionId;
    private TextView tv_starttime, tv_endtime, tv_submit, tv_logisticname, tv_logisticcardtype, tv_logisticcardnum, tv_licence, tv_auction,tv_name;
    private CheckBox agree_check;
    private RecyclerView rc_list;
    private ImageView iv_go;
    private RelativeLayout rl_person;
    /**
     * Lot rows from the detail response; the adapter reads them by position, so it is only built
     * after dealConfirmReceiving assigns this list.
     */
    private List<LogisticalDetailBean.DataBean.ItemInfoRegionBean.ItemInfoListBean> itemInfoList;
    /**
     * Stays null until the detail response is parsed, which is why the auction title click checks
     * it before reading sessionType.
     */
    private LogisticalDetailBean confirmreceivingBean;
    private EditText et_receiveradderss;

    /**
     * Written only by stringToData; kept between calls, so a failed parse there returns the
     * calendar from an earlier call.
     */
    private Date date;
    private Calendar calendar, selectedDate;
    /**
     * Set by the date box clicks just before the picker opens, and read again when a date is
     * picked to choose which box receives it.
     */
    private int dateFlag;
    private TimePickerView pvTime;
    /**
     * dateFormatDay holds the auction end day as text from DateUtils; it stays null until the
     * detail loads, and the start picker refuses to open until then.
     */
    private String remark = "", dateFormatDay;

    private String orderIdStr;
    /**
     * Both go into the submit request; personId starts as the member id, and both are replaced by
     * whatever the pickup person picker returns.
     */
    private int personId, receivingType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //设置页面顶部对齐，防止键盘弹出时其他部分会被顶上去(防止内容部分上移)
        setContentView(R.layout.activity_selflogistical);
        auctionId = getIntent().getStringExtra("auctionId");
        // orderIdStr is sent as logisticsOrderId in both the detail GET and the submit POST.
        orderIdStr = getIntent().getStringExtra("orderIdStr");
        LoginBean.MemberInfo memberInfo = UserUtils.getUser(this);
        // With no stored user, personId keeps its default of 0.
        if (memberInfo != null){
            personId = memberInfo.getMemberId();
        }
        // The views must be bound before initData, because the response handler writes straight
        // into them.
        initView();
        initData();
    }

    private void initView() {
        tv_starttime = (TextView) findViewById(R.id.tv_starttime);
        tv_endtime = (TextView) findViewById(R.id.tv_endtime);

        tv_submit = (TextView) findViewById(R.id.tv_submit);
        tv_logisticname = (TextView) findViewById(R.id.tv_logisticname);
        tv_logisticcardtype = (TextView) findViewById(R.id.tv_logisticcardtype);
        tv_logisticcardnum = (TextView) findViewById(R.id.tv_logisticcardnum);
        tv_licence = (TextView) findViewById(R.id.tv_licence);
        tv_auction = (TextView) findViewById(R.id.tv_auction);
        tv_name = (TextView) findViewById(R.id.tv_name);


        agree_check = (CheckBox) findViewById(R.id.agree_check);
        rc_list = (RecyclerView) findViewById(R.id.rc_list);
        iv_go = (ImageView) findViewById(R.id.iv_go);
        rl_person = (RelativeLayout) findViewById(R.id.rl_person);
        et_receiveradderss = (EditText) findViewById(R.id.et_receiveradderss);

        // Starts checked; unchecking it makes the submit button show a toast instead of sending.
        agree_check.setChecked(true);

        tv_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateFlag = 1;
                showTimeDialog("请选择开始日期");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateFlag = 2;
                showTimeDialog("请选择截止日期");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!agree_check.isChecked()) {
                    ToastUtils.showShortToast(SelfLogisticalActivity.this, "请同意物流运输条款");
                } else {
                    doSubmit();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelfLogisticalActivity.this, LogisticalManageActivity.class);
                // Request code 1 is passed here, but onActivityResult only tests the result code.
                startActivityForResult(intent, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_licence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelfLogisticalActivity.this, WebViewActivity.class);
                intent.putExtra("titleStr", "禁限运物品清单");
                intent.putExtra("type", 3);
                // The web page is opened with type 3 and Url.NEWSCATEID as its target.
                intent.putExtra("toUrl", Url.NEWSCATEID);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_auction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sessionType 0 also hides the arrow icon in dealConfirmReceiving, so the title
                // then does nothing when tapped.
                if (confirmreceivingBean != null && confirmreceivingBean.getData().getItemInfoRegion().getSessionType() != 0){
                    Intent intent=new Intent(SelfLogisticalActivity.this, AuctionDetailActivity1.class);
                    intent.putExtra("auctionId",""+confirmreceivingBean.getData().getAuctionId());
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        et_receiveradderss.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the scrolling parent from taking the gesture while the finger is on the
                // text box, so the box can scroll its own text; ACTION_UP hands control back.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false lets the EditText still handle the touch itself, for focus and
                // cursor placement.
                return false;
            }
        });
    }

    private void initData() {
        // The login UUID comes from shared preferences, with "" as the default when none is saved.
        String loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get().
                url(Url.LOGISTICSDETAIL)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUid)
                .addParams("logisticsOrderId", orderIdStr)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here, and the parsing and view updates are posted to
                        // the UI thread with runOnUiThread.
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.e("yrl", "datadatadata--" + data);
                                dealConfirmReceiving(data);
                            }
                        });
                        // Returning null means onResponse gets nothing; all the work is already
                        // queued above.
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showShortToast(SelfLogisticalActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });

    }

    private void dealConfirmReceiving(String data) {
        // Every later line chains through getData() and getItemInfoRegion() on this result.
        confirmreceivingBean = MGson.newGson().fromJson(data, LogisticalDetailBean.class);
        itemInfoList = confirmreceivingBean.getData().getItemInfoRegion().getItemInfoList();
        tv_logisticname.setText(confirmreceivingBean.getData().getAppLogisticsPerson().getPersonName());
        tv_logisticcardnum.setText(confirmreceivingBean.getData().getAppLogisticsPerson().getPersonIdCard());
        int cardType = confirmreceivingBean.getData().getAppLogisticsPerson().getCardType();
        // sessionType 0 hides the arrow, matching the title and list clicks that are ignored for
        // that session type.
        if ( confirmreceivingBean.getData().getItemInfoRegion().getSessionType()==0){
          iv_go.setVisibility(View.GONE);
        }
        // Card types 1 to 5 map to fixed labels; any other value leaves the layout's text
        // unchanged.
        if (cardType == 1){
            tv_logisticcardtype.setText("身份证");
        }else if (cardType == 2){
            tv_logisticcardtype.setText("护照");
        }else if (cardType == 3) {
            tv_logisticcardtype.setText("港澳台通行证");
        }else if (cardType == 4){
            tv_logisticcardtype.setText("入台证");
        }else if (cardType == 5){
            tv_logisticcardtype.setText("驾驶证");
        }
        // The auction label is shown as aucrName, a bar, then auctionName.
        tv_auction.setText(confirmreceivingBean.getData().getItemInfoRegion().getAucrName() + "|" + confirmreceivingBean.getData().getItemInfoRegion().getAuctionName());
        Long auctionEndDate = confirmreceivingBean.getData().getItemInfoRegion().getAuctionEndDate();
        // This end day becomes both the lower bound and the first shown date of the start picker.
        dateFormatDay = DateUtils.getDateFormatDay(auctionEndDate);
        initRecycleView();
    }

    private void initRecycleView() {
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setHasFixedSize(true);
        // Nested scrolling is off, so the list moves with the outer page instead of scrolling
        // inside it.
        rc_list.setNestedScrollingEnabled(false);
        // convert ignores its item argument and indexes itemInfoList with pos, so the list and the
        // adapter data must stay the same list.
        CommonBaseAdapter adapter = new CommonBaseAdapter(this, itemInfoList, false) {
            @Override
            protected void convert(ViewHolder viewHolder, Object item, final int pos) {

                TextView tv_catalogue = (TextView) viewHolder.getView(R.id.tv_catalogue);
                ImageView iv_catalogue = (ImageView) viewHolder.getView(R.id.iv_catalogue);
                TextView tv_desc = (TextView) viewHolder.getView(R.id.tv_desc);
                TextView tv_price_desc = (TextView) viewHolder.getView(R.id.tv_price_desc);
                tv_desc.setText(itemInfoList.get(pos).getItemName());
                tv_catalogue.setText("Lot " + itemInfoList.get(pos).getLotName());
                // The price row reads as the label, the currency code, a space, then the bid
                // price.
                tv_price_desc.setText("落槌价 " + itemInfoList.get(pos).getCurCode()+" "+itemInfoList.get(pos).getItemBidPrice());
                GlideUtils.loadImage(SelfLogisticalActivity.this, itemInfoList.get(pos).getItemPic(), iv_catalogue);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_catalogue;
            }
        };
        rc_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int pos) {
                // For sessionType 0 item taps are ignored; otherwise the order detail is opened
                // through a CC component call by component and action name.
                if (confirmreceivingBean.getData().getItemInfoRegion().getSessionType() != 0){
                    CC.obtainBuilder("mycomponent")
                            .setActionName("start_order_detail_my")
                            .addParam("orderNumber", itemInfoList.get(pos).getOrderId())
                            .addParam("orderType", itemInfoList.get(pos).getOrderType())
                            .addParam("orderType", 6)
                            .setContext(SelfLogisticalActivity.this)
                            .build()
                            .call();
                }
            }
        });
    }

    private void doSubmit() {

        String loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        // remark takes the box's trimmed text, or "" when the box is blank.
        if (et_receiveradderss.getText().toString().trim().length()>0){
            remark = et_receiveradderss.getText().toString().trim();
        } else {
            remark = "";
        }
        // Both stay null unless their box text parses, and a null in either one blocks the
        // request.
        String start = null, end = null;
        try {
            // An empty box fails to parse and throws; the catch then leaves both values null,
            // because end is never tried once start fails.
            start = dateToStamp(tv_starttime.getText().toString().trim());
            end = dateToStamp(tv_endtime.getText().toString().trim());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Either value missing shows the "pick a pickup time" toast, and nothing is sent.
        if (start == null || end == null) {
            ToastUtils.showShortToast(this, "请选择预计提货时间");
        } else {
            Log.e("yrl", "personId--" + personId);
            Log.e("yrl", "receivingType--" + receivingType);
            Log.e("yrl", "remark--" + remark);
            Log.e("yrl", "startTime--" + start);
            Log.e("yrl", "endTime--" + end);
            Log.e("yrl", "orderIdStr--" + orderIdStr);

            // The dates go out as millisecond strings from dateToStamp, and remark may be "" when
            // the box is blank.
            OkHttpUtils.post().
                    url(Url.SAVELOGISTICSINFOSELF)
                    .addHeader("source", "android")
                    .addHeader("version", Url.VERSION)
                    .addParams("loginUUID", loginUUid)
                    .addParams("personId", "" + personId)
                    .addParams("receivingType", "" + receivingType)
                    .addParams("remark", remark)
                    .addParams("startTime", start)
                    .addParams("endTime", end)
                    .addParams("logisticsOrderId", orderIdStr)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws IOException {
                            // This follows the same pattern as initData: read the body, then
                            // handle it on the UI thread.
                            final String data = response.body().string();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("yrl", "SAVEINFOSELF--" + data);
                                    dealdoSubmit(data);
                                }
                            });
                            return null;
                        }

                        @Override
                        public void onError(Request request, Exception e) {

                        }

                        @Override
                        public void onResponse(Object response) {

                        }
                    });
        }
    }

    private void dealdoSubmit(String data) {
        CommonBean commonBean = MGson.newGson().fromJson(data, CommonBean.class);
        // Only status 200 opens the notice dialog; any other status shows the server's msg as a
        // toast.
        if (commonBean.getStatus() == 200) {
            showDialog();
        } else {
            ToastUtils.showShortToast(this, commonBean.getMsg());
        }
    }


    /**
     * 日期选择：dateFlag 为 1 时选开始日期，为 2 时选截止日期
     */
    private void showTimeDialog(String title) {
        Calendar starDate = Calendar.getInstance();
        Calendar startTime = Calendar.getInstance();
        Calendar enddeTime = Calendar.getInstance();
        // For the start date, the range runs from the auction end day up to a fixed upper bound,
        // and the picker opens on the auction end day.
        if (dateFlag == 1) {
            if (dateFormatDay == null) {
                // Without a loaded detail there is no lower bound, so the picker simply does not
                // open.
                return;
            }
            // Expects "year-month-day" with at least three numeric parts; Calendar months count
            // from zero, so a month part of 3 sets month index 2.
            String[] split = dateFormatDay.split("-");
            String start1 = split[0];
            String start2 = split[1];
            String start3 = split[2];
            int strat1 = Integer.parseInt(start1);
            int strat2 = Integer.parseInt(start2);
            int strat3 = Integer.parseInt(start3);
            Log.e("yrl", "start1---" + start1 + "start2--" + start2 + "start3--" + start3);
            //起始时间
            startTime.set(strat1, strat2 - 1, strat3);
            starDate = stringToData(dateFormatDay);
            //结束时间
            enddeTime.set(2029, 1, 1);
        } else if (dateFlag == 2) {
            // The end picker needs a start date; the box is "" after a new start is picked (see
            // onTimeSelect) or shows its placeholder text.
            String startDateText = tv_starttime.getText().toString().trim();
            if ("".equals(startDateText) || "开始日期".equals(startDateText)) {
                ToastUtils.showShortToast(this, "请选择开始日期");
                return;
            } else {
                String[] split = startDateText.split("-");
                String start1 = split[0];
                String start2 = split[1];
                String start3 = split[2];
                int strat1 = Integer.parseInt(start1);
                int strat2 = Integer.parseInt(start2);
                int strat3 = Integer.parseInt(start3);
                Log.e("yrl", "start1---??" + start1 + "start2--??" + start2 + "start3--??" + start3);
                //起始时间
                startTime.set(strat1, strat2 - 1, strat3);
                starDate = stringToData(startDateText);
                //结束时间
                enddeTime.set(strat1, strat2, strat3);
            }
        }
        // A picked date is written as yyyy-MM-dd into the box that dateFlag names.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (dateFlag == 1) {
                    tv_starttime.setText(getTime(date));
                    // Clearing the end box forces a new end date, so it is picked within the
                    // window set by the new start.
                    tv_endtime.setText("");
                } else if (dateFlag == 2) {
                    tv_endtime.setText(getTime(date));
                }
            }
        }).
                setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("")
                .setSubmitText("完成")
                .setTitleSize(17)
                .setTitleText(title)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.black_33))
                .setSubmitColor(getResources().getColor(R.color.blue_notice))
                .setCancelColor(getResources().getColor(R.color.blue_notice))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setDate(starDate)
                .setRangDate(startTime, enddeTime)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pvTime.show();
    }

    /**
     * Uses the same yyyy-MM-dd pattern that dateToStamp and stringToData parse, so the box text
     * round-trips.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Returns the epoch milliseconds for midnight, in the device time zone, of the given day, as a
     * decimal string; text that does not parse, such as "", throws ParseException.
     */
    public static String dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        String res = String.valueOf(ts);
        return res;
    }

    /**
     * Shown only after a 200 submit result; the cancel button is hidden, so the OK button is the
     * only way out.
     */
    private void showDialog() {
        final MyDialog myDialog = new MyDialog(this, R.layout.dialog_normal);
        View ll_root = myDialog.getRootView();
        TextView tvTitle = (TextView) ll_root.findViewById(com.example.base.R.id.tv_title);
        TextView tvInfo = (TextView) ll_root.findViewById(com.velvotia.epai_android.R.id.tv_info);
        tvInfo.setTextSize(15);
        tvInfo.setTextColor(getResources().getColor(com.velvotia.epai_android.R.color.black_33));
        tvTitle.setText("重要提示");
        TextView tvOk = (TextView) ll_root.findViewById(com.velvotia.epai_android.R.id.ok);
        TextView tvCancle = (TextView) ll_root.findViewById(com.velvotia.epai_android.R.id.cancle);
        tvCancle.setVisibility(View.GONE);
        tvOk.setTextSize(18);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 20dp is turned into pixels for the left, right and bottom margins of the full-width OK
        // button.
        int fianlDip = DensityUtil.dip2px(this, 20);
        lp.setMargins(fianlDip, 0, fianlDip, fianlDip);
        tvOk.setLayoutParams(lp);
        tvOk.setBackgroundResource(R.drawable.center_solid_red_3);
        tvOk.setTextColor(getResources().getColor(R.color.white));
        tvOk.setText("我已知悉");

        tvInfo.setText(Html.fromHtml("<font> 1、为了保证您顺利提货，请在提货时务必携带提货人有效证件，届时会有工作人员现场核实身份。" +
                "<br><br> 2. 请务必尽快提货，<b>避免产生额外仓储费用！</b> 谢谢合作。</font>"));
        myDialog.setBottomLayout();
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast is shown, then the activity is finished and the dialog dismissed, so
                // the user returns to the previous screen.
                ToastUtils.showShortToast(SelfLogisticalActivity.this,"提交成功");
                finish();
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code 1 is taken as a picked pickup person; personType becomes
        // receivingType and personId replaces the member id for the submit.
        if (resultCode == 1) {
            String personName = data.getExtras().getString("personName");
            int cardType = data.getExtras().getInt("cardType");
            String personIdCard = data.getExtras().getString("personIdCard");
            receivingType = data.getExtras().getInt("personType");
            personId = data.getExtras().getInt("personId");
            tv_logisticname.setText(personName);
            tv_logisticcardnum.setText(personIdCard);
            // This uses the same card type to label mapping as dealConfirmReceiving.
            if (cardType == 1){
                tv_logisticcardtype.setText("身份证");
            }else if (cardType == 2){
                tv_logisticcardtype.setText("护照");
            }else if (cardType == 3) {
                tv_logisticcardtype.setText("港澳台通行证");
            }else if (cardType == 4){
                tv_logisticcardtype.setText("入台证");
            }else if (cardType == 5){
                tv_logisticcardtype.setText("驾驶证");
            }
            // Receiving type 1 is labelled as the member themself and 2 as an authorised person;
            // other values keep the current label.
            if (receivingType == 1){
                tv_name.setText("本人");
            }else if (receivingType == 2){
                tv_name.setText("授权人");
            }
        }
    }

    /**
     * Parses yyyy-MM-dd into the date and calendar fields; on a parse failure, it returns the
     * calendar left from an earlier call, or null if none succeeded yet.
     */
    private Calendar stringToData(String date1) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = format.parse(date1);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
