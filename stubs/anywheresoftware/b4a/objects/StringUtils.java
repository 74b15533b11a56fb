// Stand-in for the toolchain's StringUtils library.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

import java.util.Base64;

public class StringUtils {
	public String EncodeBase64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public byte[] DecodeBase64(String data) {
		return Base64.getMimeDecoder().decode(data);
	}

	/** The height that the text takes in the label at the label's width. */
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		int width = label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight();
		return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), Math.max(width, 1))
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getHeight();
	}
}
