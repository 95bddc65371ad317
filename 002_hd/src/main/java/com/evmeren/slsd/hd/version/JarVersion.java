/*
 * Collects version strings for the HD jars listed in an application manifest's Class-Path,
 * resolving relative paths against the working directory. getVersion reads src/MANIFEST.MF and
 * falls back to the named jar's manifest. It then pulls each Class-Path entry whose name follows
 * "/HD." and asks getEveryVersion about each one. That helper looks for the jar's manifest in
 * narilib/, then in a sibling project's src folder, then in lib/, and appends the MyVersion
 * attribute.
 */
package com.evmeren.slsd.hd.version;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class JarVersion {

	public static ArrayList<String> getApplicationVersion() {
		return JarVersion.getVersion("HD.Application.jar");
	}

	public static ArrayList<String> getServerVersion() {
		return JarVersion.getVersion("HD.Server.jar");
	}

	/*
	 * 如果没有找到对应的jar包或者MANIFEST.MF文件，将返回一个空的ArrayList<String>, 否则将返回一个含有主程序和所有子程序的版本信息的ArrayList<String>
	 */
	public static ArrayList<String> getVersion(String mainAppJarName) {
		ArrayList<String> verStrings = new ArrayList<String>();
		ArrayList<String> jarFiles = new ArrayList<String>();
		File f = null;
		Manifest mf = new Manifest();
		try {
			f = new File("src/MANIFEST.MF");
			try (FileInputStream in = new FileInputStream(f)) {
				mf.read(in);
			}
		} catch (IOException e) {
			try (JarFile jarFile = new JarFile(mainAppJarName)) {
				mf = jarFile.getManifest();
			} catch (IOException e1) {
				e1.printStackTrace();
				return verStrings;
			}
		}

		Attributes p = mf.getMainAttributes();
		String path = p.getValue("Class-Path");
		if (path == null) {
			return verStrings;
		}
		// For example, "lib/HD.Core.jar lib/HD.Net.jar" splits into "lib", "Core.jar lib" and
		// "Net.jar". The first piece comes before any HD jar, and each later piece is cut at its
		// first space, giving HD.Core.jar and HD.Net.jar.
		String[] jars = path.split("/HD\\.");
		if (jars.length <= 1) {
			return verStrings;
		}
		for (int i = 1; i < jars.length; i++) {
			String tmp = jars[i];
			String[] tmps = tmp.split(" ");
			jarFiles.add("HD." + tmps[0]);
		}

		for (int i = 0; i < jarFiles.size(); i++) {
			verStrings.add(getEveryVersion(jarFiles.get(i)));
		}
		return verStrings;
	}

	private static String getEveryVersion(String jarName) {
		String verString = jarName + " : ";
		File f = null;
		Manifest mf = new Manifest();
		try (JarFile jarFile = new JarFile("narilib/" + jarName)) {
			mf = jarFile.getManifest();
		} catch (IOException e) {
			try {
				// For example, HD.Net.jar maps to ../HD.Net/src/MANIFEST.MF.
				f = new File("../" + jarName.replace(".jar", "") + "/src/MANIFEST.MF");
				try (FileInputStream in = new FileInputStream(f)) {
					mf.read(in);
				}
			} catch (IOException e1) {
				try (JarFile jarFile = new JarFile("lib/" + jarName)) {
					mf = jarFile.getManifest();
				} catch (IOException e2) {
					// When no manifest is found, the entry holds only the jar name and the
					// separator, with no version.
					return verString;
				}
			}
		}
		Attributes p = mf.getMainAttributes();
		String resString = p.getValue("MyVersion");
		if (resString != null) {
			verString += p.getValue("MyVersion");
		}
		return verString;
	}
}
