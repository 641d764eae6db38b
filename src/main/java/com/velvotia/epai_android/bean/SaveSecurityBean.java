package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of saving the security notice confirmation.

public class SaveSecurityBean {
}
