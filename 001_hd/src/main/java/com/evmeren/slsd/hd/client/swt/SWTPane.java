/*
 * A base Swing panel that embeds SWT widgets in an AWT Canvas. The constructor starts a
 * DisplayThread and adds the canvas. Once the panel has a native peer, addNotify takes that
 * thread's Display, creates an SWT shell over the canvas and lets the subclass fill it through
 * addSWTComponent. Until then getShell and getDisplay return null. removeNotify tears the shell
 * down before the canvas loses its native window.
 */
package com.evmeren.slsd.hd.client.swt;

import java.awt.BorderLayout;
import java.awt.Canvas;

import javax.swing.JPanel;

import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public abstract class SWTPane extends JPanel {

	private static final long serialVersionUID = 3730160705774178569L;
	private DisplayThread displayThread = new DisplayThread();
	private Canvas canvas;
	private Shell shell;
	private Display dis;
	
	private boolean isSelected;

	static {
		// X11 下 AWT 画布须作 XEmbed 宿主，嵌入的 SWT 窗口才会映射显示（须在画布建 peer 之前设置）
		System.setProperty("sun.awt.xembedserver", "true");
	}

	public SWTPane() {
		displayThread.start();
		canvas = new Canvas();
		this.setLayout(new BorderLayout());
		add(canvas, BorderLayout.CENTER);
		this.isSelected=false;

	}

	/**
	 * Needs addNotify to have run first, since dis is null before then.
	 */
	public void redraw() {
		dis.syncExec(new Runnable() {
			public void run() {
				System.out.println("shell.redraw();");
				shell.redraw();
				shell.pack();
				shell.layout();
				canvas.repaint();
			}
		});

	}

	public void addNotify() {
		super.addNotify();
		dis = displayThread.getDisplay();
		dis.syncExec(new Runnable() {
			public void run() {
				shell = SWT_AWT.new_Shell(displayThread.getDisplay(), canvas);

				shell.setLayout(new FillLayout());

				try {
					// An exception from the subclass is only printed, so the shell is still packed
					// and the panel stays shown without that content.
					addSWTComponent();
				} catch (Exception e) {
					e.printStackTrace();

				}

				shell.pack();
			}
		});

	}

	/**
	 * 画布的本地窗口随之销毁，先释放嵌入其中的 SWT 窗口（否则 GTK 报 BadWindow 并结束进程）
	 */
	public void removeNotify() {
		if (dis != null && !dis.isDisposed()) {
			dis.syncExec(new Runnable() {
				public void run() {
					shell.dispose();
					// 往返一次 X 服务器，确保 SWT 窗口已销毁后 AWT 才销毁其父窗口
					dis.getCursorLocation();
				}
			});
		}
		super.removeNotify();
	}

	public Shell getShell() {
		return shell;
	}

	public Display getDisplay() {
		return dis;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * 增加SWT组件
	 */
	public abstract void addSWTComponent() throws Exception;

	public abstract void disposeOther();

	/**
	 * 释放SWT资源（共用的 Display 留给其他面板）
	 */
	public void dispose() {
		// Disposes the shell before calling disposeOther, then interrupts the display thread
		// object.
		displayThread.getDisplay().syncExec(new Runnable() {
			public void run() {
				shell.dispose();
				disposeOther();
				try {
					displayThread.interrupt();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

}
