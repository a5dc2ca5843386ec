// Stand-in for Adjust's AdjustEvent (com.adjust.sdk, not served here): the members the app calls.
package com.adjust.sdk;

public class AdjustEvent {
    private final String eventToken;
    private String productId;
    private String orderId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public String getEventToken() {
        return eventToken;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
