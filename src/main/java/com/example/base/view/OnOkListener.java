/*
 * Callback that CustomHeader1 invokes when its first right image slot is tapped.
 */
package com.example.base.view;

public interface OnOkListener {

    void onOk();
}
