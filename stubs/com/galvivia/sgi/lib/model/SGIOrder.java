/* Stand-in for the SGI SDK's payment order. */
package com.galvivia.sgi.lib.model;

public class SGIOrder {
	private final String orderId;
	private final int payment;
	private final String name;
	private final String desc;
	private final String notifyUrl;
	private final String params;

	public SGIOrder(String orderId, int payment, String name, String desc, String notifyUrl, String params) {
		this.orderId = orderId;
		this.payment = payment;
		this.name = name;
		this.desc = desc;
		this.notifyUrl = notifyUrl;
		this.params = params;
	}

	public String getOrderId() {
		return orderId;
	}

	@Override
	public String toString() {
		return "SGIOrder{orderId=" + orderId + ", payment=" + payment + ", name=" + name + ", desc=" + desc
				+ ", notifyUrl=" + notifyUrl + ", params=" + params + "}";
	}
}
