// Stand-in for the ByteConverter library of the toolchain.
package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;

public class ByteConverter {
	public String StringFromBytes(byte[] data, String encoding) throws UnsupportedEncodingException {
		return new String(data, encoding);
	}
}
