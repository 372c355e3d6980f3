/* Stand-in for the SGI SDK's exit listener. */
package com.galvivia.sgi.lib.listener;

public interface SGIExitListener {
	void onResponse(String ret);
}
