/*
 * Opens TrainerProfileActivity for the live session at the position stored in the tapped view's
 * tag, passing that session's trainer id as the "TrainerId" extra.
 */
package app.dashboard.home.feature;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;

public class TrainerClickListener implements View.OnClickListener{

    public final LiveSessionAdapter adapter;

    public TrainerClickListener(LiveSessionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

        // The tag must be an Integer position in adapter.sessions; otherwise the cast or get
        // throws, and nothing here catches it.
        int pos = (int) view.getTag();

        Intent intent = new Intent(adapter.context, TrainerProfileActivity.class);
        intent.putExtra("TrainerId",adapter.sessions.get(pos).getTrainerId());
        adapter.context.startActivity(intent);

    }
}
