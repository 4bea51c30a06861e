package org.zenvenix.tools.implement;

/**
 * Takes the game's analytics events.
 */
public interface SDKDataUpLoadCallBack {
    void SendData(int eventid, String obj);
}
