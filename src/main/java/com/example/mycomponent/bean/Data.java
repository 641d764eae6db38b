/*
 * Keeps three complete JSON documents as string constants, each shaped as a quoted "status" of
 * "200", a "message" and a "data" object. all puts many order rows in one flat orderList,
 * orderDetail puts one order's full field set directly under data, and wuliu nests logistics
 * orders, auctions and item orders three levels deep. The strings share no state and are not built
 * from one another, and the class has only these fields, so no call order applies. Any reader gets
 * the same text every time, because each value is fixed when the class is compiled.
 */
package com.example.mycomponent.bean;

/**
 * Holds only static final fields and declares no constructor or methods, so callers read the
 * strings directly and never need an instance. Each field is a constant expression made only of
 * string literals joined by +. The compiler therefore folds each one into a single literal, and
 * classes that read it may carry their own inlined copy; after editing a string, recompile those
 * readers as well. A folded literal is stored in the class file as one constant of at most 65535
 * encoded bytes, and each Chinese character takes three of them. Adding rows to the largest string
 * moves it toward that limit.
 */
public class Data {

    /**
     * Order-list payload: data holds orderNum and an orderList array whose rows all share one
     * field set. Rows differ mostly in buttonState, buttonStateText, memTrustStatusAll and
     * promptText, so together they cover many button and status combinations; one row has an empty
     * promptText. Every row ends with itemPriceArr, interestMemTrustPriceArr and
     * auctionBidPriceRmbArr, each holding title, currency and price as strings such as "35万",
     * which is display text rather than a number. The block comments sit between the + operands,
     * outside any literal, so they never reach the JSON. The first row writes amounts as 3000.0
     * and later rows as 3000, so numeric bindings must accept both forms.
     */
    public final static String all = "{ " +
            "\"status\": \"200\", " +
            "\"message\": \"成功\", " +
            "\"data\": { " +
            "\"orderNum\": 2, " +
            "\"orderList\": [ " +
            "{ " +
            "\"aucrName\": \"样例商行\", " +
            "\"aucrId\": 1039, " +
            "\"auctionId\": 14695, " +
            "\"auctionName\": \"装饰设计\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"2018年8月14日 09:00 截止委托 \", " +
            "\"buttonState\": 1, " +
            "\"buttonStateText\": \"立即支付\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000.0, " +
            "\"ntmumRmb\": 1000.0, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 0, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"amountReimbursement\": 100.0, " +
            "\"advanceAmountRmb\": 2000.0, " +
            "\"toBePaidPrice\": 1000.0," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"2018年8月14日 09:00 截止委托 \", " +
            "\"buttonState\": 2, " +
            "\"buttonStateText\": \"继续支付\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 0, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"amountReimbursement\": 100, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是委托加单 \", " +
            "\"buttonState\": 3, " +
            "\"buttonStateText\": \"委托加单\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 5, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"amountReimbursement\": 100, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是相似拍品 \", " +
            "\"buttonState\": 8, " +
            "\"buttonStateText\": \"相似拍品\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 5, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"amountReimbursement\": 100, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法；放假啊放假啊两地分居啊放假啊就发觉 \", " +
            "\"buttonState\": 9, " +
            "\"buttonStateText\": \"抢先出价\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 5, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"amountReimbursement\": 100, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法；放假啊放假啊两地分居啊放假啊就发觉 \", " +
            "\"buttonState\": 9, " +
            "\"buttonStateText\": \"抢先出价\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 1, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"amountReimbursement\": 100, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 9, " +
            "\"buttonStateText\": \"相似拍品\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 3, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"amountReimbursement\": 100, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 3, " +
            "\"buttonStateText\": \"委托加单\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 4, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"amountReimbursement\": 100, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}," +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 8, " +
            "\"buttonStateText\": \"相似拍品\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 4, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"amountReimbursement\": 100, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 9, " +
            "\"buttonStateText\": \"抢先出价\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 4, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"amountReimbursement\": 100, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 11, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 4, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, \n" +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 11, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 6, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 11, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 8, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 11, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 10, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 13, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 9, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 14, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 9, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 17, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 12, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 15, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 12, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 17, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 12, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"\", " +
            "\"buttonState\": 17, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 12, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 18, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 14, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 19, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 14, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 14, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 15, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 14, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 16, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 14, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 20, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 14, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 21, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 14, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 22, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 14, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 23, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 14, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 24, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 14, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 25, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 14, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 26, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 14, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 27, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 14, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 28, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"checkTime\":\"我是checktime\", " +
            "\"logisticsSelfComment\":\"我是备注\", " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"}," +
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} " +
            "}, " +

            "{ " +
            "\"aucrName\": \"样例商行2\", " +
            "\"aucrId\": 1038, " +
            "\"auctionId\": 14694, " +
            "\"auctionName\": \"装饰设计2\", " +
            "\"sessionType\": 1, " +
            "\"liveStatus\": 0, " +
            "\"curCode\": \"EUR\", " +
            "\"latestRepaymentDate\": \"2019-08-02\", " +
            "\"commissionDate\": \"2019-08-03\", " +
            "\"commissionDay\": 1, " +
            "\"commissionPrice\": 20, " +
            "\"logisticsOrderNumber\": \"WL2017102100104\", " +
            "\"backFee\": 0, " +
            "\"mobilePhone\": 10000000000, " +
            "\"promptText\": \"我是抢先出价啊发发发书法技法\", " +
            "\"buttonState\": 14, " +
            "\"buttonStateText\": \"重新委托\", " +
            "\"sessionId\": 123, " +
            "\"sessionName\": \"专场名称\", " +
            "\"sessionStartTime\": \"2019-01-17\", " +
            "\"auctionBidPriceRmb\": 3000, " +
            "\"ntmumRmb\": 1000, " +
            "\"ladderDate\": \"2019-01-02\", " +
            "\"itemName\": \"拍品1\", " +
            "\"lotName\": \"1\", " +
            "\"itemId\": 111, " +
            "\"itemPic\": \"group1/M00/98/69/ChQegFxrzhyAGCcVAAEMRnYa84125\", " +
            "\"memTrustStatusAll\": 30, " +
            "\"orderNumber\": 1, " +
            "\"orderType\": 1, " +
            "\"entrustType\": 2, " +
            "\"auctionDateDesc\": \"2016年08月20日\", " +
            "\"needReimbursement\": 200, " +
            "\"advanceAmountRmb\": 2000, " +
            "\"amountReimbursement\":100, " +
            "\"needReimbursement\":100, " +
            "\"toBePaidPrice\": 1000," +
            /**
             * 拍品三个价格
             */
            "\"itemPriceArr\":{\"title\":\"起拍价\",\"currency\":\"JPY\",\"price\":\"35万\"},"+
            "\"interestMemTrustPriceArr\":{\"title\":\"委托价\",\"currency\":\"JPY\",\"price\":\"35万\"},"+
            "\"auctionBidPriceRmbArr\":{\"title\":\"落槌价\",\"currency\":\"JPY\",\"price\":\"35万\"} "+
            "} " +
            "] " +
            "} " +
            "}";


    /**
     * Single-order payload: data is one object rather than an array, with identifiers, prices,
     * fees, rates and status codes side by side. Several keys are typed differently than in all:
     * mobilePhone and toBePaidPrice ("9000.00") are quoted strings, while lotName (1612) is a bare
     * number. bidFlowVOList is an empty string although bidFlowVOListSize is 10, so a reader must
     * not assume that key holds an array. lastPaymentTime is the 13-digit number 1555146386000,
     * far beyond the int range, so it needs a long. In itemPic, each Java "\\/" becomes the JSON
     * escape \/, which parsers read back as a plain slash.
     */
    public final static String orderDetail="{ " +
            "\"status\": \"200\", " +
            "\"message\": \"成功\", " +
            "\"data\": { " +
            "\"aucrId\": 714, " +
            "\"curId\": \"\", " +
            "\"aucrName\": \"示例商号\", " +
            "\"auctionId\": 4687, " +
            "\"auctionName\": \"拍爱会的名字\", " +
            "\"auctionDateDesc\": \"2018年11月到1019年12月\", " +
            "\"sessionId\": 5751, " +
            "\"sessionName\": \"世界杯纪念品\", " +
            "\"sessionStartTime\": \"2012-06-02 17:00:00\", " +
            "\"curCode\": \"EUR\", " +
            "\"orderId\": 10001, " +
            "\"lotName\": 1612, " +
            "\"itemId\": 2736340, " +
            "\"catAucId\": 2604726, " +
            "\"itemName\": \"拍品的名字\", " +
            "\"itemPic\": \"https:\\/\\/img.example\\/\\/upload\\/atgimg\\/4687\\/5751\\/14380653s.jpg\", " +
            "\"itemInitialPrice\": 1000.00, " +
            "\"itemEstminPrice\": 1100.00, " +
            "\"itemEstmaxPrice\": 300.00, " +
            "\"memTrustBidPrice\": 1000.00, " +
            "\"advanceAmountRmb\": 1000.00, " +
            "\"paidBailPrice\": 1000.00, " +
            "\"toBePaidPrice\": \"9000.00\", " +
            "\"ratioNum\": 3, " +
            "\"ratioStatus\": 1," +
            " \"depositType\": 2, " +
            "\"advanceAmountFc\": 1000.00, " +
            "\"needMoney\": 1000.00, " +
            "\"balance\": 100.00, " +
            "\"amountRmb\":100.00, " +
            "\"amountFc\": 100.00, " +
            "\"expiryDate\": \"2018年10月\", " +
            "\"interestMemTrustPrice\": 1000.00, " +
            "\"itemBidPrice\": 200.00, " +
            "\"entrustType\": 1, " +
            "\"orderNumber\": \"201904131706261000010001650\", " +
            "\"orderType\": 1, " +
            "\"auctionResult\": 1, " +
            "\"paymentStatus\": 1, " +
            "\"memTrustStatusAll\": 6, " +
            "\"recordCreateTime\": \"2019-04-13 17:06:26\", " +
            "\"mobilePhone\": \"10000000001\", " +
            "\"paymentTime\": \"2019年5月8日\", " +
            "\"paymentTimeAfte\": \"支付尾款时间\", " +
            "\"exchangeRate\": 9.11, " +
            "\"settlementRate\": 9.12," +
            " \"coefficient\": 1, " +
            "\"commisFc\": 100.00, " +
            "\"commisTaxFc\": 100.00, " +
            "\"overseaChargeFc\": 200.00, " +
            "\"serviceFc\": 100.00, " +
            "\"advanceCommisFc\": 100.00, " +
            "\"advanceCommisTaxFc\": 100.00, " +
            "\"advanceOverseaChargeFc\": 100.00, " +
            "\"advanceServiceFc\": 100.00, " +
            "\"transCharge\": 100.00, " +
            "\"itemCustodyFeeFc\": 100.00, " +
            "\"coupon\": 50.00, " +
            "\"lastPaymentTime\": 1555146386000, " +
            "\"latestRepaymentDate\": \"最迟还款日\", " +
            "\"refundStatus\": 1, " +
            "\"refundTime\": \"退款时间\", " +
            "\"onlineBidPrice\": 0, " +
            "\"bidFlowVOListSize\": 10, " +
            "\"memTrustStatus\": 1, " +
            "\"settlementStatus\": 1, " +
            "\"auctionBidPriceRmb\": 1000.00, " +
            "\"auctionBidPriceFc\": 1000.00, " +
            "\"bidFlowVOList\": \"\", " +
            "\"buttonBottom\": 1, " +
            "\"bidderGap\": 2, " +
            "\"commissionDay\": 5, " +
            "\"equivalentRmb\": 1000.00, " +
            "\"backFee\": 500.00, " +
            "\"advanceAmountReimbursement\": 1000.00, " +
            "\"ntmumRmb\": 1000.00, " +
            "\"tradeType\": \"1\", " +
            "\"endTime\": \"\", " +
            "\"promptText\": \"我是文案提示\", " +
            "\"isExpiryDate\": 1, " +
            "\"itemPriceArr\": { \"title\": \"估价\", \"currency\": \"EUR\", \"price\": \"1,000.00\" }, " +
            "\"interestMemTrustPriceArr\": { \"title\": \"委托价\", \"currency\": \"EUR\", \"price\": \"900,000\" }, " +
            "\"auctionBidPriceRmbArr\": { \"title\": \"落槌价\", \"currency\": \"——\", \"price\": \"\" }, " +//落槌价范例下为空值
            "\"bidPrice\": 1000.00 " +
            "} " +
            "}";


    /**
     * Logistics payload: the \n and \t escapes only pretty-print the text, and a JSON parser skips
     * them as whitespace. data holds logisticsOrderList and, beside it, a separate top-level
     * auctionList whose logisticsStatus is 20. Each logistics order carries its status,
     * receivingMod, id, needPay, number, checkTime, logisticsSelfComment and an auctionList. Each
     * auction in turn holds an orderList of item orders. The eight logistics orders use
     * logisticsStatus 21 through 28 in turn, one per value. needPay appears both as 0 and as
     * decimals like 19.34 and 81.61, so its binding needs a decimal type.
     */
    public final static String wuliu="{\n" +
            "\t\"status\": \"200\",\n" +
            "\t\"message\": \"成功\",\n" +
            "\t\"data\": {\n" +
            "\t\t\"logisticsOrderList\": [{\n" +
            "\t\t\t\t\"logisticsStatus\": 21,\n" +
            "\t\t\t\t\"receivingMod\": 2,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10143,\n" +
            "\t\t\t\t\"needPay\": 0,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"ZT2019041110585900010143091\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"演示商号\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 21,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 22,\n" +
            "\t\t\t\t\"receivingMod\": 1,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10121,\n" +
            "\t\t\t\t\"needPay\": 19.34,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"WL2017102100104\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"演示商号\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 22,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 23,\n" +
            "\t\t\t\t\"receivingMod\": 1,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10118,\n" +
            "\t\t\t\t\"needPay\": 81.61,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"WL2017101300133\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"演示商号\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 23,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 24,\n" +
            "\t\t\t\t\"receivingMod\": 1,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10108,\n" +
            "\t\t\t\t\"needPay\": 6.26,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"WL2017092000125\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\t\"aucrId\": 14,\n" +
            "\t\t\t\t\t\t\"auctionId\": 15,\n" +
            "\t\t\t\t\t\t\"countryId\": 1,\n" +
            "\t\t\t\t\t\t\"curId\": 6,\n" +
            "\t\t\t\t\t\t\"aucrName\": \"测试商号\",\n" +
            "\t\t\t\t\t\t\"auctionName\": \"春季近现代名家真品书画拍卖会\",\n" +
            "\t\t\t\t\t\t\"auctionDate\": \"2011年05月01日-05月01日\",\n" +
            "\t\t\t\t\t\t\"curCode\": \"RMB\",\n" +
            "\t\t\t\t\t\t\"logisticsStatus\": 8,\n" +
            "\t\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t\t},\n" +
            "\t\t\t\t\t{\n" +
            "\t\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\t\"aucrName\": \"演示商号\",\n" +
            "\t\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"logisticsStatus\": 8,\n" +
            "\t\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\t\"orderId\": 5,\n" +
            "\t\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\t\"catAucId\": 7851312,\n" +
            "\t\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\t\"lotName\": \"4002\",\n" +
            "\t\t\t\t\t\t\t\"itemBidPrice\": 30000,\n" +
            "\t\t\t\t\t\t\t\"memTrustPrice\": 153124,\n" +
            "\t\t\t\t\t\t\t\"memTrustStatusAll\": 8,\n" +
            "\t\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\t\"price\": \"153,124\"\n" +
            "\t\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\t\"price\": \"3万\"\n" +
            "\t\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t\t}\n" +
            "\t\t\t\t]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 25,\n" +
            "\t\t\t\t\"receivingMod\": 2,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10143,\n" +
            "\t\t\t\t\"needPay\": 0,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"ZT2019041110585900010143091\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"演示商号\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 25,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 26,\n" +
            "\t\t\t\t\"receivingMod\": 2,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10143,\n" +
            "\t\t\t\t\"needPay\": 0,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"ZT2019041110585900010143091\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"演示商号\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 26,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 27,\n" +
            "\t\t\t\t\"receivingMod\": 2,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10143,\n" +
            "\t\t\t\t\"needPay\": 0,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"ZT2019041110585900010143091\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"演示商号\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 27,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t{\n" +
            "\t\t\t\t\"logisticsStatus\": 28,\n" +
            "\t\t\t\t\"receivingMod\": 2,\n" +
            "\t\t\t\t\"logisticsOrderId\": 10143,\n" +
            "\t\t\t\t\"needPay\": 0,\n" +
            "\t\t\t\t\"logisticsOrderNo\": \"ZT2019041110585900010143091\",\n" +
            "\t\t\t\t\"checkTime\": \"\",\n" +
            "\t\t\t\t\"logisticsSelfComment\": \"\",\n" +
            "\t\t\t\t\"auctionList\": [{\n" +
            "\t\t\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\t\t\"curId\": 1,\n" +
            "\t\t\t\t\t\"aucrName\": \"演示商号\",\n" +
            "\t\t\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"logisticsStatus\": 28,\n" +
            "\t\t\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}, {\n" +
            "\t\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t\t},\n" +
            "\t\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t\t}\n" +
            "\t\t\t\t\t}],\n" +
            "\t\t\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t}\n" +
            "\t\t],\n" +
            "\t\t\"auctionList\": [{\n" +
            "\t\t\t\"aucrId\": 1039,\n" +
            "\t\t\t\"auctionId\": 14697,\n" +
            "\t\t\t\"countryId\": 10,\n" +
            "\t\t\t\"curId\": 1,\n" +
            "\t\t\t\"aucrName\": \"演示商号\",\n" +
            "\t\t\t\"auctionName\": \"仿古家具\",\n" +
            "\t\t\t\"auctionDate\": \"2016年08月27日\",\n" +
            "\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\"logisticsStatus\": 20,\n" +
            "\t\t\t\"sessionType\": 1,\n" +
            "\t\t\t\"receivingMod\": \"\",\n" +
            "\t\t\t\"memAddress\": \"\",\n" +
            "\t\t\t\"appReceiverInfo\": \"\",\n" +
            "\t\t\t\"orderList\": [{\n" +
            "\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t},\n" +
            "\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t}\n" +
            "\t\t\t\t},\n" +
            "\t\t\t\t{\n" +
            "\t\t\t\t\t\"orderType\": 1,\n" +
            "\t\t\t\t\t\"orderId\": 3,\n" +
            "\t\t\t\t\t\"itemId\": 10,\n" +
            "\t\t\t\t\t\"catAucId\": 7851314,\n" +
            "\t\t\t\t\t\"sessionId\": 21095,\n" +
            "\t\t\t\t\t\"itemPic\": \"https://img.example//upload/gallery/13/21/10_1s.jpg\",\n" +
            "\t\t\t\t\t\"itemName\": \"于希宁（1913-2007）书法\",\n" +
            "\t\t\t\t\t\"lotName\": \"4001\",\n" +
            "\t\t\t\t\t\"itemBidPrice\": 1500,\n" +
            "\t\t\t\t\t\"memTrustPrice\": 153123,\n" +
            "\t\t\t\t\t\"memTrustStatusAll\": 24,\n" +
            "\t\t\t\t\t\"curCode\": \"HKD\",\n" +
            "\t\t\t\t\t\"interestMemTrustPriceArr\": {\n" +
            "\t\t\t\t\t\t\"title\": \"委托价\",\n" +
            "\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"price\": \"153,123\"\n" +
            "\t\t\t\t\t},\n" +
            "\t\t\t\t\t\"auctionBidPriceRmbArr\": {\n" +
            "\t\t\t\t\t\t\"title\": \"落槌价\",\n" +
            "\t\t\t\t\t\t\"currency\": \"HKD\",\n" +
            "\t\t\t\t\t\t\"price\": \"1500\"\n" +
            "\t\t\t\t\t}\n" +
            "\t\t\t\t}\n" +
            "\t\t\t],\n" +
            "\t\t\t\"memberName\": \"\",\n" +
            "\t\t\t\"memberMobile\": \"\"\n" +
            "\t\t}]\n" +
            "\t}\n" +
            "}";

}
