/*
 * Stand-in for the fax server: the RMI service "remoteJobService" (RemoteJobTaskInterface) that the client's fax
 * sending (FaxComminuDialog, RemoteJobSender) looks up at //<sys chara FaxServer (106) "host:port">/remoteJobService.
 * It starts an RMI registry on the port and serves invoke("com.evmeren.slsd.hd.fax.FaxProcesser", "sendFax",
 * [FaxObject, RemoteJobCallBackInterface], args), choosing the method by name and parameter types as a remote job
 * service does. Each fax is written to the spool folder as fax-<n>-<number>.bin (the document bytes), and the sender
 * is called back (RemoteJobCallBackInterface.callback) with the FaxObject in state 3 (sent) once the file is written.
 * A fax with no number or no document is refused at once: the callback, in state 4 (failed), comes before the call
 * returns. It dials nothing.
 * Usage: java com.evmeren.slsd.hd.stubs.fax.FaxHost <spoolDir> [host:port]   (127.0.0.1:1098 by default)
 */
package com.evmeren.slsd.hd.stubs.fax;

import com.evmeren.slsd.hd.client.print.FaxObject;
import com.evmeren.slsd.hd.client.print.FaxState;
import com.evmeren.slsd.hd.client.print.RemoteJobCallBackInterface;
import com.evmeren.slsd.hd.client.print.RemoteJobTaskInterface;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Map;

public class FaxHost extends UnicastRemoteObject implements RemoteJobTaskInterface {

	private static final long serialVersionUID = 1L;

	private final Map<String, Object> services = new HashMap<String, Object>();

	public FaxHost(File spool) throws RemoteException {
		services.put("com.evmeren.slsd.hd.fax.FaxProcesser", new FaxProcesser(spool));
	}

	/** Starts an RMI registry on the port and binds this service in it as remoteJobService. */
	public void start(int port) throws RemoteException {
		Registry registry = LocateRegistry.createRegistry(port);
		registry.rebind("remoteJobService", this);
	}

	@Override
	public Object invoke(String serviceName, String methodName, Class<?>[] paramTypes, Object[] args) throws RemoteException {
		Object service = services.get(serviceName);
		if (service == null)
			throw new RemoteException("no service " + serviceName);
		try {
			return service.getClass().getMethod(methodName, paramTypes).invoke(service, args);
		} catch (InvocationTargetException e) {
			throw new RemoteException(serviceName + "." + methodName + " failed", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RemoteException("no method " + serviceName + "." + methodName, e);
		}
	}

	/** The fax job: spools the document and reports the result to the sender afterwards, as a fax line would. */
	public static class FaxProcesser {
		private final File spool;
		private int faxes = 0;

		FaxProcesser(File spool) {
			this.spool = spool;
			spool.mkdirs();
		}

		public void sendFax(final FaxObject fax, final RemoteJobCallBackInterface listener) {
			final String number = fax.getFaxNumber() == null ? "" : fax.getFaxNumber().trim();
			if (number.isEmpty() || fax.getData() == null) {
				// a job it cannot take is refused at once, before the call returns
				fax.setState(FaxState.SendFail().setReason(number.isEmpty() ? "没有传真号码" : "没有传真内容"));
				callback(fax, listener);
				return;
			}
			final int n;
			synchronized (this) {
				n = ++faxes;
			}
			new Thread(new Runnable() {
				public void run() {
					File file = new File(spool, "fax-" + n + "-" + number.replaceAll("[^0-9A-Za-z+-]", "_") + ".bin");
					try {
						Files.write(file.toPath(), fax.getData());
						fax.setState(FaxState.SendSuccess());
					} catch (IOException e) {
						fax.setState(FaxState.SendFail().setReason(e.toString()));
					}
					callback(fax, listener);
				}
			}).start();
		}

		private static void callback(FaxObject fax, RemoteJobCallBackInterface listener) {
			System.out.println("fax stand-in: " + fax.getFaxNumber() + " (" + fax.getRecipientName() + ") -> "
					+ fax.getState().getReason());
			try {
				listener.callback(fax);
			} catch (RemoteException e) {
				System.out.println("fax stand-in: the sender cannot be called back: " + e);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.out.println("usage: FaxHost <spoolDir> [host:port]");
			return;
		}
		String location = args.length > 1 ? args[1] : "127.0.0.1:1098";
		int colon = location.lastIndexOf(':');
		// the address the senders' calls reach this service at (set before the service is exported)
		if (System.getProperty("java.rmi.server.hostname") == null)
			System.setProperty("java.rmi.server.hostname", location.substring(0, colon));
		FaxHost host = new FaxHost(new File(args[0]));
		host.start(Integer.parseInt(location.substring(colon + 1)));
		System.out.println("fax stand-in: //" + location + "/remoteJobService, spool " + new File(args[0]).getAbsolutePath());
		Thread.currentThread().join();
	}
}
