/*
 * Modal dialog that lets the user pick a template file from one of several sources chosen by radio
 * buttons. Callers add source modes with AddTemplSelMode before the window opens, because the
 * whole GUI, including one radio button per mode, is built only in the windowOpened handler.
 * Selecting a button swaps that mode's IGetTemplate component into the upper panel; OK or Cancel
 * records the result and disposes the dialog, after which showDialog returns and getTemplateFile
 * reads from the last loaded source.
 */
package com.evmeren.slsd.hd.templateSelect;

import com.evmeren.slsd.hd.client.common.TemplFileObj;
import com.evmeren.slsd.hd.config.Configuration;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

public class OpenTemplFileDlg extends javax.swing.JDialog {
	
	private JPanel jPanel1;
	private ButtonGroup buttonGroup1;
	private JButton jBtnCancel;
	private JButton jBtnOk;
	private JPanel jPanel4;
	private JPanel jPanel3;
	private JPanel jPanel2;
	
	
	
	private List<TemplSelTypeEnum> tempSelTypes = new ArrayList<TemplSelTypeEnum>();
	private String plantId;
	/**
	 * Null until the first selection; lets the handler ignore a reselection of the mode already
	 * shown.
	 */
	private TemplSelTypeEnum curFectchType;
	/**
	 * Starts false, so closing the window without OK also reports false.
	 */
	private boolean isRetOK = false;
	private IGetTemplate iGetTempl = null;
	
	
	/**
	* Auto-generated main method to display this JDialog
	*/
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JFrame frame = new JFrame();
				OpenTemplFileDlg inst = new OpenTemplFileDlg(frame);
				inst.AddTemplSelMode(TemplSelTypeEnum.FromDB);
				inst.AddTemplSelMode(TemplSelTypeEnum.FromOSDir);
				inst.setVisible(true);
			}
		});
	}
	

	public OpenTemplFileDlg(JFrame frame) {
		super(frame);
		// Being modal, setVisible in showDialog blocks until doReturn disposes the dialog.
		setModal(true);
		// Passed to each mode's getTemplList when that mode is selected.
		plantId = Configuration.getLocalPlantId();
		// Building the GUI here rather than in the constructor lets modes added after construction
		// still get radio buttons.
		addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				initGUI();
			}
		});
	}
	
	public void AddTemplSelMode(TemplSelTypeEnum selMode) {
			tempSelTypes.add(selMode);
	}

	public void initGUI() {
		try {
			BorderLayout thisLayout = new BorderLayout();
			getContentPane().setLayout(thisLayout);
			{
				jPanel1 = new JPanel();
				getContentPane().add(jPanel1, BorderLayout.NORTH);
				BoxLayout jPanel1Layout = new BoxLayout(
					jPanel1,
					javax.swing.BoxLayout.Y_AXIS);
				jPanel1.setLayout(jPanel1Layout);
				jPanel1.setPreferredSize(new java.awt.Dimension(602, 487));
				{
					jPanel3 = new JPanel();
					BorderLayout jPanel3Layout = new BorderLayout();
					jPanel1.add(jPanel3);
					jPanel3.setLayout(jPanel3Layout);
					jPanel3.setPreferredSize(new java.awt.Dimension(788, 456));
				}
				{
					jPanel4 = new JPanel();
					FlowLayout jPanel4Layout = new FlowLayout();
					jPanel4Layout.setAlignment(FlowLayout.LEFT);
					jPanel4Layout.setHgap(15);
					jPanel1.add(jPanel4);
					jPanel4.setLayout(jPanel4Layout);
					jPanel4.setPreferredSize(new java.awt.Dimension(788, 34));
					{
						buttonGroup1 = new ButtonGroup();
						for(TemplSelTypeEnum selMode:tempSelTypes){
							JRadioButton jrb = new JRadioButton(selMode.getName());
							
							buttonGroup1.add(jrb);

							// Stores the mode's string form as the action command so the handler
							// can map it back with TemplSelTypeEnum.valueOf.
							jrb.getModel().setActionCommand(selMode.toString());
							
							jPanel4.add(jrb);
							jrb.setText(selMode.getName());	
							jrb.addItemListener(new ItemListener() {
									public void itemStateChanged(ItemEvent e) {
										jRBtnFromDBStateChanged(e);
									}
								});
						}
					}
				}
			}
			{
				jPanel2 = new JPanel();
				FlowLayout jPanel2Layout = new FlowLayout();
				jPanel2Layout.setAlignment(FlowLayout.RIGHT);
				jPanel2Layout.setHgap(15);
				jPanel2.setLayout(jPanel2Layout);
				getContentPane().add(jPanel2, BorderLayout.CENTER);
				jPanel2.setPreferredSize(new java.awt.Dimension(650, 44));
				jPanel2.setBorder(new LineBorder(new java.awt.Color(0,0,0), 1, false));
				{
					jBtnOk = new JButton();
					jPanel2.add(jBtnOk);
					jBtnOk.setText("确定");
					jBtnOk.setPreferredSize(new java.awt.Dimension(65, 22));
					jBtnOk.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							doReturn(true);
						}
					});
				}
				{
					jBtnCancel = new JButton();
					jPanel2.add(jBtnCancel);
					jBtnCancel.setText("取消");
					jBtnCancel.setPreferredSize(new java.awt.Dimension(62, 22));
					jBtnCancel.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							doReturn(false);
						}
					});
				}
			}
			this.pack();
			// Selecting the first button fires the item listener, which loads the first mode's
			// source. With no modes added, nextElement throws and the catch only prints the trace,
			// leaving no source loaded.
			JRadioButton jrb = (JRadioButton)buttonGroup1.getElements().nextElement();
			jrb.setSelected(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Item events arrive for both deselection and selection; only the selected button acts. Each
	 * mode change gets a fresh IGetTemplate from getTemplList, so the earlier source's state is
	 * discarded.
	 */
	private void jRBtnFromDBStateChanged(ItemEvent e) {
		JRadioButton jRBut = (JRadioButton)e.getSource();
		if (jRBut.isSelected()) {
			String actionCmd = jRBut.getActionCommand();
			
			TemplSelTypeEnum selMode = TemplSelTypeEnum.valueOf(actionCmd);
				
			if (curFectchType != selMode){
				curFectchType = selMode;
				jPanel3.removeAll();
				iGetTempl = selMode.getTemplList(plantId);
				if (iGetTempl != null){
					JComponent component = iGetTempl.getComponent();
					if (component != null){
						jPanel3.add(component, BorderLayout.CENTER);
					}
					iGetTempl.Initialize();
				}
				// Repaints the panel after its component was removed and possibly replaced.
				jPanel3.updateUI();
			}
		}
	}
	
	private void doReturn(boolean ok){
		isRetOK = ok;
		this.dispose();
	}
	
	/**
	 * pack is repeated here, and the call returns only after OK or Cancel disposes the modal
	 * dialog.
	 */
	public boolean showDialog(){
		pack();
		setVisible(true);
		return isRetOK;
	}

	/**
	 * 获取选中的模板文件
	 */
	public TemplFileObj getTemplateFile(){
		// Null when no source was loaded; otherwise the file chosen in the last selected source.
		return iGetTempl == null ? null : iGetTempl.getTemplateFile();
	}
}
