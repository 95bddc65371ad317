/*
 * Dialog shell that installs an HDDialogPane as its content pane and routes that pane's OK and
 * Cancel buttons to okAction and cancelAction. Subclasses fill and read the view through
 * populateDate and updateData, both fed the list last given to setVisible(boolean, List).
 * Registered listeners run after that, and isOK tells whether OK was pressed during the latest
 * showing.
 */
package com.evmeren.slsd.hd.control;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

/**
 * 通用对话框：内容为HDDialogPane，上方为标题栏（主标题、副标题），中间为内容视图，下方为按钮栏
 * <p>
 * 按钮样式：4 确定+取消；5 无按钮栏；6 只有确定按钮。<br>
 * 按确定时先调用updateData，再通知确定监听，然后关闭；按取消时通知取消监听，然后关闭。
 * 若setCloseByInherited(true)，对话框不自行关闭，由使用者调用setVisible(false)关闭。<br>
 * 直接add到对话框的组件放在内容视图的位置。
 */
public class HDDialog extends JDialog {

	private static final long serialVersionUID = -3310728421604434862L;

	/** 无按钮栏 */
	private static final int BUTTON_NONE = 5;

	/** 只有确定按钮 */
	private static final int BUTTON_OK = 6;

	private HDDialogPane pane;

	/** 是否按了确定 */
	private boolean ok;

	/** 是否由继承者（或嵌入的面板）自行关闭对话框 */
	private boolean closeByInherited;

	/** setVisible(boolean, List)传入的数据 */
	private List<Object> dataList;

	private List<ActionListener> okListeners = new ArrayList<ActionListener>();

	private List<ActionListener> cancelListeners = new ArrayList<ActionListener>();

	public HDDialog() {
		super();
		initDialog();
	}

	/**
	 * 默认模态
	 */
	public HDDialog(Frame owner) {
		this(owner, true);
	}

	public HDDialog(Frame owner, boolean modal) {
		super(owner, modal);
		initDialog();
	}

	/**
	 * 默认模态
	 */
	public HDDialog(Dialog owner) {
		this(owner, true);
	}

	public HDDialog(Dialog owner, boolean modal) {
		super(owner, modal);
		initDialog();
	}

	/**
	 * 默认模态
	 */
	public HDDialog(Window owner) {
		// A Window owner gets JDialog's default modality type, which is application modal.
		super(owner, DEFAULT_MODALITY_TYPE);
		initDialog();
	}

	private void initDialog() {
		// The anonymous subclass overrides the package-private hooks, so button clicks reach this
		// dialog instead of the pane's own closing logic.
		pane = new HDDialogPane() {
			private static final long serialVersionUID = 1L;

			@Override
			void okPressed(ActionEvent e) {
				okAction(e);
			}

			@Override
			void cancelPressed(ActionEvent e) {
				cancelAction(e);
			}
		};
		setContentPane(pane);
	}

	private void okAction(ActionEvent e) {
		// ok is set before updateData and the listeners run, so they already see isOK as true.
		// updateData receives the last list passed in, or null if there was none.
		ok = true;
		updateData(dataList);
		// Iterating a copy lets a listener register another listener during the callback.
		for (ActionListener l : new ArrayList<ActionListener>(okListeners)) {
			l.actionPerformed(e);
		}
		if (!closeByInherited) {
			setVisible(false);
		}
	}

	private void cancelAction(ActionEvent e) {
		ok = false;
		for (ActionListener l : new ArrayList<ActionListener>(cancelListeners)) {
			l.actionPerformed(e);
		}
		if (!closeByInherited) {
			setVisible(false);
		}
	}

	/**
	 * 设置内容视图，替换原来的视图
	 */
	public void setView(Component view) {
		pane.setView(view);
	}

	/**
	 * 设置按钮样式：4 确定+取消；5 无按钮栏；6 只有确定按钮
	 */
	public void setButtonStyle(int style) {
		// Any value other than 5 or 6 shows both buttons. Style 4 keeps the bar and the cancel
		// button visible, 5 hides the whole bar, and 6 shows the bar with the cancel button
		// hidden.
		pane.setButtonVisible(style != BUTTON_NONE);
		pane.setCancelVisible(style != BUTTON_OK);
	}

	public void setTitleVisible(boolean visible) {
		pane.setTitleVisible(visible);
	}

	public void setMainTitle(String title) {
		pane.setMainTitle(title);
	}

	public void setSubTitle(String title) {
		pane.setSubTitle(title);
	}

	public void addOkListener(ActionListener l) {
		okListeners.add(l);
	}

	public void addCancelListener(ActionListener l) {
		cancelListeners.add(l);
	}

	/**
	 * 最近一次显示时是否按了确定
	 */
	public boolean isOK() {
		return ok;
	}

	/**
	 * @param closeByInherited true时按钮不关闭对话框，由使用者自行关闭
	 */
	public void setCloseByInherited(boolean closeByInherited) {
		this.closeByInherited = closeByInherited;
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			// Resetting on each show means isOK reflects only this showing; closing with the
			// window's close box leaves it false.
			ok = false;
		}
		super.setVisible(visible);
	}

	/**
	 * 显示前用dataList调用populateDate填充界面，按确定时调用updateData写回
	 */
	public void setVisible(boolean visible, List<Object> dataList) {
		this.dataList = dataList;
		if (visible) {
			// populateDate runs before the dialog becomes visible, which matters because
			// setVisible(true) on a modal dialog blocks until it closes.
			populateDate(dataList);
		}
		setVisible(visible);
	}

	/**
	 * 显示前填充数据，由子类实现
	 */
	public void populateDate(List<Object> dataList) {
	}

	/**
	 * 按确定时写回数据，由子类实现
	 */
	public void updateData(List<Object> dataList) {
	}
}
