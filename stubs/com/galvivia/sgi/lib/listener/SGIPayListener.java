/* Stand-in for the SGI SDK's payment listener. */
package com.galvivia.sgi.lib.listener;

public interface SGIPayListener {
	void onSuccess(String orderId);

	void onFail(String orderId);

	void onCancel(String orderId);
}
