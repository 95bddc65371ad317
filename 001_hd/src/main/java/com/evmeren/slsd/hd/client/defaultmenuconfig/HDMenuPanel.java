/*
 * Holds a form whose actionPerformed runs the form's own method and then a hook here:
 * addMenuAction only when addAction returns true, while deleteMenuAction and modifyMenuAction
 * always follow their form methods. The hooks and saveToDB have empty bodies here, for subclasses
 * to fill.
 */
package com.evmeren.slsd.hd.client.defaultmenuconfig;

import java.awt.event.ActionEvent;

import javax.swing.JPanel;

public class HDMenuPanel extends JPanel implements SavePopuMenuData
{

	private static final long serialVersionUID = 1L;

	protected HDMenuModifyPanel mPanel;

	public HDMenuPanel()
	{
		initComponents();
	}

	private void initComponents() {
		mPanel= new HDMenuModifyPanel() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e)
			{
				final String cmd= e.getActionCommand();
				// Inside the subclass, mPanel refers to this same form object.
				if(cmd.equals(mPanel.getAddCmd()))
				{
					if(addAction())
					{
						addMenuAction();
					}
				}
				else if(cmd.equals(mPanel.getDeleteCmd()))
				{
					deleteAction();
					deleteMenuAction();
				}
				else if(cmd.equals(mPanel.getModifyCmd()))
				{
					modifyAction();
					modifyMenuAction();
				}
				else if(cmd.equals(mPanel.getSelectCmd()))
					selectAction();
			}
		};
	}

	public void addMenuAction()
	{

	}
	public void modifyMenuAction()
	{

	}
	public void deleteMenuAction()
	{

	}

	@Override
	public void saveToDB() {
		
	}
	
}
