// Replacement for RxPermissions (not served), over the served RxJava 2: on subscription asks
// Android (ActivityCompat.requestPermissions) for the permissions not yet granted, then emits what
// checkSelfPermission says for each. It does not wait for the user's answer to the request.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** true when all permissions are granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEachCombined(permissions).map(new io.reactivex.functions.Function<Permission, Boolean>() {
            @Override
            public Boolean apply(Permission permission) {
                return permission.granted;
            }
        });
    }

    /** One Permission per requested permission. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                return Observable.fromIterable(ask(permissions));
            }
        });
    }

    /** One Permission for all: granted if all are, rationale if any denied one wants it. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(new Callable<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                boolean granted = true;
                boolean rationale = false;
                for (Permission permission : ask(permissions)) {
                    granted &= permission.granted;
                    rationale |= permission.shouldShowRequestPermissionRationale;
                }
                return Observable.just(new Permission(TextUtils.join(", ", permissions), granted, rationale));
            }
        });
    }

    private List<Permission> ask(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
        List<Permission> result = new ArrayList<>();
        for (String permission : permissions) {
            boolean granted = isGranted(permission);
            result.add(new Permission(permission, granted,
                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
        }
        return result;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
