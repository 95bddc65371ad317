/*
 * RMI callback object, exported when constructed, that the fax server calls with the send result;
 * it prints a timestamped line with the fax number and state reason.
 */
package com.evmeren.slsd.hd.client.print;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 客户端点写服务器之后，有一个sendlistener的对象
 * 服务器处理完毕后会通过该对象的callback方法回调
 * 至此，客户端也就开始处理了
 *
 */
public class FaxSendListener extends UnicastRemoteObject implements RemoteJobCallBackInterface {
	
	private static final long serialVersionUID = 1300322119712605243L;
	
	public FaxSendListener() throws RemoteException{}
	
	@Override
	public void callback(Object result) throws RemoteException {
		// A new formatter per call keeps concurrent RMI callbacks from sharing one
		// SimpleDateFormat instance.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
		
		String time = "[" + sdf.format(new Date()) + "] ";  
		// The result must be a FaxObject, or the cast throws back to the remote caller.
		System.out.println(time + ((FaxObject)result).getFaxNumber() + " RESULT >><< Fax Send state is : " + ((FaxObject)result).getState().getReason());
	}

}
