/*
 * Handles a tap on a live-session row. It reads the row position from the view's tag, finds that
 * session in the adapter's sessions list and, only when its active flag is exactly "1", shows a
 * Yes/No confirmation dialog. The dialog's listener is built from the adapter's fragment and the
 * session's id, room name, session name and external link.
 */
package app.dashboard.home.feature;

import android.view.View;

import com.zaldeto.arccustomerapp.model.home.LiveSessionDO;

import app.dashboard.home.LiveSessionJoinConfirmListener;
import app.dashboard.home.LiveSessionJoinListener;
import app.ui.helper.UiHelper;

public class LiveSessionClickListener implements View.OnClickListener{

    public final LiveSessionAdapter adapter;

    public LiveSessionClickListener(LiveSessionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer position; a missing tag throws on unboxing.
        int pos = (int) view.getTag();
        LiveSessionDO session = adapter.sessions.get(pos);
        // A null flag or any other value, e.g. "0", makes the tap do nothing.
        if(session.getIsSessionActive()!=null && session.getIsSessionActive().equals("1")){
            LiveSessionJoinListener joinListener = adapter.fragment;
            String roomName = session.getRoomName();
            String sessionName = session.getSessionName();
            String liveSessionId = session.getLiveSessionId();
            String externalLink = session.getExternalLink();
            // Ask for confirmation before joining the session
            UiHelper.showConfirmDialog(joinListener.fragment.getActivity(), "Are you sure about joining this live session?", "Alert", "Yes", "No",
                    new LiveSessionJoinConfirmListener(joinListener, liveSessionId, roomName, sessionName, externalLink));
        }
    }
}
