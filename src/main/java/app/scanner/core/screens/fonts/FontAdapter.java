/*
 * Binds a list of FontItem rows to a RecyclerView. Each row inflates row_font and shows the item's
 * text in tv_font. A tap on the row passes the bound item to the one FontClickListener given at
 * construction.
 */
package app.scanner.core.screens.fonts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlera.whatsappwebscanner.R;

import java.util.List;

/**
 * One row for each styled text; a tap hands the row's item to the click listener.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    public final Context context;
    /**
     * The adapter keeps the caller's list as it is and reads it on every bind and count, so a
     * change to it shows only after the usual RecyclerView notify call.
     */
    public final List<FontItem> items;
    public final FontClickListener clickListener;

    public FontAdapter(Context context, List<FontItem> items, FontClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(LayoutInflater.from(context).inflate(R.layout.row_font, parent, false));
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        // The item is captured as final for the click handler. When a holder is recycled, its next
        // bind sets a new listener, which replaces the old one, so a tap always copies the row now
        // on screen.
        final FontItem item = items.get(position);
        holder.textView.setText(item.text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onFontClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public FontViewHolder(View itemView) {
            super(itemView);
            // tv_font must exist in row_font, or binding fails on a null textView.
            textView = itemView.findViewById(R.id.tv_font);
        }
    }
}
