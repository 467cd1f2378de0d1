/*
 * Waits for a Firebase authentication task. On success it asks ChatListActivity to reload the
 * chats for the held activity; on failure it only writes a log line and leaves the chat list as it
 * was.
 */
package chat.callbacks;

import androidx.annotation.NonNull;

import app.ui.helper.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.chat.ChatListActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class ChatListRefreshListener implements OnCompleteListener<AuthResult>
{
    public final ChatListActivity activity;

    public ChatListRefreshListener(ChatListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task)
    {
        if (task.isSuccessful())
        {
            ChatListActivity.refreshChats(activity);
        } else {
            AppLogger.log("in function sign up . error");
        }
    }
}
