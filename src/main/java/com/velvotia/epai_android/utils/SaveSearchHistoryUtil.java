/*
 * Keeps a per-user list of recent search terms in shared preferences, stored as one
 * comma-separated string under the user id key. Saving a term moves it to the front if it is
 * already present and otherwise prepends it. The list is then trimmed to 20 entries.
 */
package com.velvotia.epai_android.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.base.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class SaveSearchHistoryUtil {
    private static ArrayList<String> historyList;
    public static void saveSearchHistory(Context mContext, String str,String uId){

        if (TextUtils.isEmpty(str))
            return;

        String hiss = (String) SPUtils.getParam(mContext,uId, "");
        String[] hiss1 = hiss.split(",");
        // Copied into a new ArrayList because Arrays.asList returns a fixed-size list that would
        // reject the remove and add calls below.
        historyList = new ArrayList<>(Arrays.asList(hiss1));

        if (historyList.size() > 0) {
            // 遍历，如果包含则删除
            for (int i = 0; i < historyList.size(); i++) {
                if (str.equals(historyList.get(i))) {
                    // 删除原有的，把最近的加到最前面
                    historyList.remove(i);
                    break;
                }
            }
            // 添加最近一次搜索记录
            historyList.add(0, str);
            // 只保留最近的20条数据
            if (historyList.size() > 20) {
                // Each call adds only one entry, so removing the last one brings a list back to 20
                // when it held 20 before.
                historyList.remove(historyList.size() - 1);
            }
            StringBuilder sb = new StringBuilder();
            // 逗号分割存储
            for (int i = 0; i < historyList.size(); i++) {
                sb.append(historyList.get(i)+",");
            }
            SPUtils.setParam(mContext, uId, sb.toString());

        } else {
            SPUtils.setParam(mContext, uId,str+",");

        }
    }
}
