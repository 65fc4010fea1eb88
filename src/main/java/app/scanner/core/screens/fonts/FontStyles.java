/*
 * Builds, once at class load, a table of strings that spells a to z in each style, so callers can
 * map a plain letter to its styled form by index. Three passes fill the rows in a fixed order:
 * first the code-point ranges, then the spelled-out strings, then the letters with a combining
 * mark. Row numbers follow that order, so inserting an entry in any of the source arrays shifts
 * every later row.
 */
package app.scanner.core.screens.fonts;

/**
 * 44 letter styles taken from Unicode's styled letters, each 26 strings for a to z.
 */
public class FontStyles {
    /**
     * The first letter (a or A) of each contiguous styled alphabet: the mathematical alphanumeric
     * sets (bold, italic, bold italic, script, bold script, fraktur, double-struck, bold fraktur,
     * sans-serif, sans-serif bold, italic and bold italic, monospace; small then capital letters),
     * then the enclosed and fullwidth sets.
     */
    private static final int[] FIRST_LETTERS = {
            0x1D41A, 0x1D44E, 0x1D482, 0x1D4B6, 0x1D4EA, 0x1D51E, 0x1D552,
            0x1D586, 0x1D5BA, 0x1D5EE, 0x1D622, 0x1D656, 0x1D68A,
            0x1D400, 0x1D434, 0x1D468, 0x1D49C, 0x1D4D0, 0x1D504, 0x1D538,
            0x1D56C, 0x1D5A0, 0x1D5D4, 0x1D608, 0x1D63C, 0x1D670,
            0x24D0, 0x24B6, 0x249C, 0x1F110, 0xFF41, 0xFF21, 0x1F150, 0x1F130, 0x1F170, 0x1F1E6,
    };

    /**
     * Letters that Unicode keeps in the Letterlike Symbols block, in place of the unassigned code
     * points of the mathematical sets: the unassigned code point, then the letter.
     */
    private static final int[][] LETTERLIKE = {
            {0x1D455, 0x210E},
            {0x1D49D, 0x212C}, {0x1D4A0, 0x2130}, {0x1D4A1, 0x2131}, {0x1D4A3, 0x210B},
            {0x1D4A4, 0x2110}, {0x1D4A7, 0x2112}, {0x1D4A8, 0x2133}, {0x1D4AD, 0x211B},
            {0x1D4BA, 0x212F}, {0x1D4BC, 0x210A}, {0x1D4C4, 0x2134},
            {0x1D506, 0x212D}, {0x1D50B, 0x210C}, {0x1D50C, 0x2111}, {0x1D515, 0x211C}, {0x1D51D, 0x2128},
            {0x1D53A, 0x2102}, {0x1D53F, 0x210D}, {0x1D545, 0x2115}, {0x1D547, 0x2119},
            {0x1D548, 0x211A}, {0x1D549, 0x211D}, {0x1D551, 0x2124},
    };

    /** Styles whose letters are not contiguous: small capitals, upside down, superscript. */
    private static final String[] SPELLED = {
            "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢ",
            "ɐqɔpǝɟƃɥᴉɾʞlɯuodbɹsʇnʌʍxʎz",
            "ᵃᵇᶜᵈᵉᶠᵍʰⁱʲᵏˡᵐⁿᵒᵖᑫʳˢᵗᵘᵛʷˣʸᶻ",
    };

    /** Combining marks drawn over each letter: strikethrough, underline, double underline, overline, slash. */
    private static final char[] MARKS = {'\u0336', '\u0332', '\u0333', '\u0305', '\u0338'};

    /**
     * The size is 36 + 3 + 5 = 44 rows of 26. The static block must fill every cell, because a
     * cell it skips stays null.
     */
    public static final String[][] alphabets = new String[FIRST_LETTERS.length + SPELLED.length + MARKS.length][26];

    static {
        // style runs on across all three loops, so each pass starts on the row after the last one
        // filled.
        int style = 0;
        for (int first : FIRST_LETTERS) {
            for (int letter = 0; letter < 26; letter++) {
                // Each styled alphabet is contiguous, so letter n is first + n. For example,
                // italic small 'h' is 0x1D44E + 7 = 0x1D455.
                int codePoint = first + letter;
                // The whole pair table is scanned for every letter, and at most one pair matches.
                // Continuing the example, 0x1D455 is found and becomes 0x210E.
                for (int[] letterlike : LETTERLIKE) {
                    if (letterlike[0] == codePoint) {
                        codePoint = letterlike[1];
                    }
                }
                // toChars gives a surrogate pair for code points above 0xFFFF and one char
                // otherwise, so cells differ in string length between rows.
                alphabets[style][letter] = new String(Character.toChars(codePoint));
            }
            style++;
        }
        for (String spelled : SPELLED) {
            for (int letter = 0; letter < 26; letter++) {
                // This indexes by char, so each spelled string must hold exactly 26 single-char
                // letters in a to z order.
                alphabets[style][letter] = spelled.substring(letter, letter + 1);
            }
            style++;
        }
        for (char mark : MARKS) {
            for (int letter = 0; letter < 26; letter++) {
                // These rows are always lower case: the plain letter followed by its mark, for
                // example 'a' then U+0336.
                alphabets[style][letter] = (char) ('a' + letter) + String.valueOf(mark);
            }
            style++;
        }
    }
}
