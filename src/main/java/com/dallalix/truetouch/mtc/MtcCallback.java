/*
 * Abstract receiver whose callback method takes a message as a JSON string.
 */
package com.dallalix.truetouch.mtc;

public abstract class MtcCallback {
	/**
	 * @Title 消息回调
	 */
	public abstract void callback(String json);
}
