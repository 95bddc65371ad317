package com.evmeren.slsd.hd.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.evmeren.slsd.hd.dto.Chardata;

/**
 * 通用静态工具
 */
public class CommonTool {

	/**
	 * 字符串为null或""
	 */
	public static boolean isNullOrEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * 生成主键: 32位小写十六进制, 不含"-"
	 */
	public static String createUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * 转换为double, 空或不是数字时返回默认值
	 */
	public static double ConvertToDouble(String str, double defValue) {
		if (str == null)
			return defValue;
		try {
			return Double.parseDouble(str.trim());
		} catch (NumberFormatException e) {
			return defValue;
		}
	}

	/**
	 * 转换为int, 空或不是数字时返回默认值
	 */
	public static int ConvertToInt(String str, int defValue) {
		if (str == null)
			return defValue;
		try {
			return Integer.parseInt(str.trim());
		} catch (NumberFormatException e) {
			return defValue;
		}
	}

	/**
	 * 转换为Long, 空或不是数字时返回默认值(可为null)
	 */
	public static Long ConvertToLong(String str, Long defValue) {
		if (str == null)
			return defValue;
		try {
			return Long.valueOf(str.trim());
		} catch (NumberFormatException e) {
			return defValue;
		}
	}

	/**
	 * 转换为boolean: "true"/"1"为真, "false"/"0"为假(不区分大小写), 其余返回默认值
	 */
	public static boolean ConvertToBoolean(String str, boolean defValue) {
		if (str == null)
			return defValue;
		String v = str.trim();
		if (v.equalsIgnoreCase("true") || v.equals("1"))
			return true;
		if (v.equalsIgnoreCase("false") || v.equals("0"))
			return false;
		return defValue;
	}

	/**
	 * "true"/"1"(不区分大小写)为真, 其余(含null、"")为假
	 */
	public static boolean toboolean(String str) {
		return ConvertToBoolean(str, false);
	}

	/**
	 * 逗号分隔的整数列表, 如"3,7"; 不是整数的项跳过
	 */
	public static int[] StringToIntArray(String str) {
		if (isNullOrEmpty(str))
			return new int[0];
		List<Integer> ls = new ArrayList<Integer>();
		for (String s : str.split(",")) {
			try {
				ls.add(Integer.valueOf(s.trim()));
			} catch (NumberFormatException e) {
			}
		}
		int[] ret = new int[ls.size()];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = ls.get(i);
		}
		return ret;
	}

	/**
	 * 本机所有网卡及其地址
	 */
	public static Map<NetworkInterface, List<InetAddress>> getAllIP() {
		Map<NetworkInterface, List<InetAddress>> ret = new LinkedHashMap<NetworkInterface, List<InetAddress>>();
		try {
			Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
			if (nis == null)
				return ret;
			for (NetworkInterface ni : Collections.list(nis)) {
				ret.put(ni, Collections.list(ni.getInetAddresses()));
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 用密钥加密密码: 密码的UTF-8字节与密钥字节循环异或, 再做URL安全的Base64编码(无"="补位)。
	 * 解密: Base64解码后用同一密钥再异或一次。
	 */
	public static String setPasswordCryp(String pwd, String key) {
		if (pwd == null)
			return "";
		byte[] data = pwd.getBytes(StandardCharsets.UTF_8);
		byte[] k = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
		if (k.length > 0) {
			for (int i = 0; i < data.length; i++) {
				data[i] = (byte) (data[i] ^ k[i % k.length]);
			}
		}
		return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
	}

	/**
	 * 抽稀: 每n个点保留第一个(下标0, n, 2n...); n为空或不大于1时原样返回
	 */
	public static Chardata[] filterPoints(Chardata[] points, Integer n) {
		if (points == null || n == null || n <= 1)
			return points;
		Chardata[] ret = new Chardata[(points.length + n - 1) / n];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = points[i * n];
		}
		return ret;
	}
}
