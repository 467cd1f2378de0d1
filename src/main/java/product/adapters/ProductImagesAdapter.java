/*
 * Shows product images from a list of URLs, one per row, and loads each one through
 * UiHelper.loadImage. A null entry clears the ImageView through Glide instead, and getItemCount
 * counts every entry, nulls included.
 */
package product.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;
import com.bumptech.glide.Glide;
import com.yourdeadlift.fitness5.R;

import java.util.List;

/**
 * This is a raw adapter, so onBindViewHolder casts each holder to ImageHolder.
 */
public class ProductImagesAdapter extends RecyclerView.Adapter
{
    public Context context;
    public List<String> imageUrls;

    public ProductImagesAdapter(Context context, List<String> imageUrls)
    {
        this.context = context; this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        View itemView = LayoutInflater.from(context).inflate(R.layout.product_details_image_list_raw,viewGroup,false);
        return new ImageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only creates ImageHolder instances.
        ImageHolder imageHolder = (ImageHolder)holder;

        try
        {
            // Null entries are not loaded; the holder's earlier image is cleared instead.
            if(imageUrls.get(position) != null)
            {
                // Empty but non-null strings still go to loadImage.
                UiHelper.loadImage(context, imageHolder.productImage, imageUrls.get(position));
            }
            else
            {
                Glide.with(context).clear(imageHolder.productImage);
            }
        }
        catch (Exception e)
        {
            // Errors during a bind are only logged, and the row's view is left unchanged.
            AppLogger.log(e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    /**
     * An inner class that holds the container and the product image view, each found once per
     * holder.
     */
    public class ImageHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout container;
        public ImageView productImage;

        public ImageHolder(@NonNull View itemView)
        {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            productImage = itemView.findViewById(R.id.productImg);
        }
    }
}
