/*
 * Shows the files of the app's storage folder in a three-column grid, or an empty-state layout
 * when there are none. onViewCreated wires the views and onResume rescans, and each starts a
 * LoadPhotosTask. The task lists the folder on a background thread, then on the main thread
 * replaces photoPaths and rebuilds the adapter only when the scan counts as changed.
 */
package app.photos;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.ninecutforinsta.R;

import f6.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.picker.CategoryAdapter;

import w8.GridSpacingDecoration;

public class PhotoGridFragment extends Fragment {
    public FragmentActivity activity;
    public CategoryAdapter adapter;
    public LinearLayout emptyView;
    /**
     * Starts empty, so the first finished scan always counts as a change. It is replaced as a
     * whole by the task rather than edited in place.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onViewCreated, so a first show
        // starts two scans.
        new LoadPhotosTask().execute(new Void[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Cached for the task's background storage lookup and for building the adapter.
        this.activity = getActivity();
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rv_photos);
        this.emptyView = (LinearLayout) view.findViewById(R.id.no_data);
        this.recyclerView.addItemDecoration(new GridSpacingDecoration());
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 3));
        new LoadPhotosTask().execute(new Void[0]);
    }

    public final class LoadPhotosTask extends AsyncTask {
        public final PhotoGridFragment fragment = PhotoGridFragment.this;
        /**
         * Passed from doInBackground to onPostExecute, and set only when the result is TRUE.
         */
        public ArrayList<String> paths;

        @Override
        public final Object doInBackground(Object[] voidArr) {
            String[] names;
            String storagePath = StorageUtils.getStoragePath(PhotoGridFragment.this.activity);
            ArrayList<String> found = new ArrayList<>();
            // A missing folder, or a list call that returns null, leaves found empty.
            File file = new File(storagePath);
            if (file.exists()) {
                names = file.list();
            } else {
                names = null;
            }
            if (names != null) {
                for (int i = 0; i < names.length; i++) {
                    // Each entry is the folder path, a "/" and the file name.
                    found.add(file.getPath() + "/" + names[i]);
                }
            }
            Collections.reverse(found);
            // Change is judged by count alone, so a folder whose files were swapped but whose
            // count stayed the same returns FALSE and the grid keeps its old list. An empty scan
            // against an empty list returns TRUE, which lets onPostExecute show the empty view.
            if (PhotoGridFragment.this.photoPaths.isEmpty() || PhotoGridFragment.this.photoPaths.size() != found.size()) {
                this.paths = found;
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }

        @Override
        public final void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            if (((Boolean) obj).booleanValue()) {
                // Set here on the main thread, so each scan's list is shown and reversed once.
                PhotoGridFragment.this.photoPaths = this.paths;
                if (PhotoGridFragment.this.photoPaths.size() > 0) {
                    Collections.reverse(PhotoGridFragment.this.photoPaths);
                    // Exactly one of the grid and the empty view shows.
                    PhotoGridFragment.this.emptyView.setVisibility(View.GONE);
                    PhotoGridFragment.this.recyclerView.setVisibility(View.VISIBLE);
                    // A new adapter is built for each accepted scan, with a PhotoClickListener
                    // created from this task.
                    PhotoGridFragment.this.adapter = new CategoryAdapter(PhotoGridFragment.this.activity, PhotoGridFragment.this.photoPaths, new PhotoClickListener(this));
                    PhotoGridFragment.this.recyclerView.setAdapter(PhotoGridFragment.this.adapter);
                    PhotoGridFragment.this.adapter.notifyDataSetChanged();
                    return;
                }
                // Reached when the accepted scan found no files.
                PhotoGridFragment.this.emptyView.setVisibility(View.VISIBLE);
                PhotoGridFragment.this.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_photos, viewGroup, false);
    }
}
