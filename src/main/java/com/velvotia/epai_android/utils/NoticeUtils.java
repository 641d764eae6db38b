/*
 * init stores the context, session id and show flag, then starts getMistakeStates at once, so the
 * two-argument init shows the sheet by default. The request is sent only when a login UUID is
 * stored and a session id was given. The reply's data.checkStatus decides the map entry, and the
 * sheet opens only for an unconfirmed notice. A missing data object, a parse failure or a network
 * error leaves the map as it was.
 */
package com.velvotia.epai_android.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SPUtils;
import com.example.base.utils.UtilUtils;
import com.squareup.okhttp.Request;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.MistakeNoticeDetailFragment;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Errata notices (勘误) of a session for the logged-in member: asks NOTICE_CHECK_STATUS whether
 * the session has a notice the member has not confirmed yet, keeps the answer in
 * UtilUtils.getMistakeMap() (session id -> unconfirmed), and opens the notice sheet (fromType
 * "NoticeUtils", with its confirm button) unless the caller asked not to show it.
 */
public class NoticeUtils {
    /**
     * getMistakeStates reads these fields, so init has to run before it.
     */
    private Context context;
    private String sessionId;
    private boolean showNotice = true;

    public void init(Context context, String sessionId) {
        init(context, sessionId, true);
    }

    public void init(Context context, String sessionId, boolean showNotice) {
        this.context = context;
        this.sessionId = sessionId;
        this.showNotice = showNotice;
        getMistakeStates();
    }

    public void getMistakeStates() {
        String loginUUID = (String) SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "");
        // Without a login UUID or a session id, nothing is sent and the map keeps whatever it held
        // for this session.
        if (TextUtils.isEmpty(loginUUID) || TextUtils.isEmpty(sessionId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("loginUUID", loginUUID);
        params.put("sessionId", sessionId);
        OkHttpUtilsLocal.Companion.data(context, Url.NOTICE_CHECK_STATUS, params, OkHttpUtilsLocal.GET, false, new CallBackLocal() {
            @Override
            public void onSuccess(String info) {
                try {
                    JSONObject data = new JSONObject(info).optJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    // optInt gives 0 for a missing or non-numeric field, so only an explicit 1
                    // counts as confirmed; for example, 0 or an absent value stores true.
                    boolean unconfirmed = data.optInt("checkStatus") != 1;
                    UtilUtils.Companion.getMistakeMap().put(sessionId, unconfirmed);
                    // The sheet needs the support fragment manager of an activity that is still
                    // running; the map entry is written either way.
                    if (unconfirmed && showNotice && context instanceof FragmentActivity
                            && !((FragmentActivity) context).isFinishing()) {
                        new MistakeNoticeDetailFragment().newInstance(sessionId, "NoticeUtils", null, "")
                                .show(((FragmentActivity) context).getSupportFragmentManager(), "NoticeUtils");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request leaves any earlier answer for this session in the map.
            @Override
            public void onError(Request request, Exception e) {
            }
        });
    }
}
