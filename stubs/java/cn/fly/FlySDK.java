// Stand-in for MobTech FlyVerify (not served; one-tap login cannot run here): keeps the privacy-policy consent.
package cn.fly;

public class FlySDK {

    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
