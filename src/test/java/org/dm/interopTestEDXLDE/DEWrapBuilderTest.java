/*
 * Checks that DEWrapBuilder builds EDXL-DE envelopes that parse as XML, with a CAP alert embedded
 * as XML and file bytes carried as Base64 with their MIME type. Each test builds an envelope,
 * parses it with the namespace-aware parse helper and reads fields by local name through the text
 * helper.
 */
package org.dm.interopTestEDXLDE;

import static org.junit.Assert.*;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Random;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class DEWrapBuilderTest {

	/**
	 * Namespace awareness is required: without it, elements carry no namespace or local name, and
	 * the getElementsByTagNameNS lookups in this class would find nothing.
	 */
	private static Document parse(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	/**
	 * Takes the first element with this local name in any namespace and trims its text. If no such
	 * element exists, item(0) is null and the call throws NullPointerException, which fails the
	 * test.
	 */
	private static String text(Document doc, String element) {
		return doc.getElementsByTagNameNS("*", element).item(0).getTextContent().trim();
	}

	@Test
	public void wrapACapEmbedsTheAlertInAWellFormedEnvelope() throws Exception {
		// The alert makes a round trip through the Alert parser and toString. substring(39) cuts
		// the 39-character XML declaration so it can sit inside the envelope; a second declaration
		// there would make the envelope malformed.
		String cap = com.incident.cap.Alert.parse(org.dm.StandIn.cap("s@x.org", "W1", 0)).toString().substring(39);
		Document envelope = parse(DEWrapBuilder.wrapACap("D-1", "s@x.org", cap));
		assertEquals("urn:oasis:names:tc:emergency:EDXL:DE:1.0", envelope.getDocumentElement().getNamespaceURI());
		assertEquals("D-1", text(envelope, "distributionID"));
		assertEquals("s@x.org", text(envelope, "senderID"));
		// Only a numeric offset such as -05:00 matches, so a time written with a trailing Z would
		// fail.
		assertTrue(text(envelope, "dateTimeSent").matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d[+-]\\d\\d:\\d\\d"));
		// The identifier is looked up in the CAP 1.1 namespace, so the embedded alert must keep
		// its own namespace inside the DE one.
		assertEquals("W1", envelope.getElementsByTagNameNS("urn:oasis:names:tc:emergency:cap:1.1", "identifier")
			.item(0).getTextContent());
	}

	@Test
	public void fileBytesTravelBase64WithTheirMimeType() throws Exception {
		byte[] data = new byte[3000];
		// The fixed seed gives the same 3000 bytes on every run. 3000 is a multiple of 3, so the
		// Base64 text needs no padding.
		new Random(7).nextBytes(data);
		File file = File.createTempFile("payload", ".bin");
		file.deleteOnExit();
		Files.write(file.toPath(), data);
		byte[] bytes = DEWrapBuilder.getBytesFromFile(file);
		assertArrayEquals(data, bytes);

		String[] envelopes = {DEWrapBuilder.wrapAJpeg("J", "s", bytes), DEWrapBuilder.wrapAPng("P", "s", bytes),
			DEWrapBuilder.wrapAZip("Z", "s", bytes)};
		String[] mimeTypes = {"image/jpeg", "image/png", "application/zip"};
		for (int i = 0; i < envelopes.length; i++) {
			Document envelope = parse(envelopes[i]);
			assertEquals(mimeTypes[i], text(envelope, "mimeType"));
			// Decoding contentData with the JDK decoder must give back the original bytes, so the
			// encoding must be standard Base64.
			assertArrayEquals(data, Base64.getDecoder().decode(text(envelope, "contentData")));
		}
	}
}
