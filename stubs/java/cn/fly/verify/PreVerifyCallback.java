// Stand-in for MobTech FlyVerify (not served): result of FlyVerify.preVerify.
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;

public interface PreVerifyCallback {
    void onComplete(Void data);

    void onFailure(VerifyException e);
}
