/*
 * Tests model lookups driven by the model description XML, where type names, numeric type ids and
 * classes map to each other. It also covers the loader skipping a model whose class is missing, a
 * package scan that finds classes inside a jar through the context class loader, and the DOM
 * helpers for child nodes and attributes. Two tests swap shared state, the extractor's static
 * document and the thread's context loader, and restore it in finally blocks so later tests see
 * the originals.
 */
package com.evmeren.slsd.hd.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

import com.evmeren.slsd.hd.model.NcHydroAin;
import com.evmeren.slsd.hd.modelDesc.ModelDescExtractor;
import com.evmeren.slsd.hd.model.PubHydroLd;
import com.evmeren.slsd.hd.trendanalyse.DataAinRestrict;
import com.evmeren.slsd.hd.trendanalyse.DataRestrict;

/** Model type name / type id / class lookups from modelDesc.xml, the package scan, and the DOM helpers. */
public class ModelAndClassUtilTest {

	@Test
	public void modelTypeNameIdAndClass() {
		// exec:java 下系统类路径是Maven自己的: 描述文件须在读取它的类旁边
		assertNotNull(ModelDescExtractor.class.getResource("modelDesc.xml"));
		// The id found for the lowercase name maps back to the type name "NcHydroAin", and the
		// same id links the name, the class and the id in both directions.
		Integer ain = ModelUtil.getValueByType("nchydroain");
		assertEquals("NcHydroAin", ModelUtil.getTypeByValue(ain));
		assertEquals(ain, ModelUtil.getValueByTypeClass(NcHydroAin.class));
		assertSame(NcHydroAin.class, ModelUtil.getClassByTypeValue(ain));
		// the last model of the file, so every entry before it loaded
		assertSame(PubHydroLd.class, ModelUtil.getClassByType("PubHydroLd"));
		assertEquals("TemplateGraph", ModelUtil.getTypeByValue(ModelUtil.getValueByType("TemplateGraph")));
	}

	/** A model naming a class that is not there is skipped; the models after it still load. */
	@Test
	public void aModelWithAMissingClassSkipsOnlyThatModel() throws Exception {
		// Creating one extractor runs class initialization first, so the static doc read next
		// holds the real document to restore later.
		new ModelDescExtractor();
		Field doc = ModelDescExtractor.class.getDeclaredField("doc");
		doc.setAccessible(true);
		Object loaded = doc.get(null);
		String xml = "<models><model type=\"x\" class=\"no.such.Model\" typeId=\"1\"/><model type=\"nchydroain\" class=\""
				+ NcHydroAin.class.getName() + "\" typeId=\"2\"/></models>";
		// The private static document is replaced by two models, where the first names a class
		// that cannot be loaded.
		doc.set(null, DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))));
		try {
			ModelDescExtractor extractor = new ModelDescExtractor();
			extractor.extract();
			// Only the second model survives, so the failure skipped one entry rather than
			// aborting the loop.
			assertEquals(1, extractor.getModelDescList().size());
			assertSame(NcHydroAin.class, extractor.getModelDescList().get(0).getModelClass());
		} finally {
			doc.set(null, loaded);
		}
	}

	/** As the history services scan their entity package when it sits in a jar. */
	@Test
	public void findsPackageClassesInsideAJar(@TempDir Path dir) throws Exception {
		Path jar = dir.resolve("part.jar");
		// Builds a jar with the package directory entry and the bytes of two class files copied
		// from the test class path.
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar.toFile()))) {
			out.putNextEntry(new JarEntry("com/evmeren/slsd/hd/trendanalyse/"));
			for (Class<?> c : new Class<?>[] { DataRestrict.class, DataAinRestrict.class }) {
				out.putNextEntry(new JarEntry(c.getName().replace('.', '/') + ".class"));
				try (InputStream in = c.getResourceAsStream(c.getSimpleName() + ".class")) {
					in.transferTo(out);
				}
			}
		}
		ClassLoader old = Thread.currentThread().getContextClassLoader();
		// A null parent limits this loader to the bootstrap classes and the jar, so the scan can
		// find the package only inside the jar.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { jar.toUri().toURL() }, null)) {
			Thread.currentThread().setContextClassLoader(loader);
			assertEquals(new HashSet<Class<?>>(Arrays.asList(DataRestrict.class, DataAinRestrict.class)),
					ClassUtil.getPackageAllClass("com.evmeren.slsd.hd.trendanalyse"));
		} finally {
			// The thread's loader is put back even if the assertion fails, since other tests run
			// on the same thread.
			Thread.currentThread().setContextClassLoader(old);
		}
	}

	/** As RemoteLinkInfoReader reads its servers file. */
	@Test
	public void readsChildNodesAndAttributes() throws Exception {
		// The children include a lowercase server, a comment, an uppercase SERVER and an unrelated
		// x; the expected count of 2 means name matching ignores case and skips the comment.
		String xml = "<servers><server plant=\"P1\" key=\"k1\"><mains/></server><!-- c --><SERVER plant=\"P2\"/><x/></servers>";
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
		Node servers = CommonUtil.getXFirstChildNode(doc, "servers");
		List<Node> list = CommonUtil.getXChildNode(servers, "server");
		assertEquals(2, list.size());
		assertEquals("k1", CommonUtil.getXAttribute(list.get(0), "key"));
		// A missing attribute reads as "", not null.
		assertEquals("", CommonUtil.getXAttribute(list.get(1), "key"));
		assertEquals("P2", CommonUtil.getXAttribute(list.get(1), "plant"));
		// A missing child node gives null.
		assertEquals(null, CommonUtil.getXFirstChildNode(servers, "baks"));
	}
}
