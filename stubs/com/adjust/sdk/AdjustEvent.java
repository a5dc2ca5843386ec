// Stand-in for the Adjust SDK's AdjustEvent (Adjust is not served here); only called members.
package com.adjust.sdk;

public class AdjustEvent {
    private final String eventToken;
    private String productId;
    private String orderId;

    public AdjustEvent(String eventToken) { this.eventToken = eventToken; }

    public String getEventToken() { return eventToken; }

    public String getProductId() { return productId; }

    public void setProductId(String productId) { this.productId = productId; }

    public String getOrderId() { return orderId; }

    public void setOrderId(String orderId) { this.orderId = orderId; }
}
