/*
 * Holds a lighter exchange summary as public fields, with string ids, primitive amounts and a list
 * of items that carry only ids and a picture.
 */
package com.example.mycomponent.bean;

import java.util.List;

public class ExchangeItemBean {

    public String auctionId;
    public String auctionName;
    public String auctionDateDesc;
    public int aucrId;
    public String aucrName;
    public String curCode;
    /**
     * Ids here are Strings, while ExchangeInfoBean holds the matching ids as int.
     */
    public String accInfoId;
    public int accInfoStatus;
    public double balance;
    public String commisDisplay;
    public double accActualAmount;
    public int itemNum;
    public List<ItemListDTO> itemList;

    public static class ItemListDTO {

        public int catAucId;
        public String itemPic;
        public int itemId;
    }
}
