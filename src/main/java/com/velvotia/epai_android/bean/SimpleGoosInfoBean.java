/*
 * Holds a response with status and message strings and a data block wrapping one catalogue record
 * of ids, prices, trust fields, a bid state and a currency code with a rate. The record is reached
 * through getData().getCatalogue(), and either level is null until set. Every member is a plain
 * getter or setter with no checks.
 */
package com.velvotia.epai_android.bean;

/**
 * 专场标的
 */

public class SimpleGoosInfoBean {

  private String status;
  private String message;
  private DataBean data;

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  /**
   * Wrapper whose only content is the catalogue record.
   */
  public static class DataBean {

    private CatalogueBean catalogue;

    public CatalogueBean getCatalogue() {
      return catalogue;
    }

    public void setCatalogue(CatalogueBean catalogue) {
      this.catalogue = catalogue;
    }

    public static class CatalogueBean {

      private int catAucId;
      /**
       * Any int is accepted; an unset state reads 0.
       */
      private int offerState; //出价状态
      private int sessionId;
      private int itemInitialPrice;
      private int itemEstminPrice;
      private int itemEstmaxPrice;
      /**
       * An unset memTrustStatus or memTrustPrice reads 0, indistinguishable from a real 0.
       */
      private int memTrustStatus;
      private int memTrustPrice;
      private String curCode; //币种
      /**
       * curRate is a double while the prices are ints, and no getter combines them, e.g.
       * getItemInitialPrice returns 1000 unchanged whatever curRate holds.
       */
      private double curRate;

      public double getCurRate() {
        return curRate;
      }

      public void setCurRate(double curRate) {
        this.curRate = curRate;
      }

      public int getItemEstmaxPrice() {
        return itemEstmaxPrice;
      }

      public void setItemEstmaxPrice(int itemEstmaxPrice) {
        this.itemEstmaxPrice = itemEstmaxPrice;
      }

      public int getItemEstminPrice() {
        return itemEstminPrice;
      }

      public void setItemEstminPrice(int itemEstminPrice) {
        this.itemEstminPrice = itemEstminPrice;
      }

      public int getItemInitialPrice() {
        return itemInitialPrice;
      }

      public void setItemInitialPrice(int itemInitialPrice) {
        this.itemInitialPrice = itemInitialPrice;
      }

      public int getMemTrustPrice() {
        return memTrustPrice;
      }

      public void setMemTrustPrice(int memTrustPrice) {
        this.memTrustPrice = memTrustPrice;
      }

      public int getMemTrustStatus() {
        return memTrustStatus;
      }

      public void setMemTrustStatus(int memTrustStatus) {
        this.memTrustStatus = memTrustStatus;
      }

      /**
       * Returns the stored code, or null if never set.
       */
      public String getCurCode() {
        return curCode;
      }

      public void setCurCode(String curCode) {
        this.curCode = curCode;
      }

      public int getSessionId() {
        return sessionId;
      }

      public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
      }

      public int getCatAucId() {
        return catAucId;
      }

      public void setCatAucId(int catAucId) {
        this.catAucId = catAucId;
      }

      public int getOfferState() {
        return offerState;
      }

      public void setOfferState(int offerState) {
        this.offerState = offerState;
      }
    }
  }
}
