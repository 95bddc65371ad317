/*
 * Static helpers shared across the client. They cover null-tolerant string-to-number and
 * string-to-boolean conversion, comma lists to int arrays, UUID keys, listing local network
 * interfaces, encrypting a password with a text key, and thinning chart points. The helpers keep
 * no state, and each can be called on its own. Conversion failures return the caller's default
 * rather than throwing, while a crypto failure is rethrown unchecked.
 */
package com.evmeren.slsd.hd.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.evmeren.slsd.hd.dto.Chardata;

/**
 * 通用静态工具
 */
public class CommonTool {

	/**
	 * 字符串为null或""
	 */
	public static boolean isNullOrEmpty(String str) {
		// The null test must come first, or length() would throw on null.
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
			// Surrounding blanks are trimmed, so " 2.5 " gives 2.5, and parseDouble also accepts
			// forms such as "NaN" and "Infinity"; "" and "abc" fall back to defValue.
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
			// The result is boxed, so when defValue is null a bad string yields null and callers
			// must check before unboxing.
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
		// Only these four spellings count: "TRUE" gives true and "0" gives false, but "yes" or "2"
		// return defValue.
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
		// For "3,x,,7" the items "x" and "" fail to parse and are skipped, giving [3, 7]; split
		// also drops trailing empty items.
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
			// The platform returns null when the machine has no interfaces at all, so the empty
			// map is returned instead of iterating.
			if (nis == null)
				return ret;
			for (NetworkInterface ni : Collections.list(nis)) {
				ret.put(ni, Collections.list(ni.getInetAddresses()));
			}
		} catch (SocketException e) {
			// On failure the map holds whatever was collected before it, possibly nothing; the
			// caller is not told.
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 用密钥加密密码: AES/GCM(128位认证标签), AES密钥为密钥UTF-8字节的SHA-256摘要, 每次随机12字节IV;
	 * 结果为"IV+密文"的URL安全Base64编码(无"="补位)。
	 * 解密: Base64解码, 前12字节为IV, 用同一密钥按AES/GCM解密其余字节。
	 */
	public static String setPasswordCryp(String pwd, String key) {
		if (pwd == null)
			return "";
		try {
			// The key text is hashed to 32 bytes, giving an AES-256 key of fixed size for any key
			// length; a null key is hashed as "".
			byte[] k = MessageDigest.getInstance("SHA-256").digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
			byte[] iv = new byte[12];
			// A fresh random IV each call means the same password and key give a different result
			// every time, so results cannot be compared to test equality.
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"), new GCMParameterSpec(128, iv));
			byte[] enc = cipher.doFinal(pwd.getBytes(StandardCharsets.UTF_8));
			// The layout is 12 IV bytes, then ciphertext plus a 16-byte tag: a 5-byte password
			// gives 12+5+16 = 33 bytes, which encode to 44 characters.
			byte[] data = new byte[iv.length + enc.length];
			System.arraycopy(iv, 0, data, 0, iv.length);
			System.arraycopy(enc, 0, data, iv.length, enc.length);
			return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
		} catch (GeneralSecurityException e) {
			// Checked crypto exceptions become unchecked, so callers get no empty string on
			// failure.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 抽稀: 每n个点保留第一个(下标0, n, 2n...); n为空或不大于1时原样返回
	 */
	public static Chardata[] filterPoints(Chardata[] points, Integer n) {
		if (points == null || n == null || n <= 1)
			return points;
		// Ceiling division: 7 points with n = 3 give (7+2)/3 = 3 slots, filled from indices 0, 3
		// and 6.
		Chardata[] ret = new Chardata[(points.length + n - 1) / n];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = points[i * n];
		}
		return ret;
	}
}
