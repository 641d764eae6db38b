// Stand-in for MobTech FlyVerify (not served): what the one-tap login page gives for the server to log the
// number in with (never made here: FlyVerify.verify is unavailable).
package cn.fly.verify.datatype;

public class VerifyResult {
    private String opToken;
    private String token;
    private String operator;

    public String getOpToken() {
        return opToken;
    }

    public String getToken() {
        return token;
    }

    public String getOperator() {
        return operator;
    }
}
