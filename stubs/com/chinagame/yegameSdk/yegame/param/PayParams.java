// Stand-in for the yegame merge SDK's payment order, which the host program fills.
package com.chinagame.yegameSdk.yegame.param;

public class PayParams {
    private final String orderID;
    private final String extension;

    public PayParams(String orderID, String extension) {
        this.orderID = orderID;
        this.extension = extension;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getExtension() {
        return extension;
    }
}
