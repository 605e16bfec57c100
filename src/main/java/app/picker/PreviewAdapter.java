/*
 * Shows a list of images as preview cards, each a third of the screen width, with a count-down
 * number and an overlay view. Every bind attaches a new PreviewClickListener to the icon, carrying
 * the bound position. The card root gets a listener that does nothing.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renbeto.ninecutforinsta.R;

import java.util.ArrayList;
import java.util.List;

import app.display.DisplayUtil;
import app.util.CategorySelectionListener;

public final class PreviewAdapter extends RecyclerView.Adapter {
   public Context context;
   public CategorySelectionListener listener;
   public List<String> items = new ArrayList();

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // A single view type, so any holder can be rebound to any position.
      return 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      PreviewAdapter.PreviewViewHolder previewHolder = (PreviewAdapter.PreviewViewHolder)holder;
      Glide.with(this.context).load(this.items.get(position)).into(previewHolder.icon);
      // The icon height and the overlay's height and width are all a third of the screen width, so
      // on a 1080 px screen the overlay is 360 by 360.
      previewHolder.icon.getLayoutParams().height = DisplayUtil.getScreenWidth(this.context) / 3;
      previewHolder.overlay.getLayoutParams().height = DisplayUtil.getScreenWidth(this.context) / 3;
      previewHolder.overlay.getLayoutParams().width = DisplayUtil.getScreenWidth(this.context) / 3;
      TextView numberView = previewHolder.number;
      // Numbers count down: with 9 items, position 0 shows 9 and position 8 shows 1.
      numberView.setText(String.valueOf(this.items.size() - position));
      // The position is fixed when bound, not read at tap time. Each rebind replaces the icon's
      // listener with one for the new position.
      previewHolder.icon.setOnClickListener(new PreviewClickListener(this, position, previewHolder));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_preview, parent, false);
      PreviewAdapter.PreviewViewHolder previewHolder = new PreviewAdapter.PreviewViewHolder(view);
      // Makes the card root clickable while doing nothing; only the icon's listener, set at bind,
      // reacts.
      view.setOnClickListener(new NoOpClickListener());
      return previewHolder;
   }

   public PreviewAdapter(Context context, List<String> items, CategorySelectionListener listener) {
      this.context = context;
      // The caller's own list, shared rather than copied.
      this.items = items;
      this.listener = listener;
   }

   public final class PreviewViewHolder extends RecyclerView.ViewHolder {
      public ImageView icon;
      public TextView number;
      public View overlay;

      public PreviewViewHolder(View view) {
         super(view);
         this.icon = (ImageView)view.findViewById(R.id.iv_category_icon);
         this.number = (TextView)view.findViewById(R.id.tv_num);
         this.overlay = view.findViewById(R.id.view);
      }
   }
}
