/*
 * Reads a whole file at a path and returns its bytes Base64-encoded. It returns null if the path
 * is empty or any step of the read fails.
 */
package com.example.base.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils {
    public static String imageToBase64(String path){
        if(TextUtils.isEmpty(path)){
            return null;
        }
        String data = null;
        FileInputStream input = null;
        try {
            input = new FileInputStream(path);
            // The buffer size comes from available(), and a single read fills it; for a local
            // file, that size is the file length.
            byte[] buff =new byte[input.available()];
            input.read(buff);
            // The DEFAULT flag inserts a line break every 76 output characters.
            data = Base64.encodeToString(buff, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if(input!=null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return data;

    }
}
