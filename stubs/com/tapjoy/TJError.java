// Stand-in for Tapjoy's SDK, an ad service: only what this project calls, no server and no UI.
package com.tapjoy;

public class TJError {
    public final String message;

    public TJError(String message) {
        this.message = message;
    }
}
