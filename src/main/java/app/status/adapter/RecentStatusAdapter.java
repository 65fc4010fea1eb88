/*
 * Fills a grid with square thumbnails of recent statuses, and writes each checkbox change into the
 * item's StatusModel before reporting it to a RecentSelectionListener. It inflates row_recent into
 * a new view for every position and loads the gridImage view with Glide from the file path. A play
 * icon appears when the file name suggests a video. Tapping a cell hands PreviewActivity the full
 * list and the tapped position through AdDisplayRouter, with an empty statusdownload extra.
 */
package app.status.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlera.whatsappwebscanner.R;
import com.torlera.whatsappwebscanner.StatusSaver.Activity.PreviewActivity;
import com.torlera.whatsappwebscanner.StatusSaver.ModelClass.StatusModel;

import app.ads.AdDisplayRouter;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecentStatusAdapter extends BaseAdapter {
    public Fragment fragment;
    public List<StatusModel> statuses;
    public LayoutInflater inflater;

    /**
     * Display width in pixels, captured in the constructor and used to size every cell.
     */
    public int screenWidth = 0;

    public interface RecentSelectionListener {
        /**
         * Called with the toggled checkbox and the adapter's entire list, so the receiver can
         * recompute its selection from each item's flag.
         */
        void onSelectionChanged(View view, List<StatusModel> statusModels);
    }

    public RecentSelectionListener listener;

    public RecentStatusAdapter(Fragment fragment, List<StatusModel> statuses, RecentSelectionListener listener) {
        this.fragment = fragment;
        this.statuses = statuses;
        this.inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.screenWidth = fragment.getResources().getDisplayMetrics().widthPixels;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.statuses.size();
    }

    @Override
    public Object getItem(int position) {
        // Yields the position as an Integer rather than the StatusModel stored there.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View rowView = this.inflater.inflate(R.layout.row_recent, null);
        // cell size scaled from a 1080px wide reference layout
        int colWidth = this.screenWidth * 320 / 1080;
        ImageView playButton = (ImageView) rowView.findViewById(R.id.play);
        // guessContentTypeFromName looks only at the extension of the path; an unrecognised
        // extension yields null and the play icon is hidden.
        String mimeType = URLConnection.guessContentTypeFromName(this.statuses.get(position).getFilePath());
        if (mimeType != null && mimeType.startsWith("video")) {
            playButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.GONE);
        }
        // The width is multiplied before the division so integer math keeps precision: a 720 px
        // screen gives 720*320/1080 = 213 px square cells.
        rowView.setLayoutParams(new AbsListView.LayoutParams(colWidth, colWidth));
        FragmentActivity activity = this.fragment.getActivity();
        // Fails with this message when the fragment has no activity, before that null reaches
        // Glide.with.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        ImageView image = (ImageView) rowView.findViewById(R.id.gridImage);
        Glide.with(activity).load(this.statuses.get(position).getFilePath()).into(image);
        final CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.checkbox);
        // Because the listener is set before the initial setChecked below, restoring a state that
        // differs from the inflated default fires it too. The same flag is written back and the
        // listener is notified.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                statuses.get(position).setSelected(isChecked);
                if (listener != null) {
                    listener.onSelectionChanged(compoundButton, statuses);
                }
            }
        });

        if (this.statuses.get(position).isSelected()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RecentStatusAdapter.this.fragment.getActivity(), PreviewActivity.class);
                // The cast requires the list passed to the constructor to be an ArrayList at
                // runtime.
                intent.putParcelableArrayListExtra("images", (ArrayList) RecentStatusAdapter.this.statuses);
                intent.putExtra("position", position);
                // An empty value here, where MyStatusAdapter sends download.
                intent.putExtra("statusdownload", "");
                new AdDisplayRouter().showAdWithIntent(RecentStatusAdapter.this.fragment.getActivity(), intent, false);
            }
        });

        return rowView;
    }
}
