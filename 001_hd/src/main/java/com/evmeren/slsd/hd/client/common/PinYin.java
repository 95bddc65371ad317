/*
 * Filters a Swing list model as the user types, keeping elements whose comparison text, or one of
 * its pinyin spellings, holds the characters of every space-separated token in order. The
 * constructor snapshots the model into data, and startSearch starts a Timer that, after the delay,
 * runs search once on the text field's current text. search starts from the snapshot or, when the
 * new input extends the last one, from the rows still shown. It then drops elements failing
 * matchString and refills the model. Subclasses supply getCompare, the text tested for each
 * element.
 */
package com.evmeren.slsd.hd.client.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;
import javax.swing.JTextField;
import javax.swing.Timer;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 
 * 模糊匹配输入类，用于对DefaultListModel模型输出实现模糊匹配输入<br>
 * (支持全拼,缩拼)
 * 
 *
 * @param <T>
 */
public abstract class PinYin<T> {
	/**
	 * Snapshot taken once in the constructor; each search that is not incremental restarts from
	 * it.
	 */
	private ArrayList<T> data;//缓存的数据
	private Timer timer;//延时搜索计数器
	/**
	 * 上一次的输入
	 */
	private String lastInput;
	private DefaultListModel model;
	private JTextField textField;
	/**
	 * 
	 * @param model 当前需要匹配的ListModel
	 * @param field 用户的输入文本框
	 * @param delaySearch 延时启动搜索，时间间隔仅填数字如300(毫秒)
	 */
	public PinYin(DefaultListModel model,JTextField field,int delaySearch){
		this.model = model;
		this.textField = field;
		data = new ArrayList<T>();
		for (int i = 0; i < model.getSize(); i++) {
			data.add((T) model.getElementAt(i));
		}
		// Stopping the timer in its own listener gives one search per startSearch, run on the
		// Swing event thread. timer is read at firing time, after this assignment is done.
		timer = new Timer(delaySearch, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				search(PinYin.this.textField.getText());
				timer.stop();
			}
		});
	}
	/**
	 * 文字内容发生改变后，启动延时搜索
	 */
	public void startSearch(){
		timer.start();
	}
	public void stopSearch(){
		if(timer.isRunning()){
			timer.stop();
		}
	}
	/**
	 * 根据当前model的Vector中的节点id获取需要匹配的值
	 * @param id
	 * @return
	 */
	public abstract String getCompare(final T id);
	private void search(String input){
		boolean increment = false;
		ArrayList<T> tmp = null;
		// The search is incremental when the last input was non-empty and the new one is longer
		// and contains it. Going from "bj" to "bjs", any text matching "bjs" also has b then j in
		// order, so only the rows still shown can match.
		if (lastInput!=null&&!lastInput.equals("")&&input.length()>lastInput.length()) {//输入发生了变化增加
			if(input.contains(lastInput)){
				increment = true;
			}
		} 
		lastInput = input;
		if(increment){//增量编辑，model中的数据必定被减少了，所以复制本内容
			tmp = new ArrayList<T>();
			for (int i = 0; i < model.getSize(); i++) {
				tmp.add((T) model.getElementAt(i));
			}
		}else{
			// ArrayList.clone is a shallow copy, so removing from tmp below leaves data intact.
			tmp = (ArrayList<T>) data.clone();
		}
		model.removeAllElements();
		
		ArrayList<String> patterns = new ArrayList<String>();
		// Empty or all-space input yields no tokens, so every element passes. Since such input is
		// never incremental, the whole snapshot comes back.
		StringTokenizer st = new StringTokenizer(input, " ");
		while (st.hasMoreElements()) {
			String str = ((String) st.nextToken()).trim();
			if (!patterns.contains(str)){
				patterns.add(str);
			}
		}
		String[] pArray = patterns.toArray(new String[patterns.size()]);
		Calendar start = Calendar.getInstance();
		// Walks backwards so remove(i) does not shift the indices still to be visited.
		for (int i = tmp.size() - 1; i >= 0; i--) {
			T t = tmp.get(i);
			String name = getCompare(t);
			if (!matchString(name, pArray))
				tmp.remove(i);
		}
		Calendar end = Calendar.getInstance();
		System.out.println("匹配耗时 : "+(end.getTimeInMillis()-start.getTimeInMillis())+" 毫秒");
		start = end;
		for (T t : tmp)
			model.addElement(t);
		end = Calendar.getInstance();
		System.out.println("添加耗时 : "+(end.getTimeInMillis()-start.getTimeInMillis())+" 毫秒 model.size() = " + model.getSize() + "\n");
	}
	/**
	 * 拼音匹配输入，所有模式都匹配时返回true
	 * 
	 * @param string
	 * @param patterns
	 * @return
	 */
	public static boolean matchString(String string, String[] patterns) {
		for (String pattern : patterns)
			if (!matchString(string, pattern))
				return false;
		return true;
	}

	public static boolean matchString(String string, final String pattern) {
		try {
			ArrayList<String[]> nameList = getPinyins(string);
			int[] ptr = new int[nameList.size()];
			for (int i = 0; i < nameList.size(); i++)
				ptr[i] = 0;
			// tmp holds the original string plus each distinct joined reading; two characters with
			// 2 and 3 readings give 6 spellings.
			ArrayList<String> tmp = new ArrayList<String>();
			tmp.add(string);
			// Steps through every combination of readings, like an odometer.
			// Readings [a,b] and [c,d] give "ac", "bc", "ad", "bd".
			while (true) {
				String str = "";
				for (int i = 0; i < nameList.size(); i++)// 得到当前拼音
					str += nameList.get(i)[ptr[i]];
				if (!tmp.contains(str))
					tmp.add(str);
				int index = 0;
				while (index < nameList.size() && ++ptr[index] == nameList.get(index).length)
					ptr[index++] = 0;
				if (index == nameList.size())
					break;
			}
			String pat = "";
			// Each pattern character is quoted and followed by ".*", so "bj" becomes
			// \Qb\E.*\Qj\E.*. find() then succeeds when b and then j appear anywhere in order, as
			// in "beijing".
			for (int i = 0; i < pattern.length(); i++) {
				char c = pattern.charAt(i);
				pat += Pattern.quote(String.valueOf(c)) + ".*"; // 组合正则表达式
			}
			Pattern p = Pattern.compile(pat);
			for (String str : tmp) {
				Matcher m = p.matcher(str);
				if (m.find())
					return true;
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			return false;
		}
		return false;
	}

	private static HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	static {
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	/**
	 * 返回一个以拼音形式表示的name数组，数组长度为字符数目，没有拼音的字符保留原字符
	 * 
	 * @param str
	 * @return
	 * @throws BadHanyuPinyinOutputFormatCombination
	 */
	public static ArrayList<String[]> getPinyins(String str)
			throws BadHanyuPinyinOutputFormatCombination {
		ArrayList<String[]> pinyins = new ArrayList<String[]>();
		for (int i = 0; i < str.length(); i++) {
			String[] pys = PinyinHelper.toHanyuPinyinStringArray(
					str.charAt(i), format);
			if (pys == null || pys.length == 0)
				pinyins.add(new String[] { String.valueOf(str.charAt(i)) });
			else
				pinyins.add(pys);
		}
		return pinyins;
	}
	/**
	 * Picks two random bytes, 176 to 214 then 161 to 253, and decodes them with the charset named
	 * "GBk". byteValue keeps the low 8 bits, so 176 becomes -80.
	 */
	public static String create(){
		Random random = new Random();
		int hightPos = (176 + Math.abs(random.nextInt(39)));  
        int lowPos = 161 + Math.abs(random.nextInt(93)); 
        byte[] bytes = new byte[2];
        bytes[0] = Integer.valueOf(hightPos).byteValue();
        bytes[1] = Integer.valueOf(lowPos).byteValue();
        try {
			return new String(bytes, "GBk");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}
}
