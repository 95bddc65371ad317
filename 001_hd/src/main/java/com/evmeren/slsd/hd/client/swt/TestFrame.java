/*
 * Builds a 300x400 window holding a popup menu with one item; choosing it opens the fixed file
 * c:\a.doc in an OfficeSWT viewer, using a file-system TemplItem, and shows it at 1035x800.
 */
package com.evmeren.slsd.hd.client.swt;

import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.language.Language;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.WindowConstants;

class TestFrame extends JFrame {
	
	public TestFrame() {
		// The TemplItem is created once and marked as coming from the file system, so every click
		// of the menu item passes this same instance to OfficeSWT.
		final TemplItem templItem = new TemplItem();
		templItem.setOrigin(TemplFileOriginEnum.FileSys);
		
		setSize(300, 400);
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		
		JMenuItem mi1 = new JMenuItem("打开文档");
		mi1.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				OfficeSWT office = null;
				try{
					office = new OfficeSWT(new File("c:\\a.doc"), templItem);
				}catch(Exception ex){
					
					// If the OfficeSWT constructor throws, a localized failure message is shown
					// and the method returns, because office would still be null for the show
					// call.
					JOptionPane.showMessageDialog(null, Language.getStr("office_open_fail"), Language.getStr("Tip"), JOptionPane.OK_OPTION );
					return;
				}
				office.show(1035, 800);
			}
		});
		JPopupMenu pm = new JPopupMenu();
		
		pm.add(mi1);
		add(pm);
		
		setVisible(true);
		
	}

}
