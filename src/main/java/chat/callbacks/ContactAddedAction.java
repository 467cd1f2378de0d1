/*
 * An RxJava Action that writes one log line each time it is run and does nothing else; it keeps
 * the chat list activity given at construction in a public field.
 */
package chat.callbacks;

import app.ui.helper.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.chat.ChatListActivity;

import io.reactivex.functions.Action;

public class ContactAddedAction implements Action {
    public final ChatListActivity activity;

    public ContactAddedAction(ChatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() throws Exception {
        AppLogger.log("in function Contact added ");
    }
}
