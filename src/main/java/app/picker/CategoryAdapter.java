/*
 * Binds a list of image locations into category cards loaded with Glide, each one a third of the
 * screen width tall. Every card gets a CategoryClickListener, which passes the tapped adapter
 * position to the CategorySelectionListener held here.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renbeto.ninecutforinsta.R;

import java.util.ArrayList;

import app.display.DisplayUtil;
import app.util.CategorySelectionListener;

public final class CategoryAdapter extends RecyclerView.Adapter {
   public Context context;
   public CategorySelectionListener listener;
   public ArrayList<String> items;

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // One shared view type, so any holder can be reused for any position.
      return 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CategoryAdapter.CategoryViewHolder categoryHolder = (CategoryAdapter.CategoryViewHolder)holder;
      // Glide loads the string model into the icon asynchronously, so the image may appear after
      // binding returns.
      Glide.with(this.context).load(this.items.get(position)).into(categoryHolder.icon);
      // Changes the existing LayoutParams in place, and the view uses them at its next layout. For
      // example, a 1080 px wide screen gives 360 px.
      categoryHolder.icon.getLayoutParams().height = DisplayUtil.getScreenWidth(this.context) / 3;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates with the parent's context, not the stored one, unlike the art, colour and grid
      // adapters.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_photo, parent, false);
      CategoryAdapter.CategoryViewHolder categoryHolder = new CategoryAdapter.CategoryViewHolder(view);
      view.setOnClickListener(new CategoryClickListener(this, categoryHolder));
      return categoryHolder;
   }

   public CategoryAdapter(Context context, ArrayList<String> items, CategorySelectionListener listener) {
      this.context = context;
      // The caller's own list, shared rather than copied.
      this.items = items;
      this.listener = listener;
   }

   public final class CategoryViewHolder extends RecyclerView.ViewHolder {
      public ImageView icon;

      public CategoryViewHolder(View view) {
         super(view);
         this.icon = (ImageView)view.findViewById(R.id.iv_category_icon);
      }
   }
}
