/*
 * Finds the classes of a package. It resolves the package's resource URL, lists the .class names
 * found in a directory or a jar, and loads each one with Class.forName. getGenqueryClass then
 * keeps the classes that declare a no-argument getTablePk method. The jar branch runs when the
 * decoded path contains "!/", which separates the jar location from the entry prefix. Lookup
 * failures are printed or ignored rather than thrown.
 */
package com.evmeren.slsd.hd.tools;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ClassUtil {

	public static Set<Class<?>> getPackageAllClass(String pkgName) {
		System.out.println(pkgName);
		// 第一个class类的集合
		Set<Class<?>> classes = new LinkedHashSet<>();
		// 获取包的名字 并进行替换
		ClassLoader classloader = Thread.currentThread()
				.getContextClassLoader();
		// Resource names use '/' separators, so "a.b" becomes "a/b". If nothing matches, url is
		// null and the next line throws NullPointerException.
		URL url = classloader.getResource(pkgName.replace('.', '/'));
		String classFilePath = url.getFile();
		System.out.println(classFilePath);
		try {
			// Decoding turns %-escapes such as %20 back into characters, so File and ZipFile can
			// open the path.
			classFilePath = URLDecoder.decode(classFilePath, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			System.out.println(e1.getMessage());
		}
		String[] classFileNames = findClassNamesUnderFilePath(classFilePath);
		for (String fileName : classFileNames) {

			try {
				// Strips ".class" and prefixes the package: "Foo.class" in "a.b" loads "a.b.Foo",
				// and "Foo$Bar.class" loads the nested class.
				Class<?> cls = Class.forName(pkgName
						+ "."
						+ fileName.substring(0,
								fileName.length() - ".class".length()));
				classes.add(cls);

			} catch (ClassNotFoundException e) {
				System.out.println(e.getMessage());
			}

		}
		return classes;
	}

	public static String[] findClassNamesUnderFilePath(String filePath) {
		List<String> classNameList = new ArrayList<String>();
		// In the directory branch only direct children are listed, so subpackage directories are
		// not searched.
		if(filePath.indexOf("!/")<0){
			File dir = new File(filePath);
			for (File f : dir.listFiles()) {
				String fileName = f.getName();
				if (fileName.endsWith(".class")) {
					classNameList.add(fileName);
				}
			}
		}else{
			String[] arr = filePath.split("!/");
			// Drops the "file:" prefix, and on Windows also the "/" before the drive letter, leaving
			// the jar's file path.
			String jarPath = arr[0].substring(File.separatorChar == '/' ? 5 : 6);
			String classPath = arr[1];
			try (ZipFile zip = new ZipFile(jarPath)) {
				Enumeration entries = zip.entries();
				while (entries.hasMoreElements()) {
					ZipEntry entry = (ZipEntry) entries.nextElement();
					if (entry.isDirectory())
						continue;
					String entryName = entry.getName();
					// An entry is kept if classPath appears anywhere in its name, and the text
					// after "classPath/" is stored; e.g. "a/b/Foo.class" with classPath "a/b"
					// gives "Foo.class".
					if (entryName.indexOf(classPath) >= 0) {
						if (entryName.endsWith(".class")) {
							classNameList.add(entryName
									.substring(classPath.length() + 1));
						}
					}
				}
			} catch (IOException e) {
			}
		}
		return classNameList.toArray(new String[classNameList.size()]);
	}

	public static Set<Class<?>> getGenqueryClass(Set<Class<?>> classes) {
		Set<Class<?>> retclasses = new LinkedHashSet<>();
		if (!classes.isEmpty()) {
			for (Class<?> cls : classes) {
				try {
					// Only a method declared by the class itself counts, not an inherited one. A
					// SecurityException also keeps the class, while NoSuchMethodException drops
					// it.
					cls.getDeclaredMethod("getTablePk");
					retclasses.add(cls);
				} catch (SecurityException e) {
					retclasses.add(cls);
				} catch (NoSuchMethodException e) {
				}
			}
		}
		return retclasses;
	}
}
