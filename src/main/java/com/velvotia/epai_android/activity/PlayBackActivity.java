/*
 * Plays a video from the "link" intent extra in a UniversalVideoView with its media controller,
 * and lets the user share a page for the item. The playback position lives in mSeekPosition:
 * onPause captures it, the instance-state methods carry it across recreation, and onResume seeks
 * back and restarts. onScaleChange, the view's fullscreen callback, resizes the video container,
 * shows the share button and hides the action bar in fullscreen. Back first leaves fullscreen
 * before closing the screen.
 */
package com.velvotia.epai_android.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.dialog.DialogShare;
import com.velvotia.epai_android.utils.ShareInterface;
import com.velvotia.epai_android.utils.ShareUtils;
import com.example.base.utils.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public class PlayBackActivity extends BaseActivity implements UniversalVideoView.VideoViewCallback {
    private static final String TAG = "MainActivity";

    // 控件
    UniversalVideoView mVideoView;
    UniversalMediaController mMediaController;

    // 用来标识是否全屏
    private boolean isFullscreen;

    // 竖屏时的视频高度，按 720x405 的比例计算
    private int cachedHeight;

    // 用来标识当前进度
    private int mSeekPosition;

    /**
     * Container whose layout params onScaleChange switches between filling the parent and
     * cachedHeight.
     */
    View mVideoLayout;

    /**
     * Bundle key under which mSeekPosition survives activity recreation.
     */
    private static final String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";

    // 参数
    private String VIDEO_URL;
    private String SHARE_VIDEO_URL;
    private String itemname;
    private String itempic;
    private String itemId;
    private RelativeLayout rl_back, rl_share;
    private ImageView iv_share;
    private ShareUtils shareUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The video source comes from the "link" extra and is handed to the view only when the
        // task posted by setVideoAreaSize runs.
        VIDEO_URL = getIntent().getStringExtra("link");
        itemname = getIntent().getStringExtra("itemname");
        itempic = getIntent().getStringExtra("itempic");
        itemId = getIntent().getStringExtra("itemId");
        // The share link is built from itemId; if the extra is missing, Java concatenation inserts
        // the text "null".
        SHARE_VIDEO_URL = "https://share.example/frontend/vedio_" + itemId + ".shtml#pageload";
        mVideoLayout = findViewById(R.id.video_layout);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        rl_share = (RelativeLayout) findViewById(R.id.rl_share);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        mVideoView = (UniversalVideoView) findViewById(R.id.videoView);
        mMediaController = (UniversalMediaController) findViewById(R.id.media_controller);
        mVideoView.setMediaController(mMediaController);

        setVideoAreaSize();

        mVideoView.setVideoViewCallback(this);

        mVideoView.start();
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Log.d(TAG, "onCompletion ");
            }
        });

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Opens the share dialog. The chosen platform index, the item picture as logo, and a title and
     * description built from itemname go to ShareUtils together with SHARE_VIDEO_URL, and then the
     * dialog closes.
     */
    private void share() {
        DialogShare dialog = new DialogShare(this);
        dialog.showDialog(new DialogShare.OnShareClickListener() {
            @Override
            public void onShareClick(int position) {
                String logo = itempic;
                String shareTitle = "【示例商城】拍卖现场视频回放—" + itemname;
                String shareDis = itemname;
                // ShareUtils is created on the first share and reused for later ones; its result
                // callback only defers to ShareInterface.
                if (shareUtils == null) {
                    shareUtils = new ShareUtils(PlayBackActivity.this, new ShareInterface() {
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            super.onResult(platform);
                        }
                    });
                }
                shareUtils.setParam(shareTitle, shareDis, SHARE_VIDEO_URL, logo, position);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause ");
        // The position is captured only while playing, so pausing an already paused video keeps
        // whatever was saved earlier.
        if (mVideoView != null && mVideoView.isPlaying()) {
            // 暂停
            mSeekPosition = mVideoView.getCurrentPosition();
            Log.d(TAG, "onPause mSeekPosition=" + mSeekPosition);
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Zero means nothing to restore. The value is reset after seeking so a later resume with
        // no pause in between does not jump back.
        if (mVideoView != null && mSeekPosition > 0) {
            Log.d(TAG, "onResume mSeekPosition=" + mSeekPosition);
            mVideoView.seekTo(mSeekPosition);
            mVideoView.start();
            mSeekPosition = 0;
        }
    }

    private void setVideoAreaSize() {
        // Posted so it runs after layout, when getWidth returns the measured width instead of 0.
        mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = mVideoLayout.getWidth();
                // Height for a 720:405 aspect ratio: a width of 1080 gives 1080 * 405 / 720 =
                // 607.5, truncated to 607. It is applied only when leaving fullscreen, since the
                // layout here is set to fill its parent.
                cachedHeight = (int) (width * 405f / 720f);
                ViewGroup.LayoutParams videoLayoutParams = mVideoLayout.getLayoutParams();
                videoLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                videoLayoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                mVideoLayout.setLayoutParams(videoLayoutParams);
                mVideoView.setVideoPath(VIDEO_URL);
                mVideoView.requestFocus();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        /*
         * 在这里保存当前的播放进度
         */
        Log.d(TAG, "onSaveInstanceState Position=" + mVideoView.getCurrentPosition());
        // Stores the position captured in onPause, not the live position logged above.
        outState.putInt(SEEK_POSITION_KEY, mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        /*
         * 在Activity销毁重建的时候，会执行onRestoreInstanceState
         */
        mSeekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY);
        Log.d(TAG, "onRestoreInstanceState Position=" + mSeekPosition);
    }

    /**
     * Registered through setVideoViewCallback. The share button is visible only in fullscreen, and
     * the action bar only outside it.
     */
    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;

        if (isFullscreen) {
            //横屏时候显示分享图标
            rl_share.setVisibility(View.VISIBLE);

            //横屏时视频宽高
            ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mVideoLayout.setLayoutParams(layoutParams);
        } else {
            //竖屏时候隐藏分享图标
            rl_share.setVisibility(View.GONE);

            //竖屏时视频宽高
            ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // cachedHeight is still 0 if this runs before setVideoAreaSize's posted task has
            // measured the width.
            layoutParams.height = this.cachedHeight;
            mVideoLayout.setLayoutParams(layoutParams);
        }

        switchTitleBar(!isFullscreen);
    }

    private void switchTitleBar(boolean show) {
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, and then nothing
        // changes.
        if (supportActionBar != null) {
            if (show) {
                supportActionBar.show();
            } else {
                supportActionBar.hide();
            }
        }
    }

    /**
     * These MediaPlayer callbacks only log. This onPause overload differs from the lifecycle
     * onPause by its parameter.
     */
    @Override
    public void onPause(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onPause UniversalVideoView callback");
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onBufferingEnd UniversalVideoView callback");
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back leaves fullscreen through the video view instead of closing the
        // screen.
        if (this.isFullscreen) {
            mVideoView.setFullscreen(false);
        } else {
            super.onBackPressed();
        }
    }
}
