/*
 * Every accessor (ui, auth, thread, contact) returns the one shared object, and Builder.build
 * replaces it with a fresh one, so modules, tabs, threads, contacts and sign-in state kept earlier
 * are dropped. logout and addContact change state only once their Completable is subscribed.
 */
package sdk.chat.core.session;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Completable;

/**
 * Stand-in for the Chat SDK, a chat service on Firebase that is not served. It keeps its
 * settings, modules, tabs, threads and contacts in memory, so the app's chat code runs without
 * the service.
 */
public class ChatSDK {
    public static ChatSDK shared = new ChatSDK();
    public Context context;
    public String adminEmail;
    public Builder settings;
    public final List<Object> modules = new ArrayList<>();
    public final List<String> tabs = new ArrayList<>(Arrays.asList("Conversations", "Public", "Contacts", "Profile"));
    public final List<String> threads = new ArrayList<>();
    public final List<String> contacts = new ArrayList<>();
    public Class<?> mainActivity, chatActivity;
    public boolean signedIn;

    public static Builder builder() {
        return new Builder();
    }

    public static ChatSDK ui() {
        return shared;
    }

    public static ChatSDK auth() {
        return shared;
    }

    public static ChatSDK thread() {
        return shared;
    }

    public static ChatSDK contact() {
        return shared;
    }

    public ChatSDK addModule(Object module) {
        modules.add(module);
        return this;
    }

    public ChatSDK build() {
        return this;
    }

    public void activate(Context context, String adminEmail) {
        this.context = context;
        this.adminEmail = adminEmail;
        signedIn = true;
    }

    public void removeTab(int index) {
        tabs.remove(index);
    }

    public void setMainActivity(Class<?> activity) {
        mainActivity = activity;
    }

    public void setChatActivity(Class<?> activity) {
        chatActivity = activity;
    }

    public Completable logout() {
        return Completable.fromAction(() -> signedIn = false);
    }

    public void createThread(String name) {
        threads.add(name);
    }

    public List<String> getThreads() {
        return new ArrayList<>(threads);
    }

    public Completable addContact(String userId) {
        return Completable.fromAction(() -> contacts.add(userId));
    }

    public static class Builder {
        public int pushNotificationColor, pushNotificationImage, logo;
        public long publicRoomLifetimeMinutes;
        public boolean replyFromNotification, inboundPushHandling, clientPush;

        public Builder setPushNotificationColor(int color) {
            pushNotificationColor = color;
            return this;
        }

        public Builder setPushNotificationImageDefaultResourceId(int resId) {
            pushNotificationImage = resId;
            return this;
        }

        public Builder setLogoDrawableResourceID(int resId) {
            logo = resId;
            return this;
        }

        public Builder setPublicChatRoomLifetimeMinutes(long minutes) {
            publicRoomLifetimeMinutes = minutes;
            return this;
        }

        public Builder setReplyFromNotificationEnabled(boolean enabled) {
            replyFromNotification = enabled;
            return this;
        }

        public Builder setInboundPushHandlingEnabled(boolean enabled) {
            inboundPushHandling = enabled;
            return this;
        }

        public Builder setClientPushEnabled(boolean enabled) {
            clientPush = enabled;
            return this;
        }

        public ChatSDK build() {
            shared = new ChatSDK();
            shared.settings = this;
            return shared;
        }
    }
}
