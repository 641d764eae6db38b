// Replacement for the com.awen.photo PhotoPicker (not served): the file paths a pick returned.
package com.awen.photo.photopick.bean;

import java.util.ArrayList;

public class PhotoResultBean {

    private final ArrayList<String> photoLists;

    public PhotoResultBean(ArrayList<String> photoLists) {
        this.photoLists = photoLists;
    }

    public ArrayList<String> getPhotoLists() {
        return photoLists;
    }
}
