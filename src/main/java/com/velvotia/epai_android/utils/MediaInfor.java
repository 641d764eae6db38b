package com.velvotia.epai_android.utils;

//拍照选项实体类
public class MediaInfor {
    /**
     * Both fields start as empty strings, never null, until they are assigned.
     */
    public String mName = "";//名字
    public String mPath = "";//路径
}
