/*
 * Hosts an embedded Word document inside a Swing pane and drives it through automation calls. The
 * document operations hand a Runnable to the SWT display's syncExec, so the work runs on that
 * thread while the caller waits. Most of these runnables wrap getAutomation() in a fresh
 * Application, act through it, and close it at the end. Errors are swallowed or printed, so the
 * boolean queries report false on failure. Template fields are inline text boxes carrying a Word
 * comment: insertTextBox and convertModel create them, findCommentBoxes lists matching comment
 * texts and caches them in commentBoxes, and replaceCommentBoxes fills the boxes from a map,
 * pasting byte-array values in as Excel tables.
 */
package com.evmeren.slsd.hd.client.swt;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.evmeren.slsd.hd.client.swt.word.activewindow.ActiveWindow;
import com.evmeren.slsd.hd.client.swt.word.application.ActiveDocument;
import com.evmeren.slsd.hd.client.swt.word.application.Application;
import com.evmeren.slsd.hd.client.swt.word.application.WordBasic;
import com.evmeren.slsd.hd.client.swt.word.application.selection.Find;
import com.evmeren.slsd.hd.client.swt.word.application.selection.Range;
import com.evmeren.slsd.hd.client.swt.word.application.selection.Selection;
import com.evmeren.slsd.hd.client.swt.word.application.selection.ShapeRange;
import com.evmeren.slsd.hd.client.swt.word.application.selection.range.Comment;
import com.evmeren.slsd.hd.client.swt.word.application.selection.range.Comments;
import com.evmeren.slsd.hd.client.swt.word.shapes.LineFormat;
import com.evmeren.slsd.hd.client.swt.word.shapes.Shape;
import com.evmeren.slsd.hd.client.swt.word.shapes.Shapes;
import com.evmeren.slsd.hd.client.swt.word.shapes.TextFrame;
import com.evmeren.slsd.hd.client.swt.word.shapes.WrapFormat;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

public class WordOCXPane extends OCXPane {

	private static final long serialVersionUID = -6344932522989682429L;
	
	/**
	 * Stored and returned through setPid/getPid only; nothing else in this class reads it.
	 */
	private String pid;
	
	/**
	 * Result of the last findCommentBoxes call. It is null when that search found nothing, and it
	 * is also set to null by insertTextBox, convertModel and createTextBox, because a new box
	 * makes the old list out of date.
	 */
	private ArrayList<String> commentBoxes;

	/**
	 * Holds the path passed to the last saveAs whose save step completed, or whatever setSavePath
	 * stored; it is null until one of these runs.
	 */
	private String savePath = null;

	/**
	 * Opens a new, empty Word document. The one-pixel top/left border and the zero minimum size
	 * let a layout manager shrink the pane as far as it likes.
	 */
	public WordOCXPane(){
		super("Word.Document");
		setBorder(BorderFactory.createEmptyBorder(1, 1, 0, 0));
		setMinimumSize(new Dimension(0,0));
	}
	
	public WordOCXPane(String filePath){
		this(new File(filePath));
	}
	
	/**
	 * Opens the given file in the embedded Word control.
	 */
	public WordOCXPane(File file){
		super("Word.Document", file);
		setBorder(BorderFactory.createEmptyBorder(1, 1, 0, 0));
		setMinimumSize(new Dimension(0,0));
	}
	
	@Override
	public void addSWTComponent() throws Exception {
		try{
			// On failure, the install hint is shown from a separate thread so the modal dialog
			// does not hold up this call. The exception is then rethrown, so the caller still sees
			// the error.
			super.addSWTComponent();
			
		}catch(Exception e){
			
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					JOptionPane.showMessageDialog(WordOCXPane.this, "请确认 Microsoft Office Word 已安装", "提示", JOptionPane.INFORMATION_MESSAGE);
				}
			}).start();
			throw e;
		}

	}
	
	/**
	 * Drops are ignored by this pane.
	 */
	@Override
	public void doDrop(Object object) {
		
	}

	/**
	 * Selection state is ignored by this pane.
	 */
	@Override
	public void setSelected(boolean isSelected) {
		
	}

	public void setPid(String pid) {
		this.pid = pid;
		
	}

	public String getPid() {
		return this.pid;
	}

	public void open(final String savePath) {
		// Reads the Documents collection from the hosted automation object and calls Add on it to
		// create a new blank document. Exceptions are printed, not thrown.
		getDisplay().syncExec(new Runnable() {

			@Override
			public void run() {
				try {
					Variant variant = getProperty(getAutomation(), "Documents");
					OleAutomation automation = variant.getAutomation();
					execute(automation, "Add");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
	}

	public void setSavePath(String path) {
		this.savePath = path;
	}

	public String getSavePath() {
		return savePath;
	}

	public void saveAs(final String savePath) {
		// The path is recorded only when the save call ran without an exception.
		
		getDisplay().syncExec(new Runnable() {

			@Override
			public void run() {
				try {
					Application app = new Application(getAutomation());
					
					WordBasic wordBasic = app.getWordBasic();
					wordBasic.saveAs(savePath);
					WordOCXPane.this.savePath = savePath;
					
					ActiveDocument activeDocument = app.getActiveDocument();
					activeDocument.setSaved(true);
					
					app.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		});
		
	}
	
	public boolean gotoStart(){
		// A Runnable cannot assign a local variable, so this list acts as a flag. It gets an
		// element only when every step ran without an exception, which makes the method return
		// true on success and false otherwise.
		final ArrayList<Boolean> success = new ArrayList<Boolean>();
		getDisplay().syncExec(new Runnable() {

			@Override
			public void run() {
				try {
					Application app = new Application(getAutomation());
					Selection selection = app.getSelection();
					selection.setHomeKey();
					
					app.close();
					
					success.add(new Boolean(true));
				} catch (Exception e) {
					
				}			
			}
		});
		
		return !success.isEmpty();
		
	}
	
	/*
	 * 查找所有标注，并转换为带批注的文本框
	 * */
	public void convertModel(){
		// Starts at the document's home position and repeats find until it returns false. Each
		// match is passed to createTextBox with the matched text as the comment. createTextBox
		// leaves the selection just past the new box, so the next find carries on after it. An
		// exception ends the loop silently and skips app.close().
		commentBoxes = null;
		
		getDisplay().syncExec(new Runnable() {

			@Override
			public void run() {
				try {
					Application app = new Application(getAutomation());
				
					Selection selection = app.getSelection();
					selection.setHomeKey();
					
					Find find = selection.getFind();
					final String dynamicPatten = "#*-*&*#";
					while(find.find(dynamicPatten, true, true, true, true, 0, true)){
						// The selection is reloaded so that the text read next is the match that
						// find has just selected.
						selection.reloadRange();
						String text = selection.getText();

						createTextBox(selection, text, false);						
					}
					
					app.close();
				} catch (Exception e) {
					
				}			
			}
		});
		
	}
	
	
	public boolean getDocumentMap(){
		
		final ArrayList<Boolean> success = new ArrayList<Boolean>();
		
		getDisplay().syncExec(new Runnable() {
			
			@Override
			public void run() {
				try {
					Application app = new Application(getAutomation());
					ActiveWindow activeWindow = app.getActiveWindow();
					// True only when the active window reports the document map as shown; an
					// exception also gives false.
					if(!activeWindow.getDocumentMap()){
					}else{
					  success.add(new Boolean(true));
					}
					app.close();
				} catch (Exception e) {
					
				}	
			}
		});
		
		return !success.isEmpty();
	}

	public void test(){
		
	}
	public void setDocumentMap(final boolean newBool){
		
		getDisplay().syncExec(new Runnable() {
			
			@Override
			public void run() {
				try {
					Application app = new Application(getAutomation());
					ActiveWindow activeWindow = app.getActiveWindow();
					// Failures are ignored, so the caller cannot tell whether the document map
					// changed.
					activeWindow.setDocumentMap(newBool);
					app.close();
				} catch (Exception e) {
					
				}	
			}
		});
	}
	
	public boolean isSaved() {

		final ArrayList<Boolean> success = new ArrayList<Boolean>();
		
		getDisplay().syncExec(new Runnable() {
			
			@Override
			public void run() {
				try {
					Application app = new Application(getAutomation());
					ActiveDocument document = app.getActiveDocument();
					// An exception reads the same as an unsaved document: both return false.
					if(!document.isSaved()){
					}else{
						success.add(new Boolean(true));
					}
					app.close();
				} catch (Exception e) {
					
				}	
			}
		});
		
		return !success.isEmpty();
	}

	public void setSaved(final boolean newBool) {

		getDisplay().syncExec(new Runnable() {
			
			@Override
			public void run() {
				try {
					Application app = new Application(getAutomation());
					ActiveDocument document = app.getActiveDocument();
					document.setSaved(newBool);
					
					app.close();
				} catch (Exception e) {
				}	
			}
		});		
	}

	public void setShowRevisions(final boolean newBool) {
		
		getDisplay().syncExec(new Runnable() {
			
			@Override
			public void run() {
				try {
					Variant var = new Variant(newBool);
					// Unlike most methods here, this sets ShowRevisions directly on the hosted
					// automation object instead of going through the Application wrapper.
					setProperty(getAutomation(), "ShowRevisions", var);
				} catch (Exception e) {
				}	
			}
		});
		
	}

	public void setToggleRibbon() {
		getDisplay().syncExec(new Runnable() {
			
			@Override
			public void run() {
				try {
					Application app = new Application(getAutomation());
					ActiveWindow activeWindow = app.getActiveWindow();
					activeWindow.setToggleRibbon();
					app.close();
				} catch (Exception e) {
				}
			}
		});
	}

	@Override
	public void dispose() {
		// Closes the active window and quits the application on the display thread. Any failure
		// there is ignored, so super.dispose() still runs afterwards.
		getDisplay().syncExec(new Runnable() {
			
			@Override
			public void run() {
				try {
					Application app = new Application(getAutomation());
					ActiveWindow activeWindow = app.getActiveWindow();
					activeWindow.closeWindow();
					
					app.quit();
					app.close();
				} catch (Exception e) {
				}
			}
		});
		
		super.dispose();
	}

	/**
	 * 插入 标注框
	 * @param str  字段名称
	 * @param autoSize  是否自适应大小
	 */
	public void insertTextBox(final String str, final boolean autoSize) {		
		// Inserts the box at the current selection and leaves the cursor just past it.
		this.commentBoxes = null;
		
		getDisplay().syncExec(new Runnable() {
			
			@Override
			public void run() {
				try {
					Application app = new Application(getAutomation());
					Selection selection = app.getSelection();
					
					createTextBox(selection, str, autoSize);
					
					app.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		});
	}

	/**
	 * Callers must run this on the display thread; both do so inside syncExec. It types the
	 * placeholder at the selection start, selects exactly those characters, and turns them into a
	 * text box. The box gets zero margins, a hidden outline, a size based on the font, inline
	 * wrapping, and a Word comment whose text is str. The selection then ends up collapsed just
	 * past the commented range.
	 */
	private void createTextBox(Selection selection, final String str,
			final boolean autoSize) throws Exception {
		
		this.commentBoxes = null;
		
		Range range = selection.getRange();
		// The font size is truncated to an int, so a size of 10.5 counts as 10.
		int fontSize = (int)range.getFont().getSize();

		range.getParagraphs().setBaseLineAlignment(1);
		
		int startIndex = range.getStart();
		
		final String dynamicPatten = "##00.00";
		
		selection.typeText(dynamicPatten);
		// Selects exactly the typed placeholder. For example, a start of 120 gives 120..127,
		// covering the seven characters of "##00.00".
		selection.setRange(startIndex, startIndex + dynamicPatten.length());
		range = selection.getRange();
		
		Shape shape = null;
		
		selection.createTextBox();
		long shapesSize = selection.getShapeRange().getSize();
		ShapeRange shapeRange = selection.getShapeRange();
		
		// If creating the text box left no shape in the selection, nothing further happens and no
		// comment is added.
		if(shapesSize > 0){
			if((shape = shapeRange.getShape(0)) != null){
				TextFrame textFrame = shape.getTextFrame();
				if(textFrame != null) textFrame.setMargin(0, 0, 0, 0);
				
				LineFormat lineFormat = shape.getLineFormat();
				if(lineFormat != null) lineFormat.setVisible(false);
					
				// The size follows the font at the insertion point: a 12 font gives 60x16, and a
				// font of 13 or larger gives 80x30.
				int height = 16,width = 60;
				if(fontSize >= 13){ 
					height = 30;
					width = 80;
				}
							
				shape.setSize(width, height);//设置文本框大小 
				shape.getWrapFormat().setType(WrapFormat.WrapInline);
				// The shape is selected so that the range reloaded below, which receives the
				// comment, is taken from it.
				shape.select();
								
				if(textFrame != null){
					textFrame.setAutoSize(autoSize);
					textFrame.setWordWrap(false);
					textFrame.getTextRange().getParagraphs().setDisableLineHeightGrid(true);
				}
				
				range = selection.reloadRange();
				Comments comments = range.getComments();
				comments.addComment(range, str);
				
				int endIndex = selection.getRange().getEnd();	
				
				// Moves the selection one position past the end of the current range. For example,
				// an end of 135 collapses the selection to 136..136.
				selection.setRange(endIndex + 1, endIndex + 1);
				range = selection.reloadRange();
			}
		}
	}

	/**
	 * Collects the text of each comment on an inline shape where the regex pattenStr finds a
	 * match; this is a search, not a full match. Each hit is also sent to listener when one is
	 * given. An empty result is cached and returned as null. An exception, including an invalid
	 * pattern, stops the scan silently but keeps the hits found so far.
	 */
	public ArrayList<String> findCommentBoxes(final ChangeListener listener,
			final String pattenStr) {
		
		final ArrayList<String> files = new ArrayList<String>();
		
		getDisplay().syncExec(new Runnable(){

			@Override
			public void run() {
				try{
					processBoxes(listener, files, pattenStr, null);
				}catch(Exception e){
				}
			}
			
		});
		
		this.commentBoxes = files == null ? null : files.isEmpty() ? null : files;

		return this.commentBoxes;
	}

	public ArrayList<String> getCommentBoxes() {
		return this.commentBoxes;
	}

	/**
	 * Runs the same scan as findCommentBoxes, but every matching comment text that is a key in
	 * data has its box contents replaced. One description line is returned for each replacement,
	 * or null if none were made. commentBoxes is not updated. Exceptions are printed.
	 */
	public ArrayList<String> replaceCommentBoxes(final ChangeListener listener,
			final String pattenStr, final Hashtable<String, Object> data) {
		
		final ArrayList<String> infos = new ArrayList<String>();
		
		getDisplay().syncExec(new Runnable() {
			
			@Override
			public void run() {
				try{
					processBoxes(listener, infos, pattenStr, data);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});
		
		return infos == null ? null : infos.isEmpty() ? null : infos;
	}
	
	/**
	 * A null data map selects collect mode, which gathers comment texts; a non-null map selects
	 * replace mode. retVals is cleared first, so it holds only the results of this run.
	 */
	private void processBoxes(final ChangeListener listener, final ArrayList<String> retVals,
			final String pattenStr, final Hashtable<String, Object> data) throws Exception {
		
		ProgressEvent progressEvent = null;
		
		if(listener != null){
			progressEvent = new ProgressEvent();
			progressEvent.addChangeListener(listener);
		}
		
		retVals.clear();
		
		Pattern compile = Pattern.compile(pattenStr);
		
		Application app = new Application(getAutomation());
		Shapes shapes = null;
		try{
		Selection selection = app.getSelection();

		// This Shapes object is closed in the finally block together with app, even when the scan
		// throws.
		shapes = new Shapes(getAutomation());
		int shapesSize = (int)shapes.getSize();
		
		for(int i = 0; i < shapesSize; ++i){
			Shape shape = shapes.getShape(i);
			if(shape == null) continue;
			
			WrapFormat wrapFormat = null;
			if((wrapFormat = shape.getWrapFormat()) != null){
				int shapeWrapType = wrapFormat.getType();
				// Only boxes made by createTextBox carry wrap type WrapInline.
				if(shapeWrapType != WrapFormat.WrapInline) continue;
							
				// Selecting the shape moves the Word selection to it. The range is then widened
				// one character past its end, e.g. 40..41 becomes 40..42, before its comments are
				// read.
				shape.select();
				Range range = selection.reloadRange();
				int strat = range.getStart();
				int end = range.getEnd();
				selection.setRange(strat, end+1);
				range = selection.reloadRange();
				
				Comments comments = range.getComments();
				if(comments == null) continue;
				
				int cSize = (int)comments.getSize();
				
				for(int j = 0; j < cSize; ++j){
					Comment comment = comments.getComment(j);
					String text = comment.getRange().getText();
					Matcher match = compile.matcher(text);
					// find() accepts a match anywhere in the text: a pattern of "#" matches any
					// comment text that contains a #.
					if(match.find()){
						if(data == null){
							retVals.add(text);
							if(progressEvent != null) progressEvent.fireChanged(new ChangeEvent(text));
						}else{
							// The comment text must equal a key exactly. Hashtable forbids null
							// values, so obj is never null here.
							if(data.containsKey(text)){
								Object obj = data.get(text);
								Range textRange = shape.getTextFrame().getTextRange();
								
								String info = new StringBuilder("替换标记 ： ").append(text).toString();
								// A byte array is treated as a workbook: the box text is selected,
								// and the first sheet's used range is pasted over it.
								if(obj instanceof byte[]){
									textRange.select();
									replaceTableByTable((byte[])obj, app);
									info = new StringBuilder(info).append(" ->  Excel 表格 ").toString();

								}else{
									String replace = obj.toString();
									textRange.setText(replace);
									info = new StringBuilder(info).append(" -> ").append(replace).toString();
								}
								
								retVals.add(info);
								if(progressEvent != null) progressEvent.fireChanged(new ChangeEvent(info));
							}
						}
					}
				}
			}
		}
		
		// The listener is removed only when the scan finishes without an exception.
		if(progressEvent != null) progressEvent.removeChangeListener(listener);
		}finally{
			if(shapes != null) shapes.close();
			app.close();
		}
		
	}

	/**
	 * Writes the bytes to ~.xls in the working directory, deleting any existing file of that name
	 * first. It opens the file in a new Excel instance, copies the first sheet's used range to the
	 * clipboard, and pastes it at Word's current selection. If writing the file fails, it returns
	 * before Excel or Word are touched.
	 */
	private void replaceTableByTable(byte[] bytes, Application app) {
		
		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
		File tmpFile = null;
		
		try{
			
			tmpFile = new File("~.xls");
			if(tmpFile.exists() && tmpFile.isFile()){
				if(!tmpFile.canWrite()) tmpFile.setWritable(true);
				tmpFile.delete();
			}
			
			fos = new FileOutputStream(tmpFile);
			bos = new BufferedOutputStream(fos);
			
			bos.write(bytes);
			bos.flush();
			
		}catch(Exception e){
			e.printStackTrace();
			return ;
		}finally{
			if(bos != null) try {
				bos.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			if(fos != null) try {
				fos.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		
		String filePath = tmpFile.getAbsolutePath();
		
		ActiveXComponent excel = null;
		Dispatch excelDispatch= null;
		Dispatch workBooks = null;
	
		try {
			// 启动Excel
			excel = new ActiveXComponent("Excel.Application");
			// 得到所有的工作簿
			workBooks = excel.getProperty("Workbooks").toDispatch();
	
			// 打开临时文件
			excelDispatch = Dispatch.invoke(
						workBooks,
						"Open",
						Dispatch.Method,
						new Object[] { filePath },
						new int[1]).toDispatch();
	
			// 获取所有的sheet
			Dispatch sheet;
			Dispatch workSheets = Dispatch.get(excelDispatch, "WorkSheets").toDispatch();
			// 选择一个sheet
			sheet = Dispatch.call(workSheets, "Item",
					new Object[] { new Integer(1) }).toDispatch();
			// 选择范围
			Dispatch usedRange = Dispatch.get(sheet, "UsedRange").toDispatch();
			Dispatch.call(usedRange, "Select");
			// 拿到所有数据的表格
			Dispatch selection = excel.getProperty("Selection").toDispatch();
			// 复制区域
			Dispatch.call(selection, "Copy");
	
			Selection selection2 = app.getSelection();
			selection2.paste();
			
		}catch(Exception e){
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, "Jacob.dll或者Jacob.jar未正确设置", "错误", JOptionPane.OK_OPTION);
		}

		// Excel is closed only when it started and its Workbooks collection was obtained, whether
		// or not the paste succeeded.
		if (excel != null && workBooks != null) {
			Dispatch.call(workBooks, "Close");
			excel.invoke("Quit", new com.jacob.com.Variant[0]);
			excel = null;
		}
		
		// The temporary file is made writable and deleted whether or not the Excel steps
		// succeeded.
		if(tmpFile != null && tmpFile.isFile()){
			tmpFile.setWritable(true);
			tmpFile.delete();
		}
	}
	
	/**
	 * Manual demo: the pane is added to the frame only when "ok" is clicked, so its Word control
	 * is created then, and "test" saves the document to a fixed path.
	 */
	public static void main(String[] args){
		JFrame jf = new JFrame();
		jf.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		jf.setSize(1024,768);
		jf.setLocationRelativeTo(null);
		
		final JPanel panel = new JPanel(new BorderLayout());
		jf.setContentPane(panel);
		
		
		JButton jb = new JButton("ok");
		panel.add(jb, BorderLayout.NORTH);
		
		final WordOCXPane wordOCXPane = new WordOCXPane("D:\\0000.docx");
		
		jb.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				panel.add(wordOCXPane,BorderLayout.CENTER);
				panel.repaint();
				
			}
		});
		

		JButton jb2 = new JButton("test");
		panel.add(jb2,BorderLayout.SOUTH);
		
		jb2.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				wordOCXPane.saveAs("D:\\asd.docx");
				
				
			}
		});		
		
		jf.setVisible(true);
	}

}
