// Stand-in for the toolchain's CompressedStreams: compresses bytes with "gzip" or "zlib".
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.InflaterInputStream;

public class CompressedStreams {
	public byte[] CompressBytes(byte[] data, String method) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		OutputStream z = isGzip(method) ? new GZIPOutputStream(out) : new DeflaterOutputStream(out);
		z.write(data);
		z.close();
		return out.toByteArray();
	}

	public byte[] DecompressBytes(byte[] data, String method) throws IOException {
		InputStream in = new ByteArrayInputStream(data);
		InputStream z = isGzip(method) ? new GZIPInputStream(in) : new InflaterInputStream(in);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = z.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	private static boolean isGzip(String method) {
		if (!method.equals("gzip") && !method.equals("zlib"))
			throw new IllegalArgumentException("Unknown compression method: \"" + method + "\"");
		return method.equals("gzip");
	}
}
