/*
 * A screen with a text box that shows the input in 44 font styles as you type. Each text change
 * lowercases the input, maps a–z through each row of FontStyles.alphabets, wraps every result in a
 * FontItem in fontList and shows the list in rvFonts through a new FontAdapter. The system back
 * key, the back arrow and the home menu item all end in onBackPressed, which hands over to
 * AdDisplayRouter.
 */
package com.torlera.whatsappwebscanner.Activity.StylishFont;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlera.whatsappwebscanner.R;

import app.ads.AdDisplayRouter;
import app.ads.AdManager;
import app.scanner.core.screens.fonts.FontAdapter;
import app.scanner.core.screens.fonts.FontClickListener;
import app.scanner.core.screens.fonts.FontItem;
import app.scanner.core.screens.fonts.FontStyles;

import java.util.ArrayList;
import java.util.Objects;

public class StylishFontsActivity extends AppCompatActivity {
    public FrameLayout adsLayout;
    public TextView tvTitle;

    public EditText etText;
    public ArrayList<FontItem> fontList;
    public RecyclerView rvFonts;

    public String inputText;

    @Override
    public void onBackPressed() {
        // Super is not called, so this method does not finish the activity itself; what follows
        // the back press is left to AdDisplayRouter.showAd.
        new AdDisplayRouter().showAd(this, true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_stylish_fonts_main);

        // The same ll_ads view is cast to FrameLayout on the next lines, so the layout must
        // declare it as a FrameLayout.
        new AdManager(StylishFontsActivity.this).showNativeSmall((ViewGroup) findViewById(R.id.ll_ads));

        // Hide the navigation bar in immersive mode
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        adsLayout = (FrameLayout) findViewById(R.id.ll_ads);
        tvTitle = (TextView) findViewById(R.id.title);
        ImageView imageView = (ImageView) findViewById(R.id.iv_back);

        tvTitle.setText("Stylish Font");

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the back arrow through onBackPressed so the ad router handles it like the
                // system back key.
                StylishFontsActivity.this.onBackPressed();
            }
        });

        this.etText = (EditText) findViewById(R.id.et_text);
        this.rvFonts = (RecyclerView) findViewById(R.id.rv_fonts);
        this.fontList = new ArrayList<>();

        this.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                StylishFontsActivity stylishFontsActivity = StylishFontsActivity.this;
                Objects.requireNonNull(stylishFontsActivity);
                // Lowercasing first lets 'A' and 'a' map to the same styled letter; it uses the
                // default locale.
                char[] charArray = charSequence.toString().toLowerCase().toCharArray();
                // Render the input once per font style, mapping a-z to the style's alphabet
                String[] styledTexts = new String[44];
                // Assumes FontStyles.alphabets has at least 44 rows, each with at least 26
                // entries; a shorter table throws ArrayIndexOutOfBoundsException here or below.
                for (int styleIndex = 0; styleIndex < 44; styleIndex++) {
                    String[] alphabet = FontStyles.alphabets[styleIndex];
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int charIndex = 0; charIndex < charArray.length; charIndex++) {
                        // Only a–z is mapped. For example, 'h' - 'a' = 7 selects alphabet[7],
                        // while '5' - 'a' is negative and accented letters go past 25, so those
                        // are appended unchanged.
                        if (charArray[charIndex] - 'a' < 0 || charArray[charIndex] - 'a' > 25) {
                            stringBuffer.append(charArray[charIndex]);
                        } else {
                            stringBuffer.append(alphabet[charArray[charIndex] - 'a']);
                        }
                    }
                    styledTexts[styleIndex] = stringBuffer.toString();
                }
                // Clearing first keeps rows from piling up across keystrokes. The cleared list is
                // the same instance the current adapter holds, so the notifyDataSetChanged call
                // below shows it empty.
                stylishFontsActivity.fontList.clear();
                stylishFontsActivity.inputText = stylishFontsActivity.etText.getText().toString().trim();

                // Whitespace-only input counts as empty, so the list stays cleared, nothing is
                // added and the rows already shown are removed.
                if (!stylishFontsActivity.inputText.isEmpty()) {
                    for (String str : styledTexts) {
                        FontItem fontItem = new FontItem();
                        fontItem.text = str;
                        stylishFontsActivity.fontList.add(fontItem);
                    }
                    // A new layout manager and adapter are set on every non-empty change, so the
                    // list is rebuilt from the top on each keystroke.
                    stylishFontsActivity.rvFonts.setLayoutManager(new LinearLayoutManager(stylishFontsActivity, 1, false));
                    stylishFontsActivity.rvFonts.setAdapter(new FontAdapter(stylishFontsActivity, stylishFontsActivity.fontList, new FontClickListener(stylishFontsActivity)));
                } else if (stylishFontsActivity.rvFonts.getAdapter() != null) {
                    stylishFontsActivity.rvFonts.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the action bar's up button; the item is still passed to super
        // afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
