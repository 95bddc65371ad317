/*
 * Checks the language bundle in two ways. One scan gathers every literal key passed to
 * Language.get or getStr in the main sources of the part folders, adds the keys of four enums, and
 * requires each key in the zh_CN bundle. The other copies the real zh_CN file below the working
 * folder and opens ResourceEditor on it. It checks that the editor lists every key, edits Tip and
 * saves, then checks the rewritten file and that the zh_TW text is kept.
 */
package com.evmeren.slsd.hd.language;

import static com.evmeren.slsd.hd.ClientKit.button;
import static com.evmeren.slsd.hd.ClientKit.find;
import static com.evmeren.slsd.hd.ClientKit.holding;
import static com.evmeren.slsd.hd.ClientKit.onEdt;
import static com.evmeren.slsd.hd.ClientKit.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.client.common.ResourceEditor;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.logger.LoggerEventEnum;
import com.evmeren.slsd.hd.logger.LoggerProgramEnum;
import com.evmeren.slsd.hd.rights.SysActionItemEnum;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The texts of the language bundle and the editor of its files. */
public class LanguageTest {

	/** The project folder (the parent of this part's folder). */
	static File root() {
		// Uses the basedir property when set, else ../.. from the working folder; the parent of
		// that is the project root, e.g. /x/proj/003_hd gives /x/proj.
		return new File(System.getProperty("basedir", new File("../..").getAbsolutePath())).getAbsoluteFile().getParentFile();
	}

	static final String BUNDLE = "002_hd/src/main/resources/com/evmeren/slsd/hd/language/resource";

	static Properties load(File file) throws Exception {
		Properties props = new Properties();
		// The reader is opened as UTF-8 because Properties.load on a raw stream reads ISO-8859-1,
		// which would garble the Chinese texts.
		try (Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
			props.load(in);
		}
		return props;
	}

	@Test
	public void everyKeyTheCodeUsesHasAText() throws Exception {
		Set<String> keys = new TreeSet<String>();
		// Group 2 captures a literal first argument, e.g. Language.getStr("Tip" gives Tip.
		Pattern literal = Pattern.compile("Language\\.(getStr|get)\\(\"([^\"]+)\"");
		// Only folders named like 00 plus a digit plus an underscore are scanned.
		for (File part : root().listFiles((d, n) -> n.matches("00\\d_.*")))
			try (Stream<Path> files = Files.walk(new File(part, "src/main/java").toPath())) {
				for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
					Matcher m = literal.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
					while (m.find())
						if (!m.group(2).endsWith("."))
							keys.add(m.group(2));
				}
			}
		// Enum keys take the form SimpleName.constant, e.g. SysFuncEnum.UserManager.
		for (Enum<?>[] values : new Enum<?>[][] { SysFuncEnum.values(), LoggerEventEnum.values(), LoggerProgramEnum.values(), SysActionItemEnum.values() })
			for (Enum<?> e : values)
				keys.add(e.getDeclaringClass().getSimpleName() + "." + e.name());
		// The lower bound stops an empty or broken scan from passing the missing-key check
		// trivially.
		assertTrue(keys.size() > 300, keys.toString());

		// Locale.CHINA resolves this base name to the zh_CN file.
		ResourceBundle bundle = ResourceBundle.getBundle("com.evmeren.slsd.hd.language.resource.nari_slsd", Locale.CHINA);
		List<String> missing = new ArrayList<String>();
		for (String key : keys)
			if (!bundle.containsKey(key))
				missing.add(key);
		assertTrue(missing.isEmpty(), missing.toString());
		// The locale is set first so that toShowString reads from the same bundle as the expected
		// text.
		Language.setLocale(Locale.CHINA);
		assertEquals(bundle.getString("SysFuncEnum.UserManager"), SysFuncEnum.UserManager.toShowString());
	}

	@Test
	public void theEditorListsTheBundleAndSavesAnEditedText() throws Exception {
		// the editor works on the bundle folder below the working folder (the project root when run by hand)
		File dir = new File(BUNDLE);
		dir.mkdirs();
		File cn = new File(dir, "nari_slsd_zh_CN.properties");
		// The editor works relative to the working folder, so the real zh_CN file is copied there
		// and its keys are recorded before any edit.
		Files.copy(new File(root(), BUNDLE + "/nari_slsd_zh_CN.properties").toPath(), cn.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		Properties before = load(cn);
		// 已有的繁体译文在保存后保留
		File tw = new File(dir, "nari_slsd_zh_TW.properties");
		// The zh_TW file is seeded with one text to show that a save keeps translations already
		// present.
		Files.write(tw.toPath(), "Tip=提示TW\n".getBytes(StandardCharsets.UTF_8));

		// A one-element array lets the editor built in the event-thread lambda be read back on the
		// test thread.
		ResourceEditor[] editor = new ResourceEditor[1];
		SwingUtilities.invokeAndWait(() -> editor[0] = new ResourceEditor());
		JTable table = find(editor[0], JTable.class);
		assertNotNull(table);
		Set<String> listed = new TreeSet<String>();
		for (int i = 0; i < table.getRowCount(); i++)
			listed.add((String) table.getValueAt(i, 0));
		// Column 0 holds the key, and every key of the file must be listed.
		assertEquals(new TreeSet<Object>(before.keySet()), new TreeSet<Object>(listed));

		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < table.getRowCount(); i++)
				if ("Tip".equals(table.getValueAt(i, 0)))
					table.setValueAt("提示!", i, 2);
		});
		// The click is queued rather than waited for, so the test thread stays free to find the
		// message the save shows, waiting up to 30000 ms.
		SwingUtilities.invokeLater(() -> button(editor[0], "保存").doClick());
		// 保存完成: the message closes the save
		JDialog done = window(JDialog.class, holding(JOptionPane.class), 30000);
		assertNotNull(done);
		onEdt(() -> {
			done.dispose();
			editor[0].dispose();
		});

		// The file is read again from disk to see what the save wrote.
		Properties after = load(cn);
		assertEquals("提示!", after.getProperty("Tip"));
		for (String key : before.stringPropertyNames())
			if (!key.isEmpty() && !key.equals("Tip")) // the empty key is the editor's new row and is not written
				assertEquals(before.getProperty(key), after.getProperty(key), key);
		// The save also leaves an en_US file in the folder.
		assertTrue(new File(dir, "nari_slsd_en_US.properties").exists());
		assertEquals("提示TW", load(tw).getProperty("Tip"));
	}
}
