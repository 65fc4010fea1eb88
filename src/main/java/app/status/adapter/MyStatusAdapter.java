/*
 * Fills a grid with square thumbnails of the saved statuses, and writes each checkbox change into
 * the item's StatusModel before reporting it to a SelectionListener. Each position gets a freshly
 * inflated view. Glide loads the thumbnail from the file path, and a play icon marks files whose
 * name suggests a video. Tapping a cell sends the whole list and the tapped position to
 * PreviewActivity through AdDisplayRouter, with statusdownload set to download.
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

public class MyStatusAdapter extends BaseAdapter {
    public Fragment fragment;
    public List<StatusModel> statuses;
    public LayoutInflater inflater;

    /**
     * Display width in pixels, read once in the constructor; every cell's size is derived from it.
     */
    public int screenWidth = 0;

    public interface SelectionListener{
        /**
         * Receives the toggled checkbox and the adapter's whole list, not just the changed item,
         * so the receiver can rebuild its selection from the flags.
         */
        void onSelectionChanged(View view, List<StatusModel> statusModels);
    }
    public SelectionListener listener;

    public MyStatusAdapter(Fragment fragment, List<StatusModel> statuses, SelectionListener listener) {
        this.fragment = fragment;
        this.statuses = statuses;
        inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        screenWidth = fragment.getResources().getDisplayMetrics().widthPixels;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as an Integer, not the StatusModel at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View rowView = inflater.inflate(R.layout.row_my_status, null);
        // cell size scaled from a 1080px wide reference layout
        int colWidth = screenWidth * 320/1080;
        ImageView playButton = (ImageView) rowView.findViewById(R.id.play);
        // The guess uses only the file name's extension and gives null when the extension is
        // unknown, which hides the play icon.
        String mimeType = URLConnection.guessContentTypeFromName(statuses.get(position).getFilePath());
        if (mimeType != null && mimeType.startsWith("video")) {
            playButton.setVisibility(View.VISIBLE);
        }else {
            playButton.setVisibility(View.GONE);
        }
        // Multiplying before dividing keeps precision: a 1440 px wide screen gives 1440*320/1080 =
        // 426 px square cells, while 320/1080 alone would truncate to 0.
        rowView.setLayoutParams(new AbsListView.LayoutParams(colWidth, colWidth));
        FragmentActivity activity = fragment.getActivity();
        // Stops with this message when the fragment is detached, before Glide.with could be given
        // a null activity.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        ImageView image = (ImageView) rowView.findViewById(R.id.gridImageVideo);
        Glide.with(activity).load(statuses.get(position).getFilePath()).into(image);
        final CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.checkbox);
        // The listener is attached before the initial setChecked below. If the restored state
        // differs from the inflated one, that call fires it, writes the same flag back and
        // notifies the listener.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                statuses.get(position).setSelected(isChecked);
                if (listener!= null){
                    listener.onSelectionChanged(compoundButton, statuses);
                }
            }
        });

        if (statuses.get(position).isSelected()) {
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }

        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(fragment.getActivity(), PreviewActivity.class);
                // The cast needs the list to be an ArrayList at runtime; MyStatusFragment passes
                // its ArrayList field.
                intent.putParcelableArrayListExtra("images", (ArrayList) statuses);
                intent.putExtra("position", position);
                intent.putExtra("statusdownload", "download");
                // The intent is handed to AdDisplayRouter rather than started here, with false
                // passed as its last argument.
                new AdDisplayRouter().showAdWithIntent(fragment.getActivity(), intent, false);
            }
        });
        return rowView;
    }
}
