/*
 * Moves objects to and from bytes by Java serialization, and moves bytes to and from files. Write
 * failures surface as RuntimeException. A failed read of serialized data only prints a trace and
 * returns null.
 */
package com.evmeren.slsd.hd.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;

/**
 * 对象序列化与文件字节读写
 */
public class ObjSerialize {

	/**
	 * 对象序列化为字节
	 */
	public static byte[] serializeToBinary(Object obj) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
			oos.writeObject(obj);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		// The bytes are taken only after the try closes the stream, which flushes everything
		// written into the buffer.
		return bos.toByteArray();
	}

	/**
	 * 字节反序列化为对象, 失败返回null
	 */
	public static Object deserializeToObject(byte[] data) {
		if (data == null)
			return null;
		try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data))) {
			// Any failure, including an unknown class or corrupt bytes, prints a trace and gives
			// null, so null cannot tell a failure from a serialized null.
			return ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 读取文件全部字节
	 */
	public static byte[] getBytesFromFile(File file) {
		try {
			return Files.readAllBytes(file.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 把字节写入指定路径的文件并返回该文件
	 */
	public static File getFileFromBytes(byte[] data, String path) {
		File file = new File(path);
		try {
			// Null data writes an empty file; an existing file is truncated and overwritten.
			Files.write(file.toPath(), data == null ? new byte[0] : data);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return file;
	}
}
