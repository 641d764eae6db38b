package com.velvotia.epai_android.bean;

//修改委托价格
public class EventTrustPriceBean {
}
