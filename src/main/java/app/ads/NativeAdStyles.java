package app.ads;

// Empty style set handed to TemplateViewStyle.setStyles.
public class NativeAdStyles {
}
