/*
 * Binds each LiveSessionDO in the list to a row showing its session and trainer names. Both the
 * row and the trainer text carry the row position as a tag and get new click listeners built over
 * this adapter, so those listeners can reach the sessions list and the join listener through it.
 */
package app.dashboard.home.feature;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yourdeadlift.fitness5.R;
import com.zaldeto.arccustomerapp.model.home.LiveSessionDO;

import java.util.List;

import app.dashboard.home.LiveSessionJoinListener;

/**
 * The home screen's live sessions: a tap on a session asks to join it, a tap on its trainer opens
 * the trainer's profile.
 */
public class LiveSessionAdapter extends RecyclerView.Adapter<LiveSessionAdapter.SessionHolder> {
    public Context context;
    public List<LiveSessionDO> sessions;
    /**
     * A LiveSessionJoinListener, through which the home fragment is reached to start a join.
     */
    public LiveSessionJoinListener fragment;

    public LiveSessionAdapter(Context context, List<LiveSessionDO> sessions, LiveSessionJoinListener fragment) {
        this.context = context;
        this.sessions = sessions;
        this.fragment = fragment;
    }

    @Override
    public SessionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SessionHolder(LayoutInflater.from(context).inflate(R.layout.home_live_session_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(SessionHolder holder, int position) {
        LiveSessionDO session = sessions.get(position);
        holder.name.setText(session.getSessionName());
        holder.trainer.setText(session.getTrainerName());
        // The tag is set again on every bind because a recycled holder would otherwise keep the
        // position of the row it showed before.
        holder.itemView.setTag(position);
        holder.trainer.setTag(position);
        holder.itemView.setOnClickListener(new LiveSessionClickListener(this));
        holder.trainer.setOnClickListener(new TrainerClickListener(this));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return sessions.size();
    }

    public class SessionHolder extends RecyclerView.ViewHolder {
        public TextView name, trainer;

        public SessionHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txtSessionName);
            trainer = view.findViewById(R.id.txtTrainerName);
        }
    }
}
