package app.ads;

public class InterstitialHolder {
    /**
     * Callbacks fill this slot. It is reset to null after a failed load.
     */
    public e.g.b.b.a.f0.a_2 ad;
}
