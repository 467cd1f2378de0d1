/*
 * Lists product detail pairs as title/value rows in a RecyclerView. Each bind looks up the pair by
 * position and shows its row only when both title and value are non-empty. Otherwise the row's
 * container is hidden, but the item still counts in getItemCount. Fonts are set once per holder
 * when it is created, not on each bind.
 */
package product.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.AppLogger;
import app.ui.helper.UiHelper;
import com.zaldeto.arccustomerapp.model.campaign.ProductExtraDetails;
import com.yourdeadlift.fitness5.R;

import java.util.ArrayList;

/**
 * This is a raw adapter type, so onBindViewHolder casts each holder to ExtraDetailsHolder.
 */
public class ProductExtraDetailsAdapter extends RecyclerView.Adapter
{
    public ArrayList<ProductExtraDetails> details;
    public Context context;

    public ProductExtraDetailsAdapter(Context context, ArrayList<ProductExtraDetails> details)
    {
        this.context = context; this.details = details;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        View itemView = LayoutInflater.from(context).inflate(R.layout.product_extra_details_list_raw,viewGroup,false);
        return new ExtraDetailsHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ExtraDetailsHolder extraDetailsHolder = (ExtraDetailsHolder)holder;

        try
        {
            ProductExtraDetails extraDetails = this.details.get(position);

            // A pair with either side null or empty is hidden rather than shown blank. The other
            // branch shows the container again, so a recycled row does not stay hidden.
            if((extraDetails.getTitle() != null && !extraDetails.getTitle().equalsIgnoreCase("")) &&
                    (extraDetails.getValue() != null && !extraDetails.getValue().equalsIgnoreCase("")))
            {
                UiHelper.showViews(extraDetailsHolder.container);

                extraDetailsHolder.titleText.setText(extraDetails.getTitle());
                extraDetailsHolder.valueText.setText(extraDetails.getValue());
            }
            else
            {
                UiHelper.hideViews(extraDetailsHolder.container);
            }
        }
        catch (Exception e)
        {
            // A bind failure is only logged, and the row keeps what the holder last showed.
            AppLogger.log(e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        return this.details.size();
    }

    /**
     * An inner class, so the constructor can use the adapter's context for the fonts.
     */
    public class ExtraDetailsHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout container;
        public TextView titleText, valueText;

        public ExtraDetailsHolder(@NonNull View itemView)
        {
            super(itemView);

            container = itemView.findViewById(R.id.container);

            valueText = itemView.findViewById(R.id.txtValue);
            titleText = itemView.findViewById(R.id.txtTitle);

            UiHelper.applySemiBoldFont(context, valueText);
            UiHelper.applyRegularFont(context, titleText);
            // The bold call comes last and covers both views after their separate semi-bold and
            // regular calls.
            UiHelper.applyBoldFont(context, titleText,valueText);
        }
    }
}
