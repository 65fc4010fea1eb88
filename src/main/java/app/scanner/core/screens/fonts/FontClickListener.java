/*
 * A plain class, not an Android listener interface, that FontAdapter calls once per tap. It holds
 * an Activity because it needs both the clipboard system service and a context for the toast.
 */
package app.scanner.core.screens.fonts;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Copies a tapped row's text to the clipboard and says so.
 */
public class FontClickListener {
    public final Activity activity;

    public FontClickListener(Activity activity) {
        this.activity = activity;
    }

    public void onFontClick(FontItem item) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held. The label is only a description; the copied value
        // is item.text.
        clipboard.setPrimaryClip(ClipData.newPlainText("Stylish Font", item.text));
        Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
