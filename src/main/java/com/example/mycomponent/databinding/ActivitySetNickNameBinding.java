/*
 * Gives typed access to the two views of activity_set_nick_name, a CustomHeader1 header and an
 * EditText, plus factories that inflate that layout or attach to an already inflated copy. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take it.
 * All factories hand this layout's resource id to the library, which builds the concrete subclass.
 */
package com.example.mycomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.base.view.CustomHeader1;
import com.example.mycomponent.R;

public abstract class ActivitySetNickNameBinding extends ViewDataBinding {
    @NonNull
    public final CustomHeader1 customHeader;

    @NonNull
    public final EditText nickNameEt;

    /**
     * The subclass casts its slot array and passes customHeader first and nickNameEt second; the
     * fields are final and set only here.
     */
    protected ActivitySetNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CustomHeader1 customHeader, EditText nickNameEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customHeader = customHeader;
        this.nickNameEt = nickNameEt;
    }

    @NonNull
    public static ActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree joins root; with false, root only supplies layout params
        // for the top view.
        return ViewDataBinding.<ActivitySetNickNameBinding>inflateInternal(inflater, R.layout.activity_set_nick_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetNickNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the returned root carries no parent layout params, and the caller
        // must attach it.
        return ViewDataBinding.<ActivitySetNickNameBinding>inflateInternal(inflater, R.layout.activity_set_nick_name, null, false, component);
    }

    public static ActivitySetNickNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetNickNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view; the cast
        // depends on that choice.
        return (ActivitySetNickNameBinding)bind(component, view, R.layout.activity_set_nick_name);
    }
}
