/*
 * Both network steps in onCreate are asynchronous and report back through listener objects built
 * with this activity, so their results arrive after onCreate returns. The static refreshChats
 * rebuilds the list from the chat SDK's current threads and relies on chatList, which onCreate
 * binds before either request starts.
 */
package com.zaldeto.arccustomerapp.view.dashboard.chat;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.yourdeadlift.fitness5.R;

import java.util.List;

import chat.callbacks.ChatListRefreshListener;
import chat.callbacks.ContactAddedAction;
import sdk.chat.core.session.ChatSDK;

/**
 * The member's chats: signs in to chat with the email and password extras, then lists the chat
 * threads; a contactId extra adds that contact.
 */
public class ChatListActivity extends AppCompatActivity {
    public ListView chatList;
    public List<String> chats;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        chatList = findViewById(R.id.lvChats);
        FirebaseAuth.getInstance()
                .signInWithEmailAndPassword(getIntent().getStringExtra("email"), getIntent().getStringExtra("password"))
                .addOnCompleteListener(new ChatListRefreshListener(this));
        // The contact step runs only when the launching intent carries a contactId; without it
        // only the sign-in happens.
        String contactId = getIntent().getStringExtra("contactId");
        if (contactId != null)
            ChatSDK.contact().addContact(contactId).subscribe(new ContactAddedAction(this));
    }

    /**
     * Replaces chats and sets a fresh adapter on each call rather than updating the old one, so
     * the view shows what getThreads returns at that moment; call it only after onCreate has set
     * chatList.
     */
    public static void refreshChats(ChatListActivity activity) {
        activity.chats = ChatSDK.thread().getThreads();
        activity.chatList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, activity.chats));
    }
}
