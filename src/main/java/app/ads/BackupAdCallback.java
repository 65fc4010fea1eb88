package app.ads;

import e.g.b.b.a.k_2;

/**
 * Navigates to the parent's intent. b() and d() also clear parent.holder.ad; a() leaves it as it
 * is.
 */
public class BackupAdCallback extends k_2 {
    public final IntentAdCallback parent;

    public BackupAdCallback(final IntentAdCallback parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void a() {
        if (this.parent.finishOnDismiss) {
            this.parent.activity.startActivity(this.parent.intent);
            this.parent.activity.finish();
        }
        else {
            this.parent.activity.startActivity(this.parent.intent);
        }
    }

    @Override
    public void b(final e.g.b.b.a.a_2 dfpAdError) {
        // Cleared before navigating, so holder.ad is already null when the intent starts.
        this.parent.holder.ad = null;
        if (this.parent.finishOnDismiss) {
            this.parent.activity.startActivity(this.parent.intent);
            this.parent.activity.finish();
        } else {
            this.parent.activity.startActivity(this.parent.intent);
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        this.parent.holder.ad = null;
    }
}
