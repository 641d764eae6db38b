package com.example.base.utils;

/**
 * Callbacks of the prize address dialog: pick a saved address, or send the one typed in.
 */
public interface ChooseAddressListener {
    void chooseAddress();

    void toSend(String name, String phone, String address);
}
