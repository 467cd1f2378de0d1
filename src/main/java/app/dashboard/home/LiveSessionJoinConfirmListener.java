package app.dashboard.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zaldeto.arccustomerapp.view.dashboard.videocall.VideoCallActivity;

import app.home.api.callbacks.HomeApi;

/**
 * Joins the live session once the member confirms: the join is sent to the gym's API, then the
 * session's external link opens, or the video call room when it has none.
 */
public class LiveSessionJoinConfirmListener implements DialogInterface.OnClickListener {
    public final LiveSessionJoinListener listener;
    public final String liveSessionId, roomName, sessionName, externalLink;

    public LiveSessionJoinConfirmListener(LiveSessionJoinListener listener, String liveSessionId, String roomName,
                                          String sessionName, String externalLink) {
        this.listener = listener;
        this.liveSessionId = liveSessionId;
        this.roomName = roomName;
        this.sessionName = sessionName;
        this.externalLink = externalLink;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE)
            return;
        new HomeApi(listener.fragment.getActivity()).joinSession(liveSessionId);
        Intent intent;
        if (externalLink != null && !externalLink.equals("")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalLink));
        } else {
            intent = new Intent(listener.fragment.getActivity(), VideoCallActivity.class);
            intent.putExtra("roomName", roomName);
            intent.putExtra("subject", sessionName);
        }
        listener.fragment.startActivity(intent);
    }
}
