// Stand-in for the toolchain's Colors constants.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int White = 0xFFFFFFFF;
	public static final int Red = 0xFFFF0000;
	public static final int Green = 0xFF00FF00;

	public static int ARGB(int alpha, int red, int green, int blue) {
		return (alpha << 24) | (red << 16) | (green << 8) | blue;
	}
}
