/*
 * Builds a Swing panel for typing a dotted IPv4 address: four digit-only text fields in one row,
 * separated by three dot labels. A custom document on each field accepts only digit runs of up to
 * three characters and turns any value over 255 into "255". Key listeners move focus between
 * fields: arrows or Backspace at a field edge, the numpad decimal key, or a third typed digit. The
 * shared lock flag links the auto-advance on key release to the decimal-key handling on key press.
 * setText and getText split and join the dotted string.
 */
package com.evmeren.slsd.hd.control.unused;

import com.evmeren.slsd.hd.control.layout.GBC;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class IPAddressPane extends JPanel {

	/**
	 * serialVersionUID=1L
	 */
	private static final long serialVersionUID = 1L;

	private static final Dimension fixedDimension = new Dimension(140, 26);
	
	private static final int fixedWidth = 140;
	
	private static final int fixedHeight = 26;
	
	private JTextField digitalText1 = new JTextField();

	private JTextField digitalText2 = new JTextField();

	private JTextField digitalText3 = new JTextField();

	private JTextField digitalText4 = new JTextField();

	private JLabel jLabel1 = new JLabel();

	private JLabel jLabel2 = new JLabel();

	private JLabel jLabel3 = new JLabel();

	private Border border;

	/**
	 * Holds the panel's background colour from before the constructor paints it white;
	 * setEnabled(false) restores it.
	 */
	private Color colorJL;

	/**
	 * Set to true when a third digit auto-advances focus, and cleared by any accepted insert.
	 * While true, the decimal key in fields 2 and 3 is ignored, so a habitual "." right after the
	 * jump does not skip a further field.
	 */
	private boolean lock = false;

	/**
	 * Demo window with an empty pane next to a pane filled with a sample address and then made
	 * read-only.
	 */
	public static void main(String[] args){
		JFrame frame = new JFrame();
		IPAddressPane ipAddrPane1 = new IPAddressPane();
		IPAddressPane ipAddrPane2 = new IPAddressPane();
		ipAddrPane2.setText("127.0.0.1");
		ipAddrPane2.setEnabled(false);
		
		JPanel tmp = new JPanel(new GridBagLayout());
		tmp.add(ipAddrPane1, new GBC(GridBagConstraints.RELATIVE, 0)
				.setFill(GridBagConstraints.BOTH).setWeight(100, 100));
		tmp.add(ipAddrPane2, new GBC(GridBagConstraints.RELATIVE, 0)
				.setFill(GridBagConstraints.BOTH).setWeight(100, 100));
		frame.getContentPane().add(tmp);
		
		frame.setTitle("Java设计类似微软IP地址输入框");
		frame.setLocation(400, 300);
		frame.setSize(400, 80);
		frame.setVisible(true);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}
	
	public IPAddressPane() {
		// Must run before setBackground(Color.white) below, or the default colour would be lost.
		colorJL = getBackground();
		setLayout(new GridBagLayout());
		setBorder(BorderFactory.createEtchedBorder());
		digitalText1.setDocument(new DigitalTextDocument(digitalText1));
		digitalText1.setText("");
		digitalText1.setBorder(border);
		digitalText1.setHorizontalAlignment(SwingConstants.CENTER);
		// Press and release handling use separate adapters; the release handler drives the
		// three-digit auto-advance.
		digitalText1.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				digitalText1_keyPressed(e);
			}
		});
		digitalText1.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				digitalText1_keyReleased(e);
			}
		});

		digitalText2.setDocument(new DigitalTextDocument(digitalText2));
		digitalText2.setText("");
		digitalText2.setBorder(border);
		digitalText2.setHorizontalAlignment(SwingConstants.CENTER);
		digitalText2.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				digitalText2_keyPressed(e);
			}
		});
		digitalText2.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				digitalText2_keyReleased(e);
			}
		});

		digitalText3.setDocument(new DigitalTextDocument(digitalText3));
		digitalText3.setText("");
		digitalText3.setBorder(border);
		digitalText3.setHorizontalAlignment(SwingConstants.CENTER);
		digitalText3.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				digitalText3_keyPressed(e);
			}
		});
		digitalText3.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				digitalText3_keyReleased(e);
			}
		});

		digitalText4.setDocument(new DigitalTextDocument(digitalText4));
		digitalText4.setText("");
		digitalText4.setBorder(border);
		digitalText4.setHorizontalAlignment(SwingConstants.CENTER);
		// The last field has no release listener because there is no next field to advance to.
		digitalText4.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				digitalText4_keyPressed(e);
			}
		});

		jLabel1.setBackground(Color.white);
		jLabel1.setFont(new java.awt.Font("Dialog", 0, 13));
		jLabel1.setForeground(Color.black);
		jLabel1.setOpaque(true);
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setText(".");

		jLabel2.setText(".");
		jLabel2.setForeground(Color.black);
		jLabel2.setOpaque(true);
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
		jLabel2.setFont(new java.awt.Font("Dialog", 0, 13));
		jLabel2.setBackground(Color.white);

		jLabel3.setText(".");
		jLabel3.setForeground(Color.black);
		jLabel3.setOpaque(true);
		jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3.setFont(new java.awt.Font("Dialog", 0, 13));
		jLabel3.setBackground(Color.white);
		
		setBackground(Color.white);
		// Components go left to right in row 0 in insertion order. Fields get weight 100 and dot
		// labels weight 0, so added width goes to the fields.
		add(digitalText1, new GBC(
				GridBagConstraints.RELATIVE, 0).setFill(
				GridBagConstraints.BOTH).setWeight(100, 100));
		add(jLabel1, new GBC(
				GridBagConstraints.RELATIVE, 0).setFill(
				GridBagConstraints.BOTH).setWeight(0, 100));
		add(digitalText2, new GBC(
				GridBagConstraints.RELATIVE, 0).setFill(
				GridBagConstraints.BOTH).setWeight(100, 100));
		add(jLabel2, new GBC(
				GridBagConstraints.RELATIVE, 0).setFill(
				GridBagConstraints.BOTH).setWeight(0, 100));
		add(digitalText3, new GBC(
				GridBagConstraints.RELATIVE, 0).setFill(
				GridBagConstraints.BOTH).setWeight(100, 100));
		add(jLabel3, new GBC(
				GridBagConstraints.RELATIVE, 0).setFill(
				GridBagConstraints.BOTH).setWeight(0, 100));
		add(digitalText4, new GBC(
				GridBagConstraints.RELATIVE, 0).setFill(
				GridBagConstraints.BOTH).setWeight(100, 100));
	}

	/*
	 * 控制仅输入数字的类
	 */
	class DigitalTextDocument extends PlainDocument {

		/**
		 * serialVersionUID=1L
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * The field this document belongs to; it is rewritten directly when a value is clamped to
		 * 255.
		 */
		private JTextField JTF;

		public DigitalTextDocument(JTextField tmpJTF) {
			super();
			JTF = tmpJTF;
		}

		public void insertString(int offset, String str, AttributeSet attr)
				throws BadLocationException {
			int valueAfterInsert = 0;
			String strAfterInsert;
			String strBeforeInsert = getText(0, getLength());
			// Validation is done on the full text as it would be after the insert. For example,
			// "25" with "9" inserted at offset 2 gives "259".
			strAfterInsert = strBeforeInsert.substring(0, offset) + str
					+ strBeforeInsert.substring(offset);
			try {

				// This rejects letters, dots and empty results. A long pasted digit run passes the
				// pattern, but parseInt then overflows, and the catch drops it.
				if (!strAfterInsert.matches("[0-9]+"))
					return;
				valueAfterInsert = Integer.parseInt(strAfterInsert);

			} catch (NumberFormatException e) {
				return;
			}

			// Length is checked before value, so "1000" is rejected as too long instead of being
			// clamped.
			if (strAfterInsert.length() > 3)
				return;
			else if (valueAfterInsert > 255) {
				// The typed text is discarded and the field shows "255" with the caret at the
				// start. For example, "25" plus "9" leaves "255". The release handler then sees
				// three characters and moves on to the next field.
				JTF.setText("255");
				JTF.setCaretPosition(0);
				return;
				/*
				 * 如果输入的数字大于255，就显示255，以作提示
				 */
			}
			/*
			 * 以上部分用于控制该类的文本域的长度
			 */
			lock = false;
			// Only inserts that pass every check reach the real document and clear the lock above.
			super.insertString(offset, str, attr);
		}
	}

	/**
	 * Changes only colours and editability of the fields; the JPanel version is not called. A
	 * disabled pane uses the colour saved in the constructor, and an enabled one uses white.
	 */
	public void setEnabled(boolean valueSel) {
		if (valueSel == false) {
			setBackground(colorJL);
			jLabel1.setBackground(colorJL);
			jLabel2.setBackground(colorJL);
			jLabel3.setBackground(colorJL);
			digitalText1.setEditable(false);
			digitalText2.setEditable(false);
			digitalText3.setEditable(false);
			digitalText4.setEditable(false);
		} else {
			setBackground(Color.white);
			jLabel1.setBackground(Color.white);
			jLabel2.setBackground(Color.white);
			jLabel3.setBackground(Color.white);
			digitalText1.setEditable(true);
			digitalText2.setEditable(true);
			digitalText3.setEditable(true);
			digitalText4.setEditable(true);
		}
	}

	public void setText(String newIpAddress) {
		// An empty string clears all four fields.
		if (newIpAddress.equals("")) {
			try {
				digitalText1.setText("");
				digitalText2.setText("");
				digitalText3.setText("");
				digitalText4.setText("");
			} catch (Exception e) {
			}
			return;
		}
		// 判断是否是一组IP地址
		StringTokenizer strToken = new StringTokenizer(newIpAddress, ".");
		String strIPAddress[] = new String[strToken.countTokens()];

		// StringTokenizer skips empty tokens, so "1..2.3.4" still yields four parts. Any other
		// count leaves the fields unchanged.
		if (strToken.countTokens() != 4) {
			return;
		}

		int k = 0;
		while (strToken.hasMoreTokens()) {
			strIPAddress[k] = strToken.nextToken();
			k++;
		}
		try {
			// Each part goes through the digit-only document. Setting text removes the old content
			// first, so a part like "x" leaves its field empty, and "300" shows as "255".
			digitalText1.setText(strIPAddress[0]);
			digitalText2.setText(strIPAddress[1]);
			digitalText3.setText(strIPAddress[2]);
			digitalText4.setText(strIPAddress[3]);
		} catch (Exception e) {
		}
	}

	/**
	 * Returns "" unless all four fields hold text; no range check is done here beyond what the
	 * documents enforce.
	 */
	public String getText() {
		if (digitalText1.getText().equals(""))
			return "";
		if (digitalText2.getText().equals(""))
			return "";
		if (digitalText3.getText().equals(""))
			return "";
		if (digitalText4.getText().equals(""))
			return "";

		String IpAdr = null;

		IpAdr = digitalText1.getText() + "." + digitalText2.getText() + "."
				+ digitalText3.getText() + "." + digitalText4.getText();

		return IpAdr;
	}

	/**
	 * The first field has no Left or Backspace handling since there is no previous field. It also
	 * does not check the lock.
	 */
	public void digitalText1_keyPressed(KeyEvent e) {
		/*
		 * 如果是右箭头，并且插入符号在末尾
		 */
		if (e.getKeyCode() == KeyEvent.VK_RIGHT
				&& digitalText1.getCaretPosition() == digitalText1.getText()
						.length())
			digitalText2.requestFocus();
		/*
		 * 如果是"."键
		 */
		if (e.getKeyCode() == KeyEvent.VK_DECIMAL) {
			// The decimal key moves on only once something has been typed. selectAll makes the
			// next digit replace any old octet.
			if (digitalText1.getCaretPosition() > 0) {
				digitalText2.requestFocus();
				digitalText2.selectAll();
			}
		}
	}

	public void digitalText2_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_RIGHT
				&& digitalText2.getCaretPosition() == digitalText2.getText()
						.length())
			digitalText3.requestFocus();

		if (e.getKeyCode() == KeyEvent.VK_LEFT
				&& digitalText2.getCaretPosition() == 0)
			digitalText1.requestFocus();

		if (e.getKeyCode() == KeyEvent.VK_DECIMAL) {
			// Needed because selectAll after an auto-advance puts the caret at the end. Without
			// the lock, a "." typed straight after "192" would jump from field 2 to field 3.
			if (lock == true)
				return;
			if (digitalText2.getCaretPosition() > 0) {
				digitalText3.requestFocus();
				digitalText3.selectAll();
			}
		}

		// Backspace at the start moves to the end of the previous field, so the next Backspace
		// deletes its last digit.
		if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE
				&& digitalText2.getCaretPosition() == 0) {
			digitalText1.requestFocus();
			digitalText1.setCaretPosition(digitalText1.getText().length());
		}
	}

	public void digitalText3_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_RIGHT
				&& digitalText3.getCaretPosition() == digitalText3.getText()
						.length())
			digitalText4.requestFocus();

		if (e.getKeyCode() == KeyEvent.VK_LEFT
				&& digitalText3.getCaretPosition() == 0)
			digitalText2.requestFocus();

		if (e.getKeyCode() == KeyEvent.VK_DECIMAL) {
			if (lock == true)
				return;
			if (digitalText3.getCaretPosition() > 0) {
				digitalText4.requestFocus();
				digitalText4.selectAll();
			}
		}

		if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE
				&& digitalText3.getCaretPosition() == 0) {
			digitalText2.requestFocus();
			digitalText2.setCaretPosition(digitalText2.getText().length());
		}
	}

	/**
	 * The last field only navigates backwards.
	 */
	public void digitalText4_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_LEFT
				&& digitalText4.getCaretPosition() == 0)
			digitalText3.requestFocus();

		if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE
				&& digitalText4.getCaretPosition() == 0) {
			digitalText3.requestFocus();
			digitalText3.setCaretPosition(digitalText3.getText().length());
		}
	}

	/**
	 * Fires after the document has handled the key. For example, with "12" in the field, typing
	 * "7" gives "127" and focus jumps to field 2 with its text selected. Arrows, Escape, Enter,
	 * the decimal key and Backspace never trigger the jump.
	 */
	public void digitalText1_keyReleased(KeyEvent e) {
		if (e.getKeyCode() != KeyEvent.VK_DECIMAL
				&& e.getKeyCode() != KeyEvent.VK_LEFT
				&& e.getKeyCode() != KeyEvent.VK_RIGHT
				&& e.getKeyCode() != KeyEvent.VK_ESCAPE
				&& e.getKeyCode() != KeyEvent.VK_ENTER)
			if (digitalText1.getText().length() >= 3
					&& e.getKeyCode() != KeyEvent.VK_BACK_SPACE
					&& Character.isDigit(e.getKeyChar())) {
				// Setting the lock after the jump guards field 2's decimal-key handler until the
				// user types a digit there.
				digitalText2.requestFocus();
				digitalText2.selectAll();
				lock = true; // 进行锁定
			}
	}

	public void digitalText2_keyReleased(KeyEvent e) {
		if (e.getKeyCode() != KeyEvent.VK_DECIMAL
				&& e.getKeyCode() != KeyEvent.VK_LEFT
				&& e.getKeyCode() != KeyEvent.VK_RIGHT
				&& e.getKeyCode() != KeyEvent.VK_ESCAPE
				&& e.getKeyCode() != KeyEvent.VK_ENTER)
			if (digitalText2.getText().length() >= 3
					&& e.getKeyCode() != KeyEvent.VK_BACK_SPACE
					&& Character.isDigit(e.getKeyChar())) {
				digitalText3.requestFocus();
				digitalText3.selectAll();
				lock = true;
			}
	}

	public void digitalText3_keyReleased(KeyEvent e) {
		if (e.getKeyCode() != KeyEvent.VK_DECIMAL
				&& e.getKeyCode() != KeyEvent.VK_LEFT
				&& e.getKeyCode() != KeyEvent.VK_RIGHT
				&& e.getKeyCode() != KeyEvent.VK_ESCAPE
				&& e.getKeyCode() != KeyEvent.VK_ENTER)
			if (digitalText3.getText().length() >= 3
					&& e.getKeyCode() != KeyEvent.VK_BACK_SPACE
					&& Character.isDigit(e.getKeyChar())) {
				digitalText4.requestFocus();
				digitalText4.selectAll();
				lock = true;
			}
	}
}
