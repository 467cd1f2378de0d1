/*
 * Binds each LiveTrainerDO to a row with its name and photo. The photo is loaded as a circle
 * through UiHelper when the trainer has an image address, and the image view is hidden when that
 * address is an empty string.
 */
package app.dashboard.home.feature;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;

import java.util.List;

import app.ui.helper.UiHelper;

/**
 * The trainers of a class: a photo, when there is one, and a name.
 */
public class TrainerListAdapter extends RecyclerView.Adapter<TrainerListAdapter.TrainerHolder> {
    public Context context;
    public List<LiveTrainerDO> trainers;
    public boolean vertical;

    public TrainerListAdapter(Context context, List<LiveTrainerDO> trainers, boolean vertical) {
        this.context = context;
        this.trainers = trainers;
        this.vertical = vertical;
    }

    @Override
    public TrainerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrainerHolder(LayoutInflater.from(context).inflate(R.layout.trainer_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(TrainerHolder holder, int position) {
        LiveTrainerDO trainer = trainers.get(position);
        holder.name.setText(trainer.getTrainerName());
        // An empty string means there is no photo, so the view is hidden and no load is attempted.
        // For example, a trainer whose image is "" shows only the name. Because equals is called
        // on getTrainerImage, it must not be null.
        if (trainer.getTrainerImage().equals(""))
            UiHelper.hideViews(holder.image);
        else
            UiHelper.loadCircularImageWithOption(context, holder.image, trainer.getTrainerImage(), false);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return trainers.size();
    }

    public class TrainerHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public TrainerHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imgTrainer);
            name = view.findViewById(R.id.txtTrainerName);
        }
    }
}
