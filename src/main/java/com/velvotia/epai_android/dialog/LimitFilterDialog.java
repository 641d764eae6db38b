package com.velvotia.epai_android.dialog;

// Written for this build from its callers: the filter sheet of the limited-time catalogue.

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.LimitFilterAdapter;
import com.velvotia.epai_android.bean.LimitFilterBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the filter rows in three columns, headers (itemType "1") across the full width. A tap on
 * a choice picks or unpicks it by its id; reset unpicks all; confirm hands the picked choices to
 * the callback and closes the sheet.
 */
public class LimitFilterDialog extends Dialog implements View.OnClickListener {
    private LimitFilterAdapter adapter = new LimitFilterAdapter();
    private CallBack callBack;

    public LimitFilterDialog(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_limit_filter, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_filter);
        final GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return "1".equals(adapter.getData().get(position).getItemType()) ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((item, v, position) -> {
            if ("1".equals(item.getItemType())) {
                return;
            }
            if (adapter.getSelectMap().containsKey(item.getId())) {
                adapter.getSelectMap().remove(item.getId());
            } else {
                adapter.getSelectMap().put(item.getId(), item);
            }
            adapter.notifyItemChanged(position);
        });
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Shows the rows with the choices of selected picked; the caller's map itself is not changed.
     */
    public void setData(List<LimitFilterBean> list, Map<String, LimitFilterBean> selected) {
        adapter.getSelectMap().clear();
        adapter.getSelectMap().putAll(selected);
        adapter.setNewData(list);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_reset) {
            adapter.getSelectMap().clear();
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.tv_sure) {
            if (callBack != null) {
                callBack.onConfirm(new HashMap<>(adapter.getSelectMap()));
            }
            dismiss();
        }
    }

    public interface CallBack {
        Void onConfirm(Map<String, LimitFilterBean> selectMap);
    }
}
