/*
 * Stand-in for the rilixtech country code picker, which is not served here: hands on to
 * com.hbb20:ccp's CountryCodePicker, which does that work (getSelectedCountryCode included).
 */
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;

public class CountryCodePicker extends com.hbb20.CountryCodePicker {
    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
