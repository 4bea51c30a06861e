// Stand-in for Tapjoy's SDK, an ad service: only what this project calls, no server and no UI.
package com.tapjoy;

public interface TJActionRequest {
}
