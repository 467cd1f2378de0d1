/*
 * Setters just store values and return this; build() makes the object the one config() returns.
 */
package sdk.chat.ui.module;

/**
 * Stand-in for the Chat SDK's UI module (not served): the built module is also its config.
 */
public class UIModule {
    public static UIModule current = new UIModule();
    public int theme;
    public boolean publicRoomCreation, publicRooms, saveImagesToDirectory, allowBackPressFromMainActivity,
            showAvatarInChatView, imageCropping;

    public static UIModule builder() {
        return new UIModule();
    }

    public static UIModule config() {
        return current;
    }

    public UIModule setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public UIModule setPublicRoomCreationEnabled(boolean enabled) {
        publicRoomCreation = enabled;
        return this;
    }

    public UIModule setPublicRoomsEnabled(boolean enabled) {
        publicRooms = enabled;
        return this;
    }

    public UIModule setSaveImagesToDirectoryEnabled(boolean enabled) {
        saveImagesToDirectory = enabled;
        return this;
    }

    public UIModule setAllowBackPressFromMainActivity(boolean allowed) {
        allowBackPressFromMainActivity = allowed;
        return this;
    }

    public UIModule setShowAvatarInChatView(boolean shown) {
        showAvatarInChatView = shown;
        return this;
    }

    public UIModule setImageCroppingEnabled(boolean enabled) {
        imageCropping = enabled;
        return this;
    }

    public UIModule build() {
        current = this;
        return this;
    }
}
