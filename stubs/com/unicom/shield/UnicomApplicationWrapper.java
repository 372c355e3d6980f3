/* Stand-in for the Unicom billing SDK's application wrapper: a plain Application. */
package com.unicom.shield;

public class UnicomApplicationWrapper extends android.app.Application {
}
