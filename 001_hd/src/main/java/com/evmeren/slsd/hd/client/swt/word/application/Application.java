/*
 * Wraps the Application object and builds one wrapper for each of its main children from the
 * application's automation. Callers reach them through getters. close releases every child before
 * the application itself, so children are never disposed after their parent.
 */
package com.evmeren.slsd.hd.client.swt.word.application;

import com.evmeren.slsd.hd.client.swt.word.activewindow.ActiveWindow;
import com.evmeren.slsd.hd.client.swt.word.application.selection.Selection;

import org.eclipse.swt.ole.win32.OleAutomation;

public class Application extends Automation {
	private Selection selection;
	private Dialogs dialogs;	
	private Windows windows;	
	private CommandBars commandBars;
	private ActiveWindow activeWindow;
	private ActiveDocument activeDocument;
	private WordBasic wordBasic;
	
	public Application(OleAutomation oleA) throws Exception {
		super(oleA, "Application");
		// Children are created in a fixed order; if one fails, close releases those already built,
		// since its null checks skip the rest, and the exception is rethrown.
		try {
			selection = new Selection(getAutomation());
			dialogs = new Dialogs(getAutomation());
			windows = new Windows(getAutomation());
			commandBars = new CommandBars(getAutomation());
			activeWindow = new ActiveWindow(getAutomation());
			activeDocument = new ActiveDocument(getAutomation());
			wordBasic = new WordBasic(getAutomation());
		} catch (Exception e) {
			close();
			throw e;
		}
	}
	/**
	 * @return the WordBasic Interface
	 */
	public WordBasic getWordBasic() {
		return wordBasic;
	}
	/**
	 * Quit this Application
	 */
	public void quit() {
		execute(getAutomation(), "Quit");
	}
	
	/**
	 * @return the selection
	 */
	public Selection getSelection() {
		return selection;
	}
	
	/**
	 * @return the dialogs
	 */
	public Dialogs getDialogs() {
		return dialogs;
	}
	
	
	public Windows getWindows() {
		return windows;
	}
	
	public CommandBars getCommandBars() {
		return commandBars;
	}

	public ActiveWindow getActiveWindow() {
		return activeWindow;
	}
	
	public ActiveDocument getActiveDocument() {
		return activeDocument;
	}
	
	@Override
	public void close() {
		// Every child is closed first, because super.close disposes the automation they were read
		// from.
		if (activeDocument != null) {
			activeDocument.close();
		}
		if (activeWindow != null) {
			activeWindow.close();
		}
		if (commandBars != null) {
			commandBars.close();
		}
		if (windows != null) {
			windows.close();
		}
		if (dialogs != null) {
			dialogs.close();
		}
		if (selection != null) {
			selection.close();
		}
		if (wordBasic != null) {
			wordBasic.close();
		}
		super.close();
	}
}
