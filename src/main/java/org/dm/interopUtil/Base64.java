package org.dm.interopUtil;

/**
 * Base64 encoding for the binary payloads that DEWrapBuilder puts in an EDXL-DE contentData
 * element. Hands on to java.util.Base64 with the standard alphabet.
 */
public class Base64 {

	/**
	 * @param source the bytes to encode
	 * @return the bytes in standard Base64, padded, on one line
	 */
	public static String encodeBytes(byte[] source)
	{
		return java.util.Base64.getEncoder().encodeToString(source);
	}
}
