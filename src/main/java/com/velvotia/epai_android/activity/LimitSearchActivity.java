/*
 * Shows a search screen whose past queries are kept as one comma-separated string in preferences
 * under the key limit_search_history. A query sent from the keyboard or the search icon is
 * trimmed, saved through SaveSearchHistoryUtil and passed as the inputText extra to
 * LimitSearchResultActivity. Each onResume reloads that string, splits it into historyList and
 * rebuilds the flow layout of tappable chips. The clear icon empties the list, the stored string
 * and the chips together. historyList and mFlowLayout are first set in onResume, so the click
 * handlers rely on it having run first.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.utils.SaveSearchHistoryUtil;
import com.velvotia.epai_android.view.MyFlowLayout;
import com.example.base.utils.SPUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class LimitSearchActivity extends BaseActivity {

    private RelativeLayout rl_cancle,rl_back;
    private LinearLayout ll_history,ll_nohistory;
    private EditText et_search;
    private ImageView iv_clear;
    private ImageView iv_search;
    /**
     * Query strings from the stored history, in split order; rebuilt on every onResume and cleared
     * by the clear icon.
     */
    private ArrayList<String> historyList;

    private CommonBaseAdapter historyAdapter;
    /**
     * Container for the history chips; looked up in initChildViews, so it is null until the first
     * onResume.
     */
    private MyFlowLayout mFlowLayout;
    /**
     * Holds only the last chip created; each chip's click handler uses its own captured text, not
     * this field.
     */
    private TextView tvHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limitsearch);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // This call replaces the flags set two lines above, so what remains is a transparent bar
        // drawn over the content with dark status icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initView();
    }

    private void initView() {
        et_search = findViewById(R.id.et_search);
        iv_clear = findViewById(R.id.iv_clear);
        iv_search = findViewById(R.id.iv_search);
        rl_cancle = findViewById(R.id.rl_cancle);
        rl_back = findViewById(R.id.rl_back);
        ll_history = findViewById(R.id.ll_history);
        ll_nohistory = findViewById(R.id.ll_nohistory);

        rl_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //提交搜索
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //按“搜索”键或者“回车”键都进行搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //搜索前首先判断输入框是否为空
                    String inputText = LimitSearchActivity.this.et_search.getText().toString().trim();
                    // Empty or whitespace-only input shows a toast and saves nothing, but the
                    // action is still consumed below.
                    if ("".equals(inputText)) {
                        Toast.makeText(LimitSearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        // Clearing the field before leaving means it is empty when the user comes
                        // back here.
                        et_search.setText("");
                        SaveSearchHistoryUtil.saveSearchHistory(LimitSearchActivity.this, inputText, "limit_search_history");
                        Intent intent = new Intent(LimitSearchActivity.this, LimitSearchResultActivity.class);
                        intent.putExtra("inputText", inputText);
                        startActivity(intent);
                    }
                    // Returning true consumes the search or Enter action; any other action returns
                    // false so the editor handles it normally.
                    return true;
                }
                return false;
            }
        });

        //点击清除搜索历史
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyList.clear();
                // Writing an empty string makes the next onResume split it into a single empty
                // entry, which is treated as no history.
                SPUtils.setParam(LimitSearchActivity.this, "limit_search_history", "");
                mFlowLayout.removeAllViews();
                ll_nohistory.setVisibility(View.VISIBLE);
                ll_history.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //搜索
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputText = LimitSearchActivity.this.et_search.getText().toString().trim();
                if ("".equals(inputText)) {
                    Toast.makeText(LimitSearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    et_search.setText("");
                    SaveSearchHistoryUtil.saveSearchHistory(LimitSearchActivity.this, inputText, "limit_search_history");
                    Intent intent = new Intent(LimitSearchActivity.this, LimitSearchResultActivity.class);
                    intent.putExtra("inputText", inputText);
                    startActivity(intent);
                }
                // The click is tracked whether or not a search was started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //把搜索历史记录添加到FROWLAYOUT中
    @Override
    public void onResume() {
        super.onResume();
        String nhis = (String) SPUtils.getParam(this, "limit_search_history", "");
        // For example "a,b" gives ["a","b"], while an empty stored value gives [""], a one-element
        // array rather than an empty one.
        String[] str = nhis.split(",");
        historyList = new ArrayList<String>(Arrays.asList(str));
        // That lone empty element is how no history shows up after the split, so it is removed and
        // the empty-state view is shown instead.
        if (historyList.size() == 1 && historyList.get(0).equals("")) {
            historyList.clear();
            ll_nohistory.setVisibility(View.VISIBLE);
            ll_history.setVisibility(View.GONE);
        } else {
            ll_nohistory.setVisibility(View.GONE);
            ll_history.setVisibility(View.VISIBLE);
        }
        // Chips are rebuilt here rather than in onCreate so that history saved during a search
        // appears on return.
        initChildViews();
    }

    //渲染搜索记录布局
    private void initChildViews() {
        //获取FlowLayout,并添加子view
        mFlowLayout=findViewById(R.id.mFlowLayout);

        //LayoutParams类Margin类的子类，下面主要用到它的leftMargin,rightMargin,topMargin,bottomMargin
        ViewGroup.MarginLayoutParams params=new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置子view之间间距
        params.leftMargin=5;
        // Margins are in pixels, and this single params object is shared by every chip added
        // below.
        params.rightMargin=5;
        params.topMargin=30;
        params.bottomMargin=5;
        // Removing old chips first keeps repeated onResume calls from stacking duplicate chips.
        mFlowLayout.removeAllViews();

        for (int i = 0; i <historyList.size(); i++) {
            tvHistory = new TextView(this);
            tvHistory.setPadding(20, 10, 20, 10);
            tvHistory.setText(historyList.get(i));
            // setTextSize with a bare number uses sp units, while the padding above is in pixels.
            tvHistory.setTextSize(13);
            tvHistory.setTextColor(getResources().getColor(R.color.black_33));
            tvHistory.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_solid_ee25));
            // Copied into a final local so each click handler searches for its own chip's text.
            final String s = tvHistory.getText().toString();
            tvHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This handler opens the result screen for the chip's text without calling
                    // SaveSearchHistoryUtil.
                    et_search.setText("");
                    Intent intent = new Intent(LimitSearchActivity.this, LimitSearchResultActivity.class);
                    intent.putExtra("inputText", s);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Each chip is appended in list order, so the stored order decides where it sits in
            // the flow.
            mFlowLayout.addView(tvHistory, params);
        }
    }

}
