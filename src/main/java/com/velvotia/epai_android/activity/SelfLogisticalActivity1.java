/*
 * Lets a signed-in user arrange self pickup of won auction orders. On creation it loads the
 * confirm-receiving data for the auctionId and orderIdStr extras and fills in the pickup person,
 * auction label and lot list. The user then picks a start and an end pickup date, which are posted
 * together with the address remark. The two date pickers share the pvTime field and the dateFlag
 * switch, and the start picker's lower bound comes from the auction end day, so it refuses to open
 * until the load has finished. Choosing another pickup person goes through
 * LogisticalManageActivity and onActivityResult, which replace personId and receivingType before
 * submit.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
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
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.CommonBean;
import com.velvotia.epai_android.bean.ConfirmreceivingBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.UserUtils;
import com.example.base.Url;
import com.example.base.utils.DateUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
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

public class SelfLogisticalActivity1 extends BaseActivity {
    /**
     * Rebuilt on every showTimeDialog call, so only the latest picker is kept here.
     */
    private TimePickerView pvTime;
    private TextView tv_starttime, tv_endtime,tv_submit,tv_logisticname,tv_logisticcardtype,tv_logisticcardnum,tv_licence,tv_auction,tv_name;
    private CheckBox agree_check;
    private RecyclerView rc_list;
    /**
     * Auction end day, which showTimeDialog splits on '-' into year, month and day; it stays null
     * until dealConfirmReceiving runs, and while null the start picker shows a loading toast and
     * returns.
     */
    private String dateFormatDay;
    /**
     * Scratch holders written by stringToData; calendar is the value it returns.
     */
    private Calendar calendar;
    private Date date;
    private Calendar selectedDate;
    /**
     * 1 while the start date is being chosen and 2 for the end date; the click listeners set it
     * before showTimeDialog, and the picker reads it again on selection to decide which TextView
     * to fill.
     */
    private int dateFlag;
    private String auctionId,orderIdStr;
    private List<ConfirmreceivingBean.DataBean.OrderListBean> orderList;
    private ConfirmreceivingBean confirmreceivingBean;
    /**
     * Starts as the logged-in member id, is replaced by the personId returned from
     * LogisticalManageActivity, and is sent as personId on submit.
     */
    private int personId;
    /**
     * doSubmit reassigns this from the address box before every post.
     */
    private String remark = "";
    /**
     * 1 labels the pickup person as the member themselves and 2 as an authorised person in
     * onActivityResult; it starts at 1 and is sent as receivingType.
     */
    private int receivingType = 1;
    private ImageView iv_go;
    private RelativeLayout rl_person;
    private EditText et_receiveradderss;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Panning instead of resizing keeps the layout in place when the keyboard opens for the
        // address box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_selflogistical);
        auctionId = getIntent().getStringExtra("auctionId");
        orderIdStr = getIntent().getStringExtra("orderIdStr");
        // With no stored user, personId stays 0 until a person is chosen in onActivityResult.
        LoginBean.MemberInfo user = UserUtils.getUser(this);
        if(user!=null){
            personId = user.getMemberId();
        }
        // initView must run first because the request started by initData writes into these views
        // when its response arrives.
        initView();
        initData();
        remark += "asd,";
    }

    private void initView() {
        tv_starttime = findViewById(R.id.tv_starttime);
        tv_endtime = findViewById(R.id.tv_endtime);
        tv_submit = findViewById(R.id.tv_submit);
        tv_logisticname = findViewById(R.id.tv_logisticname);
        tv_logisticcardtype = findViewById(R.id.tv_logisticcardtype);
        tv_logisticcardnum = findViewById(R.id.tv_logisticcardnum);
        tv_licence = findViewById(R.id.tv_licence);
        tv_auction = findViewById(R.id.tv_auction);
        tv_name = findViewById(R.id.tv_name);
        agree_check = findViewById(R.id.agree_check);
        rc_list = findViewById(R.id.rc_list);
        iv_go = findViewById(R.id.iv_go);
        rl_person = findViewById(R.id.rl_person);
        et_receiveradderss = findViewById(R.id.et_receiveradderss);
        // The terms box starts ticked; unticking it makes the submit click show a toast instead of
        // calling doSubmit.
        agree_check.setChecked(true);
        tv_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateFlag = 1;
                showTimeDialog("请选择开始日期");
            }
        });
        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateFlag = 2;
                showTimeDialog("请选择截止日期");
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!agree_check.isChecked()) {
                    ToastUtils.showShortToast(SelfLogisticalActivity1.this, "请同意物流运输条款");
                } else {
                    doSubmit();
                }
            }
        });
        // The request code 1 is not checked on return; onActivityResult reacts to result code 1
        // only.
        rl_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelfLogisticalActivity1.this, LogisticalManageActivity.class);
                startActivityForResult(intent,1);
            }
        });
        tv_licence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelfLogisticalActivity1.this, WebViewActivity.class);
                intent.putExtra("titleStr", "禁限运物品清单");
                intent.putExtra("type", 3);
                intent.putExtra("toUrl", Url.NEWSCATEID);
                startActivity(intent);
            }
        });
        tv_auction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the auction detail only once the data has loaded and only for a session
                // type other than 0, the same case in which the iv_go arrow stays visible.
                if (confirmreceivingBean != null && confirmreceivingBean.getData().getSessionType() != 0) {
                    Intent intent = new Intent(SelfLogisticalActivity1.this, AuctionDetailActivity1.class);
                    intent.putExtra("auctionId", confirmreceivingBean.getData().getAuctionId() + "");
                    startActivity(intent);
                }
            }
        });
        et_receiveradderss.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // While a finger is down the parent is asked not to intercept, so a drag scrolls
                // the address text instead of the surrounding container; ACTION_UP hands
                // interception back, and returning false lets the EditText still handle the touch
                // for focus and cursor.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    private void initData() {
        // An absent login UUID is sent as an empty string.
        String loginUUID = (String) SPUtils.getParam(SelfLogisticalActivity1.this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get()
                .url(Url.CONFIRMRECEIVING)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("auctionId", auctionId)
                .addParams("orderIdStr", orderIdStr)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here and its handling is posted with runOnUiThread, so
                        // the view updates run on the main thread; returning null leaves
                        // onResponse with nothing to do.
                        final String string = response.body().string();
                        SelfLogisticalActivity1.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.e("yrl","datadatadata--"+string);
                                dealConfirmReceiving(string);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed load only shows a toast, so the views keep their placeholders
                        // and dateFormatDay stays null, which keeps the start picker locked.
                        ToastUtils.showShortToast(SelfLogisticalActivity1.this, "网络错误，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * Parses the confirm-receiving JSON and fills the pickup person's name, ID number and
     * card-type label; a card type outside 1 to 5 leaves the label unchanged. It also sets
     * dateFormatDay, which unlocks the start-date picker, and then builds the lot list from
     * orderList.
     */
    private void dealConfirmReceiving(String string) {
        confirmreceivingBean = MGson.newGson().fromJson(string, ConfirmreceivingBean.class);
        orderList = confirmreceivingBean.getData().getOrderList();
        tv_logisticname.setText(confirmreceivingBean.getData().getAppLogisticsPerson().getPersonName());
        tv_logisticcardnum.setText(confirmreceivingBean.getData().getAppLogisticsPerson().getPersonIdCard());
        int cardType = confirmreceivingBean.getData().getAppLogisticsPerson().getCardType();
        // Session type 0 hides the arrow, matching the click guards that open no detail screen for
        // that type.
        if(confirmreceivingBean.getData().getSessionType()  == 0){
            iv_go.setVisibility(View.GONE);
        }
        if(cardType==1){
            tv_logisticcardtype.setText("身份证");
        }else if(cardType==2){
            tv_logisticcardtype.setText("护照");
        }else if(cardType==3){
            tv_logisticcardtype.setText("港澳台通行证");
        }else if(cardType==4){
            tv_logisticcardtype.setText("入台证");
        }else if(cardType==5){
            tv_logisticcardtype.setText("驾驶证");
        }
        // The two names are joined with a '|' separator.
        tv_auction.setText(confirmreceivingBean.getData().getAucrName() + "|" + confirmreceivingBean.getData().getAuctionName());
        dateFormatDay = DateUtils.getDateFormatDay(confirmreceivingBean.getData().getAuctionEndDate());
        initRecycleView() ;
    }

    /**
     * Lays the lots out vertically with nested scrolling off, so the list moves with the outer
     * page; each row reads orderList by position rather than from the item argument.
     */
    private void initRecycleView() {
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setHasFixedSize(true);
        rc_list.setNestedScrollingEnabled(false);
        CommonBaseAdapter adapter = new CommonBaseAdapter(this, orderList, false) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                TextView tv_catalogue = (TextView) holder.getView(R.id.tv_catalogue);
                ImageView iv_catalogue = (ImageView) holder.getView(R.id.iv_catalogue);
                TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);
                TextView tv_price_desc = (TextView) holder.getView(R.id.tv_price_desc);
                tv_desc.setText(orderList.get(position).getItemName());
                tv_catalogue.setText("Lot " + orderList.get(position).getLotName());
                // The price line is the title, currency and price joined by single spaces.
                tv_price_desc.setText(orderList.get(position).getItemBidPrice().getTitle() + " " + orderList.get(position).getItemBidPrice().getCurrency() + " " + orderList.get(position).getItemBidPrice().getPrice());
                GlideUtils.loadImage(SelfLogisticalActivity1.this, orderList.get(position).getItemPic(), iv_catalogue);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_catalogue;
            }
        };
        rc_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object item, int position) {
                // The item detail opens only for a non-zero session type.
                if (confirmreceivingBean.getData().getSessionType() != 0) {
                    Intent intent = new Intent(SelfLogisticalActivity1.this, ProductDetailNewActivity.class);
                    intent.putExtra("itemId", orderList.get(position).getItemId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Turns both chosen dates into millisecond stamps with dateToStamp; a field still showing its
     * placeholder fails to parse, leaves its stamp null and ends the submit with a toast.
     */
    private void doSubmit() {
        String loginUUID = (String) SPUtils.getParam(SelfLogisticalActivity1.this, LoginActivity.LOGIN_UUID, "");
        // remark takes the address box's trimmed text, or "" when the box is blank.
        if(et_receiveradderss.getText().toString().trim().length()>0){
            remark = et_receiveradderss.getText().toString().trim();
        } else {
            remark = "";
        }
        String starttime = null;
        String endtime = null;
        try {
            starttime = dateToStamp(tv_starttime.getText().toString().trim());
            endtime = dateToStamp(tv_endtime.getText().toString().trim());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (starttime == null || endtime == null) {
            ToastUtils.showShortToast(this, "请选择预计提货时间");
            return;
        }
        // The stamps are compared as numbers: a start of 2024-05-10 against an end of 2024-05-01
        // is refused, while equal days pass.
        if (Long.parseLong(starttime) > Long.parseLong(endtime)) {
            ToastUtils.showShortToast(this, "开始日期不能晚于截止日期");
            return;
        }
        Log.e("yrl", "personId--" + personId);
        Log.e("yrl", "auctionId--" + auctionId);
        Log.e("yrl", "receivingType--" + receivingType);
        Log.e("yrl", "remark--" + remark);
        Log.e("yrl", "startTime--" + starttime);
        Log.e("yrl", "endTime--" + endtime);
        Log.e("yrl", "orderIdStr--" + orderIdStr);
        // orderIdStr is sent under the name logisticsOrderId, and personId and receivingType carry
        // the latest person chosen.
        OkHttpUtils.post()
                .url(Url.SAVELOGISTICSINFOSELF)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("personId", personId+"")
                .addParams("receivingType", receivingType+"")
                .addParams("remark", remark)
                .addParams("startTime", starttime)
                .addParams("endTime", endtime)
                .addParams("logisticsOrderId", orderIdStr)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // As in initData, the body is handed to dealdoSubmit on the main thread.
                        final String string = response.body().string();
                        SelfLogisticalActivity1.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.e("yrl", "SAVEINFOSELF--" + string);
                                dealdoSubmit(string);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed post leaves the form as it was filled, so the user can submit
                        // again.
                        ToastUtils.showShortToast(SelfLogisticalActivity1.this, "提交失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * A status of 200 opens the notice dialog, whose button finishes the screen; any other status
     * shows the server's msg and keeps the form open.
     */
    private void dealdoSubmit(String string) {
        CommonBean commonBean = MGson.newGson().fromJson(string, CommonBean.class);
        if (commonBean.getStatus() == 200) {
            //提交成功
            showDialog();
        } else {
            ToastUtils.showShortToast(SelfLogisticalActivity1.this, commonBean.getMsg());
        }
    }


    /**
     * Builds a year-month-day picker whose range depends on dateFlag. For the start date the range
     * runs from the auction end day to February 1, 2029 (Calendar month index 1), with the end day
     * preselected. For the end date a start must be chosen first, and the range runs from the
     * start to one month later, because the 1-based month is passed unchanged to the 0-based
     * field: a start of 2024-03-15 gives March 15 to April 15, 2024.
     */
    private void showTimeDialog(String titlestr) {
        Calendar instance = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (dateFlag == 1) {
            if (dateFormatDay == null) {
                ToastUtils.showShortToast(SelfLogisticalActivity1.this, "数据加载中，请稍后");
                return;
            }
            // Needs three numeric parts separated by '-'; the month is 1-based here and is lowered
            // by one for Calendar.
            String[] split = dateFormatDay.split("-");
            String start1 = split[0];
            String start2 = split[1];
            String start3 = split[2];
            int year = Integer.parseInt(start1);  //获取年
            int month = Integer.parseInt(start2);
            int day = Integer.parseInt(start3);
            Log.e("yrl", "start1---" + start1+"start2--"+start2+"start3--"+start3);
            startDate.set(year, month - 1, day);
            instance = stringToData(dateFormatDay);
            endDate.set(2029, 1, 1);
        } else if(dateFlag == 2){
            // Blank text or the placeholder means no start date has been chosen yet.
            if("".equals(tv_starttime.getText().toString().trim())||"开始日期".equals(tv_starttime.getText().toString().trim())){
                ToastUtils.showShortToast(SelfLogisticalActivity1.this,"请选择开始日期");
                return;
            }
            String[] split = tv_starttime.getText().toString().trim().split("-");
            String start1 = split[0];
            String start2 = split[1];
            String start3 = split[2];
            int year = Integer.parseInt(start1);  //获取年
            int month = Integer.parseInt(start2);
            int day = Integer.parseInt(start3);
            Log.e("yrl", "start1---??" + start1+"start2--??"+start2+"start3--??"+start3);
            startDate.set(year, month - 1, day);
            // Rebuilt from the parsed numbers, so "2024-03-05" becomes "2024-3-5", which the
            // yyyy-MM-dd parse in stringToData still accepts.
            instance = stringToData(year + "-" + month + "-" + day);
            endDate.set(year, month, day);
        }
        // The listener reads dateFlag when a date is confirmed and writes it through getTime in
        // yyyy-MM-dd form, the form that dateToStamp and the split above expect; only the year,
        // month and day wheels are shown, and the cancel button has no text.
        pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (dateFlag == 1) {
                    tv_starttime.setText(getTime(date));
                } else if (dateFlag == 2) {
                    tv_endtime.setText(getTime(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("")
                .setSubmitText("完成")
                .setTitleSize(17)//标题文字大小
                .setTitleText(titlestr)//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.black_33))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue_notice))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.blue_notice))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setDate(instance)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * Uses the default locale and time zone; its output matches the pattern dateToStamp parses, so
     * a picked date converts back to local midnight of that day.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 将时间转换为时间戳
     */
    public static String dateToStamp(String s) throws ParseException {
        // Returns the epoch milliseconds of local midnight on the given day as a decimal string;
        // text that does not match the pattern throws ParseException, which doSubmit turns into a
        // null stamp.
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /**
     * Notice shown after a successful submit: the cancel button is hidden, and OK is stretched
     * with dip2px(20) margins at the sides and bottom; pressing OK shows a success toast, finishes
     * the activity and dismisses the dialog.
     */
    private void showDialog() {
        final MyDialog myDialog = new MyDialog(this, R.layout.dialog_normal);
        View rootview = myDialog.getRootView();
        TextView tv_title = rootview.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = rootview.findViewById(R.id.tv_info);
        tv_info.setTextSize(15);
        tv_info.setTextColor(getResources().getColor(R.color.black_33));
        tv_title.setText("重要提示");
        TextView ok = rootview.findViewById(R.id.ok);
        TextView cancle = rootview.findViewById(R.id.cancle);
        cancle.setVisibility(View.GONE);
        ok.setTextSize(18);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        int dimension = DensityUtil.dip2px(this,20);
        params.setMargins(dimension,0,dimension,dimension);
        ok.setLayoutParams(params);
        ok.setBackgroundResource(R.drawable.center_solid_red_3);
        ok.setTextColor(getResources().getColor(R.color.white));
        ok.setText("我已知悉");
        tv_info.setText(Html.fromHtml("<font> 1、为了保证您顺利提货，请在提货时务必携带提货人有效证件，届时会有工作人员现场核实身份。<br><br> 2. 请务必尽快提货，<b>避免产生额外仓储费用！</b> 谢谢合作。</font>"));
        myDialog.setBottomLayout();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortToast(SelfLogisticalActivity1.this, "提交成功");
                finish();
                myDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled, whatever the request code, and data must then carry the
        // personName, cardType, personIdCard, personType and personId extras; personType becomes
        // receivingType. Values outside the listed card and person types leave the old labels.
        if(resultCode==1){
            String personName = data.getExtras().getString("personName");
            int cardType = data.getExtras().getInt("cardType");
            String personIdCard = data.getExtras().getString("personIdCard");
            receivingType = data.getExtras().getInt("personType");
            personId = data.getExtras().getInt("personId");
            tv_logisticname.setText(personName);
            tv_logisticcardnum.setText(personIdCard);
            if(cardType==1){
                tv_logisticcardtype.setText("身份证");
            }else if(cardType==2){
                tv_logisticcardtype.setText("护照");
            }else if(cardType==3){
                tv_logisticcardtype.setText("港澳台通行证");
            }else if(cardType==4){
                tv_logisticcardtype.setText("入台证");
            }else if(cardType==5){
                tv_logisticcardtype.setText("驾驶证");
            }
            if(receivingType==1) {
                tv_name.setText("本人");
            }else if(receivingType==2) {
                tv_name.setText("授权人");
            }
        }
    }

    /**
     * Parses a yyyy-MM-dd string into the calendar field and returns it; on a ParseException the
     * trace is printed and the field's earlier value, which may be null, is returned unchanged.
     */
    private Calendar stringToData(String replace) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = sdf.parse(replace);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

}
