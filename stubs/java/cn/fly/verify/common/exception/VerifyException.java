// Stand-in for MobTech FlyVerify (not served): the failure of a verification call.
package cn.fly.verify.common.exception;

public class VerifyException extends Exception {

    public VerifyException(String message) {
        super(message);
    }
}
