/*
 * Shows one notice's title, publish time and HTML body, taken from the Serializable extra
 * "notice". The int extra "from" decides the type of that extra: 0 means a HomeNoticeBean.DataBean
 * and 1 means a PatDetailBean announcement. Both types are reduced to the same three strings
 * before display.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.HomeNoticeBean;
import com.velvotia.epai_android.bean.PatDetailBean;

public class NoticeActivity extends BaseActivity {
    @BindView(R.id.tite)
    TextView tite;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.cotent)
    TextView cotent;

    /**
     * Set in onCreate from whichever bean arrived; they stay null when "from" is neither 0 nor 1.
     */
    private String newsTitle;
    private String newsPublishTime;
    private String newsContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        HomeNoticeBean.DataBean pojo = null;
        // getInt returns 0 when "from" is missing, so such intents take the HomeNoticeBean branch.
        int from = bundle.getInt("from");
        switch (from) {
            case 0:
                pojo = (HomeNoticeBean.DataBean) bundle.getSerializable("notice");
                newsTitle = pojo.getNewsTitle();
                newsPublishTime = pojo.getNewsPublishTime();
                newsContent = pojo.getNewsContent();
                break;
            case 1:
                PatDetailBean.DataBean.BaseAnnouncementInfoBean pojo2 = (PatDetailBean.DataBean.BaseAnnouncementInfoBean) bundle.getSerializable("notice");
                newsTitle = pojo2.getAnnoTitle();
                newsPublishTime = pojo2.getAnnoUpdateTimeString();
                newsContent = pojo2.getAnnoContent();
                break;
        }

        tite.setText(newsTitle);
        time.setText(newsPublishTime);
        // The body is parsed as HTML, so its markup is rendered as styled text rather than shown
        // literally.
        cotent.setText(Html.fromHtml(newsContent));
    }
}
