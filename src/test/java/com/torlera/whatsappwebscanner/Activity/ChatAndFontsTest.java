/*
 * Drives the direct-chat screen and the stylish-fonts screen through their views. It checks the
 * send intent's URL, the toast shown when no app can handle it, the styled rows built from typed
 * text, and copying a tapped row to the clipboard. The activities are built under AppTestRunner
 * with ads reset before each test.
 */
package com.torlera.whatsappwebscanner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.torlera.whatsappwebscanner.Activity.StylishFont.StylishFontsActivity;
import com.torlera.whatsappwebscanner.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.scanner.core.screens.fonts.FontItem;
import app.scanner.core.screens.fonts.FontStyles;
import app.testing.AppTestRunner;
import app.testing.Settings;

@RunWith(AppTestRunner.class)
public class ChatAndFontsTest {
    @Before
    public void setUp() {
        Settings.adsOn();
    }

    @Test
    public void sendOpensTheChatWithTheNumberAndMessage() {
        DirectChatActivity chat = Robolectric.buildActivity(DirectChatActivity.class).setup().get();
        ((EditText) chat.findViewById(R.id.edt_message)).setText("hi there & bye");
        // Two different codes and numbers show that both the picker's country code and the typed
        // number reach the URL each time.
        String[][] contacts = {{"91", "9876543210"}, {"44", "7700900123"}};
        for (String[] contact : contacts) {
            ((CountryCodePicker) chat.findViewById(R.id.ccp)).setCountryForPhoneCode(Integer.parseInt(contact[0]));
            ((EditText) chat.findViewById(R.id.etphonenumber)).setText(contact[1]);
            chat.findViewById(R.id.btn_send).performClick();
            // The message is form-encoded, with + for each space and %26 for &, and the phone
            // parameter is the code, a space, then the number.
            assertEquals("whatsapp://send/?text=hi+there+%26+bye&phone=" + contact[0] + " " + contact[1],
                    shadowOf(chat).getNextStartedActivity().getDataString());
        }

        // With checkActivities(true), starting an activity that nothing resolves throws, so the
        // same send now takes the path that shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals("Please install WhatsApp", ShadowToast.getTextOfLatestToast());
        chat.findViewById(R.id.iv_back).performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void typingShowsTheTextInEachStyleAndBlankShowsNone() {
        StylishFontsActivity fonts = Robolectric.buildActivity(StylishFontsActivity.class).setup().get();
        ((EditText) fonts.findViewById(R.id.et_text)).setText("Ab 1!");
        RecyclerView rows = fonts.findViewById(R.id.rv_fonts);
        // A non-blank text gives 44 rows, one per style.
        assertEquals(44, rows.getAdapter().getItemCount());
        Set<String> texts = new HashSet<>();
        for (int style = 0; style < 44; style++) {
            String text = fonts.fontList.get(style).text;
            // Entries 0 and 1 of each style's table stand for "A" and "b" here. The expected value
            // keeps " 1!" as typed, so digits, spaces and punctuation pass through unchanged.
            assertEquals(FontStyles.alphabets[style][0] + FontStyles.alphabets[style][1] + " 1!", text);
            texts.add(text);
        }
        // All 44 texts are distinct, so no two styles render this input the same way.
        assertEquals(44, texts.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows.getChildCount() > 0);

        ((EditText) fonts.findViewById(R.id.et_text)).setText("   ");
        // The adapter empties at once, but the RecyclerView only drops its children at the next
        // layout, after the idle.
        assertEquals(0, rows.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void tappingARowCopiesIt() {
        StylishFontsActivity fonts = Robolectric.buildActivity(StylishFontsActivity.class).setup().get();
        ((EditText) fonts.findViewById(R.id.et_text)).setText("hello");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = fonts.findViewById(R.id.rv_fonts);
        // Position 3 has a view holder only because the idle above laid out the list.
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        FontItem tapped = fonts.fontList.get(3);
        ClipboardManager clipboard = (ClipboardManager) fonts.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(tapped.text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }
}
