// Stand-in for the toolchain's File object: the app's folders and text lists, one item a line.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

public class File {
	/** Stands for the APK's assets, which are no folder. */
	public static String getDirAssets() {
		return "AssetsDir";
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	/**
	 * With DirAssets this gives false here; B4A looks in the APK's assets.
	 */
	public static boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	public static List ReadList(String dir, String fileName) throws IOException {
		List list = new List();
		list.setObject(new ArrayList<Object>(Files.readAllLines(new java.io.File(dir, fileName).toPath(), StandardCharsets.UTF_8)));
		return list;
	}

	public static void WriteList(String dir, String fileName, List list) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (Object item : list.getObject())
			sb.append(item).append('\n');
		Files.write(new java.io.File(dir, fileName).toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
	}
}
