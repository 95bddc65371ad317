/*
 * Keeps one SWT event loop thread per process and lets callers block until its Display exists. All
 * shared state lives in two static fields guarded by the class monitor.
 */
package com.evmeren.slsd.hd.client.swt;

import org.eclipse.swt.widgets.Display;

/**
 * SWT 界面线程。GTK 下一个进程只能有一个 Display，所以所有 SWTPane 共用同一个 Display：
 * 第一个 start() 启动唯一的（后台）界面线程，之后的 start() 只沿用它。
 * 该线程创建 Display 并循环 readAndDispatch()/sleep()，直到 Display 被释放；
 * 释放之后再 start() 会重新启动一个界面线程。
 */
class DisplayThread extends Thread {

	private static Display display;
	private static DisplayThread uiThread;

	public DisplayThread() {
		super("SWT-Display");
		setDaemon(true);
	}

	@Override
	public void start() {
		synchronized (DisplayThread.class) {
			// An existing thread is reused while its Display is still being created (null) or is
			// not yet disposed; only after disposal does a new instance take over.
			if (uiThread != null && (display == null || !display.isDisposed())) {
				return;
			}
			// Clearing the old, disposed Display makes getDisplay wait for the new one instead of
			// returning the stale one.
			display = null;
			uiThread = this;
		}
		super.start();
	}

	@Override
	public void run() {
		try {
			Display d = new Display();
			synchronized (DisplayThread.class) {
				display = d;
				// Wakes callers blocked in getDisplay now that the Display exists.
				DisplayThread.class.notifyAll();
			}
			while (!d.isDisposed()) {
				try {
					if (!d.readAndDispatch()) {
						d.sleep();
					}
				} catch (RuntimeException e) {
					// 一个面板的异常不能结束共用的界面线程
					e.printStackTrace();
				}
			}
		} finally {
			synchronized (DisplayThread.class) {
				// A newer thread may already have replaced this one, so only the slot this thread
				// still owns is cleared. The notify also releases waiters when Display creation
				// threw.
				if (uiThread == this) {
					uiThread = null;
				}
				DisplayThread.class.notifyAll();
			}
		}
	}

	/**
	 * 返回共用的 Display，必要时等到界面线程把它建好。界面线程启动失败时返回 null。
	 */
	public Display getDisplay() {
		synchronized (DisplayThread.class) {
			// Waits only while a thread is registered; once run has ended and cleared uiThread,
			// the loop exits and returns whatever display holds, possibly null.
			while (display == null && uiThread != null) {
				try {
					DisplayThread.class.wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return display;
				}
			}
			return display;
		}
	}

	/**
	 * 共用的 Display 还在使用时不中断界面线程（其他面板还需要它）。
	 */
	@Override
	public void interrupt() {
		synchronized (DisplayThread.class) {
			if (display != null && !display.isDisposed()) {
				return;
			}
		}
		super.interrupt();
	}
}
