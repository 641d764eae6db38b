// Replacement for the app's modified copy of dkplayer-ui (com.dueeeke.videocontroller, not served): the
// landscape live bar, a LiveControlView with the app's full-screen overlays: chat list (swipe_layout
// holding chat_room), input label (live_tvPortInput), picture-list label (tvPhotoList), product area
// (llProduct) and cart (live_rlCar with live_tvCar, live_tvCarList), all found by the app by id.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MyLiveControlView extends LiveControlView {

    public MyLiveControlView(Context context) {
        super(context);
        chatArea(named(new RecyclerView(context), "chat_room"));
        LinearLayout side = new LinearLayout(context);
        side.setOrientation(LinearLayout.VERTICAL);
        side.addView(named(label("说点什么..."), "live_tvPortInput"));
        TextView photoList = named(label(""), "tvPhotoList");
        photoList.setVisibility(GONE);
        side.addView(photoList);
        side.addView(named(new LinearLayout(context), "llProduct"));
        RelativeLayout car = named(new RelativeLayout(context), "live_rlCar");
        car.addView(named(label(""), "live_tvCar"));
        TextView carList = named(label(""), "live_tvCarList");
        RelativeLayout.LayoutParams end = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        end.addRule(RelativeLayout.ALIGN_PARENT_END);
        car.addView(carList, end);
        side.addView(car);
        addView(side, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }
}
