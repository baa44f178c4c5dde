package com.amap.api.maps.model;

import android.os.RemoteException;

/**
 * Runtime exception transformed from an Android RemoteException
 */
public final class RuntimeRemoteException extends RuntimeException {

	/**
	 * 构造地图运行时异常
	 *
	 * @param detailMessage 错误信息
	 */

	public RuntimeRemoteException(String detailMessage) {

		// Only the message is kept. There is no cause, so getCause() returns null.
		super(detailMessage);

	}

	/**
	 * 构造地图运行时异常
	 *
	 * @param e 捕获的异常
	 */

	public RuntimeRemoteException(RemoteException e) {

		// The RemoteException is kept as the cause, so its stack trace survives. The exception is
		// unchecked, so callers need not declare it.
		super(e);

	}

}
