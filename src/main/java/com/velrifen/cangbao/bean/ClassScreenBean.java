/*
 * Holds a category's price filter as a three-level bean. The outer result wraps a goods-price
 * holder, and that holder's min and max floats are read and written through plain getters and
 * setters with no checks between them.
 */
package com.velrifen.cangbao.bean;

/**
 * Filter ranges of a category (the price range of its goods).
 */
public class ClassScreenBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private GoodsPriceBean goodsPrice;

        public GoodsPriceBean getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(GoodsPriceBean goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public static class GoodsPriceBean {
            /**
             * Both bounds are 0 until set, and nothing here keeps min at or below max.
             */
            private float min;
            private float max;

            public float getMin() {
                return min;
            }

            public void setMin(float min) {
                this.min = min;
            }

            public float getMax() {
                return max;
            }

            public void setMax(float max) {
                this.max = max;
            }
        }
    }
}
